/*
 * Stand-in for the lightweight widget toolkit's base component, written on Swing: a panel that
 * holds the Swing control the user sees and passes its background and font on to that control.
 */
package oracle.ewt.lwAWT;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;

import javax.swing.JComponent;
import javax.swing.JPanel;

public class LWComponent extends JPanel
{
   JComponent _control;

   public LWComponent()
   {
      super(new BorderLayout());
   }

   protected LWComponent(JComponent control)
   {
      this();
      _control = control;
      add(control);
   }

   public void setBackground(Color color)
   {
      super.setBackground(color);

      if (_control != null)
      {
         _control.setBackground(color);
      }
   }

   public void setFont(Font font)
   {
      super.setFont(font);

      if (_control != null)
      {
         _control.setFont(font);
      }
   }
}
