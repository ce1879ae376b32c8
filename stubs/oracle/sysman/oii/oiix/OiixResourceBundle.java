/*
 * Stand-in for the installer wizard's resource bundle: looks keys up in OiixResources.properties.
 */
package oracle.sysman.oii.oiix;

import java.util.ResourceBundle;

public class OiixResourceBundle
{
   private static final ResourceBundle _bundle = ResourceBundle.getBundle("oracle.sysman.oii.oiix.OiixResources");

   public static String getString(String key)
   {
      return _bundle.getString(key);
   }
}
