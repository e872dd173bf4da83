/*
 * A single callback that receives the URL string of a clicked link.
 */
package net.selrozo.b2b2c.jx.listeners;

public interface JXLinkClickListener {

	void onLinkClick(String urlStr);
}
