package net.selrozo.b2b2c.android.event;

/**
 * Posted when the home page's flash-sale countdown reads 00:00:00, so the home reloads.
 */
public class HomeSeckillEvent {
}
