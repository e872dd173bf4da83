/*
 * Callbacks a chat screen raises for taps on messages, avatars, robot feedback and transfer
 * buttons, evaluation scores, guide questions and the self-service order entry.
 */
package net.selrozo.b2b2c.jx.listeners;

import com.jxccp.im.chat.common.message.JXMessage;

public interface JXChatFragmentListener {

	boolean onMessageItemClick(JXMessage message);
	
	boolean onMessageItemLongClick(JXMessage message);
	
	void onMessageAvatarClick(JXMessage message);
	
	void onRobotFeedbackClick(JXMessage message, boolean isHelpful);
	
	void onRobotTransferClick(JXMessage message);
	
	void onEvaluateItemClick(int score);

	void onRobotGuideQuestionClick(String q);
	
	void onSelfServiceOrderClick();
}
