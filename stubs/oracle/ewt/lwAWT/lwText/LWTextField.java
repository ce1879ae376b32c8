/*
 * Stand-in for the widget toolkit's text field, written on Swing.
 */
package oracle.ewt.lwAWT.lwText;

import javax.swing.JTextField;

import oracle.ewt.lwAWT.LWComponent;

public class LWTextField extends LWComponent
{
   private JTextField _field;

   public LWTextField()
   {
      this(new JTextField());
   }

   protected LWTextField(JTextField field)
   {
      super(field);
      _field = field;
   }

   public String getText()
   {
      return _field.getText();
   }

   public void setText(String text)
   {
      _field.setText(text);
   }
}
