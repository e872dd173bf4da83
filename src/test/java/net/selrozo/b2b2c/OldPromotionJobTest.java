package net.selrozo.b2b2c;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonParser;
import com.jxccp.im.chat.common.message.JXMessage;
import com.jxccp.im.chat.manager.JXImManager;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;

import net.selrozo.b2b2c.android.common.MyShopApplication;
import net.selrozo.b2b2c.android.newcnr.fragmentcnr.NewVipFragment;
import net.selrozo.b2b2c.android.ui.bargain.BargainDetailActivity;
import net.selrozo.b2b2c.android.ui.group.GroupDetailActivity;
import net.selrozo.b2b2c.android.ui.im.IMDetailsActivity;
import net.selrozo.b2b2c.android.ui.promotion.CommissionActivity;
import net.selrozo.b2b2c.android.ui.promotion.CommissionWithdrawActivity;
import net.selrozo.b2b2c.android.ui.redpackage.GetRedRainInfo;
import net.selrozo.b2b2c.android.ui.redpackage.GetRewardDetailsView;
import net.selrozo.b2b2c.android.ui.redpackage.RedPackageHomeActivity;
import net.selrozo.b2b2c.android.ui.redpackage.RedPackageRainActivity;
import net.selrozo.b2b2c.android.ui.redpackage.RedPackageRainView;
import net.selrozo.b2b2c.android.ui.redpackage.RedRainPresenter;
import net.selrozo.b2b2c.android.ui.redpackage.RewardDetailsInfo;
import net.selrozo.b2b2c.android.ui.redpackage.RobRewardsActivity;
import net.selrozo.b2b2c.android.ui.specialsale.SpecialSaleActivity;
import net.selrozo.b2b2c.android.ui.trys.TryGoodDetailsActivity;
import net.selrozo.b2b2c.jx.model.ExtraInfo;
import net.selrozo.b2b2c.jx.utils.RouteUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.backend.ShopBackend;

/**
 * The older version's promotions and customer service, each started by Intent as the older
 * screens start them: the red-packet rain (a packet opened once, refused the second time), the
 * flash sale, a try application, a bargain helped through its web page, a group buy, a commission
 * withdrawal, the seller chat and the customer-service chat through the JX stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class OldPromotionJobTest extends OldJobTestSupport {

    @Test
    public void redPacketOpensOnceAndIsRefusedTheSecondTime() throws InterruptedException {
        login("13800000001");
        Activity home = start(new Intent(RuntimeEnvironment.getApplication(), RedPackageHomeActivity.class));
        waitFor(() -> find(root(home), "距离下一场红包雨还有"));

        final String[] result = new String[2];
        RedRainPresenter presenter = new RedRainPresenter(new GetRewardDetailsView() {
            @Override
            public void getRewardDetailsSuccess(RewardDetailsInfo info) {
                result[0] = info.getPrizeDesc();
            }

            @Override
            public void getRewardDetailsFail(String msg) {
                result[1] = msg;
            }
        });
        MyShopApplication app = MyShopApplication.getInstance();
        presenter.getRewardDetailsInfo(home, app.getToken(), app.getMemberID(), "301");
        assertEquals("10元平台补贴", waitFor(() -> result[0]));
        presenter.getRewardDetailsInfo(home, app.getToken(), app.getMemberID(), "301");
        assertEquals("您已领取过本场红包雨奖励", waitFor(() -> result[1]));

        Activity again = start(new Intent(RuntimeEnvironment.getApplication(), RedPackageHomeActivity.class));
        waitFor(() -> find(root(again), "距离本场结束还有"));
        Activity rewards = start(new Intent(RuntimeEnvironment.getApplication(), RobRewardsActivity.class).putExtra("activityId", "0"));
        waitFor(() -> find(root(rewards), "10元平台补贴"));

        // the rain screen: after the lead-in the packets fall into the lower part of the screen, and a tapped one counts
        GetRedRainInfo info = new GetRedRainInfo();
        info.setActiveId(301);
        info.setActiveBetweenTime(10);
        info.setActiveDistanceEndTime(12);
        Activity rain = start(new Intent(RuntimeEnvironment.getApplication(), RedPackageRainActivity.class).putExtra("redRain", info));
        RedPackageRainView sky = rain.findViewById(R.id.red_rain_view);
        TextView caught = rain.findViewById(R.id.tv_red_num);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        for (int frame = 0; frame < 10 && "0".equals(caught.getText().toString()); frame++) {
            sky.restartRain(); // Robolectric runs an endless animator only once
            Thread.sleep(1500); // the packets move by the time that passes after the restart
            settle();
            for (int y = sky.getHeight() / 3; y < sky.getHeight() && "0".equals(caught.getText().toString()); y += 40) {
                for (int x = 20; x < sky.getWidth() && "0".equals(caught.getText().toString()); x += 40) {
                    sky.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
                }
            }
        }
        assertEquals("1", caught.getText().toString());
    }

    @Test
    public void flashSaleShowsTheRunningSchedulesGoods() {
        Activity sale = start(new Intent(RuntimeEnvironment.getApplication(), SpecialSaleActivity.class));
        waitFor(() -> find(root(sale), "抢购中"));
        // the running schedule's tab is selected 100 ms after the tabs are built
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        waitFor(() -> find(root(sale), "每日坚果礼盒"));
        assertTrue(find(root(sale), "¥59.9") != null);
    }

    @Test
    public void tryApplicationIsRecordedOnce() {
        login("13800000001");
        Activity detail = start(new Intent(RuntimeEnvironment.getApplication(), TryGoodDetailsActivity.class).putExtra("trysId", 701));
        TextView request = detail.findViewById(R.id.tvRequest);
        waitFor(() -> request.getText().toString().equals("申请试用") ? true : null);
        request.performClick();
        waitFor(() -> request.getText().toString().equals("已申请") ? true : null);
        assertFalse(request.isEnabled());
        waitFor(() -> find(root(detail), "137人已申请"));
        assertEquals(1, ShopBackend.received("/member/trys/apply").size());
        assertTrue(post("/member/trys/apply", "trysId=701&token=" + MyShopApplication.getInstance().getToken()).contains("您已申请过该试用"));
    }

    @Test
    public void bargainIsHelpedOnceThroughItsPage() {
        login("13800000001");
        BargainDetailActivity detail = (BargainDetailActivity) start(
                new Intent(RuntimeEnvironment.getApplication(), BargainDetailActivity.class).putExtra("bargainId", 501));
        android.webkit.WebView web = (android.webkit.WebView) ((ViewGroup) detail.findViewById(R.id.wvContent)).getChildAt(0);
        String url = shadowOf(web).getLastLoadedUrl();
        assertTrue(url, url.endsWith("/tmpl/bargain/bargain_goods.html?bargainId=501&client=android"));
        assertTrue(get(url).contains("发起砍价"));

        // the page's "发起砍价" button: open the bargain, then the app's bridge opens the share page
        String owner = MyShopApplication.getInstance().getToken();
        int openId = JsonParser.parseString(post("/member/bargain/open", "bargainId=501&token=" + owner))
                .getAsJsonObject().getAsJsonObject("datas").get("openId").getAsInt();
        detail.navigateToBargainShare(openId);
        Intent share = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(openId, share.getIntExtra("openId", 0));

        // a friend helps once on the share page; a second help is refused
        login("13900000002");
        String friend = MyShopApplication.getInstance().getToken();
        assertTrue(post("/member/bargain/help", "openId=" + openId + "&token=" + friend).contains("\"price\":\"116.00\""));
        assertTrue(post("/member/bargain/help", "openId=" + openId + "&token=" + friend).contains("您已经帮TA砍过了"));
        assertTrue(get(url.replace("bargain_goods.html?bargainId=501", "bargain_share.html?openId=" + openId)).contains("周一一 帮砍了一刀"));
    }

    private static Intent customerServiceChat() {
        login("13800000001");
        Activity host = start(new Intent(RuntimeEnvironment.getApplication(), RedPackageHomeActivity.class));
        RouteUtil.getInstance().jumpCustomerService(host, new ExtraInfo());
        Intent init = waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals("平台客服", init.getStringExtra("EXTRA_CHAT_TITLE_KEY"));
        start(init);
        return waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void aGalleryPictureIsSentToCustomerServiceAsItsFile() {
        // a conversation of its own, apart from the text chat's
        Activity chat = start(customerServiceChat().putExtra("EXTRA_CHAT_KEY", "gallery"));
        Uri picked = Uri.parse("content://media/external/images/media/7");
        shadowOf(chat.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(new byte[]{1, 2, 3}));
        // the gallery pick as the chat's picture button starts it, answered with the picture's uri
        ((FragmentActivity) chat).getSupportFragmentManager().findFragmentByTag("chat")
                .startActivityForResult(new Intent(Intent.ACTION_PICK).setType("image/*"), 16);
        shadowOf(chat).receiveResult(startedIntent(), Activity.RESULT_OK, new Intent().setData(picked));
        List<JXMessage> sent = JXImManager.Message.getInstance().getMessages("gallery");
        assertEquals(3, new File(sent.get(0).getContent()).length());
    }

    @Test
    public void customerServiceChatSendsAMessageThroughJx() {
        Activity chat = start(customerServiceChat());
        waitFor(() -> find(root(chat), "平台客服"));

        click(root(chat), "发送");
        assertTrue(JXImManager.Message.getInstance().getMessages(RouteUtil.XP_ORGID).isEmpty());

        EditText input = chat.findViewById(R.id.et_input);
        input.setText("请问什么时候发货");
        click(root(chat), "发送");
        waitFor(() -> find(root(chat), "请问什么时候发货"));
        assertEquals(1, JXImManager.Message.getInstance().getMessages(RouteUtil.XP_ORGID).size());
        assertEquals("", input.getText().toString());
    }

    @Test
    public void groupBuyStartsTheOrderAsAGroup() {
        login("13800000001");
        GroupDetailActivity detail = (GroupDetailActivity) start(
                new Intent(RuntimeEnvironment.getApplication(), GroupDetailActivity.class).putExtra("commonId", 1004));
        android.webkit.WebView web = (android.webkit.WebView) ((ViewGroup) detail.findViewById(R.id.wvContent)).getChildAt(0);
        assertTrue(get(shadowOf(web).getLastLoadedUrl()).contains("我要开团"));

        // the page's "我要开团" button
        detail.navigateToGroupBuy(601, 0, "[{\"goodsId\":100401,\"buyNum\":1}]");
        Intent buy = waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals("BuyStep1Activity", buy.getComponent().getShortClassName().replaceAll(".*\\.", ""));
        assertEquals(1, buy.getIntExtra("isGroup", 0));
        assertEquals(601, buy.getIntExtra("goId", 0));
        assertTrue(ShopBackend.received("/member/buy/step1").get(0).body().contains("isGroup=1"));
    }

    @Test
    public void commissionWithdrawalChecksAmountAndPayPassword() {
        login("13800000001");
        Activity withdraw = start(new Intent(RuntimeEnvironment.getApplication(), CommissionWithdrawActivity.class));
        waitFor(() -> find(root(withdraw), "可提现佣金¥128.50"));
        EditText amount = withdraw.findViewById(R.id.etNum);
        EditText pwd = withdraw.findViewById(R.id.etPwd);

        click(root(withdraw), "申请提现");
        assertEquals("请输入提现金额", ShadowToast.getTextOfLatestToast());
        amount.setText("500");
        click(root(withdraw), "申请提现");
        assertEquals("提现金额不能大于可提现佣金", ShadowToast.getTextOfLatestToast());
        amount.setText("20");
        pwd.setText("000000");
        click(root(withdraw), "申请提现");
        waitFor(() -> "支付密码错误".equals(ShadowToast.getTextOfLatestToast()) ? true : null);
        assertFalse(withdraw.isFinishing());

        pwd.setText("123456");
        click(root(withdraw), "申请提现");
        waitFor(() -> withdraw.isFinishing() ? true : null);
        Activity commission = start(new Intent(RuntimeEnvironment.getApplication(), CommissionActivity.class));
        waitFor(() -> find(root(commission), "可提现佣金¥108.50"));
        click(root(commission), "提现记录");
        waitFor(() -> find(root(commission), "提现¥20.00  审核中"));
    }

    @Test
    public void sellerChatSendsTheTextAndTheGoods() {
        login("13800000001");
        Activity chat = start(new Intent(RuntimeEnvironment.getApplication(), IMDetailsActivity.class)
                .putExtra("sid", 1).putExtra("gid", 1001).putExtra("flag", "details"));
        waitFor(() -> find(root(chat), "您好，优选自营旗舰店客服为您服务"));
        chat.findViewById(R.id.ivSend).performClick();
        assertEquals("请输入消息内容", ShadowToast.getTextOfLatestToast());
        settle();

        EditText input = chat.findViewById(R.id.etInput);
        input.setText("有货吗");
        chat.findViewById(R.id.ivSend).performClick();
        assertEquals("", input.getText().toString());
        waitFor(() -> find(root(chat), "有货吗"));
        settle();
        click(root(chat), "发送商品");
        waitFor(() -> find(root(chat), "product_detail.html?commonId=1001"));
        assertEquals(2, ShopBackend.received("/member/chat/message/send").size());
    }

    // ---------------------------------------------------------------- helpers

    private static String get(String url) {
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void vipInviteCardOpensFromItsButtonWithTheMembersCode() {
        login("13800000001");
        FragmentActivity vipPage = OldHomeJobTest.host(new NewVipFragment());
        vipPage.findViewById(R.id.new_mine_vip_invite_layout).performClick();
        View card = waitFor(() -> shownDialog() == null ? null : find(shownDialog().getWindow().getDecorView(), "“林小满”")).getRootView();
        assertNotNull(find(card, "邀请3人免费注册"));
        assertNotNull(((ImageView) card.findViewById(R.id.vip_qr)).getDrawable());
    }
}
