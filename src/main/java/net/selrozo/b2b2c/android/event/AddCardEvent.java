package net.selrozo.b2b2c.android.event;

/**
 * Posted after a login, so screens showing the cart can load it again for the member.
 */
public class AddCardEvent {
}
