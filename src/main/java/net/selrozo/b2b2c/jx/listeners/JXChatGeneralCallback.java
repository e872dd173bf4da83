/*
 * Callbacks for chat session validity, function item taps and message box taps.
 */
package net.selrozo.b2b2c.jx.listeners;

public interface JXChatGeneralCallback {

	void onChatSession(boolean isValid);

	void onFunctionItemClick(int id, int position);

	void onMessageBoxClick();
}
