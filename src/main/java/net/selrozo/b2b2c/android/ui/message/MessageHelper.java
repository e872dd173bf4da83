package net.selrozo.b2b2c.android.ui.message;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

import net.selrozo.b2b2c.android.common.MyShopApplication;
import net.selrozo.b2b2c.android.common.http.JsonUtil;
import net.selrozo.b2b2c.android.util.BeanCallback;
import net.selrozo.b2b2c.android.util.ConstantUrl;
import net.selrozo.b2b2c.android.util.Global;
import net.selrozo.b2b2c.android.util.OkHttpUtil;

/**
 * 未读消息提示
 */
public class MessageHelper {

    /**
     * Asks the server for the member's unread message count; vhint (the red dot by the message
     * icon) shows while there is any, and Global.isUnreadMessage keeps the answer. A visitor has
     * no messages.
     */
    public static void postUnreadMessageCount(Context context, final View vhint) {
        if (vhint == null) {
            return;
        }
        MyShopApplication application = MyShopApplication.getInstance();
        if (TextUtils.isEmpty(application.getToken())) {
            Global.isUnreadMessage = false;
            vhint.setVisibility(View.GONE);
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("clientType", "android");
        map.put("token", application.getToken());
        OkHttpUtil.postAsyn(context, ConstantUrl.URL_UNREAD_MESSAGE_COUNT, new BeanCallback<String>() {
            @Override
            public void response(String json) {
                String unreadCount = JsonUtil.toString(json, "count");
                Global.isUnreadMessage = !(TextUtils.isEmpty(unreadCount) || unreadCount.equals("0"));
                vhint.setVisibility(Global.isUnreadMessage ? View.VISIBLE : View.GONE);
            }
        }, map);
    }
}
