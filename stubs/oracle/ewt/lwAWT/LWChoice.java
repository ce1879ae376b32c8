/*
 * Stand-in for the widget toolkit's popdown choice, written on Swing.
 */
package oracle.ewt.lwAWT;

import javax.swing.JComboBox;

public class LWChoice extends LWComponent
{
   private JComboBox<String> _combo;

   public LWChoice()
   {
      this(new JComboBox<String>());
   }

   private LWChoice(JComboBox<String> combo)
   {
      super(combo);
      _combo = combo;
   }

   public void addItem(String item)
   {
      _combo.addItem(item);
   }

   public void select(String item)
   {
      _combo.setSelectedItem(item);
   }

   public String getSelectedItem()
   {
      return (String) _combo.getSelectedItem();
   }

   /**
    * Empties the list of choices; the control itself stays in the widget.
    */
   public void removeAll()
   {
      _combo.removeAllItems();
   }
}
