/*
 * Tap and long-press callbacks for a message item, neither of which returns a value.
 */
package net.selrozo.b2b2c.jx.listeners;

import com.jxccp.im.chat.common.message.JXMessage;

public interface JXMessageItemListener {

	void onMessageItemClick(JXMessage message);
	
	void onMessageItemLongClick(JXMessage message);
}
