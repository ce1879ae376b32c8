/*
 * Stand-in for the widget toolkit's word wrapper: the wrapper a MultiLineLabel takes to break its
 * lines at word boundaries.
 */
package oracle.ewt.textWrapper;

public class WordWrapper
{
   private static final WordWrapper _textWrapper = new WordWrapper();

   public static WordWrapper getTextWrapper()
   {
      return _textWrapper;
   }
}
