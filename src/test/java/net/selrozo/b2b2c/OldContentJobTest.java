/*
 * Drives the older content screens under Robolectric through helpers inherited from
 * OldJobTestSupport. Each test logs in where it needs to, then starts a screen by Intent or hosts
 * a fragment in a bare FragmentActivity. It waits for seeded text to render, taps views by their
 * text or id, and then checks toasts, dialogs, started Intents and the requests that
 * ShopBackend.received records. That request log and the application's started-activity queue
 * persist across steps. So some tests snapshot a request count before acting and compare against
 * it afterwards, or take the next Intent from the queue. The live-room tests end by unregistering
 * their activity from the default EventBus.
 */
package net.selrozo.b2b2c;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.tabs.TabLayout;

import com.google.gson.JsonObject;
import com.ypy.eventbus.EventBus;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import com.luck.picture.lib.entity.LocalMedia;

import net.selrozo.b2b2c.android.common.MyShopApplication;
import net.selrozo.b2b2c.android.ui.community.ui.ArticlePageActivity;
import net.selrozo.b2b2c.android.ui.community.ui.ArticleShowActivity;
import net.selrozo.b2b2c.android.ui.community.ui.ExpertHomePage;
import net.selrozo.b2b2c.android.ui.community.ui.ReleaseArticleActivity;
import net.selrozo.b2b2c.android.ui.community.ui.fragment.DraftsFragment;
import net.selrozo.b2b2c.android.ui.community.ui.fragment.ProductionFragment;
import net.selrozo.b2b2c.android.ui.community.video.VideoArticlePlayerActivity;
import net.selrozo.b2b2c.android.ui.good.GoodDetailsActivity;
import net.selrozo.b2b2c.android.ui.good.MaterialGoodsVideoPlayerActivity;
import net.selrozo.b2b2c.android.ui.good.material.bean.MaterialItemBean;
import net.selrozo.b2b2c.android.ui.good.material.dialog.GoodMaterialDetailDialog;
import net.selrozo.b2b2c.android.ui.material.MaterialGroupActivity;
import net.selrozo.b2b2c.android.ui.mine.MineDepositActivity;
import net.selrozo.b2b2c.android.ui.tvlive.NewTVLivingListActivity;
import net.selrozo.b2b2c.android.ui.tag.ActivityTagList;
import net.selrozo.b2b2c.android.ui.tag.bean.FlagBean;
import net.selrozo.b2b2c.newcnr.live.LiveListActivity;
import net.selrozo.b2b2c.newcnr.live.NewTXLiveTVActivity;
import net.selrozo.b2b2c.newcnr.live.TXLiveTVActivity;
import net.selrozo.b2b2c.newcnr.recharge.RechargeActivity;
import net.selrozo.b2b2c.shortvideo.watching.LittleVideoArticleFragment;
import net.selrozo.b2b2c.shortvideo.watching.LittleVideoWatchActivity;
import net.selrozo.b2b2c.shortvideo.watching.ReleaseLittleVideoActivity;
import net.selrozo.b2b2c.newcnr.recharge.RechargeOrderDetail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.backend.OldContentApi;
import standin.backend.Received;
import standin.backend.ShopBackend;

/**
 * The older version's content screens, each started by Intent as their callers start them: an
 * article read, commented on (an empty comment refused) and its author followed; an article
 * published with three pictures that then shows on the author's page; a phone recharge picked and
 * sent to Alipay, whose stand-in leaves the recharge order unpaid; a goods' materials on its detail page.
 */
@RunWith(RobolectricTestRunner.class)
public class OldContentJobTest extends OldJobTestSupport {

    /**
     * Member 13800000001 reads, comments on and follows article 3001. The follow is checked again
     * on a newly started page, so the followed state has to come back from the server and not only
     * from the first page's views.
     */
    @Test
    public void anArticleIsReadCommentedOnAndItsAuthorFollowed() {
        login("13800000001");
        Activity page = start(new Intent(RuntimeEnvironment.getApplication(), ArticlePageActivity.class).putExtra("articleId", 3001));
        waitFor(() -> find(root(page), "一盒坚果吃出好心情"));
        // The seeded comment shows beside the title. The goods card checked next shows the
        // distributor's earning: 49.00 × 10 / 100 = 4.90, written as /赚¥4.90.
        assertNotNull(find(root(page), "已下单，坚果很新鲜！"));
        // its goods card: 每日坚果礼盒 at ¥49.00, the distributor's rate 10
        assertNotNull(find(root(page), "/赚¥4.90"));

        // The comment tab's label carries the count, which reads 评论·2 before the send and must
        // read 评论·3 after it.
        click(root(page), "评论·2");
        // Sending while the input is still empty must be refused with a toast.
        click(root(page), "发送");
        assertEquals("评论内容不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) page.findViewById(R.id.et_input_comment)).setText("周末买来试试");
        click(root(page), "发送");
        // The new comment is looked for only inside the article list, so the still-filled input
        // box holding the same text cannot satisfy the wait.
        waitFor(() -> find(page.findViewById(R.id.rv_article_list), "周末买来试试"));
        assertNotNull(find(root(page), "评论·3"));

        // 已关注 must then appear inside the article list, where the author row is drawn.
        page.findViewById(R.id.ll_add_attention).performClick();
        waitFor(() -> find(page.findViewById(R.id.rv_article_list), "已关注"));
        // A second page for the same article must read the followed state back.
        Activity again = start(new Intent(RuntimeEnvironment.getApplication(), ArticlePageActivity.class).putExtra("articleId", 3001));
        waitFor(() -> find(again.findViewById(R.id.rv_article_list), "已关注"));

        // a related article opens from its title
        RecyclerView list = again.findViewById(R.id.rv_article_list);
        // The related article lies below the visible part of the list, so each poll scrolls 600
        // pixels further and looks again until its title is bound. The found view's text is then
        // what gets clicked.
        click(list, waitFor(() -> {
            list.scrollBy(0, 600);
            return find(list, "收纳箱折叠演示");
        }).getText().toString());
        // 3005 is the related article's id, so the tap opens a different article instead of
        // reopening 3001.
        assertEquals(3005, startedIntent().getIntExtra("articleId", 0));
    }

    /**
     * The first publish attempt, with a title and body but no pictures, is refused. Three
     * generated PNGs are then returned as the picker's result, and the second attempt succeeds.
     */
    @Test
    public void anArticleIsPublishedWithThreePicturesAndShowsInTheAuthorsList() throws Exception {
        login("13800000001");
        ReleaseArticleActivity release = (ReleaseArticleActivity) start(new Intent(RuntimeEnvironment.getApplication(), ReleaseArticleActivity.class));
        ((EditText) release.findViewById(R.id.input_title_text)).setText("厨房收纳三件套");
        ((EditText) release.findViewById(R.id.input_content_text)).setText("挂钩、沥水架和调料盒，小厨房也能收拾得整整齐齐，做饭顺手多了。");
        click(root(release), "发布");
        // A publish with fewer than three pictures gets this toast.
        assertEquals("请添加最少三张图片", ShadowToast.getTextOfLatestToast());

        // the picker ignores a tap within 600 ms of the clock's start: the user looks a second first
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The + cell starts the picture picker. Its Intent is taken off the started-activity queue
        // so the result can be delivered against that same Intent.
        click(root(release), "+");
        Intent picker = waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        ArrayList<LocalMedia> picked = new ArrayList<>();
        for (int i = 1; i <= 3; i++) {
            // Each picture is a real 40 × 30 RGB PNG in a temp file, so the path handed to the
            // screen names an existing image.
            File png = File.createTempFile("kitchen-" + i, ".png");
            BufferedImage img = new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB);
            ImageIO.write(img, "png", png);
            LocalMedia media = LocalMedia.generateLocalMedia(png.getPath(), "image/png");
            media.setRealPath(png.getPath());
            picked.add(media);
        }
        // The media list goes back under extra_result_media, the key from which the release screen
        // takes the picker's result.
        shadowOf(release).receiveResult(picker, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("extra_result_media", picked));
        // settle lets the screen bind the three pictures before 发布 is tapped again.
        settle();
        click(root(release), "发布");
        waitFor(() -> "发布心得成功".equals(ShadowToast.getTextOfLatestToast()));
        // There is one upload request per picture, so three pictures give exactly three calls to
        // the image upload path.
        assertEquals(3, ShopBackend.received("/advertorial/article/image/upload").size());

        // After publishing, the next started screen is the author's page, where the new title must
        // appear.
        Activity home = next();
        waitFor(() -> find(root(home), "厨房收纳三件套"));
    }

    @Test
    public void theReleaseButtonAsksTheAuthorsStateBeforeTheReleaseScreen() {
        login("13800000001");
        Activity show = start(new Intent(RuntimeEnvironment.getApplication(), ArticleShowActivity.class));
        // The tap starts nothing by itself: the check after it expects an empty started-activity
        // queue, because the release screen waits for the identify-state answer.
        show.findViewById(R.id.ll_release).performClick();
        // the seed's author is certified: the release screen opens once the state has come
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        // One tap makes exactly one identify-state request.
        waitFor(() -> ShopBackend.received("/advertorial/author/identify/state").size() == 1);
        Intent next = waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(ReleaseArticleActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aMembersLiveReplaysAndWorksAreListed() {
        login("13800000001");
        // The fragment is committed with commitNow, so its views exist before the wait starts.
        // Member 20002's live replays are listed with their view counts, 1280 and 860.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, DraftsFragment.create("20002")).commitNow();
        waitFor(() -> find(root(host), "1280观看"));
        assertNotNull(find(root(host), "860观看"));

        // A separate host is built for ProductionFragment, and root(works) limits the search to
        // it, so the replay list's texts cannot answer these checks.
        FragmentActivity works = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        works.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, ProductionFragment.create("20001")).commitNow();
        waitFor(() -> find(root(works), "一盒坚果吃出好心情"));
        assertNotNull(find(root(works), "炒锅选购小记"));
    }

    @Test
    public void anAuthorsCollectedMaterialAndArticleOfferToUncollectOnTheirMoreMenu() {
        login("13800000001");
        String token = MyShopApplication.getInstance().getToken();
        // Both collections are made through the backend before the author's page opens, so the
        // page must learn the collected state from its own requests.
        post("/material/collect/add", "token=" + token + "&materialId=7001");
        post("/advertorial/article/collect", "token=" + token + "&articleId=3001");
        // key_of_homepage carries the author's id, 20001, as a String.
        Activity home = start(new Intent(RuntimeEnvironment.getApplication(), ExpertHomePage.class).putExtra("key_of_homepage", "20001"));
        View material = waitFor(() -> find(root(home), "每日坚果礼盒，30袋装，送礼自用都合适。"));
        while (material.findViewById(R.id.iv_more_false) == null) material = (View) material.getParent();
        // The loop above climbed from the description text up to the row view that holds
        // iv_more_false. Clicking it opens that row's more dialog.
        material.findViewById(R.id.iv_more_false).performClick();
        Dialog more = waitFor(OldJobTestSupport::shownDialog);
        // For a collected material, tv_collect offers 取消收藏.
        assertEquals("取消收藏", ((TextView) more.findViewById(R.id.tv_collect)).getText().toString());
        more.dismiss();

        // The 心得 tab switches the page to the author's articles, among them the collected 3001.
        click(root(home), "心得");
        View article = waitFor(() -> find(root(home), "一盒坚果吃出好心情"));
        while (article.findViewById(R.id.iv_more) == null) article = (View) article.getParent();
        // The article row uses iv_more where the material row used iv_more_false.
        article.findViewById(R.id.iv_more).performClick();
        more = waitFor(OldJobTestSupport::shownDialog);
        assertEquals("取消收藏", ((TextView) more.findViewById(R.id.tv_collect)).getText().toString());
    }

    @Test
    public void aSecondArticleSharedFromTheAuthorsPageSharesItsOwnLink() {
        login("13800000001");
        MyShopApplication.getInstance().setMemberVip(1);
        Activity home = start(new Intent(RuntimeEnvironment.getApplication(), ExpertHomePage.class).putExtra("key_of_homepage", "20001"));
        click(root(home), "心得");
        // Both articles are shared in turn by copying their links. Each copy replaces the
        // clipboard's text, so the later check sees only the second article's link.
        for (String title : new String[] {"一盒坚果吃出好心情", "炒锅选购小记"}) {
            View article = waitFor(() -> find(root(home), title));
            while (article.findViewById(R.id.iv_share) == null) article = (View) article.getParent();
            // iv_share is found on the row reached by climbing from the title, so each tap shares
            // that row's article.
            article.findViewById(R.id.iv_share).performClick();
            Dialog share = waitFor(OldJobTestSupport::shownDialog);
            share.findViewById(R.id.tvCopyLink).performClick();
            // Each share dialog is closed before the next article's share button is tapped.
            share.dismiss();
        }
        ClipboardManager clip = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // The second article's id is 3002. The trailing & makes the match end at the id, so a link
        // for 3001, or for a longer id starting with 3002, fails.
        assertTrue(clip.getText().toString(), clip.getText().toString().contains("articleId=3002&"));
    }

    @Test
    public void aPhoneRechargeIsPickedAndItsOrderStaysUnpaid() {
        login("13800000001");
        Activity recharge = start(new Intent(RuntimeEnvironment.getApplication(), RechargeActivity.class));
        // The 50元 option is priced 售价49.75元; seeing that text shows the options have loaded.
        waitFor(() -> find(root(recharge), "售价49.75元"));
        ((EditText) recharge.findViewById(R.id.phone_edit)).setText("13800000001");
        // With a number typed but no face value chosen, 立即支付 is refused with the toast checked
        // next.
        recharge.findViewById(R.id.now_pay).performClick();
        assertEquals("请选择充值面额", ShadowToast.getTextOfLatestToast());

        // Choosing 50元 and paying again opens a confirmation that shows the sale price, ¥49.75,
        // not the face value of 50.
        click(root(recharge), "50元");
        recharge.findViewById(R.id.now_pay).performClick();
        waitFor(() -> find(root(recharge), "立即支付 ¥49.75"));
        // Confirming starts the payment; the wait then expects the toast saying the order stays
        // unpaid.
        recharge.findViewById(R.id.dialog_now_pay).performClick();
        waitFor(() -> "支付宝支付不可用，订单未支付".equals(ShadowToast.getTextOfLatestToast()));

        // The recharge orders are read straight from the backend store. Exactly one must exist,
        // and its ordersId is used to open the detail screen.
        List<JsonObject> orders = OldContentApi.rechargeOrders(ShopBackend.store());
        assertEquals(1, orders.size());
        int ordersId = orders.get(0).get("ordersId").getAsInt();
        // The detail screen takes the order id as an int under the KET_TAG extra.
        Activity detail = start(new Intent(RuntimeEnvironment.getApplication(), RechargeOrderDetail.class).putExtra("KET_TAG", ordersId));
        // An unpaid order shows 待付款, along with the chosen face value and the phone number.
        waitFor(() -> find(root(detail), "待付款"));
        assertNotNull(find(root(detail), "充值面额：50元"));
        assertNotNull(find(root(detail), "电话   13800000001"));
        // The deposit screen's 充值记录 list shows the new order under its number: R followed by the
        // ordersId, so an ordersId of 12 would read R12.
        Activity balance = start(new Intent(RuntimeEnvironment.getApplication(), MineDepositActivity.class));
        click(root(balance), "充值记录");
        waitFor(() -> find(root(balance), "R" + ordersId));
        // the seeded order listed there opens its detail too
        click(root(balance), "R202405150001");
        // Tapping the seeded order starts its detail screen, which shows the same number after
        // 订单编号：.
        Activity seeded = next();
        waitFor(() -> find(root(seeded), "订单编号：R202405150001"));
    }

    @Test
    public void theLiveListOpensARoomAndTheTvGuideShowsTheDaysProgrammes() {
        Activity live = start(new Intent(RuntimeEnvironment.getApplication(), LiveListActivity.class));
        waitFor(() -> find(root(live), "晚八点好物直播"));
        // Tapping the room title starts the room with its id as a String extra, 8001.
        click(root(live), "晚八点好物直播");
        // peek leaves the Intent queued, so the room screen can still be started from it after
        // this check.
        Intent roomIntent = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        assertEquals("8001", roomIntent.getStringExtra("roomId"));
        Activity room = next();
        waitFor(() -> find(root(room), "1280人观看"));

        Activity tv = start(new Intent(RuntimeEnvironment.getApplication(), NewTVLivingListActivity.class));
        waitFor(() -> find(root(tv), "今天"));
        // The guide has two lists: the programme slots in rv_small_list and their goods in
        // rv_big_list.
        ViewGroup programmes = tv.findViewById(R.id.rv_small_list), goods = tv.findViewById(R.id.rv_big_list);
        // Both lists must have laid out children before their screen positions mean anything.
        waitFor(() -> programmes.getChildCount() > 0 && goods.getChildCount() > 0 ? true : null);
        // getLocationOnScreen fills an [x, y] pair. The programme list must lie to the right of
        // the goods list, with the same top.
        int[] big = new int[2], small = new int[2];
        goods.getLocationOnScreen(big);
        programmes.getLocationOnScreen(small);
        assertTrue("the day's programmes stand beside their goods", small[0] > big[0] && small[1] == big[1]);
        ((RecyclerView) programmes).scrollToPosition(0);
        // The programme list is first scrolled back to its start so the 00:00-08:00 slot is bound.
        // Tapping that slot must load its goods, such as 云南普洱熟茶饼.
        click(root(tv), waitFor(() -> find(root(tv), "00:00-08:00")).getText().toString());
        waitFor(() -> find(root(tv), "云南普洱熟茶饼"));
        // a tapped day (two days back) keeps its underline while its programmes scroll
        TabLayout days = tv.findViewById(R.id.tb_date);
        // Selecting tab 1 loads that day's first slot. Its heading is the date in ISO form, then
        // two spaces, then the time range.
        days.getTabAt(1).select();
        waitFor(() -> find(root(tv), java.time.LocalDate.now().minusDays(2) + "  00:00-08:00"));
        // A one-pixel scroll of the goods list runs its scroll handling, which must leave tab 1
        // selected.
        goods.scrollBy(0, 1);
        settle();
        assertTrue("the tapped day stays underlined", days.getTabAt(1).view.isSelected());
    }

    /** A live room recreated as after a rotation still asks for its room's messages and shows its likes. */
    @Test
    public void aLiveRoomRecreatedOnRotationStillAsksForItsMessages() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewTXLiveTVActivity.class).putExtra("roomId", "8001");
        ActivityController<NewTXLiveTVActivity> room = Robolectric.buildActivity(NewTXLiveTVActivity.class, intent).setup();
        waitFor(() -> find(root(room.get()), "1280人观看"));
        // Requests made before recreation are counted first, so the first request after it sits at
        // index asked.
        int asked = ShopBackend.received("/liveRoom/getLiveRoomMessage").size();
        // recreate destroys and rebuilds the activity as a rotation would, and the rebuilt room
        // must read roomId from the same Intent.
        room.recreate();
        waitFor(() -> ShopBackend.received("/liveRoom/getLiveRoomMessage").size() > asked);
        Received last = ShopBackend.received("/liveRoom/getLiveRoomMessage").get(asked);
        // The room id may travel in the query or the form body, so both are searched, and a
        // failure message shows both.
        assertTrue(last.query() + last.body(), (last.query() + last.body()).contains("roomId=8001"));
        // 356 is the like count the rebuilt room must show.
        waitFor(() -> find(root(room.get()), "356"));
        // EventBus.getDefault() is shared by the whole process. The activity is unregistered so it
        // does not stay subscribed into later tests.
        if (EventBus.getDefault().isRegistered(room.get())) EventBus.getDefault().unregister(room.get());
    }

    /** The older live room recreated as after a rotation still asks for its room's goods. */
    @Test
    public void anOlderLiveRoomRecreatedOnRotationStillAsksForItsGoods() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TXLiveTVActivity.class).putExtra("roomId", "8001");
        ActivityController<TXLiveTVActivity> room = Robolectric.buildActivity(TXLiveTVActivity.class, intent).setup();
        // The first goods request is awaited before counting, so the count includes it.
        waitFor(() -> !ShopBackend.received("/liveRoom/getGoodsCommonList").isEmpty());
        int asked = ShopBackend.received("/liveRoom/getGoodsCommonList").size();
        room.recreate();
        // Only a request made after recreation can raise the count.
        waitFor(() -> ShopBackend.received("/liveRoom/getGoodsCommonList").size() > asked);
        Received last = ShopBackend.received("/liveRoom/getGoodsCommonList").get(asked);
        assertTrue(last.query() + last.body(), (last.query() + last.body()).contains("roomId=8001"));
        if (EventBus.getDefault().isRegistered(room.get())) EventBus.getDefault().unregister(room.get());
    }

    /** A tag tapped in the tag list reaches the screen that launched it through getTagObject. */
    @Test
    public void aTagTappedInTheTagListReachesItsCaller() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // launch starts the tag list for a result from host. The Intent and request code it used
        // are read back from the host's shadow.
        ActivityTagList.launch(host);
        ShadowActivity.IntentForResult launched = shadowOf(host).getNextStartedActivityForResult();
        // The tag list is then started from that same Intent.
        Activity tags = start(launched.intent);
        ((EditText) tags.findViewById(R.id.edit_search)).setText("早餐");
        // Typing 早餐 filters the list. The tag shows with a leading #, and is tapped by the text it
        // shows.
        click(root(tags), waitFor(() -> find(root(tags), "#早餐打卡")).getText().toString());
        // getTagObject receives the request code, plus the tag screen's result code and result
        // Intent, as a caller's onActivityResult would get them.
        Object tag = ActivityTagList.getTagObject(launched.requestCode, shadowOf(tags).getResultCode(), shadowOf(tags).getResultIntent());
        assertNotNull("the tapped tag reaches the caller", tag);
        // The tag's name is stored without the # that the list shows.
        assertEquals("早餐打卡", ((FlagBean) tag).getFlagName());
    }

    @Test
    public void theShortVideoFeedOpensTheTappedVideo() {
        login("13800000001");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, LittleVideoArticleFragment.newInstance(null)).commitNow();
        waitFor(() -> find(root(host), "三十秒看懂电动牙刷"));
        assertNotNull(find(root(host), "收纳箱折叠演示"));
        click(root(host), "三十秒看懂电动牙刷");
        // The tap starts LittleVideoWatchActivity with the tapped video's id, 3004. That Intent is
        // then used to build the watch screen directly.
        Intent watch = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LittleVideoWatchActivity.class.getName(), watch.getComponent().getClassName());
        assertEquals(3004, watch.getIntExtra("articleId", 0));
        Activity watching = Robolectric.buildActivity(LittleVideoWatchActivity.class, watch).setup().get();
        waitFor(() -> find(root(watching), "三十秒看懂电动牙刷"));
        // 点赞 and a comment sent from the comment dialog reach the stand-in for this video
        watching.findViewById(R.id.rl_like).performClick();
        waitFor(() -> ShopBackend.received("/advertorial/article/like").size() == 1);
        assertTrue(ShopBackend.received("/advertorial/article/like").get(0).body().contains("articleId=3004"));
        // The comment button opens a dialog that has its own input and send button.
        watching.findViewById(R.id.rl_comment).performClick();
        Dialog comments = waitFor(OldJobTestSupport::shownDialog);
        ((EditText) comments.findViewById(R.id.et_input_comment)).setText("刷得很干净");
        comments.findViewById(R.id.tv_send_comment).performClick();
        waitFor(() -> ShopBackend.received("/advertorial/article/comment/add").size() == 1);
        assertTrue(ShopBackend.received("/advertorial/article/comment/add").get(0).body().contains("articleId=3004"));
    }

    @Test
    public void theReleaseScreenOpenedWithoutAVideoCloses() {
        // No video extra is passed, so the screen finishes during its own start.
        Activity release = start(new Intent(RuntimeEnvironment.getApplication(), ReleaseLittleVideoActivity.class));
        assertTrue(release.isFinishing());
    }

    @Test
    public void theShortVideoCardsAndFeedLoadTheirOwnPictures() {
        // the pictures an earlier case loaded are not taken from memory
        com.bumptech.glide.Glide.tearDown();
        login("13800000001");
        Activity watching = start(new Intent(RuntimeEnvironment.getApplication(), LittleVideoWatchActivity.class).putExtra("articleId", 3004));
        waitFor(() -> find(root(watching), "三十秒看懂电动牙刷"));
        // The watch screen for 3004 fetches its own picture. The check after this shows that
        // 3005's picture is not fetched until the feed is hosted.
        waitFor(() -> !ShopBackend.received("/img/video-3004.png").isEmpty());
        assertTrue(ShopBackend.received("/img/video-3005.png").isEmpty());
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, LittleVideoArticleFragment.newInstance(null)).commitNow();
        waitFor(() -> !ShopBackend.received("/img/video-3005.png").isEmpty());
    }

    @Test
    public void twoCommentsOnAVideoArticleRaiseItsCountByTwo() {
        login("13800000001");
        Activity player = start(new Intent(RuntimeEnvironment.getApplication(), VideoArticlePlayerActivity.class).putExtra("articleId", 3005));
        TextView count = player.findViewById(R.id.tv_video_comment);
        waitFor(() -> find(root(player), "收纳箱折叠演示"));
        // The count is read as a number once the title shows. A reading of 5 here means 7 is
        // expected after the two comments.
        int before = Integer.parseInt(count.getText().toString());
        player.findViewById(R.id.ll_video_comment).performClick();
        Dialog comments = waitFor(OldJobTestSupport::shownDialog);
        for (String comment : new String[]{"折得很快", "正好需要"}) {
            // The request count is taken before each send, so each loop waits for exactly its own
            // new request.
            int sent = ShopBackend.received("/advertorial/article/comment/add").size();
            ((EditText) comments.findViewById(R.id.et_input_comment)).setText(comment);
            comments.findViewById(R.id.tv_send_comment).performClick();
            waitFor(() -> ShopBackend.received("/advertorial/article/comment/add").size() == sent + 1);
            // settle lets the count text update before the next comment or the final check.
            settle();
        }
        assertEquals(String.valueOf(before + 2), count.getText().toString());
    }

    @Test
    public void aMaterialsPicturesAreSharedFromTheMaterialGroup() {
        login("13800000001");
        Activity group = start(new Intent(RuntimeEnvironment.getApplication(), MaterialGroupActivity.class));
        waitFor(() -> find(root(group), "每日坚果礼盒，30袋装，送礼自用都合适。"));
        // 一键发布 starts the share screen with the pictures in the imgList extra, and records a
        // share.
        click(root(group), "一键发布");
        Intent shareIntent = waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        // the material's two pictures and the goods' QR picture the stand-in made
        assertEquals(3, ((List<?>) shareIntent.getSerializableExtra("imgList")).size());
        // Exactly one share-count increase is sent for the one tap.
        assertEquals(1, ShopBackend.received("/material/artificialMaterial/increaseShareNum").size());
        Activity share = next();
        waitFor(() -> find(root(share), "分享"));
    }

    /** The chosen pictures reach the other apps through the chooser as content URIs, as Android 7 and later require. */
    @Test
    public void theChosenMaterialPicturesAreSharedAsContentUris() {
        login("13800000001");
        Activity group = start(new Intent(RuntimeEnvironment.getApplication(), MaterialGroupActivity.class));
        waitFor(() -> find(root(group), "每日坚果礼盒，30袋装，送礼自用都合适。"));
        click(root(group), "一键发布");
        Activity share = next();
        // Storage permissions, a mounted state and an existing Pictures directory are set up
        // before 分享 is tapped, so the pictures can be written to external storage.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        new File(Environment.getExternalStorageDirectory(), "Pictures").mkdirs();
        click(root(share), "分享");
        // The started Intent is the chooser. It wraps the send Intent under EXTRA_INTENT, and that
        // Intent lists the pictures under EXTRA_STREAM.
        Intent chooser = startedIntent();
        List<Uri> pictures = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        assertEquals(3, pictures.size());
        // Each of the three URIs must use the content scheme, not file.
        for (Uri picture : pictures) assertEquals("content", picture.getScheme());
    }

    @Test
    public void aGoodsMaterialsAreListedOnItsDetailPage() {
        Activity detail = start(new Intent(RuntimeEnvironment.getApplication(), GoodDetailsActivity.class)
                .putExtra(GoodDetailsActivity.COMMONID, 1012));
        // The 素材 tab lists goods 1012's materials, among them a video material.
        click(root(detail), "素材");
        waitFor(() -> find(root(detail), "电动牙刷开箱视频。"));
        // a video material goes to the player
        detail.findViewById(R.id.video_layout).performClick();
        assertEquals(MaterialGoodsVideoPlayerActivity.class.getName(), startedIntent().getComponent().getClassName());
    }

    /** A material's goods dialog opened before the player had the goods leads to the goods it fetched itself. */
    @Test
    public void aMaterialsGoodsDialogOpenedWithoutTheGoodsLeadsToThem() {
        FragmentActivity player = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MaterialItemBean material = new MaterialItemBean();
        material.setCommonId(1005);
        // null is passed where the goods would go, so the dialog has only the material's commonId,
        // 1005, from which to fetch them.
        GoodMaterialDetailDialog dialog = new GoodMaterialDetailDialog(player, null, material);
        dialog.show();
        waitFor(() -> find(dialog.getWindow().getDecorView(), "麦饭石不粘炒锅"));
        // tv_save_buy starts the fetched goods' detail page, carrying 1005.
        dialog.findViewById(R.id.tv_save_buy).performClick();
        assertEquals(1005, startedIntent().getIntExtra(GoodDetailsActivity.COMMONID, 0));
    }

    @Test
    public void anUpcomingRoomsReminderTurnsOnAndOffBesideAFollowedAuthor() {
        login("13800000001");
        // A subscription to author 20001 is made through the backend before the list opens.
        post("/advertorial/article/subscribe", "token=" + MyShopApplication.getInstance().getToken() + "&authorId=20001");
        Activity live = start(new Intent(RuntimeEnvironment.getApplication(), LiveListActivity.class));
        waitFor(() -> find(root(live), "+关注"));
        click(root(live), "+关注");
        waitFor(() -> find(root(live), "已关注"));
        RecyclerView list = live.findViewById(R.id.recycle_view);
        // Each poll scrolls 200 pixels until an upcoming room's 订阅 button is bound.
        waitFor(() -> {
            list.scrollBy(0, 200);
            return find(list, "订阅");
        });
        click(root(live), "订阅");
        waitFor(() -> find(root(live), "已订阅"));
        click(root(live), "已订阅");
        // find also matches a text containing 订阅, such as 已订阅, so the wait compares the whole
        // text.
        waitFor(() -> "订阅".equals(find(root(live), "订阅").getText().toString()));
        List<Received> sent = ShopBackend.received("/liveRoom/subscribe");
        // The first subscribe request turns the reminder on with subType=1, and the second turns
        // it off with subType=2, in that order.
        assertTrue(sent.get(0).body().contains("subType=1") && sent.get(1).body().contains("subType=2"));
    }
}
