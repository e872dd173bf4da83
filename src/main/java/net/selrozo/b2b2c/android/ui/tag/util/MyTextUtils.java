package net.selrozo.b2b2c.android.ui.tag.util;

/**
 * Text helper of the topic page.
 */
public class MyTextUtils {
}
