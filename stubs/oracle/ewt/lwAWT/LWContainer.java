/*
 * Stand-in for the widget toolkit's lightweight container, written on Swing.
 */
package oracle.ewt.lwAWT;

public class LWContainer extends LWComponent
{
}
