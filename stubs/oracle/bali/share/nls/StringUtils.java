/*
 * Stand-in for the toolkit's text utility: an '&' before a character marks it as the mnemonic.
 */
package oracle.bali.share.nls;

public class StringUtils
{
   public static String stripMnemonic(String text)
   {
      int index = getMnemonicIndex(text);

      return index < 0 ? text : text.substring(0, index) + text.substring(index + 1);
   }

   /**
    * The index that the marked character has in the stripped text, -1 when there is no marker.
    */
   public static int getMnemonicIndex(String text)
   {
      int index = text.indexOf('&');

      return index < text.length() - 1 ? index : -1;
   }
}
