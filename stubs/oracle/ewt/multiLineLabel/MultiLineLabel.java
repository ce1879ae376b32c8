/*
 * Stand-in for the widget toolkit's multi-line label, written on Swing: read-only text that a
 * text pane wraps at word boundaries to its width; alignment 1 centres the lines.
 */
package oracle.ewt.multiLineLabel;

import javax.swing.JTextPane;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;

import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.textWrapper.WordWrapper;

public class MultiLineLabel extends LWComponent
{
   private JTextPane _pane;
   private int _alignment = StyleConstants.ALIGN_LEFT;

   public MultiLineLabel(WordWrapper wrapper, String text)
   {
      this(new JTextPane(), text);
   }

   private MultiLineLabel(JTextPane pane, String text)
   {
      super(pane);
      _pane = pane;
      pane.setEditable(false);
      pane.setFocusable(false);
      pane.setOpaque(false);
      setText(text);
   }

   public String getText()
   {
      return _pane.getText();
   }

   public void setText(String text)
   {
      _pane.setText(text);
      setAlignment(_alignment);
   }

   public void setAlignment(int alignment)
   {
      _alignment = alignment;
      SimpleAttributeSet attributes = new SimpleAttributeSet();
      StyleConstants.setAlignment(attributes, alignment);
      _pane.getStyledDocument().setParagraphAttributes(0, _pane.getDocument().getLength(), attributes, false);
   }
}
