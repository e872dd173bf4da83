/*
 * Shows the signed-in user's invited VIPs, with pull-to-refresh and paged load-more, and lets the
 * user send one group SMS invitation. Refresh sets currentPage to 1 and load-more increments it.
 * Both call getDada, which posts the page and token, then replaces or appends adapter rows, swaps
 * the footer by hasMore and fills the header counts and rank. The group button's look and the
 * isSending flag go through setAllSmsState: null grays the button and blocks sending, while a
 * response body turns it red and refreshes the counts. A successful group send grays the button
 * and reloads page one.
 */
package net.selrozo.b2b2c.android.ui.mine;

import android.animation.ObjectAnimator;
import android.graphics.Color;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.google.gson.reflect.TypeToken;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.adapter.VipInviteVipAdapter;
import net.selrozo.b2b2c.android.base.BaseActivity;
import net.selrozo.b2b2c.android.bean.VipInviteVipItemBean;
import net.selrozo.b2b2c.android.common.http.JsonUtil;
import net.selrozo.b2b2c.android.custom.TToast;
import net.selrozo.b2b2c.android.url.LXConstanUrl;
import net.selrozo.b2b2c.android.util.BeanCallback;
import net.selrozo.b2b2c.android.util.OkHttpUtil;
import net.selrozo.b2b2c.android.widget.CustomPullBottomView;
import net.selrozo.b2b2c.android.widget.PullBottomView;
import net.selrozo.b2b2c.android.widget.PullBottomViewEmpty;
import net.selrozo.b2b2c.android.widget.PullHeaderView;
import net.selrozo.b2b2c.android.widget.SendSMSDialog;

import okhttp3.Call;

/**
 * The view fields are assigned by VipList_ViewBinding and nulled on unbind. onCreate uses them
 * right after super.onCreate, so binding must have happened by then.
 */
public class VipList extends BaseActivity {

    CircleImageView headImage;

    TextView userName;

    TextView userType;

    TwinklingRefreshLayout tRefresh;//下拉刷新上拉加载

    RecyclerView recyclerView;

    View emptyView;

    /**
     * Runs on a click of the empty view. It shows the loading dialog, which onFinishRefresh
     * dismisses, and starts a refresh that reloads page one.
     */
    public void onEmptyClick() {
        this.showLoadingDialog(context);//显示加载框
        tRefresh.startRefresh();
    }

    //底部加载更多相关
    private PullBottomView pullBottomView;
    private PullBottomViewEmpty pullBottomViewEmpty;
    private CustomPullBottomView customPullBottomView;

    /**
     * 1-based page sent to the server. onDadaFailed takes back the increment of a failed
     * load-more.
     */
    private int currentPage = 1;
    /**
     * Copied from pageEntity.hasMore in each response. When false, onLoadMore just closes the
     * footer. While true, the adapter's success callback does nothing.
     */
    private boolean hasMore = true;
    private int totalVip = -1;

    private VipInviteVipAdapter adapter;

    FrameLayout allSendSms;

    /**
     * Builds the invitation text from the member name in brackets, the invite quota and the user's
     * mobile, and shows it in a confirm dialog. The request is sent only from onOk.
     */
    public void onAllSmsClick() {
        //判断是否在发送
        if (isSending) {
            TToast.showShort(context, "当天已发送短信");
            return;
        }
        // The quota comes from the first row's getInviteTotalCount and stays 10 when no rows are
        // loaded.
        int count = 10;
        //邀请名额
        if (adapter.getData() == null || adapter.getData().size() <= 0) {
            count = 10;
        } else {
            count = adapter.getData().get(0).getInviteTotalCount();
        }
        // Before any response carries memberName, userName shows "--" (see loadMyInfo), so that
        // placeholder goes into the text.
        final String message = String.format("我是您的培训老师%s，邀请%s位小伙伴注册优选商城APP，就可成为优选商城店主，有问题可以加我微信%s手机号同步", userName.getText() == null ? "" : "（" + userName.getText() + "）", String.valueOf(count),application.getMobile());
        final SendSMSDialog sendSMSDialog = new SendSMSDialog(context);
        sendSMSDialog.setOnDialogClickListener(new SendSMSDialog.OnDialogClickListener() {
            @Override
            public void onOk() {
                if(application==null){
                    return;
                }
                if (isAcDestory()) {//Activity是否已被销毁
                    return;
                }
                sendSMSDialog.dismiss();
                Map<String, String> map = new HashMap<String, String>();
                // Only the token and sendType go to the server; message is used only as the dialog
                // title.
                map.put("token", application.getToken());
                map.put("sendType", "1");
                OkHttpUtil.postAsyn(context, LXConstanUrl.POST_URL_SEND_MESSAGE, new BeanCallback<String>() {

                    @Override
                    public void response(String response) {
                        if (isAcDestory()) {//Activity是否已被销毁
                            return;
                        }
                        TToast.showShort(context, "发送成功");
                        // Graying sets isSending, so later taps only toast. A reload that returns
                        // a groupMessageSendType other than "0" makes the button usable again.
                        setAllSmsState(null);
                        currentPage = 1;
                        getDada();
                    }
                }, map);
            }
        });
        sendSMSDialog.show();
        sendSMSDialog.setTitle(message);
    }

    ImageView allSendImg;

    TextView allSendText;

    TextView vipCountTv;

    TextView superiorCountTv;

    TextView inviteNumberTv;

    ImageView tempImage;

    /**
     * True whenever setAllSmsState(null) has grayed the group button; onAllSmsClick refuses to
     * send while it is set.
     */
    private boolean isSending;

    @Override
    protected void setView() {
        setContentView(R.layout.activity_mine_vip_list);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBtnMoreVisible(false);//不显示右边的按钮
        setCommonHeader("VIP列表");
        pullBottomView = new PullBottomView(context);
        pullBottomViewEmpty = new PullBottomViewEmpty(context);
        initTRefresh();
        initRecycleView();
        loadMyInfo();
        // Starts grayed and disabled. Only a first page with rows calls setEnabled(true).
        setAllSmsState(null);
        allSendSms.setEnabled(false);
    }

    /**
     * Only the avatar comes from the application here; the name stays "--" until a response
     * carries memberName.
     */
    private void loadMyInfo() {
        Glide.with(context).load(application.getAvatar()).error(R.drawable.icon_material_head).into(headImage);
        userName.setText("--");
    }


    private void initRecycleView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new VipInviteVipAdapter(context);
        recyclerView.setAdapter(adapter);
        // The adapter calls this after a per-row send. Once every loaded row reports isSending and
        // no page remains, the group button is grayed as well. While hasMore is true, unloaded
        // rows may still be unsent, so the check is skipped.
        adapter.setOnSendSmsStatus(new VipInviteVipAdapter.OnSendSmsStatus() {
            @Override
            public void success() {
                if (isAcDestory()) {//Activity是否已被销毁
                    return;
                }
                if (adapter == null || adapter.getData() == null || adapter.getData().size() <= 0 || hasMore) {
                    return;
                }
                boolean allSending = true;
                List<VipInviteVipItemBean> dataList = adapter.getData();
                for (int i = 0; i < dataList.size(); i++) {
                    if (!dataList.get(i).isSending()) {
                        allSending = false;
                        break;
                    }
                }
                if (allSending) {
                    setAllSmsState(null);
                }
            }
        });
    }


    /**
     * pullBottomView is set and then replaced by customPullBottomView. getDada later switches
     * between pullBottomView and pullBottomViewEmpty according to hasMore.
     */
    private void initTRefresh() {
        int height = SizeUtils.dp2px(10);
        tRefresh.setAutoLoadMore(true);
        tRefresh.setEnableRefresh(true);
        PullHeaderView pullHeaderView = new PullHeaderView(context);
        tRefresh.setHeaderView(pullHeaderView);
        tRefresh.setBottomView(pullBottomView);
        customPullBottomView = new CustomPullBottomView(context);
        tRefresh.setBottomView(customPullBottomView);
        tRefresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onPullDownReleasing(TwinklingRefreshLayout refreshLayout, float fraction) {
                super.onPullDownReleasing(refreshLayout, fraction);
            }

            @Override
            public void onFinishRefresh() {
                super.onFinishRefresh();
                // Closes the dialog opened by onEmptyClick, whatever way the refresh ended.
                dissMissLoadingDialog();//加载框消失
            }

            @Override
            public void onPullingDown(TwinklingRefreshLayout refreshLayout, float fraction) {
                super.onPullingDown(refreshLayout, fraction);
            }

            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                currentPage = 1;
                getDada();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // With no further page the footer closes without a request, so currentPage never
                // goes past the last page.
                if (!hasMore) {
                    tRefresh.finishLoadmore();
                    return;
                }
                currentPage++;
                getDada();
            }

        });
        // Starts the first load through onRefresh.
        tRefresh.startRefresh();
    }


    /**
     * Refresh and load-more share this handler and tell their cases apart by currentPage.
     */
    private void getDada() {

        Map<String, String> map = new HashMap<String, String>();
        map.put("page", currentPage + "");
        map.put("token", application.getToken());

        OkHttpUtil.postAsyn(context, LXConstanUrl.POST_URL_INVITE_LIST, new BeanCallback<String>() {
            @Override
            public void response(String response) {
                if (isAcDestory()) {//Activity是否已被销毁
                    return;
                }
                // An empty body grays the group button, leaves the list untouched and only closes
                // the refresh or load-more.
                if (TextUtils.isEmpty(response)) {
                    setAllSmsState(null);
                    if (currentPage == 1) {
                        tRefresh.finishRefreshing();
                    } else {
                        tRefresh.finishLoadmore();
                    }
                    return;
                }

                // Read first so the footer and the adapter flags match this page. For example, if
                // page 2 returns hasMore false, the footer becomes pullBottomViewEmpty and the
                // next onLoadMore only finishes.
                hasMore = JsonUtil.toBean(response, "pageEntity", "hasMore", new TypeToken<Boolean>() {
                }.getType());
                // contains is a plain substring test on the whole body, so the key is parsed only
                // if its name appears anywhere in it.
                if (response.contains("memberName")) {
                    String memberName = JsonUtil.toString(response, "memberName");
                    userName.setText(memberName + "");
                }
                int inviteCount = JsonUtil.toInteger(response, "inviteCount");

                if (hasMore) {
                    tRefresh.setBottomView(pullBottomView);
                } else {
                    tRefresh.setBottomView(pullBottomViewEmpty);
                }
                // The adapter gets the name as displayed, so a response without memberName keeps
                // the earlier name or "--".
                adapter.setMasterName(userName.getText().toString());
                adapter.setIsMaster(true);
                adapter.setCount(inviteCount);
                adapter.setHasData(hasMore);
                List<VipInviteVipItemBean> list = JsonUtil.toBean(response, "list", new TypeToken<List<VipInviteVipItemBean>>() {
                }.getType());


                // The empty view and the button state are decided on page one only; an empty later
                // page appends nothing and changes neither.
                if (currentPage == 1) {
                    if (list == null || list.size() == 0) {
                        showEmpty();
                        setAllSmsState(null);
                    } else {
                        hideEmpty();
                        setAllSmsState(response);
                        allSendSms.setEnabled(true);
                    }
                }
                if (currentPage == 1) {
                    tRefresh.finishRefreshing();//结束刷新，重置视图
                    adapter.setData(list);
                } else {
                    tRefresh.finishLoadmore();
                    adapter.addData(list);
                }


                // Overrides the state chosen above: "0" grays the button and any other value
                // enables it and refreshes the counts. If the key is absent, the page-one choice
                // stands.
                if (response.contains("groupMessageSendType")) {
                    String groupMessageSendType = JsonUtil.toString(response, "groupMessageSendType");
                    if ("0".equals(groupMessageSendType)) {
                        setAllSmsState(null);
                    } else {
                        setAllSmsState(response);
                    }
                }
                // Fills the counts and rank even when the button was grayed, because
                // setAllSmsState(null) skips them.
                setAllData(response);
            }

            @Override
            public void error(Call call, Exception e, int id) {
                super.error(call, e, id);
                onDadaFailed();
            }

            @Override
            public void fail(String errorMessage) {
                super.fail(errorMessage);
                onDadaFailed();
            }
        }, map);


    }


    /**
     * showEmpty acts only on page one, so a failed load-more keeps the list. Decrementing lets the
     * next load-more ask for the same page: a failure on page 3 leaves 2, and the retry requests 3
     * again.
     */
    private void onDadaFailed() {
        showEmpty();
        if (isAcDestory()) {//Activity是否已被销毁
            return;
        }
        if (currentPage == 1) {
            tRefresh.finishRefreshing();
        } else {
            tRefresh.finishLoadmore();
            currentPage--;
        }
    }


    /**
     * 显示空视图
     */
    private void showEmpty() {
        // Fades in only on page one and only from GONE, so repeated calls don't restart the
        // animation.
        if (currentPage != 1 || emptyView == null || emptyView == null || emptyView.getVisibility() != View.GONE) {
            return;
        }
        emptyView.setVisibility(View.VISIBLE);
        ObjectAnimator animator = ObjectAnimator.ofFloat(emptyView, "alpha", 0f, 1f);
        animator.setDuration(500);
        animator.start();
    }


    /**
     * 隐藏空视图
     */
    private void hideEmpty() {
        // Hides only on page one and only from VISIBLE.
        if (currentPage != 1 || emptyView == null || emptyView == null || emptyView.getVisibility() != View.VISIBLE) {
            return;
        }
        emptyView.setVisibility(View.GONE);
    }


    private void setAllData(String json) {
        if (isAcDestory()) {//Activity是否已被销毁
            return;
        }
        if (TextUtils.isEmpty(json)) {
            return;
        }
        if (json.contains("vipCount")) {
            int vipCount = JsonUtil.toInteger(json, "vipCount");
            vipCountTv.setText("VIP数" + vipCount);
        }
        if (json.contains("superiorCount")) {
            int superiorCount = JsonUtil.toInteger(json, "superiorCount");
            superiorCountTv.setText("店主数" + superiorCount);
        }
        if (json.contains("remainSuperiorCount")) {
            int remainSuperiorCount = JsonUtil.toInteger(json, "remainSuperiorCount");
            // A positive count shows how many more store owners are needed, with the number in
            // red. Zero or less switches to the higher rank's text, colour and icon.
            if (remainSuperiorCount > 0) {
                userType.setText("优选商城店主");
                inviteNumberTv.setTextColor(Color.parseColor("#EB9045"));
                inviteNumberTv.setText(Html.fromHtml("还差<font color='#F34B48'>" + remainSuperiorCount + "</font>位店主，您就可以升级成为达人了"));
                tempImage.setImageResource(R.mipmap.icon_qd);
            } else {
                userType.setText("购物达人");
                inviteNumberTv.setText("升级为服务商后可享受更多权益");
                inviteNumberTv.setTextColor(Color.parseColor("#723E13"));
                tempImage.setImageResource(R.mipmap.icon_service);
            }
        }
    }


    //发送完短信改变一下状态 isSending
    private void setAllSmsState(String response) {
        // A null argument disables sending: isSending becomes true and the button gray. A body
        // clears isSending, turns the button red and, like setAllData, updates every count whose
        // key appears in it.
        if (response == null) {
            isSending = true;
            changeWidgetState(false, allSendImg, allSendSms, allSendText);
        } else {
            isSending = false;
            changeWidgetState(true, allSendImg, allSendSms, allSendText);
            if (response.contains("vipCount")) {
                int vipCount = JsonUtil.toInteger(response, "vipCount");
                vipCountTv.setText("VIP数" + vipCount);
            }
            if (response.contains("superiorCount")) {
                int superiorCount = JsonUtil.toInteger(response, "superiorCount");
                superiorCountTv.setText("店主数" + superiorCount);
            }
            if (response.contains("remainSuperiorCount")) {
                int remainSuperiorCount = JsonUtil.toInteger(response, "remainSuperiorCount");
                if (remainSuperiorCount > 0) {
                    userType.setText("优选商城店主");
                    inviteNumberTv.setTextColor(Color.parseColor("#EB9045"));
                    inviteNumberTv.setText(Html.fromHtml("还差<font color='#F34B48'>" + remainSuperiorCount + "</font>位店主，您就可以升级成为达人了"));
                    tempImage.setImageResource(R.mipmap.icon_qd);
                } else {
                    userType.setText("购物达人");
                    inviteNumberTv.setText("升级为服务商后可享受更多权益");
                    inviteNumberTv.setTextColor(Color.parseColor("#723E13"));
                    tempImage.setImageResource(R.mipmap.icon_service);
                }
            }

        }
    }

    //改变控件变化
    private void changeWidgetState(boolean isEnable, ImageView image, View view, TextView textView) {
        if (view == null || textView == null) {//防止资源闪退
            return;
        }
        // Only the colours and images change. Click enabling is done by callers through
        // allSendSms.setEnabled.
        if (isEnable) {
            textView.setTextColor(Color.parseColor("#F34B48"));
            view.setBackgroundResource(R.drawable.vip_invite_vip_call);
            image.setImageResource(R.mipmap.all_sms_red);
        } else {
            textView.setTextColor(Color.parseColor("#bbbbbb"));
            view.setBackgroundResource(R.drawable.vip_invite_vip_gray);
            image.setImageResource(R.mipmap.all_sms_gray);
        }
    }
}
