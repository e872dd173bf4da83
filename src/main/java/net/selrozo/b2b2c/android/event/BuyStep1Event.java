package net.selrozo.b2b2c.android.event;

/**
 * Tells the order confirm screens to redraw their store rows from the data they hold.
 */
public class BuyStep1Event {
}
