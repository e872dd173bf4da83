package net.selrozo.b2b2c.android.event;

/**
 * Asks the first home page to load its content again.
 */
public class HomeRefreshEvent {
}
