/*
 * Exercises NewMultiItemDP with JUnit 4, mostly by building pages directly and once through its
 * main method, then checking both the getters and the Swing component tree. The helper find walks
 * that tree depth-first, and groupOf climbs from a label to its enclosing GroupBoxContainer, so
 * tests can see which group box a row was placed in. The tests cover the label/type pairs given to
 * setTypes, how selections and choices reach the rows and come back, protection of Selections, the
 * validation level and marking.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.GridBagLayout;

import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.LWLabel;

import org.junit.Test;

public class NewMultiItemDPTest
{
   /**
    * Checks each child before descending into it, so the first match in component order wins; null
    * text matches any component of the type, and null comes back when nothing matches. The text
    * comparison casts to LWLabel, so callers pass text only together with LWLabel.class.
    */
   private static Component find(Container parent, Class<?> type, String text)
   {
      for (Component child : parent.getComponents())
      {
         if (type.isInstance(child) && (text == null || text.equals(((LWLabel) child).getText())))
         {
            return child;
         }

         Component found = child instanceof Container ? find((Container) child, type, text) : null;

         if (found != null)
         {
            return found;
         }
      }

      return null;
   }

   /**
    * Finds the label by its exact text, then returns its nearest GroupBoxContainer ancestor.
    */
   private static Container groupOf(NewMultiItemDP page, String label)
   {
      return SwingUtilities.getAncestorOfClass(GroupBoxContainer.class, find(page, LWLabel.class, label));
   }

   @Test
   public void mainOpensTheDemoPage()
   {
      NewMultiItemDP.main(new String[0]);

      // Takes the first showing frame as the demo window and expects the page to be its first
      // child.
      for (Frame frame : Frame.getFrames())
      {
         if (frame.isShowing())
         {
            NewMultiItemDP page = (NewMultiItemDP) frame.getComponent(0);
            // Disposed before the assertions so the window closes even when one of them fails.
            frame.dispose();
            assertEquals(6, page.getLabels().length);
            assertEquals("home", page.getSelections()[4]);
            return;
         }
      }

      // Reached only when no frame was showing after main returned.
      throw new AssertionError("no window was opened");
   }

   @Test
   public void setTypesBuildsARowPerPairInItsGroupBox()
   {
      NewMultiItemDP page = new NewMultiItemDP();
      // Expects the '&' mnemonic marker to be dropped from the label and POPDOWN_TWO to read back
      // as POPDOWN. The assertions expect TEXTFIELD rows in the Administration Settings box and
      // _TWO rows in the Management Settings box.
      page.setTypes(new String[] {"&Name:", "TEXTFIELD", "Port:", "POPDOWN_TWO", "", "SECURE", "Note:", "LABEL"});

      assertArrayEquals(new String[] {"Name:", "Port:", "", "Note:"}, page.getLabels());
      assertArrayEquals(new String[] {"TEXTFIELD", "POPDOWN", "SECURE", "LABEL"}, page.getTypes());
      assertSame(groupOf(page, "Administration Settings"), groupOf(page, "Name:"));
      assertSame(groupOf(page, "Management Settings"), groupOf(page, "Port:"));
      assertNotSame(groupOf(page, "Name:"), groupOf(page, "Port:"));
   }

   @Test
   public void setTypesReplacesTheOldRows()
   {
      NewMultiItemDP page = new NewMultiItemDP();
      page.setTypes(new String[] {"Old:", "TEXTFIELD", "", "SECURE_TWO"});
      page.setTypes(new String[] {"New:", "TEXTFIELD"});
      assertNull(find(page, LWLabel.class, "Old:"));
      // The SECURE_TWO row went with the old rows, so Selections is expected to be unprotected
      // again.
      assertFalse(page.isProtected("Selections"));

      // Null is expected to clear every row and leave an empty label array.
      page.setTypes(null);
      assertArrayEquals(new String[0], page.getLabels());
      assertNull(find(page, LWLabel.class, "New:"));
   }

   @Test
   public void theLastWholePairTakesTheSpareHeight()
   {
      NewMultiItemDP page = new NewMultiItemDP();
      // Five entries make two whole pairs, so the unpaired "C" is expected to be dropped.
      page.setTypes(new String[] {"A", "TEXTFIELD", "B", "TEXTFIELD", "C"});
      assertArrayEquals(new String[] {"A", "B"}, page.getLabels());

      Component a = find(page, LWLabel.class, "A");
      Component b = find(page, LWLabel.class, "B");
      // A and B share one parent, so a single layout holds both rows' constraints.
      GridBagLayout layout = (GridBagLayout) a.getParent().getLayout();
      assertEquals(0.0, layout.getConstraints(a).weighty, 0.0);
      assertEquals(1.0, layout.getConstraints(b).weighty, 0.0);
   }

   @Test
   public void selectionsAreSetAndReadOnEveryKindOfRow()
   {
      NewMultiItemDP page = new NewMultiItemDP();
      // Choices come before types so the POPDOWN row is built holding x and y, and "y" can be
      // selected.
      page.setChoices(new String[] {"x", "y"});
      page.setTypes(new String[] {"A", "TEXTFIELD", "B", "SECURE", "C", "POPDOWN", "D", "LABEL"});
      // One selection per row, in row order; on the LABEL row the selection is expected to be the
      // text it shows.
      page.setSelections(new String[] {"t", "s", "y", "l"});

      assertArrayEquals(new String[] {"t", "s", "y", "l"}, page.getSelections());
   }

   @Test
   public void selectionsPastTheLastRowAreIgnoredAndMissingOnesKept()
   {
      NewMultiItemDP page = new NewMultiItemDP();
      page.setTypes(new String[] {"A", "TEXTFIELD", "B", "TEXTFIELD"});
      page.setSelections(new String[] {"a", "b", "c"});
      // Only the first row changes, so "b" from the earlier call is expected to stay, while the
      // earlier "c" had no row.
      page.setSelections(new String[] {"z"});

      assertArrayEquals(new String[] {"z", "b"}, page.getSelections());
   }

   @Test
   public void choicesReachThePopdownAndAreReplaced()
   {
      NewMultiItemDP page = new NewMultiItemDP();
      page.setChoices(new String[] {"a", "b"});
      page.setTypes(new String[] {"Port:", "POPDOWN"});
      page.setSelections(new String[] {"b"});
      assertEquals("b", page.getSelections()[0]);

      // The new choices are expected to replace a and b; "b" is then not offered, so the expected
      // selection is "c", the first new choice.
      page.setChoices(new String[] {"c", "d"});
      page.setSelections(new String[] {"b"});
      assertEquals("c", page.getSelections()[0]);
   }

   @Test
   public void textsAreSetAndRead()
   {
      NewMultiItemDP page = new NewMultiItemDP();
      page.setPrompt("p");
      page.setNorthPrompt("n");
      page.setRadioPrompt("r");
      page.setNorthGroupTitle("nt");
      page.setRadioGroupTitle("rt");

      assertArrayEquals(new String[] {"p", "n", "r", "nt", "rt"}, new String[] {page.getPrompt(),
         page.getNorthPrompt(), page.getRadioPrompt(), page.getNorthGroupTitle(), page.getRadioGroupTitle()});
   }

   @Test
   public void selectionsAreProtectedWithASecureRow()
   {
      NewMultiItemDP page = new NewMultiItemDP();
      page.setTypes(new String[] {"A", "TEXTFIELD", "B", "SECURE"});
      assertTrue(page.isProtected("Selections"));

      page = new NewMultiItemDP();
      page.setTypes(new String[] {"A", "TEXTFIELD"});
      assertFalse(page.isProtected("Selections"));
   }

   @Test
   public void theValidationLevelSetIsReadBack()
   {
      NewMultiItemDP page = new NewMultiItemDP();
      assertEquals(Integer.valueOf(0), page.getValidation());

      page.setValidation(2);
      assertEquals(Integer.valueOf(2), page.getValidation());
   }

   @Test
   public void markPaintsTheControlAndUnmarkRestoresIt()
   {
      // A local subclass exposes the protected _markColor so the test can compare against it.
      class Page extends NewMultiItemDP
      {
         Color markColor = _markColor;
      }

      Page page = new Page();
      page.setTypes(new String[] {"A", "TEXTFIELD"});
      // The first JTextField in the tree is the control of the TEXTFIELD row.
      Component field = find(page, JTextField.class, null);

      page.markTypes();
      assertEquals(page.markColor, field.getBackground());
      page.unmarkTypes();
      // Unmarking is expected to give the control the page's own background again.
      assertEquals(page.getBackground(), field.getBackground());
   }
}
