/*
 * Shows the discover web page in an embedded WebView and keeps the unread-message badge current.
 * onCreateView sets up and loads the page once for each view. onResume refreshes the badge through
 * MessageHelper each time the fragment comes back. onDestroyView destroys the WebView before it
 * releases the view binding.
 */
package net.selrozo.b2b2c.android.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseFragment;
import net.selrozo.b2b2c.android.common.ShopHelper;
import net.selrozo.b2b2c.android.ui.message.ChatListActivity;
import net.selrozo.b2b2c.android.ui.message.MessageHelper;
import net.selrozo.b2b2c.android.util.ConstantUrl;
import net.selrozo.b2b2c.android.util.Global;

/**
 * 发现 tab: the discover web page (the "sub=1" variant when Global.isAttention) with the unread
 * message badge; the message icon opens the messages for a logged-in member.
 */
public class DiscoverFragment extends BaseFragment {

    WebView wvContent;
    RelativeLayout rlStatusBar;
    ImageView ivMessage;
    View vhint;

    /**
     * Kept so onDestroyView can release the binding made in onCreateView.
     */
    private Unbinder mUnbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_discover, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        WebSettings webSettings = wvContent.getSettings();
        // JavaScript and DOM storage are turned on for the page's scripts; wide viewport with
        // overview mode fits the page width to the screen.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // an outside browser.
        wvContent.setWebViewClient(new WebViewClient());
        // With Global.isAttention set, the query becomes "sub=1&client=android"; otherwise it is
        // just "client=android".
        wvContent.loadUrl(ConstantUrl.URL_WAP + "/tmpl/member/discover.html?" + (Global.isAttention ? "sub=1&" : "") + "client=android");
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the badge is refreshed each time the tab is shown again.
        MessageHelper.postUnreadMessageCount(context, vhint);
    }

    public void onViewClicked() {
        // Without a login, nothing is started here.
        if (ShopHelper.isLogin(context)) {
            startActivity(new Intent(context, ChatListActivity.class));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The WebView is destroyed with the view so its page stops running; unbinding comes last.
        if (wvContent != null) {
            wvContent.destroy();
        }
        mUnbinder.unbind();
    }
}
