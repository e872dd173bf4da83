/*
 * Configures the chat library from the logged-in user and a caller-supplied ExtraInfo, then opens
 * the chat screen. Each call reads the user's mobile and name from the application, writes
 * customer, trader, UI and commodity settings into the JXUiHelper and JXImManager.Config
 * singletons, settles the org id and title, and only then starts JXInitActivity. The activity is
 * started last, so every setting is written before it opens.
 */
package net.selrozo.b2b2c.jx.utils;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.jxccp.im.chat.common.entity.JXCustomerConfig;
import com.jxccp.im.chat.common.entity.JXTraderConfig;
import com.jxccp.im.chat.manager.JXImManager;

import java.util.Locale;

import net.selrozo.b2b2c.android.common.MyShopApplication;
import net.selrozo.b2b2c.jx.JXUiHelper;
import net.selrozo.b2b2c.jx.entities.JXCommodity;
import net.selrozo.b2b2c.jx.model.ExtraInfo;
import net.selrozo.b2b2c.jx.view.JXInitActivity;

/**
 * 使用该类跳转至客服聊天页面
 */
public class RouteUtil {


    /**
     * Returns a new instance on every call, not a shared one.
     */
    public static RouteUtil getInstance() {
        return new RouteUtil();
    }

    //平台客服
    public static String XP_ORGID = "dw5sahbnmjrryw";

    /**
     * 配置客服参数并打开客服聊天页面
     */
    public void jumpCustomerService(Context context, ExtraInfo extraInfo) {
        // The mobile number doubles as the customer id and the phone.
        String cId = MyShopApplication.getInstance().getMobile();
        String name = MyShopApplication.getInstance().getUserName();
        Log.e("CID", "" + cId);
        Log.e("NAME", "" + name);
        Log.e("ewaixinxi", new Gson().toJson(extraInfo));

        JXUiHelper.getInstance().setLanguage(Locale.SIMPLIFIED_CHINESE);

        // Customer config is set only when both mobile and name are non-empty; otherwise this call
        // leaves it untouched.
        if (!TextUtils.isEmpty(cId) && !TextUtils.isEmpty(name)) {
            JXCustomerConfig config = new JXCustomerConfig();
            //此处cid,name字段为商户apk系统客户id和昵称
            config.setCid(cId);
            config.setName(name);
            //使用用户手机号码
            config.setPhone(cId);
            JXImManager.Config.getInstance().setCustomerConfig(config);
        }

        //显示机器人转人工图标
        JXUiHelper.getInstance().setShowRobotTransferEnable(true);
        //隐藏结束会话图标
        JXUiHelper.getInstance().setShowEndSessionEnable(false);
        JXUiHelper.getInstance().setUseCommonQuestion(true);
        //开启切换channel重新上报信息
        JXUiHelper.getInstance().setReRequestAfterChangeChannel(true);
        JXUiHelper.getInstance().setMsgBoxEnable(true);
        //创建一个traderconfig并添加suborgid字段，用以会话分流
        JXTraderConfig traderConfig = new JXTraderConfig();
        // Runs before the empty org id default below, so an empty org id is replaced by the
        // platform id here as well.
        traderConfig.setSuborgId(TextUtils.isEmpty(extraInfo.getOrgId()) ? XP_ORGID : extraInfo.getOrgId());
        JXImManager.Config.getInstance().setTraderConfig(traderConfig);

        //设置商品信息
        if (extraInfo.getJxCommodity() != null) {
            JXCommodity ditiCommodity = extraInfo.getJxCommodity();

            // Empty or null commodity content becomes a single space; this mutates the caller's
            // commodity object.
            if (TextUtils.isEmpty(ditiCommodity.getContent())) {
                ditiCommodity.setContent(" ");
            }
            JXUiHelper.getInstance().setJxCommodity(extraInfo.getJxCommodity());
        }

        // This mutates the caller's extraInfo.
        if (TextUtils.isEmpty(extraInfo.getOrgId())) {
            extraInfo.setOrgId(XP_ORGID);
        }

        // Example: an empty org id becomes XP_ORGID at the step above, so the title is forced to
        // the platform name whatever store name was given.
        if (XP_ORGID.equals(extraInfo.getOrgId())) {
            extraInfo.setStoreName("平台客服");
        }

        //开始跳转
        Intent i = new Intent(context, JXInitActivity.class);
        i.putExtra("EXTRA_CHAT_TITLE_KEY", extraInfo.getStoreName());
        i.putExtra("EXTRA_SUBORG_ID_KEY", extraInfo.getOrgId());
        context.startActivity(i);
    }
}
