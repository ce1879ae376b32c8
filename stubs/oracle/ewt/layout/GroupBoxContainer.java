/*
 * Stand-in for the widget toolkit's group box, written on Swing: a box drawn around the content,
 * with the title label set into its top line as the caption.
 */
package oracle.ewt.layout;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;

public class GroupBoxContainer extends LWComponent
{
   private LWLabel _title;

   public GroupBoxContainer(LWLabel title, LWContainer content)
   {
      _title = title;
      setLayout(new GridBagLayout());

      GridBagConstraints constraints = new GridBagConstraints();
      constraints.gridy = 0;
      constraints.anchor = GridBagConstraints.WEST;
      constraints.insets = new Insets(0, 10, 0, 10);
      add(title, constraints);

      constraints.gridy = 1;
      constraints.fill = GridBagConstraints.BOTH;
      constraints.weightx = 1.0;
      constraints.weighty = 1.0;
      constraints.insets = new Insets(0, 5, 5, 5);
      add(content, constraints);
   }

   protected void paintComponent(Graphics g)
   {
      super.paintComponent(g);

      int top = _title.getY() + _title.getHeight() / 2;
      g.setColor(Color.GRAY);
      g.drawRect(2, top, getWidth() - 5, getHeight() - top - 3);
   }
}
