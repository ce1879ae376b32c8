/*
 * Stand-in for the installer wizard's page base (the wizard host is not rebuilt), written on
 * Swing: the title above mainPanel, which holds dlgPanel in its centre.
 */
package oracle.sysman.oii.oiif.oiifp;

import java.awt.BorderLayout;
import java.awt.Color;

import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;

public class OiifpWizPanel extends LWContainer
{
   protected LWContainer mainPanel = new LWContainer();
   protected LWContainer dlgPanel = new LWContainer();
   protected Color _markColor = Color.YELLOW;

   public OiifpWizPanel(String title)
   {
      add(new LWLabel(title), BorderLayout.NORTH);
      add(mainPanel, BorderLayout.CENTER);
      mainPanel.add(dlgPanel, BorderLayout.CENTER);
   }
}
