/*
 * Outcome callbacks for one message: success, failure with a code and text, and progress as
 * current and total.
 */
package net.selrozo.b2b2c.jx.listeners;

import com.jxccp.im.chat.common.message.JXMessage;

public interface JXDemoMessageListener {

	public void onSuccess(JXMessage message);

	public void onError(JXMessage message, int errorCode, String error);

	public void onTransfered(JXMessage message, long current, long total);
}
