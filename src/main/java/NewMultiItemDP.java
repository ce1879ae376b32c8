/*
 * Builds a wizard panel whose input rows come from a flat array of label/type pairs, placing each
 * row in one of two group boxes: an upper box and a lower box. setTypes rebuilds the parallel
 * _labels and _items arrays and lays them out. The value, label and type getters and setters then
 * work on those arrays by index. The mark/unmark methods switch backgrounds between _markColor and
 * the colors saved in the constructor. One GridBagLayout and one mutable GridBagConstraints are
 * shared by every add method, so each add method must set every constraint field that varies
 * between components.
 */
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import oracle.bali.share.nls.StringUtils;
import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWPasswordField;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.oii.oiif.oiifp.OiifpWizPanel;
import oracle.sysman.oii.oiix.OiixResourceBundle;

public class NewMultiItemDP extends OiifpWizPanel
{
   /**
    * Type names returned by getTypes. createComponent matches them case-insensitively and also
    * accepts the same names with a "_TWO" suffix.
    */
   public static final String LABEL           = "LABEL";
   public static final String POPDOWN         = "POPDOWN";
   public static final String SECURE          = "SECURE";
   public static final String TEXTFIELD       = "TEXTFIELD";
   private static final int INSETS            = 5;
   private static final String DEFAULT_TITLE  = "Default Title";
   private static final String DEFAULT_PROMPT = "Default Prompt";

   public NewMultiItemDP()
   {
      super(DEFAULT_TITLE);

      // The wrapped prompt sits above dlgPanel, outside the grid.
      mainPanel.add(_prompt, BorderLayout.NORTH);

      // A single layout serves dlgPanel and both inner panels; setConstraints stores constraints
      // per component, so one layout object can hold entries for all three containers.
      gridbag = new GridBagLayout();
      dlgPanel.setLayout(gridbag);

      // Insets, anchor and fill are set only here and kept for every later use; addLabel, addItem
      // and addDlgItem each overwrite weighty, gridx, gridy, weightx and gridwidth before calling
      // setConstraints.
      constraints = new GridBagConstraints();
      constraints.insets = new Insets(INSETS, INSETS, INSETS, INSETS);
      constraints.anchor = GridBagConstraints.NORTHWEST;
      constraints.fill = GridBagConstraints.HORIZONTAL;

      // Empty arrays let the getters and mark loops run before setTypes is first called.
      _labels = new LWLabel[0];
      _items = new LWComponent[0];
      _choices = new String[0];

      // Saved so the unmark methods can restore the backgrounds that the mark methods replace.
      _promptColor = _prompt.getBackground();
      _itemColor = getBackground();

      //---------------------------north panel--------------------
      m_northPanel = new LWContainer();
      m_northPanel.setLayout(gridbag);

      // Each prompt fills row 0, spanning four columns, so item rows start at 1 (setTypes uses i /
      // 2 + 1).
      GridBagConstraints msgConstraints = new GridBagConstraints();
      msgConstraints.insets = new Insets(INSETS, INSETS, INSETS, INSETS);
      msgConstraints.gridx = 0;
      msgConstraints.gridy = 0;
      msgConstraints.gridwidth = 4;
      msgConstraints.gridheight = 1;
      msgConstraints.fill = GridBagConstraints.BOTH;

      gridbag.setConstraints(_northPrompt, msgConstraints);
      m_northPanel.add(_northPrompt);

      GroupBoxContainer northGroupPanel = new GroupBoxContainer(_northGroupTitle, m_northPanel);
      // The upper group box takes row 0 of dlgPanel and the lower one row 1, both with weighty
      // 1.0, so they share the spare height.
      addDlgItem(northGroupPanel, 0, true);

      //---------------------------middle panel------------------------------
      m_radioPanel = new LWContainer();
      m_radioPanel.setLayout(gridbag);

      _radioPrompt.setAlignment(1);
      gridbag.setConstraints(_radioPrompt, msgConstraints);
      m_radioPanel.add(_radioPrompt);

      GroupBoxContainer radioGroupPanel = new GroupBoxContainer(_radioGroupTitle, m_radioPanel);
      addDlgItem(radioGroupPanel, 1, true);

      validate();
   }

   public String getPrompt()
   {
      return _prompt.getText();
   }

   public String[] getLabels()
   {
      int alen = _labels.length;

      String[] labels = new String[alen];

      for (int i = 0; i < alen; i++)
      {
         // These texts have mnemonic markers already stripped by setMnemonic.
         labels[i] = _labels[i].getText();
      }

      return labels;
   }

   public String[] getSelections()
   {
      int alen = _items.length;

      String[] selections = new String[alen];

      for (int i = 0; i < alen; i++)
      {
         LWComponent item = _items[i];

         // The password-field test comes before the general text-field test so password items are
         // matched by their own branch first; an item of any other class leaves null at its index.
         if (item instanceof LWChoice)
         {
            selections[i] = ((LWChoice) item).getSelectedItem();
         }
         else if (item instanceof LWPasswordField)
         {
            selections[i] = ((LWPasswordField) item).getText();
         }
         else if (item instanceof LWTextField)
         {
            selections[i] = ((LWTextField) item).getText();
         }
         else if (item instanceof LWLabel)
         {
            selections[i] = ((LWLabel) item).getText();
         }

      }

      return selections;
   }

   public Integer getValidation()
   {
      // Starts at 0 and changes only through setValidation; nothing else in this class reads it.
      return _validation;
   }

   /**
    * The array is always as long as _items.
    */
   public String[] getTypes()
   {
      // Only the base name is returned, so a "_TWO" suffix is lost and the result does not show
      // which group box holds an item.
      int alen = _items.length;

      String[] types = new String[alen];

      for (int i = 0; i < alen; i++)
      {
         LWComponent item = _items[i];

         if (item instanceof LWChoice)
         {
            types[i] = POPDOWN;
         }
         else if (item instanceof LWPasswordField)
         {
            types[i] = SECURE;
         }
         else if (item instanceof LWTextField)
         {
            types[i] = TEXTFIELD;
         }
         else if (item instanceof LWLabel)
         {
            types[i] = LABEL;
         }
      }

      return types;
   }

   public String[] getChoices()
   {
      return _choices;
   }

   public void setPrompt(String prompt)
   {
      // Invalidating before the text change and validating after lets the layout recompute for the
      // new wrapped height.
      invalidate();
      _prompt.setText(prompt);

      validate();
   }

   private void removeLabels()
   {
      invalidate();

      if (_labels != null)
      {
         // Each label sits in only one of the two inner panels, so removal is tried on both.
         for (int i = 0; i < _labels.length; i++)
         {
            m_northPanel.remove(_labels[i]);
            m_radioPanel.remove(_labels[i]);
         }

         _labels = new LWLabel[0];
      }

      validate();
   }

   private void addLabel(LWLabel label, int pos, boolean bMulti, boolean bAddToNorthPanel)
   {
      invalidate();

      if (bMulti)
      {
         constraints.weighty = 1.0;
      }
      else
      {
         constraints.weighty = 0.0;
      }

      constraints.gridx = 0;
      constraints.gridy = pos;
      // Labels get weightx 0.01 against 0.99 for items, so nearly all extra width goes to the
      // input column.
      constraints.weightx = 0.01d;
      constraints.gridwidth = 1;
      gridbag.setConstraints(label, constraints);
      if (bAddToNorthPanel)
      {
         m_northPanel.add(label);
      }
      else
      {
         m_radioPanel.add(label);
      }

      validate();
   }

   /**
    * Example from main: 12 entries give 6 pairs, pair k at row k + 1. The fifth pair
    * "TEXTFIELD_TWO" lands at row 5 of the lower panel. The sixth pair has an empty label, so its
    * LABEL_TWO item starts at column 0 of row 6.
    */
   public void setTypes(String[] types)
   {
      removeItems();
      removeLabels();
      myGridy = 2; //two groupbox
      // n is the grid column for the item: 1 after a label, 0 when the row has none.
      int n = 1;
      int icount = 0;

      // A null array leaves _items and _labels empty, since removeItems and removeLabels already
      // reset them.
      if (types != null)
      {
         // The array holds label/type pairs, so n pairs need 2n entries; an odd trailing entry is
         // dropped.
         _items = new LWComponent[types.length / 2];
         _labels = new LWLabel[types.length / 2];
         for (int i = 0; i + 1 < types.length; i += 2)
         {
            // The last pair takes the spare height.
            boolean bMulti = (icount == (_items.length - 1));
            // A label is created for every pair, even an empty one, so _labels stays index-aligned
            // with _items; an empty label is just never added to a panel.
            _labels[icount] = new LWLabel(types[i]);
            setMnemonic(_labels[icount], types[i]);

            _items[icount] = createComponent(types[i + 1], i);
            // The test is case-sensitive and looks for "TWO" anywhere in the type text; a null
            // type entry throws NullPointerException here.
            if (types[i + 1].indexOf("TWO") == -1) //for the groupbox
            {
               addToNorthPanel = true;
            }
            else
            {
               addToNorthPanel = false;
            }

            //no label for empty text; the item then starts at column 0
            if (!(types[i].equals("")))
            {
               // Row numbers repeat across the two panels, but each panel lays out its own
               // children, so rows only need to be ordered within one panel.
               addLabel(_labels[icount], i / 2 + 1, bMulti, addToNorthPanel);
               n = 1;
            }
            else
            {
               n = 0;
            }

            //add item controls;
            addItem(_items[icount], n, i / 2 + 1, bMulti, addToNorthPanel);
            icount++;
         }

         // Runs after the items exist, so choices set earlier through setChoices are still loaded
         // into the new popdown.
         refreshChoices();
         // Links each label to its item, so the label's mnemonic refers to that item.
         updateLabelsAssociation();
      }
   }

   private void removeItems()
   {
      invalidate();

      if (_items != null)
      {
         // Items and labels were added to the inner panels, so they are taken out of both.
         for (int i = 0; i < _items.length; i++)
         {
            // Items live in the inner panels, not in dlgPanel, so removal targets those two.
            m_northPanel.remove(_items[i]);
            m_radioPanel.remove(_items[i]);
         }

         _items = new LWComponent[0];
      }

      validate();
   }

   private LWComponent createComponent(String type, int index)
   {
      LWComponent component = null;

      // Any type not matched below, including TEXTFIELD and TEXTFIELD_TWO, falls to the text-field
      // branch.
      if (type.equalsIgnoreCase(POPDOWN) || type.equalsIgnoreCase("POPDOWN_TWO"))
      {
         component = new LWChoice();
      }
      else if (type.equalsIgnoreCase(SECURE) || type.equalsIgnoreCase("SECURE_TWO"))
      {
         component = new LWPasswordField();
      }
      else if (type.equalsIgnoreCase(LABEL) || type.equalsIgnoreCase("LABEL_TWO"))
      {
         component = new LWLabel();
      }
      else
      {
         component = new LWTextField();
      }

      return component;
   }

   public boolean isProtected(String fieldName)
   {
      // The name is compared without case, and a null name throws. A single password item makes
      // the whole Selections value report as protected.
      if (fieldName.equalsIgnoreCase("Selections"))
      {
         int alen = _items.length;

         for (int i = 0; i < alen; i++)
         {
            LWComponent item = _items[i];

            if (item instanceof LWPasswordField)
            {
               return true;
            }
         }
      }
      return false;
   }

   private void addItem(LWComponent item, int n, int pos, boolean bMulti, boolean bAddToNorthPanel)
   {
      invalidate();

      if (bMulti)
      {
         constraints.weighty = 1.0;
      }
      else
      {
         constraints.weighty = 0.0;
      }

      constraints.gridx = n; //0 when there is no label, 1 otherwise
      constraints.gridy = pos;
      constraints.weightx = 0.99d;
      // REMAINDER makes the item run to the end of its row, so an unlabeled item at column 0 takes
      // the whole width.
      constraints.gridwidth = GridBagConstraints.REMAINDER;
      gridbag.setConstraints(item, constraints);

      // Unlabeled items get a plain 11-point font whose family name comes from the resource string
      // S_DEFAULT_FONT.
      if (n == 0)
      {
         item.setFont(new Font(OiixResourceBundle.getString("S_DEFAULT_FONT"), Font.PLAIN, 11));
      }

      if (bAddToNorthPanel)
      {
         m_northPanel.add(item);
      }
      else
      {
         m_radioPanel.add(item);
      }
      validate();
   }

   public void setSelections(String[] selections)
   {
      // Values past the last item are ignored; items past the end of a shorter array keep their
      // current values.
      for (int i = 0; i < selections.length && i < _items.length; i++)
      {
         LWComponent item = _items[i];

         if (item instanceof LWChoice)
         {
            ((LWChoice) item).select(selections[i]);
         }
         else if (item instanceof LWPasswordField)
         {
            ((LWPasswordField) item).setText(selections[i]);
         }
         else if (item instanceof LWTextField)
         {
            ((LWTextField) item).setText(selections[i]);
         }
         else if (item instanceof LWLabel)
         {
            ((LWLabel) item).setText(selections[i]);
         }
      }
   }

   public void setChoices(String[] choices)
   {
      // The caller's array is stored as given, so later changes to it reach the popdown on the
      // next refreshChoices.
      _choices = choices;
      refreshChoices();
   }

   private void refreshChoices()
   {
      // Find choice item. If found, replace choices in it...
      LWChoice choice = null;

      // Only the first LWChoice is filled; any later popdowns keep no entries.
      for (int i = 0; i < _items.length; i++)
      {
         if (_items[i] instanceof LWChoice)
         {
            choice = (LWChoice) _items[i];
            break;
         }
      }

      // A null _choices leaves the popdown's current entries untouched.
      if ( (choice != null) && (_choices != null))
      {
         // Found item, and have choices...
         invalidate();
         choice.removeAll();

         for (int i = 0; i < _choices.length; i++)
         {
            choice.addItem(_choices[i]);
         }
         validate();
      }
   }

   public void markPrompt()
   {
      _prompt.setBackground(_markColor);
   }

   public void markLabels()
   {
      for (int i = 0; i < _labels.length; i++)
      {
         _labels[i].setBackground(_markColor);
      }
   }

   public void markTypes()
   {
      for (int i = 0; i < _items.length; i++)
      {
         _items[i].setBackground(_markColor);
      }
   }

   public void markSelections()
   {
      // Selections live in the item components, so marking them is the same as marking the types.
      markTypes();
   }

   public void markChoices()
   {
      // Marks only the first popdown, the same one refreshChoices fills.
      for (int i = 0; i < _items.length; i++)
      {
         if (_items[i] instanceof LWChoice)
         {
            _items[i].setBackground(_markColor);
            break;
         }
      }
   }

   public void unmarkPrompt()
   {
      _prompt.setBackground(_promptColor);
   }

   public void unmarkLabels()
   {
      for (int i = 0; i < _labels.length; i++)
      {
         // Labels go back to the panel background saved in the constructor, not to the prompt
         // color.
         _labels[i].setBackground(_itemColor);
      }
   }

   public void unmarkTypes()
   {
      for (int i = 0; i < _items.length; i++)
      {
         _items[i].setBackground(_itemColor);
      }
   }

   public void unmarkSelections()
   {
      unmarkTypes();
   }

   public void unmarkChoices()
   {
      for (int i = 0; i < _items.length; i++)
      {
         if (_items[i] instanceof LWChoice)
         {
            _items[i].setBackground(_itemColor);
            break;
         }
      }
   }

   private void updateLabelsAssociation()
   {
      if ( (_labels != null) && (_items != null))
      {
         int len = _labels.length;

         // Pairs by index up to the shorter array; setTypes sizes both arrays to types.length / 2,
         // so there they match.
         if (_items.length < _labels.length)
         {
            len = _items.length;
         }

         for (int i = 0; i < len; i++)
         {
            _labels[i].setLabelFor(_items[i]);
         }
      }
   }

   public void setValidation(Integer validateLevel)
   {
      _validation = validateLevel;
   }

   private void setMnemonic(LWLabel label, String text)
   {
      // The shown text has the mnemonic marker removed, and the marker's position becomes the
      // underline index.
      label.setText(StringUtils.stripMnemonic(text));
      label.setMnemonicIndex(StringUtils.getMnemonicIndex(text));
   }

   /**
    * Add a group box to the dialog panel at the given row, spanning
    * all remaining columns.
    */
   private void addDlgItem(LWComponent item, int pos, boolean bMulti)
   {
      invalidate();

      if (bMulti)
      {
         constraints.weighty = 1.0;
      }
      else
      {
         constraints.weighty = 0.0;
      }

      // Group boxes go in column 1. With nothing else in dlgPanel, column 0 stays empty and takes
      // no width.
      constraints.gridx = 1;
      constraints.gridy = pos;
      constraints.weightx = 0.99d;
      constraints.gridwidth = GridBagConstraints.REMAINDER;
      gridbag.setConstraints(item, constraints);
      dlgPanel.add(item);

      validate();
   }

   public String getNorthPrompt()
   {
      return _northPrompt.getText();
   }

   public void setNorthPrompt(String prompt)
   {
      invalidate();
      _northPrompt.setText(prompt);

      validate();
   }

   public void markNorthPrompt()
   {
      _northPrompt.setBackground(_markColor);
   }

   public void unmarkNorthPrompt()
   {
      // Group titles and extra prompts go back to the prompt's saved background when unmarked.
      _northPrompt.setBackground(_promptColor);
   }

   public String getRadioPrompt()
   {
      return _radioPrompt.getText();
   }

   public void setRadioPrompt(String prompt)
   {
      invalidate();
      _radioPrompt.setText(prompt);

      validate();
   }

   public void markRadioPrompt()
   {
      _radioPrompt.setBackground(_markColor);
   }

   public void unmarkRadioPrompt()
   {
      _radioPrompt.setBackground(_promptColor);
   }

   public String getNorthGroupTitle()
   {
      return _northGroupTitle.getText();
   }

   public void setNorthGroupTitle(String title)
   {
      invalidate();
      _northGroupTitle.setText(title);

      validate();
   }

   public void markNorthGroupTitle()
   {
      _northGroupTitle.setBackground(_markColor);
   }

   public void unmarkNorthGroupTitle()
   {
      _northGroupTitle.setBackground(_promptColor);
   }

   public String getRadioGroupTitle()
   {
      return _radioGroupTitle.getText();
   }

   public void setRadioGroupTitle(String title)
   {
      invalidate();
      _radioGroupTitle.setText(title);

      validate();
   }

   public void markRadioGroupTitle()
   {
      _radioGroupTitle.setBackground(_markColor);
   }

   public void unmarkRadioGroupTitle()
   {
      _radioGroupTitle.setBackground(_promptColor);
   }

   /**
    * The main prompt shown above the group boxes; getPrompt and setPrompt read and write its text.
    */
   private MultiLineLabel _prompt = new MultiLineLabel(WordWrapper.getTextWrapper(), "");

   private LWLabel[] _labels;

   private LWComponent[] _items;

   private String[] _choices;

   private Color _promptColor;

   private Color _itemColor;

   /**
    * Held only for getValidation and setValidation; the panel never checks it against the items.
    */
   private Integer _validation = new Integer(0);
   private LWContainer m_northPanel = null;
   private LWContainer m_radioPanel = null;

   /**
    * Prompts shown in row 0 of the upper and lower group boxes before any items.
    */
   private MultiLineLabel _northPrompt = new MultiLineLabel(
      WordWrapper.getTextWrapper(), "Default North Prompt");
   private MultiLineLabel _radioPrompt =
      new MultiLineLabel(WordWrapper.getTextWrapper(),
                         "You can specify the name of the default OC4J instance that is created by the installer");

   /**
    * Titles drawn on the group-box borders; their setters revalidate because the title width can
    * change.
    */
   private LWLabel _northGroupTitle = new LWLabel("Administration Settings");
   private LWLabel _radioGroupTitle = new LWLabel("Management Settings");

   private int myGridy;
   /**
    * Set for each pair inside setTypes and read by the following addLabel and addItem calls.
    */
   private boolean addToNorthPanel;

   /**
    * Basic GridBag member variables.
    */
   private GridBagLayout gridbag;
   /**
    * Shared and mutable: a field not reset by one add method keeps the value from the previous
    * call.
    */
   private GridBagConstraints constraints;

   public static void main(String args[])
   {
      Frame frame = new Frame();
      NewMultiItemDP panel = new NewMultiItemDP();
      // Four pairs go to the upper box; the two "_TWO" pairs go to the lower box, and the last one
      // has no label.
      String[] labels =
         {
         "Instance Name:",
         "TEXTFIELD",
         "Administrator Account Username:",
         "LABEL",
         "Administrator Account Password:",
         "SECURE",
         "Confirm Administrator Account Password:",
         "SECURE",
         "OC4J Instance Name:",
         "TEXTFIELD_TWO", //for the groupbox
         "", //gap
         "LABEL_TWO" //for groupbox
      };
      // Matched by index to the six items; the empty strings clear the first three, and the long
      // text fills the label at index 5.
      String[] item =
         {
         "",
         "",
         "",
         "Example4",
         "home",
         "OC4J instances with the same names represent Groups for management and deployment operations within a cluster."
      };
      // setTypes must come before setSelections, since selections apply only to items that already
      // exist.
      panel.setTypes(labels);
      panel.setSelections(item);
      frame.add(panel);
      frame.setSize(630, 400);
      frame.show();
   }
}
