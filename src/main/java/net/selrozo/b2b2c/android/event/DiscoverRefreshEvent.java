package net.selrozo.b2b2c.android.event;

/**
 * Asks the discover page to load its web content again.
 */
public class DiscoverRefreshEvent {
}
