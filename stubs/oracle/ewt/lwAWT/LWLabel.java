/*
 * Stand-in for the widget toolkit's label, written on Swing: the mnemonic character is underlined
 * and its key moves the focus into the control of the item the label is for.
 */
package oracle.ewt.lwAWT;

import java.awt.event.KeyEvent;

import javax.swing.JLabel;

public class LWLabel extends LWComponent
{
   private JLabel _label;

   public LWLabel()
   {
      this("");
   }

   public LWLabel(String text)
   {
      this(new JLabel(text));
   }

   private LWLabel(JLabel label)
   {
      super(label);
      _label = label;
   }

   public String getText()
   {
      return _label.getText();
   }

   public void setText(String text)
   {
      _label.setText(text);
   }

   public void setMnemonicIndex(int index)
   {
      _label.setDisplayedMnemonic(
         index < 0 ? 0 : KeyEvent.getExtendedKeyCodeForChar(_label.getText().charAt(index)));
      _label.setDisplayedMnemonicIndex(index);
   }

   public void setLabelFor(LWComponent item)
   {
      _label.setLabelFor(item._control);
   }
}
