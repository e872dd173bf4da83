/*
 * Builds the member centre tab, reloading it each time the tab becomes visible (onResume, or
 * onHiddenChanged when shown again). loadMember checks login first: a visitor gets the login
 * block, hidden VIP panels and a zero balance, while a member triggers a member-detail request. A
 * successful response fills name, avatar, grade, balance and invite count, and only then chains
 * loadVipInvite for the VIP invite panel. Network callbacks test a view field for null before
 * touching views, because responses can arrive after onDestroyView has unbound them. Most click
 * handlers go through start, which opens a screen only when ShopHelper.isLogin(context) reports a
 * login.
 */
package net.selrozo.b2b2c.android.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.Map;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseFragment;
import net.selrozo.b2b2c.android.bean.MemberDetail;
import net.selrozo.b2b2c.android.bean.MineVipInviteBean;
import net.selrozo.b2b2c.android.common.ShopHelper;
import net.selrozo.b2b2c.android.common.http.JsonUtil;
import net.selrozo.b2b2c.android.custom.MyGridView;
import net.selrozo.b2b2c.android.newcnr.activitycnr.TeacherCodeActivity;
import net.selrozo.b2b2c.android.ui.message.ChatListActivity;
import net.selrozo.b2b2c.android.ui.message.MessageHelper;
import net.selrozo.b2b2c.android.ui.mine.AddressListActivity;
import net.selrozo.b2b2c.android.ui.mine.BindUserBankcard;
import net.selrozo.b2b2c.android.ui.mine.MemberAccountBindActivity;
import net.selrozo.b2b2c.android.ui.mine.MemberConsultListActivity;
import net.selrozo.b2b2c.android.ui.mine.MemberFavoritesActivity;
import net.selrozo.b2b2c.android.ui.mine.MineFootPrintActivity;
import net.selrozo.b2b2c.android.ui.mine.MinePointsActivity;
import net.selrozo.b2b2c.android.ui.mine.MineRedPackageActivity;
import net.selrozo.b2b2c.android.ui.mine.MineVoucherActivity;
import net.selrozo.b2b2c.android.ui.mine.MyAssetActivity;
import net.selrozo.b2b2c.android.ui.mine.SettingActivity;
import net.selrozo.b2b2c.android.ui.mine.VipList;
import net.selrozo.b2b2c.android.ui.order.OrderListActivity;
import net.selrozo.b2b2c.android.ui.order.OrderRefundAndReturnListActivity;
import net.selrozo.b2b2c.android.ui.trys.MyTryListActivity;
import net.selrozo.b2b2c.android.url.LXConstanUrl;
import net.selrozo.b2b2c.android.util.BeanCallback;
import net.selrozo.b2b2c.android.util.ConstantUrl;
import net.selrozo.b2b2c.android.util.OkHttpUtil;
import net.selrozo.b2b2c.android.widget.MineRainbowTextView;
import net.selrozo.b2b2c.android.widget.SpringScrollView;
import net.selrozo.b2b2c.jx.model.ExtraInfo;
import net.selrozo.b2b2c.jx.utils.RouteUtil;

/**
 * 我的 tab: the member's name, grade, avatar and balance from the member detail, the VIP invite
 * figures, and the entries to orders, assets and the member's other screens. A visitor sees the
 * login entry instead of the member block; every entry asks a visitor to log in first.
 */
public class MineFragment extends BaseFragment {

    /**
     * Views of the fragment's layout, used after onCreateView binds this fragment; outside that
     * span they can be null, so loadMember and the request callbacks check one of them before
     * updating the screen.
     */
    TextView managementNumber;
    /**
     * Star card row, shown only when the member's isDistributor value is 1 and hidden for
     * visitors.
     */
    RelativeLayout levelStarCardRl;
    FrameLayout bannerLayout;
    View mineVipProgress;
    /**
     * VIP invite panel: hidden at creation and for visitors, and made visible only by
     * loadVipInvite when the campaign is open and has a non-zero goal.
     */
    LinearLayout vipRootView;
    FrameLayout mineVipRedPacketLayout;
    TextView mineVipCurrent;
    TextView mineVipTotal;
    TextView mineVipInfo;
    MineRainbowTextView mineVipPrice;
    TextView mineVipChoke;
    FrameLayout tempProgressLayout;
    ImageView plusImg;
    LinearLayout llLogin;
    ImageView ivMemberAvatar;
    /**
     * Besides showing the name, this field is the null sentinel that loadMember and its response
     * callback test to tell whether the views are still bound.
     */
    TextView tvMemberName;
    TextView tvMemberGrade;
    View vhint;
    RelativeLayout rlMessage;
    FrameLayout btnMemberInfoTop;
    Button btnMemberInfoButton;
    RelativeLayout rlMemberInfo;
    View vOrderNew;
    LinearLayout llOrderNew;
    View vOrderPay;
    LinearLayout llOrderPay;
    View vOrderNoeval;
    LinearLayout llOrderNoeval;
    View vOrderChange;
    LinearLayout llOrderChange;
    LinearLayout llOrderAll;
    /**
     * Available balance; a visitor sees the formatted price of 0 rather than a stale value from an
     * earlier login.
     */
    TextView tvPredeposit;
    LinearLayout llPredeposit;
    TextView tvVoucher;
    LinearLayout llVoucher;
    TextView tvRedpacket;
    LinearLayout llRedpacket;
    TextView tvPoint;
    LinearLayout llPointList;
    LinearLayout llMyAsset;
    LinearLayout llFavGoods;
    LinearLayout llZuji;
    LinearLayout llConsultList;
    LinearLayout llTry;
    LinearLayout llAddress;
    LinearLayout llMemberInfo;
    LinearLayout llAccountBind;
    LinearLayout llMessage;
    LinearLayout llSetting;
    LinearLayout llMine;
    RelativeLayout rlGuessLike;
    MyGridView gvGuessLike;
    LinearLayout llGuessLike;
    SpringScrollView svMine;
    TextView tvAddCard;
    RelativeLayout rlAddCard;
    LinearLayout llAddCard;
    LinearLayout llCardType;

    /**
     * Handle returned by ButterKnife.bind; onDestroyView releases the bindings through it.
     */
    private Unbinder mUnbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.b2b_fragment_mine, container, false);
        // Binds the view fields to this layout, so it must run before any of them is used below.
        mUnbinder = ButterKnife.bind(this, view);
        // Guess-you-like blocks are never shown by this fragment, and the VIP panel stays hidden
        // until loadVipInvite decides to show it.
        rlGuessLike.setVisibility(View.GONE);
        llGuessLike.setVisibility(View.GONE);
        gvGuessLike.setVisibility(View.GONE);
        vipRootView.setVisibility(View.GONE);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume does not fire when a tab fragment is only shown or hidden, so onHiddenChanged
        // also reloads on becoming visible.
        loadMember();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            loadMember();
        }
    }

    /**
     * 会员中心数据
     */
    private void loadMember() {
        // Skips the reload when views are not bound yet, or are no longer bound.
        if (tvMemberName == null) {
            return;
        }
        boolean login = ShopHelper.isLogin();
        llLogin.setVisibility(login ? View.GONE : View.VISIBLE);
        rlMemberInfo.setVisibility(login ? View.VISIBLE : View.GONE);
        // The unread-message hint is refreshed for visitors and members alike, before the login
        // branch.
        MessageHelper.postUnreadMessageCount(context, vhint);
        if (!login) {
            vipRootView.setVisibility(View.GONE);
            levelStarCardRl.setVisibility(View.GONE);
            // Returns before any request, so a visitor causes no member-detail or invite calls.
            tvPredeposit.setText(ShopHelper.getPriceString(0));
            return;
        }
        OkHttpUtil.postAsyn(context, ConstantUrl.URL_MEMBER_DETAIL, new BeanCallback<String>() {
            @Override
            public void response(String datas) {
                // The view can be gone by the time the response arrives; without this check the
                // setText calls below would hit null views.
                if (tvMemberName == null) {
                    return;
                }
                // datas is parsed directly as the DatasBean; a null result leaves the previous
                // values on screen.
                MemberDetail.DatasBean bean = new Gson().fromJson(datas, MemberDetail.DatasBean.class);
                if (bean == null) {
                    return;
                }
                MemberDetail.DatasBean.MemberInfoBean memberInfo = bean.getMemberInfo();
                // Prefers the top-level avatar URL and falls back to the one inside memberInfo;
                // with neither, null is passed to Glide.
                String avatar = !TextUtils.isEmpty(bean.getAvatarUrl()) ? bean.getAvatarUrl()
                        : memberInfo == null ? null : memberInfo.getAvatarUrl();
                Glide.with(MineFragment.this).load(avatar).into(ivMemberAvatar);
                // Same fallback for the name, ending in an empty string when memberInfo is
                // missing.
                tvMemberName.setText(!TextUtils.isEmpty(bean.getMemberName()) ? bean.getMemberName()
                        : memberInfo == null ? "" : memberInfo.getMemberName());
                tvMemberGrade.setText(TextUtils.isEmpty(bean.getMemberGrade()) ? "暂无等级" : bean.getMemberGrade());
                tvPredeposit.setText(ShopHelper.getPriceString(bean.getPredepositAvailable()));
                // A missing memberInfo counts as not a distributor (0); the value is stored on the
                // application as well as driving the star card.
                int isDistributor = memberInfo == null ? 0 : memberInfo.getIsDistributor();
                application.setMemberVip(isDistributor);
                levelStarCardRl.setVisibility(isDistributor == 1 ? View.VISIBLE : View.GONE);
                managementNumber.setText(String.valueOf(bean.getInviteNumber()));
                // The invite panel is loaded only after the member detail succeeds, so a failed
                // detail request leaves the panel as it was.
                loadVipInvite();
            }

            @Override
            public void fail(String message) {
                super.fail(message);
                // a token the server refused is cleared by BeanCallback: show the visitor's page
                if (!ShopHelper.isLogin() && tvMemberName != null) {
                    llLogin.setVisibility(View.VISIBLE);
                    rlMemberInfo.setVisibility(View.GONE);
                }
            }
        }, new OkHttpUtil.Param("token", application.getToken()));
    }

    /**
     * 邀请VIP活动：shown while the campaign is open and has a goal
     */
    private void loadVipInvite() {
        // Sent as a map here, whereas loadMember passes a single Param.
        Map<String, String> param = new HashMap<>();
        param.put("token", application.getToken());
        OkHttpUtil.postAsyn(context, LXConstanUrl.POST_URL_INVITE_INFO, new BeanCallback<String>() {
            @Override
            public void response(String result) {
                // Skips updating when the views were unbound while the request was in flight.
                if (vipRootView == null) {
                    return;
                }
                MineVipInviteBean bean = JsonUtil.toBean(result, new TypeToken<MineVipInviteBean>() {
                }.getType());
                // Hides the panel for a missing body, a closed campaign or a goal of zero, so the
                // sums below never run on a zero goal.
                if (bean == null || bean.getIsOpen() == 0 || bean.getInviteTotalCount() == 0) {
                    vipRootView.setVisibility(View.GONE);
                    return;
                }
                vipRootView.setVisibility(View.VISIBLE);
                mineVipCurrent.setText(String.format("%sVIP", bean.getInviteCount()));
                mineVipTotal.setText(String.format("%sVIP", bean.getInviteTotalCount()));
                mineVipPrice.setText(String.format("%s元", bean.getCouponGiftsPrice()));
                // Invites still needed, never negative: 3 invited of 10 gives 7; 12 invited of 10
                // gives 0.
                int sub = Math.max(bean.getInviteTotalCount() - bean.getInviteCount(), 0);
                mineVipInfo.setText(Html.fromHtml("已邀请" + bean.getInviteCount() + "人，还差<font color='#CA7F29'>" + sub + "VIP</font>成为店主"));
                // The coupon line and red-packet block show only with a non-zero send-coupon count
                // and a price that is neither empty nor "0"; count 5 with price "0" hides both.
                boolean coupon = bean.getInviteSendCouponCount() != 0 && !TextUtils.isEmpty(bean.getCouponGiftsPrice())
                        && !"0".equals(bean.getCouponGiftsPrice());
                mineVipChoke.setText(String.format("%sVIP", bean.getInviteSendCouponCount()));
                mineVipChoke.setVisibility(coupon ? View.VISIBLE : View.GONE);
                mineVipRedPacketLayout.setVisibility(coupon ? View.VISIBLE : View.GONE);
            }
        }, param);
    }

    /**
     * Opens the screen only when the login check passes; a failed check starts nothing here.
     */
    private void start(Class<?> screen) {
        if (ShopHelper.isLogin(context)) {
            startActivity(new Intent(context, screen));
        }
    }

    public void onPlusImgClickListener(View view) {
        start(NewVipGiftActivity.class);
    }

    public void loginClick() {
        //未登录时打开登录页
        ShopHelper.isLogin(context);
    }

    public void memberInfoClick() {
        start(UserInfoCenterActivity.class);
    }

    public void messageClick() {
        start(ChatListActivity.class);
    }

    public void toTeacherCodeClick() {
        start(TeacherCodeActivity.class);
    }

    /**
     * 订单：待付款、待发货、待评价、全部
     */
    public void onClick(View view) {
        // A visitor's tap stops here, before an order list is opened.
        if (!ShopHelper.isLogin(context)) {
            return;
        }
        String state;
        // Maps the tapped entry to the state filter passed to OrderListActivity; tapping
        // llOrderNoeval sends "noeval".
        switch (view.getId()) {
            case R.id.llOrderNew:
                state = "new";
                break;
            case R.id.llOrderPay:
                state = "pay";
                break;
            case R.id.llOrderNoeval:
                state = "noeval";
                break;
            // llOrderAll and any other view fall here, and the empty state is passed on unchanged.
            default:
                state = "";
                break;
        }
        Intent intent = new Intent(context, OrderListActivity.class);
        intent.putExtra(OrderListActivity.STATE, state);
        startActivity(intent);
    }

    /**
     * 退款退货、代金券、红包、积分、资产、试用、银行卡
     */
    public void depositClick(View view) {
        // No login check of its own: each branch goes through start, and an unmatched id opens
        // nothing.
        switch (view.getId()) {
            case R.id.llOrderChange:
                start(OrderRefundAndReturnListActivity.class);
                break;
            case R.id.llVoucher:
                start(MineVoucherActivity.class);
                break;
            case R.id.llRedpacket:
                start(MineRedPackageActivity.class);
                break;
            case R.id.llPointList:
                start(MinePointsActivity.class);
                break;
            case R.id.llMyAsset:
                start(MyAssetActivity.class);
                break;
            case R.id.llTry:
                start(MyTryListActivity.class);
                break;
            case R.id.llAddCard:
                start(BindUserBankcard.class);
                break;
            default:
                break;
        }
    }

    public void goodClick() {
        start(MemberFavoritesActivity.class);
    }

    public void printClick() {
        start(MineFootPrintActivity.class);
    }

    public void ConsultListClick() {
        start(MemberConsultListActivity.class);
    }

    public void addressClick() {
        start(AddressListActivity.class);
    }

    public void accountBindClick() {
        start(MemberAccountBindActivity.class);
    }

    public void messageSiteClick() {
        start(ProjectMessageActivity.class);
    }

    public void settingClick() {
        start(SettingActivity.class);
    }

    public void toVipListClick(View view) {
        // continue_invitation_ll opens the invite screen; every other view opens VipList.
        if (view.getId() == R.id.continue_invitation_ll) {
            start(VipInviteActivity.class);
        } else {
            start(VipList.class);
        }
    }

    public void onVipChildClickListener(View view) {
        switch (view.getId()) {
            case R.id.mine_vip_look_more:
                start(VipInviteVipListActivity.class);
                break;
            case R.id.mine_vip_invite_layout:
                start(VipInviteActivity.class);
                break;
            case R.id.vip_help:
                // The help page does not go through start, so it opens without a login check and
                // receives its page address in the "url" extra.
                Intent vipHelpIntent = new Intent(context, VipHelp.class);
                vipHelpIntent.putExtra("url", "https://special.mall.example/2019/vipHelp/vipHelp.html");
                startActivity(vipHelpIntent);
                break;
            default:
                break;
        }
    }

    public void gotoVipService() {
        // Customer-service entry for the org id in RouteUtil.XP_ORGID; it too skips the login
        // check.
        ExtraInfo extra = new ExtraInfo();
        extra.setOrgId(RouteUtil.XP_ORGID);
        RouteUtil.getInstance().jumpCustomerService(context, extra);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view bindings once the view is destroyed.
        mUnbinder.unbind();
    }
}
