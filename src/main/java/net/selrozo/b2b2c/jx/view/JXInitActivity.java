/*
 * Resolves the service group and chat key, starts the chat screen and finishes at once. An empty
 * group id from the intent falls back to JXUiHelper's, and an empty key then takes the group id,
 * so both extras can carry the same value. The title extra is passed through unchanged.
 */
package net.selrozo.b2b2c.jx.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import net.selrozo.b2b2c.jx.JXUiHelper;

/**
 * @描述 进入客服的入口：确定会话的客服分组后打开聊天界面，自身随即关闭
 */
public class JXInitActivity extends JXBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String suborgId = getIntent().getStringExtra("EXTRA_SUBORG_ID_KEY");
        String chatKey = getIntent().getStringExtra("EXTRA_CHAT_KEY");
        if (TextUtils.isEmpty(suborgId)) {
            suborgId = JXUiHelper.getInstance().getSuborgId();
        }
        if (TextUtils.isEmpty(chatKey)) {
            chatKey = suborgId;
        }
        Intent intent = new Intent(this, JXChatUIActivity.class);
        intent.putExtra("EXTRA_CHAT_KEY", chatKey);
        intent.putExtra("EXTRA_SUBORG_ID_KEY", suborgId);
        intent.putExtra("EXTRA_CHAT_TITLE_KEY", getIntent().getStringExtra("EXTRA_CHAT_TITLE_KEY"));
        startActivity(intent);
        // Finishing here means Back from the chat screen does not return to this screen.
        finish();
    }
}
