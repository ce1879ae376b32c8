/*
 * Stand-in for the widget toolkit's password field, written on Swing: it masks what is typed.
 */
package oracle.ewt.lwAWT.lwText;

import javax.swing.JPasswordField;

public class LWPasswordField extends LWTextField
{
   public LWPasswordField()
   {
      super(new JPasswordField());
   }
}
