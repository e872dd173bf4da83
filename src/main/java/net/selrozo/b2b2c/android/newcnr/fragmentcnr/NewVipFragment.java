/*
 * Drives the shop-owner home tab, which shows one of two layouts depending on the member's
 * distributor flag from the member-detail request. The non-VIP layout is a spring scroll view with
 * a web page and a pulsing gift-bag button. The VIP layout is a store dashboard with sales,
 * balance, commission and visitor figures. Each time the tab is resumed or un-hidden, loadIndex
 * re-requests the member state, the shared-material list and the unread-message count. For VIP
 * members the dashboard request then fetches the four QR business cards, and a flag set when they
 * arrive gates the mentor and WeChat buttons. A separate invite flow animates a progress bar and a
 * red-packet marker from invite counts.
 */
package net.selrozo.b2b2c.android.newcnr.fragmentcnr;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.CloseUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.umeng.analytics.MobclickAgent;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.math.BigDecimal;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseFragment;
import net.selrozo.b2b2c.android.bean.GiftGoods;
import net.selrozo.b2b2c.android.bean.ItemData;
import net.selrozo.b2b2c.android.bean.MemberDetail;
import net.selrozo.b2b2c.android.bean.MineVipInviteBean;
import net.selrozo.b2b2c.android.bean.VipInviteCodeBean;
import net.selrozo.b2b2c.android.common.MyShopApplication;
import net.selrozo.b2b2c.android.common.PermissionHelper;
import net.selrozo.b2b2c.android.common.ShopHelper;
import net.selrozo.b2b2c.android.common.http.JsonUtil;
import net.selrozo.b2b2c.android.custom.TToast;
import net.selrozo.b2b2c.android.custom.VipShareCodeDialog;
import net.selrozo.b2b2c.android.custom.dialog.VipCodeDialog;
import net.selrozo.b2b2c.android.newcnr.activitycnr.HomeH5Activity;
import net.selrozo.b2b2c.android.newcnr.activitycnr.MyTeacherCodeActivity;
import net.selrozo.b2b2c.android.newcnr.activitycnr.NoTitleH5Activity;
import net.selrozo.b2b2c.android.newcnr.activitycnr.TeacherCodeActivity;
import net.selrozo.b2b2c.android.newcnr.adaptercnr.VipRcAdapter;
import net.selrozo.b2b2c.android.newcnr.beancnr.GetUserOrTeacherCodeBean;
import net.selrozo.b2b2c.android.newcnr.beancnr.VipDataBean;
import net.selrozo.b2b2c.android.newcnr.modelcnr.usercode.GetUserCodeView;
import net.selrozo.b2b2c.android.newcnr.modelcnr.usercode.UserCodePresenter;
import net.selrozo.b2b2c.android.newcnr.viewcnr.MyRecyclerView;
import net.selrozo.b2b2c.android.newcnr.viewcnr.YScrollView;
import net.selrozo.b2b2c.android.ui.community.bean.RelationIDBean;
import net.selrozo.b2b2c.android.ui.community.ui.CheckedMaterActivity;
import net.selrozo.b2b2c.android.ui.community.ui.ExpertHomePage;
import net.selrozo.b2b2c.android.ui.good.GoodDetailsActivity;
import net.selrozo.b2b2c.android.ui.good.material.ShareMaterialPicActivity;
import net.selrozo.b2b2c.android.ui.good.material.bean.MaterialImageBean;
import net.selrozo.b2b2c.android.ui.good.material.bean.MaterialItemBean;
import net.selrozo.b2b2c.android.ui.good.material.dialog.CopyPopWindow;
import net.selrozo.b2b2c.android.ui.good.material.dialog.DownloadReleaseDialog;
import net.selrozo.b2b2c.android.ui.home.NewVipGiftActivity;
import net.selrozo.b2b2c.android.ui.home.VipHelp;
import net.selrozo.b2b2c.android.ui.home.VipInviteVipListActivity;
import net.selrozo.b2b2c.android.ui.material.MaterialGroupActivity;
import net.selrozo.b2b2c.android.ui.material.MaterialGroupItemAdapter;
import net.selrozo.b2b2c.android.ui.material.PushMaterialPresenter;
import net.selrozo.b2b2c.android.ui.material.bean.GetPushMaterialCategoryListBean;
import net.selrozo.b2b2c.android.ui.material.view.GetMaterialCategoryListView;
import net.selrozo.b2b2c.android.ui.message.ChatListActivity;
import net.selrozo.b2b2c.android.ui.mine.MineDepositActivity;
import net.selrozo.b2b2c.android.ui.mine.PerformanceManager;
import net.selrozo.b2b2c.android.ui.mine.VipList;
import net.selrozo.b2b2c.android.ui.mine.dialog.NoServicerDialog;
import net.selrozo.b2b2c.android.ui.order.vip.VIPOrderListActivity;
import net.selrozo.b2b2c.android.ui.shopkeeper.ShopKeeperActivity;
import net.selrozo.b2b2c.android.url.LXConstanUrl;
import net.selrozo.b2b2c.android.url.WJConstantUrl;
import net.selrozo.b2b2c.android.util.BeanCallback;
import net.selrozo.b2b2c.android.util.CommonUtil;
import net.selrozo.b2b2c.android.util.ConstantUrl;
import net.selrozo.b2b2c.android.util.GlideCircleTransform;
import net.selrozo.b2b2c.android.util.GlideRoundTransform;
import net.selrozo.b2b2c.android.util.Global;
import net.selrozo.b2b2c.android.util.OkHttpUtil;
import net.selrozo.b2b2c.android.widget.MineRainbowTextView;
import net.selrozo.b2b2c.android.xrefresh.utils.LogUtils;
import net.selrozo.b2b2c.jx.model.ExtraInfo;
import net.selrozo.b2b2c.jx.utils.RouteUtil;
import net.selrozo.b2b2c.newcnr.util.ShopkeeperHelper;
import net.selrozo.b2b2c.newcnr.widget.SpringNestedScrollView;

import okhttp3.Call;

public class NewVipFragment extends BaseFragment {

    @BindView(R.id.vip_head_portrait)
    ImageView vipHeadPortrait;
    @BindView(R.id.user_store_name)
    TextView userStoreName;
    @BindView(R.id.user_store_id)
    TextView userStoreId;
    @BindView(R.id.now_sell_money)
    TextView nowSellMoney;
    @BindView(R.id.to_store_management)
    TextView toStoreManagement;
    @BindView(R.id.user_store_order)
    RelativeLayout userStoreOrder;
    @BindView(R.id.user_store_customer)
    RelativeLayout userStoreCustomer;
    @BindView(R.id.user_store_article)
    RelativeLayout userStoreArticle;
    @BindView(R.id.user_store_result)
    RelativeLayout userStoreResult;
    @BindView(R.id.user_store_remain_money)
    TextView userStoreRemainMoney;
    @BindView(R.id.user_store_cumulative_money)
    TextView userStoreCumulativeMoney;
    @BindView(R.id.user_store_wait_money)
    TextView userStoreWaitMoney;
    @BindView(R.id.user_store_who_see_you)
    TextView userStoreWhoSeeYou;
    @BindView(R.id.user_store_teacher)
    RelativeLayout userStoreTeacher;
    @BindView(R.id.user_store_wechat)
    RelativeLayout userStoreWechat;
    @BindView(R.id.user_store_roll)
    YScrollView userStoreScrollView;
    @BindView(R.id.new_vip_game_strategy)
    ImageView newVipGameStrategy;
    @BindView(R.id.new_vip_plus_img)
    ImageView newVipPlusImg;
    @BindView(R.id.new_vip_brand_growth)
    ImageView newVipBrandGrowth;
    @BindView(R.id.image_header)
    CircleImageView imageHeader;
    @BindView(R.id.new_vip_name)
    TextView newVipName;
    @BindView(R.id.new_vip_help)
    View newVipHelp;
    @BindView(R.id.new_vip_root_view)
    View newVipRootView;
    @BindView(R.id.to_sucai_round_text)
    TextView toSucaiRoundText;
    @BindView(R.id.go_to_sucai_round)
    RelativeLayout goToSucaiRound;
    @BindView(R.id.v_hint_menu)
    View vhintMenu;
    @BindView(R.id.customer_icon)
    ImageView customerIcon;
    @BindView(R.id.vip_ivSearch)
    ImageView ivSearch;
    @BindView(R.id.vip_btnClear)
    TextView btnClear;
    @BindView(R.id.bt_back)
    ImageView btnBack;
    @BindView(R.id.vip_sumMoney)
    TextView sumMoney;
    @BindView(R.id.vip_tv_common_title)
    TextView tvCommonTitle;
    @BindView(R.id.vip_right_tv)
    TextView mRightTv;
    @BindView(R.id.vip_rightTvLayout)
    LinearLayout rightTvLayout;
    @BindView(R.id.vip_btn_more)
    ImageButton btnMore;
    @BindView(R.id.vip_rl_more)
    RelativeLayout rlMore;
    @BindView(R.id.mine_vip_progress)
    View mineVipProgress;
    @BindView(R.id.mine_vip_current)
    TextView mineVipCurrent;
    @BindView(R.id.mine_vip_total)
    TextView mineVipTotal;
    @BindView(R.id.mine_vip_price)
    MineRainbowTextView mineVipPrice;
    @BindView(R.id.mine_vip_choke)
    TextView mineVipChoke;
    @BindView(R.id.mine_vip_red_packet_layout_fl)
    FrameLayout mineVipRedPacketLayoutFl;
    @BindView(R.id.mine_vip_red_packet_layout)
    FrameLayout mineVipRedPacketLayout;
    @BindView(R.id.temp_progress_layout)
    FrameLayout tempProgressLayout;
    @BindView(R.id.temp_unit)
    TextView tempUnit;
    @BindView(R.id.mine_vip_info)
    TextView mineVipInfo;
    @BindView(R.id.vip_to_get_money)
    RelativeLayout vipToGetMoney;
    @BindView(R.id.to_invitation_people_list)
    LinearLayout toInvitationPeopleList;
    @BindView(R.id.three_item)
    LinearLayout threeItem;
    @BindView(R.id.line_card)
    View lineCard;
    @BindView(R.id.vip_title_rl)
    RelativeLayout vipTitleRl;
    @BindView(R.id.vip_title_white_rl)
    RelativeLayout vipTitleWhiteRl;
    @BindView(R.id.head_img_rl)
    RelativeLayout headImgRl;
    @BindView(R.id.shopkeeper_order)
    TextView shopkeeperOrder;
    @BindView(R.id.vip_customer_count)
    TextView VipVisitorCount;
    @BindView(R.id.order_icon)
    ImageView orderIcon;
    @BindView(R.id.article_icon)
    ImageView articleIcon;
    @BindView(R.id.results_icon)
    ImageView resultsIcon;
    @BindView(R.id.teacher_icon)
    ImageView teacherIcon;
    @BindView(R.id.wechat_icon)
    ImageView wechatIcon;
    @BindView(R.id.all_test_right)
    ImageView allTestRight;
    @BindView(R.id.see_better_self_rl)
    RelativeLayout seeBetterSelfRl;
    @BindView(R.id.wait_money)
    TextView waitMoney;
    @BindView(R.id.send_best_sucai_people_num)
    TextView sendBestSucaiPeopleNum;
    @BindView(R.id.best_sucai_head_img1)
    ImageView bestSucaiHeadImg1;
    @BindView(R.id.best_sucai_head_img2)
    ImageView bestSucaiHeadImg2;
    @BindView(R.id.best_sucai_head_img3)
    ImageView bestSucaiHeadImg3;
    @BindView(R.id.best_sucai_head_img4)
    ImageView bestSucaiHeadImg4;
    @BindView(R.id.best_sucai_head_fl1)
    FrameLayout bestSucaiHeadFl1;
    @BindView(R.id.best_sucai_head_fl2)
    FrameLayout bestSucaiHeadFl2;
    @BindView(R.id.best_sucai_head_fl3)
    FrameLayout bestSucaiHeadFl3;
    @BindView(R.id.best_sucai_head_fl4)
    FrameLayout bestSucaiHeadFl4;
    @BindView(R.id.send_best_sucai_people)
    LinearLayout sendBestSucaiPeople;
    @BindView(R.id.send_best_sucai_people_head)
    RelativeLayout sendBestSucaiPeopleHead;
    @BindView(R.id.best_sucai_recycle_view)
    RecyclerView bestSendSucaiRecycleview;
    @BindView(R.id.best_material_title_rl)
    RelativeLayout bestMaterialTitleRl;
    @BindView(R.id.vip_my_recyclerview)
    MyRecyclerView vipMyRecyclerview;
    @BindView(R.id.today_best_sucai)
    TextView todayBestSucai;
    @BindView(R.id.today_best_sucai_title)
    RelativeLayout todayBestSucaiTitle;
    @BindView(R.id.vip_get_vip_msg)
    ImageView getVipMsg;
    @BindView(R.id.vip_get_vip_service)
    ImageView getVipService;
    @BindView(R.id.opne_store_banner)
    ImageView openStoreBanner;
    @BindView(R.id.top_view_layout)
    RelativeLayout topViewLayout;
    @BindView(R.id.top_top_img_bg)
    ImageView topTopImgBg;
    @BindView(R.id.card_money)
    TextView cardMoney;
    @BindView(R.id.new_tv_open_gift_bag)
    ImageView newTvOpenGiftBag;
    @BindView(R.id.vip_slogan_app)
    ImageView sloganApp;
    @BindView(R.id.new_mine_vip_invite_layout)
    LinearLayout llVipManager;
    @BindView(R.id.top_bg)
    View topBg;
    @BindView(R.id.vip_get_vip_msg_balck)
    ImageView getVipMsgBalck;
    @BindView(R.id.vip_get_vip_service_balck)
    ImageView getVipServiceBalck;
    @BindView(R.id.head_rl)
    RelativeLayout rlHeader;
    @BindView(R.id.new_nsvvipno)
    SpringNestedScrollView newNsvvipno;

    @BindView(R.id.get_vip_teacher_ll)
    LinearLayout mGetVipTeacherLl;
    @BindView(R.id.get_vip_teacher)
    ImageView mGetVipTeacher;
    @BindView(R.id.get_vip_teacher_balck)
    ImageView mGetVipTeacherBalck;
    @BindView(R.id.get_vip_teacher_black_ll)
    LinearLayout mGetVipTeacherBlackLl;
    @BindView(R.id.get_vip_teacher_text)
    TextView mGetVipTeacherText;
    @BindView(R.id.get_vip_teacher_balck_text)
    TextView mGetVipTeacherBalckText;

    @BindView(R.id.get_vip_msg_ll)
    LinearLayout getVipMsgLl;
    @BindView(R.id.get_vip_service_ll)
    LinearLayout getVipServiceLl;

    @BindView(R.id.get_vip_msg_black_ll)
    LinearLayout getVipMsgBalckLl;
    @BindView(R.id.get_vip_service_black_ll)
    LinearLayout getVipServiceBlackLl;

    @BindView(R.id.get_vip_msg_text)
    TextView getVipMsgText;
    @BindView(R.id.get_vip_service_text)
    TextView getVipServiceText;
    @BindView(R.id.get_vip_msg_balck_text)
    TextView getVipMsgBalckText;
    @BindView(R.id.get_vip_service_balck_text)
    TextView getVipServiceBalckText;

    ImageView baseIvShare;
    ImageView invitationBuyButton;
    ImageView invitationVipButton;
    TextView nowSellMoneyTitle;
    RelativeLayout starSchoolAll;
    RelativeLayout storeMessageCard;
    View vipContentMainLayout;

    private NoServicerDialog mNoServicerDialog;

    private ScaleAnimation mScaleAnimation;

    private Unbinder mUnbinder;

    private DownloadReleaseDialog mDownloadReleaseDialog;

    private PushMaterialPresenter mGetMaterialCategoryListPresenter;

    private CopyPopWindow mCopyPopWindow;

    //0 隐藏 1 显示
    private int haveTitle = 0;


    //刷新
    private boolean isRefresh = false;

    /**
     * Root view inflated in onCreateView and returned to the framework; ButterKnife binds against
     * it.
     */
    private View inflate;

    /**
     * img, name and url are parallel lists: index i in each describes the same card in the
     * horizontal learning strip. The empty braces make anonymous ArrayList subclasses, which
     * behave as plain lists here.
     */
    private List<Integer> img = new ArrayList<Integer>() {
    };
    private List<String> name = new ArrayList<String>() {
    };
    private List<String> url = new ArrayList<String>() {
    };

    /**
     * Created in initListener; geiVipCode sends its request, and the answer fills the four QR card
     * strings below.
     */
    private UserCodePresenter mUserCodePresenter;
    /**
     * Becomes true at the end of a QR-card success callback; until then the mentor and WeChat
     * buttons in onViewClicked do nothing.
     */
    private boolean isSuccess = false;
    /**
     * WeChat numbers taken from the QR-card response, or "-1" when the response leaves one empty;
     * chargeWeixinNumber is what the copy button in the code dialog puts on the clipboard.
     */
    private String vipWeixinNumber, superiorWeixinNumber, zenronexWeixinNumber, chargeWeixinNumber;
    /**
     * Each holds "imageUrl,height,width,weixinNumber" joined by commas, or "-1,-1,-1,-1" when that
     * card is absent, and is passed as-is to the teacher-code activities.
     */
    private String vipQRQrCardImgUrl, superiorQRQrCardImgUrl, zenronexQRQrCardImgUrl, chargeQRQrCardImgUrl;
    private WebView vipWebView;
    /**
     * Store name from the VIP dashboard request; used as the code dialog title and as the
     * "membername" extra, so it is null until that request has succeeded.
     */
    private String memberName;

    /**
     * The no-argument Handler binds to the looper of the thread that builds the fragment, so
     * handleMessage runs on the main thread even though savePicture posts from a worker thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // 111 is the what-code savePicture sends after the PNG is written; any other code is
            // ignored.
            if (msg.what == 111) {
                TToast.showShort(context, "图片保存成功！");
            }
        }
    };


    /**
     * ButterKnife.bind must run before any bound field is touched, which is why the title text and
     * back button are set only after it; the returned Unbinder is released in onDestroyView.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        inflate = inflater.inflate(R.layout.fragment_new_vip_home, container, false);
        application = MyShopApplication.getInstance();
        mUnbinder = ButterKnife.bind(this, inflate);
        tvCommonTitle.setText("");
        btnBack.setVisibility(View.GONE);
        return inflate;
    }

    /**
     * Runs once per view creation, before onResume, so the presenters and the adapter that
     * loadIndex depends on are ready by the first resume.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        MobclickAgent.onEvent(context, "Shopowner_page");
        // The three lists are fields that outlive a destroyed view; clearing them first stops a
        // recreated view from showing each card twice.
        img.clear();
        name.clear();
        url.clear();
        // Five drawables, five titles and five paths, added in the same order so each index lines
        // up across the three lists.
        img.add(R.drawable.good_morning);
        img.add(R.drawable.new_student);
        img.add(R.drawable.shop_owner_upgrade);
        img.add(R.drawable.shop_owner_stores);
        img.add(R.drawable.xiaopin_headlines);

        name.add("早晚安语");
        name.add("新手学堂");
        name.add("店主进阶");
        name.add("店主故事");
        name.add("央广购物头条");

        // Relative H5 paths; VipRcAdapter receives them with the matching image and title.
        url.add("/share/html/starSchool/good_word.html");
        url.add("/share/html/starSchool/list.html?type=1");
        url.add("/share/html/starSchool/list.html?type=2");
        url.add("/share/html/starSchool/list.html?type=3");
        url.add("/share/html/starSchool/list.html?type=4");

        initListener();
        initView();
    }

    /**
     * Builds the two lists: a horizontal strip of the five learning cards and a vertical list of
     * shared materials whose adapter the material presenter callback later fills.
     */
    private void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        vipMyRecyclerview.setLayoutManager(linearLayoutManager);
        VipRcAdapter vipRcAdapter = new VipRcAdapter(context);
        vipRcAdapter.setData(img, name, url);
        vipMyRecyclerview.setAdapter(vipRcAdapter);

        // Vertical scrolling is switched off so the material list does not scroll on its own and
        // vertical drags go to the enclosing scroll view.
        final LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        bestSendSucaiRecycleview.setLayoutManager(linearLayoutManager1);
        mMaterialGroupItemAdapter = new MaterialGroupItemAdapter(getActivity());
        bestSendSucaiRecycleview.setAdapter(mMaterialGroupItemAdapter);
        mMaterialGroupItemAdapter.setOnMaterialItemMoreClickListener(new MaterialGroupItemAdapter.OnMaterialItemMoreClickListener() {
            @Override
            public void clickOneStepRelease(int itemPosition, List<MaterialImageBean> sendImgList) {
                Intent intent = new Intent(context, ShareMaterialPicActivity.class);
                for (MaterialImageBean bean : sendImgList) {
                    bean.setCheckState(0);
                }
                intent.putExtra("imgList", (Serializable) sendImgList);
                startActivity(intent);
            }

            @Override
            public void clickDownLoadRelease(boolean isRelatedGoods) {
                if (isRelatedGoods) {
                    if (mDownloadReleaseDialog == null) {
                        mDownloadReleaseDialog = new DownloadReleaseDialog(getActivity());
                    }
                    mDownloadReleaseDialog.show();
                } else {
                    TToast.showShort(context, "该素材关联的商品找不到了");
                }
            }

            @Override
            public void longClickCopy(View view, String content) {
                // A new popup is built on every long press, and the field keeps only the most
                // recent one.
                mCopyPopWindow = new CopyPopWindow(getActivity(), content);
                int[] location = new int[2];
                view.getLocationOnScreen(location);
                // Gravity.NO_GRAVITY with the view's screen coordinates puts the popup's top-left
                // corner at the pressed view's top-left corner.
                mCopyPopWindow.showAtLocation(view, Gravity.NO_GRAVITY, location[0], location[1]);
            }
        });
    }

    private void resetValue() {
        // Puts the superior, zenronex and charge card strings back to the "-1,-1,-1,-1"
        // placeholder; called when the code request fails or arrives after the activity is gone.
        superiorQRQrCardImgUrl = "-1,-1,-1,-1";
        zenronexQRQrCardImgUrl = "-1,-1,-1,-1";
        chargeQRQrCardImgUrl = "-1,-1,-1,-1";
    }


    @Override
    public void onResume() {
        super.onResume();
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        loadIndex();
        scrollToTop();
    }

    private void initVipData() {
        // Besides the activity check, newNsvvipno is checked because it is a bound view and is
        // null after unbind.
        if (getActivity() == null || getActivity().isFinishing() || newNsvvipno == null) {
            return;
        }
        if (!isAdded()) {
            return;
        }
        // dp10 is cached once and later offsets the unit label in moveRedPacket; at density 3 it
        // is 30 px.
        if (dp10 == 0) {
            dp10 = SizeUtils.dp2px(10);
        }
        // Copies the spring scroll view's over-scroll offset onto vipContentMainLayout whenever
        // that field is set, so the content follows the stretch.
        newNsvvipno.setOnTouchListenerA(new SpringNestedScrollView.OnTouchListenerA() {
            @Override
            public void getTranslationY(int mY) {
                if (null != vipContentMainLayout) {
                    vipContentMainLayout.setTranslationY(mY);
                }
            }
        });
        Glide.with(this).load(R.mipmap.game_strategy)
                .into(newVipGameStrategy);
        Glide.with(this).load(R.mipmap.plus_img)
                .into(newVipPlusImg);
        Glide.with(this).load(R.mipmap.brand_growth)
                .into(newVipBrandGrowth);
        Glide.with(this).load(R.mipmap.vip_red_bg)
                .into(topTopImgBg);
        Glide.with(this).load(R.mipmap.open_store_banner)
                .into(openStoreBanner);
        Glide.with(this).load(R.mipmap.slogan_app)
                .into(sloganApp);
        // Fills the avatar and name first, then starts the invite-progress request.
        initUserInfo();
        refreshVipData();
    }

    private void initUserInfo() {
        // The application reference is set in onCreateView; without it the header stays as it was.
        if (application == null) {
            return;
        }
        Glide.with(this).load(application.getAvatar()).into(imageHeader);
        // String.valueOf turns a null user name into the text "null".
        newVipName.setText(String.valueOf(application.getUserName()));
    }

    @OnClick({R.id.new_vip_help, R.id.new_vip_list,
            R.id.open_store_banner, R.id.new_mine_vip_invite_layout})
    public void onNewClickListener(View v) {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        // The open-store banner, help, invite list and invite-code entries share this handler;
        // other ids fall through to default and do nothing.
        switch (v.getId()) {
            case R.id.open_store_banner:
                // A superior id of 0 means no upstream is known locally, so the relation endpoint
                // is asked for an emcee id before the share page can open; with a known superior
                // the share page opens directly.
                if (application.getSuperorId() == 0) {
                    Map<String, String> map = new HashMap<>();
                    map.put("memberId", application.getMemberID());
                    OkHttpUtil.postAsyn(context, WJConstantUrl.URL_GETRELATION, new BeanCallback<String>() {
                                @Override
                                public void onResponse(String result, int id) {
                                    // The response can arrive after the user has left, so the
                                    // fragment's activity is checked before anything starts.
                                    if (getActivity() == null || getActivity().isFinishing()) {
                                        return;
                                    }
                                    if (result.isEmpty() || result.equals("")) {
                                        return;
                                    }
                                    RelationIDBean relationIDBean = new Gson().fromJson(result, RelationIDBean.class);
                                    if (relationIDBean == null) {
                                        return;
                                    }
                                    RelationIDBean.DatasBean datas = relationIDBean.getDatas();
                                    if (datas == null) {
                                        return;
                                    }
                                    int emceeId = datas.getEmceeId();
                                    // Emcee id 0 sends the user to pick one in
                                    // CheckedMaterActivity. Any other id is saved on the
                                    // application and the share page opens, its path and suffix
                                    // passed together as one comma-joined "url" extra.
                                    if (emceeId == 0) {
                                        Intent intent = new Intent(context, CheckedMaterActivity.class);
                                        startActivity(intent);
                                    } else {
                                        application.setCheckedMasterId(emceeId);
                                        Intent intent = new Intent(context, HomeH5Activity.class);
                                        intent.putExtra("url", ConstantUrl.URL_WAP
                                                + "/share/html/vip_share/common_share.html,精选赠品");
                                        startActivity(intent);
                                    }
                                }

                                @Override
                                public void response(String result) {
                                }
                            }

                            , map);
                } else {
                    Intent intent = new Intent(context, HomeH5Activity.class);
                    intent.putExtra("url", ConstantUrl.URL_WAP
                            + "/share/html/vip_share/common_share.html,精选赠品");
                    startActivity(intent);
                }
                break;
            case R.id.new_vip_help:
                Intent vipHelpIntent = new Intent(context, VipHelp.class);
                vipHelpIntent.putExtra("url", "https://special.mall.example/2019/vipHelp/vipHelp.html");
                startActivity(vipHelpIntent);
                break;
            case R.id.new_vip_list:
                Intent vipListIntent = new Intent(context, VipInviteVipListActivity.class);
                startActivity(vipListIntent);
                break;
            case R.id.new_mine_vip_invite_layout:
                createVipInviteVipImgCode();
                break;
            default:
                break;
        }
    }

    private void refreshVipData() {
        // The invite block is hidden first so old numbers do not show while the request is
        // pending; it becomes visible again only when the response allows it.
        if (newVipRootView.getVisibility() == View.VISIBLE) {
            newVipRootView.setVisibility(View.GONE);
        }
        if (getActivity() == null || getActivity().isFinishing() || !isAdded()) {
            return;
        }
        // Without a login nothing is requested and the block stays hidden.
        if (!ShopHelper.isLogin()) {
            return;
        }
        // While the fly-in animation is still pending, the red packet is put back at x = 0 so the
        // next slide starts from the left end of the track.
        if (isRedPacketOpenAnim) {
            mineVipRedPacketLayout.setTranslationX(0);
        }
        Map<String, String> param = new HashMap<>();
        param.put("token", application.getToken());
        OkHttpUtil.postAsyn(context, LXConstanUrl.POST_URL_INVITE_INFO, new BeanCallback<String>() {
            @Override
            public void response(String result) {
                // Checked again inside the callback because the fragment may have been detached
                // while the request was in flight.
                if (getActivity() == null || getActivity().isFinishing() || !isAdded()) {
                    return;
                }
                MineVipInviteBean mineVipInviteBean = (MineVipInviteBean) JsonUtil.toBean(result, new TypeToken<MineVipInviteBean>() {
                }.getType());
                try {
                    if (mineVipInviteBean != null) {
                        // topBg starts invisible in this flow and is shown once any parsed
                        // response arrives.
                        if (topBg.getVisibility() == View.INVISIBLE) {
                            topBg.setVisibility(View.VISIBLE);
                        }
                        // The block is skipped when the activity is closed (isOpen 0) or has no
                        // target (total 0). Only a closed activity collapses the block and shrinks
                        // topBg to 144 dp; a zero total just returns, which also keeps the
                        // division by the total in startVipProgress from running.
                        boolean goneVip = mineVipInviteBean.getIsOpen() == 0 || mineVipInviteBean.getInviteTotalCount() == 0;
                        if (!goneVip) {
                            if (newVipRootView.getVisibility() == View.GONE) {
                                newVipRootView.setVisibility(View.VISIBLE);
                            }
                            newVipHelp.setVisibility(View.VISIBLE);
                        }
                        if (goneVip) {
                            // 只有活动未开启时才隐藏邀请区域
                            if (mineVipInviteBean.getIsOpen() == 0) {
                                newVipRootView.setVisibility(View.GONE);
                                topBg.getLayoutParams().height = SizeUtils.dp2px(144);
                                topBg.requestLayout();
                                newVipHelp.setVisibility(View.GONE);
                            }
                            return;
                        }
                        // Labels show raw counts with a VIP suffix; the price label shows the
                        // coupon price followed by the currency unit.
                        mineVipCurrent.setText(String.format("%sVIP", mineVipInviteBean.getInviteCount()));
                        mineVipTotal.setText(String.format("%sVIP", mineVipInviteBean.getInviteTotalCount()));
                        mineVipPrice.setText(String.format("%s元", mineVipInviteBean.getCouponGiftsPrice()));
                        // Remaining invites needed, never negative: invited 3 of 10 gives 7, while
                        // invited 12 of 10 gives -2, clamped to 0.
                        int sub = mineVipInviteBean.getInviteTotalCount() - mineVipInviteBean.getInviteCount();
                        sub = sub < 0 ? 0 : sub;
                        // Html.fromHtml lets the remaining count be colored inside an otherwise
                        // plain sentence.
                        mineVipInfo.setText(Html.fromHtml("已邀请" + mineVipInviteBean.getInviteCount() + "人，还差<font color='#CA7F29'>" + sub + "VIP</font>成为店主"));
                        ViewGroup.MarginLayoutParams tempLayoutParams = (ViewGroup.MarginLayoutParams) tempProgressLayout.getLayoutParams();
                        // The red packet is hidden when no coupon threshold is set or the coupon
                        // price is "0", null or empty. A null price fails the "0" comparison and
                        // is caught by TextUtils.isEmpty.
                        if (mineVipInviteBean.getInviteSendCouponCount() == 0 || "0".equals(mineVipInviteBean.getCouponGiftsPrice()) || TextUtils.isEmpty(mineVipInviteBean.getCouponGiftsPrice())) {
                            mineVipChoke.setVisibility(View.GONE);
                            mineVipRedPacketLayout.setVisibility(View.GONE);
                            mineVipRedPacketLayoutFl.setVisibility(View.GONE);
                            tempLayoutParams.topMargin = SizeUtils.dp2px(15);
                            // With the packet hidden, the fly-in flag is re-armed so the next time
                            // the packet appears it animates in again; the progress bar also moves
                            // down to a 15 dp top margin instead of 3 dp.
                            isRedPacketOpenAnim = true;
                        } else {
                            tempLayoutParams.topMargin = SizeUtils.dp2px(3);
                            mineVipChoke.setVisibility(View.VISIBLE);
                            mineVipRedPacketLayout.setVisibility(View.VISIBLE);
                            mineVipRedPacketLayoutFl.setVisibility(View.VISIBLE);
                        }
                        // The layout params are written back so the margin change takes effect.
                        tempProgressLayout.setLayoutParams(tempLayoutParams);
                        mineVipChoke.setText(String.format("%sVIP", mineVipInviteBean.getInviteSendCouponCount()));
                        // The counts are passed as floats so startVipProgress can divide them
                        // without integer truncation.
                        startVipProgress(mineVipInviteBean.getInviteCount(), mineVipInviteBean.getInviteTotalCount(), mineVipInviteBean.getInviteSendCouponCount());
                    }
                } catch (Exception e) {
                }
            }
        }, param);
    }

    private void createVipInviteVipImgCode() {
        // The loading dialog is dismissed in both the response and the fail callbacks.
        showLoadingDialog(context);
        MobclickAgent.onEvent(context, "Personal_invite_btn");
        Map<String, String> params = new HashMap<>();
        params.put("token", application.getToken());
        OkHttpUtil.postAsyn(context, LXConstanUrl.POST_URL_INVITE_VIP_CODE, new BeanCallback<String>() {
                    @Override
                    public void response(String result) {
                        if (getActivity() == null || getActivity().isFinishing()) {
                            return;
                        }
                        dissMissLoadingDialog();
                        VipInviteCodeBean vipInviteCodeBean = (VipInviteCodeBean) JsonUtil.toBean(result, new TypeToken<VipInviteCodeBean>() {
                        }.getType());
                        // A null bean, from an empty or unparsable body, leaves the screen with no
                        // dialog.
                        if (vipInviteCodeBean != null) {
                            VipShareCodeDialog vipShareCodeDialog = new VipShareCodeDialog(context);
                            Window window = vipShareCodeDialog.getWindow();
                            if (window != null) {
                                window.setFlags(4, 4);
                            }
                            // The dialog is shown first and then handed the parsed bean to render
                            // the share image.
                            vipShareCodeDialog.show();
                            vipShareCodeDialog.showImage(vipInviteCodeBean);
                        }
                    }

                    @Override
                    public void fail(String errorMsg) {
                        super.fail(errorMsg);
                        dissMissLoadingDialog();
                    }
                }
                , params);
    }

    /**
     * isRedPacketRunning blocks a second progress animation while one runs; oldWidth is where the
     * bar ended last time, so the next animation starts there; progressWidth is the bar track
     * width in px, computed once.
     */
    private boolean isRedPacketRunning;
    private int oldWidth, dp10;
    private int progressWidth;

    private void startVipProgress(float progress, float max, float sendCoupon) {
        // A zero total only shows a toast, since every ratio below divides by it.
        if (max == 0) {
            TToast.showShort(context, "邀请总数量不可为0");
            return;
        }
        // A call arriving while the bar is still animating is dropped, not queued; the flag clears
        // in onAnimationEnd.
        if (isRedPacketRunning) {
            return;
        }
        isRedPacketRunning = true;
        // progress becomes invited/total clamped to 0..1: 3 of 10 gives 0.3, 12 of 10 gives 1.
        progress = progress / max;
        if (progress > 1) {
            progress = 1;
        } else if (progress < 0) {
            progress = 0;
        }
        if (progressWidth == 0) {
            // Track width is the screen width minus 136 dp: 1080 px at density 3 gives 1080 - 408
            // = 672 px. It is cached after the first call, so later calls reuse that first screen
            // width.
            progressWidth = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(136);
        }
        // The coupon ratio is not clamped: a coupon threshold of 5 of 10 gives 0.5, so 336 px on a
        // 672 px track, while a threshold above the total places the marker past the end of the
        // track.
        float coupon = sendCoupon / max;
        // Width targets in px, truncated: 672 × 0.3 = 201.6 becomes 201.
        final int gotoCurrent = (int) (progressWidth * progress);
        final int gotoCoupon = (int) (progressWidth * coupon);
        ValueAnimator valueAnimator = ValueAnimator.ofInt(oldWidth, gotoCurrent);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Animation frames that arrive after the activity has gone are skipped instead of
                // resizing a detached view.
                if (getActivity() == null) {
                    return;
                }
                if (getActivity().isFinishing()) {
                    return;
                }
                mineVipProgress.getLayoutParams().width = (int) animation.getAnimatedValue();
                mineVipProgress.requestLayout();
            }
        });
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // The end position is saved before the flag clears, so the next call animates from
                // 201 px and not from zero; the red packet moves only after the bar has finished.
                oldWidth = gotoCurrent;
                isRedPacketRunning = false;
                moveRedPacket(gotoCoupon);
            }
        });
        // The bar waits 300 ms, then grows over 500 ms, so the packet starts moving about 800 ms
        // after the call.
        valueAnimator.setStartDelay(300);
        valueAnimator.setDuration(500);
        valueAnimator.start();
    }

    /**
     * True means the next moveRedPacket plays the full fly-in; it is cleared after one run and
     * re-armed when the packet is hidden.
     */
    private boolean isRedPacketOpenAnim = true;

    private void moveRedPacket(int translationX) {
        try {
            if (getActivity() == null || getActivity().isFinishing()) {
                return;
            }
            if (mineVipChoke == null) {
                return;
            }
            // The count label is centered over the target x: target 336 px with a 60 px label
            // gives 306 px. Before layout the width is 0 and no centering is applied.
            int measuredWidth = mineVipChoke.getWidth();
            mineVipChoke.setTranslationX(translationX - (measuredWidth == 0 ? 0 : measuredWidth / 2));
            // The unit label sits 10 dp to the right of the count label's start: 306 + 30 = 336 px
            // at density 3.
            tempUnit.setTranslationX(mineVipChoke.getTranslationX() + dp10);
            if (isRedPacketOpenAnim) {
                isRedPacketOpenAnim = false;
                // Fly-in timeline: 0-300 ms tilt to 15 degrees, 300-1000 ms slide to the target x,
                // 1000-1300 ms tilt back. In that last window the count label fades in and rises 5
                // dp, and the unit label fades in.
                ObjectAnimator.ofFloat(mineVipRedPacketLayout, "rotation", 0, 15).setDuration(300).start();
                ObjectAnimator rl = ObjectAnimator.ofFloat(mineVipRedPacketLayout, "translationX", 0, translationX);
                rl.setStartDelay(300);
                rl.setDuration(700).start();
                ObjectAnimator rotationBack = ObjectAnimator.ofFloat(mineVipRedPacketLayout, "rotation", 15, 0);
                rotationBack.setStartDelay(1000);
                rotationBack.setDuration(300).start();
                ObjectAnimator choke = ObjectAnimator.ofFloat(mineVipChoke, "alpha", 0, 1);
                choke.setStartDelay(1000);
                choke.setDuration(300).start();
                ObjectAnimator chokeTranslation = ObjectAnimator.ofFloat(mineVipChoke, "translationY", SizeUtils.dp2px(5), 0);
                chokeTranslation.setStartDelay(1000);
                chokeTranslation.setDuration(300).start();
                ObjectAnimator tempAnimator = ObjectAnimator.ofFloat(tempUnit, "alpha", 0, 1);
                tempAnimator.setStartDelay(1000);
                tempAnimator.setDuration(300).start();
            } else {
                // After the first run the packet jumps to the new x without animation and the
                // count label is made fully opaque at once.
                mineVipRedPacketLayout.setTranslationX(translationX);
                mineVipChoke.setAlpha(1);
            }
        } catch (Exception e) {

        }
    }

    /**
     * 初始化webView
     */
    private void initWebView() {
        // The WebView is looked up from getView() rather than bound, so this works only while the
        // fragment has a view; getView() is null before onCreateView and after onDestroyView.
        vipWebView = (WebView) getView().findViewById(R.id.vip_webview);
        vipWebView.loadUrl(ConstantUrl.URL_WAP + "/tmpl/vipApp.html?memberId=12");
        // 设置WebView属性，能够执行Javascript脚本
        WebSettings webSettings = vipWebView.getSettings();
        vipWebView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TToast.showShort(getActivity(), "");
            }
        });
        // 关闭缩放
        webSettings.setSupportZoom(false);
        // 不显示缩放工具
        webSettings.setBuiltInZoomControls(false);
        webSettings.setDisplayZoomControls(false);
        // Wide viewport plus overview mode lay the page out at its own viewport width and scale it
        // to fit the screen width.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setJavaScriptEnabled(true);
        // 不使用缓存
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

    }


    private void loadIndex() {
        // Focus is requested even in touch mode, so the title bar holds focus when the page
        // reloads.
        if (vipTitleRl != null) {
            vipTitleRl.setFocusable(true);
            vipTitleRl.requestFocus();
            vipTitleRl.setFocusableInTouchMode(true);
            vipTitleRl.requestFocusFromTouch();
        }
        // Three independent requests follow: member state, which decides the layout, the shared
        // materials, and the unread count; their callbacks can arrive in any order.
        scrollToTop();
        initVipState();
        initBestMaterial();
        postUnreadMessageCount(context);
    }

    private void initBestMaterial() {
        // The presenter is created in initListener; its answer arrives in
        // getMaterialCategoryListSuccess or getMaterialCategoryListFail there.
        mGetMaterialCategoryListPresenter.getMaterialCategoryList(context, application.getToken(), "1", "1");
    }


    /**
     * The material list handed to the adapter. It is cleared and then replaced by the latest
     * response's list object.
     */
    private List<MaterialItemBean> mArtificialMaterialList = new ArrayList<>();
    private MaterialGroupItemAdapter mMaterialGroupItemAdapter;
    /**
     * State codes for showStateLayout; only their being distinct matters.
     */
    private int HAS_DATE = 1003;
    private int EMPTY_DATA = 1004;
    private int REQUEST_ERROR = 1005;

    private void showStateLayout(int state) {
        // Bound views are nulled by unbind, so a presenter callback arriving after onDestroyView
        // ends here without touching them.
        if (bestMaterialTitleRl == null || bestSendSucaiRecycleview == null || goToSucaiRound == null
                || seeBetterSelfRl == null) {
            return;
        }
        // Data shows the four material-section views; empty data and request errors hide the same
        // four; any other code changes nothing.
        if (state == HAS_DATE) {
            bestMaterialTitleRl.setVisibility(View.VISIBLE);
            bestSendSucaiRecycleview.setVisibility(View.VISIBLE);
            goToSucaiRound.setVisibility(View.VISIBLE);
            seeBetterSelfRl.setVisibility(View.VISIBLE);
        } else if (state == EMPTY_DATA || state == REQUEST_ERROR) {
            bestMaterialTitleRl.setVisibility(View.GONE);
            bestSendSucaiRecycleview.setVisibility(View.GONE);
            goToSucaiRound.setVisibility(View.GONE);
            seeBetterSelfRl.setVisibility(View.GONE);
        }
    }

    /**
     * The answer arrives in the UserCodePresenter callbacks set up in initListener.
     */
    private void geiVipCode() {
        //获取个人码
        mUserCodePresenter.getWeChatQRCard(context, application.getToken());
    }

    private void loadVipMemberinfo() {
        // Only the VIP branch of initVipState calls this; the QR-card request is chained after it
        // so the cards load once the dashboard request has finished.
        Map<String, String> param = new HashMap<>();
        param.put("token", application.getToken());
        OkHttpUtil.postAsyn(getActivity(), WJConstantUrl.URL_VIP_HOME_INDEX
                , new BeanCallback<String>() {
                    @Override
                    public void onResponse(String result, int id) {
                        try {
                            // The whole fill runs inside a try block, so a parse or view error
                            // stops the rest silently, including the QR-card request at its end.
                            VipDataBean vipDataBean = new Gson().fromJson(result, VipDataBean.class);
                            if (vipDataBean == null) {
                                return;
                            }
                            VipDataBean.DatasBean datas = vipDataBean.getDatas();
                            if (datas == null) {
                                return;
                            }
                            //头像
                            Glide.with(context).load(CommonUtil.getZipUrl(datas.getAvatarUrl())).
                                    transform(new GlideRoundTransform(context, 8))
                                    .error(R.drawable.vip_nc_icon_member).into(vipHeadPortrait);

                            //店铺名称
                            memberName = datas.getMemberName();
                            // A name that already contains a shop suffix is shown as is, and
                            // anything else gets one appended: "Lily" shows as "Lily的店铺". A null
                            // name reaches setText(null), which TextView shows as empty.
                            if (memberName == null || memberName.contains("店铺") || memberName.contains("的店")) {
                                userStoreName.setText(memberName);
                            } else {
                                userStoreName.setText(memberName + "的店铺");
                            }
                            userStoreId.setText("未获取");
                            //访客数
                            VipVisitorCount.setText("" + datas.getInviteNumber());
                            //当前销售额
                            if (datas.getDistributionOrdersSale() == null || datas.getDistributionOrdersSale().equals(BigDecimal.ZERO)) {
                                nowSellMoney.setText("0.00");
                            } else {
                                // Truncates to two places toward zero: 12.349 shows 12.34 and
                                // -1.239 shows -1.23. A null amount shows 0.00.
                                BigDecimal bigDecimal = datas.getDistributionOrdersSale().setScale(2, BigDecimal.ROUND_DOWN);
                                nowSellMoney.setText(bigDecimal + "");
                            }
                            //店铺余额
                            if (datas.getPredepositAvailable() == null || datas.getPredepositAvailable().equals(BigDecimal.ZERO)) {
                                userStoreRemainMoney.setText("0.00");
                            } else {
                                BigDecimal bigDecimal = datas.getPredepositAvailable().setScale(2, BigDecimal.ROUND_DOWN);
                                userStoreRemainMoney.setText(bigDecimal + "");
                            }
                            //累计佣金
                            if (datas.getCommissionTotal() == null || datas.getCommissionTotal().equals(BigDecimal.ZERO)) {
                                userStoreCumulativeMoney.setText("0.00");
                            } else {
                                BigDecimal bigDecimal = datas.getCommissionTotal().setScale(2, BigDecimal.ROUND_DOWN);
                                userStoreCumulativeMoney.setText(bigDecimal + "");
                            }
                            //待结算佣金
                            if (datas.getUnpayCommissionTotal() == null || datas.getUnpayCommissionTotal().equals(BigDecimal.ZERO)) {
                                userStoreWaitMoney.setText("0.00");
                            } else {
                                BigDecimal bigDecimal = datas.getUnpayCommissionTotal().setScale(2, BigDecimal.ROUND_DOWN);
                                userStoreWaitMoney.setText(bigDecimal + "");
                            }
                            userStoreWhoSeeYou.setText("今天有" + datas.getVisitorCount() + "人查看了您的商品");
                            // Requests the QR cards once the dashboard has been filled; an
                            // exception above skips this call.
                            geiVipCode();
                        } catch (Exception e) {
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        // On a network error, and in fail below, the QR-card request still runs,
                        // so the mentor buttons can work even when the dashboard failed.
                        geiVipCode();
                    }

                    @Override
                    public void fail(String errorMsg) {
                        super.fail(errorMsg);
                        geiVipCode();
                    }

                    @Override
                    public void response(String result) {

                    }
                }

                , param
        );

    }

    //滑动监听

    private void initListener() {
        // Header switching on scroll applies only in the VIP layout (haveTitle 1).
        userStoreScrollView.setOnScrollListener(new YScrollView.OnScrollListener() {
            @Override
            public void onScrollChanged(int x, int y, int oldX, int oldY) {
                if (haveTitle == 1) {
                    // The final state depends only on y: above 150 the white title bar is visible,
                    // at 150 or below it ends GONE. So y 200 shows it and y 100 hides it.
                    if (y < -10) {
                        vipTitleWhiteRl.setVisibility(View.INVISIBLE);
                    }
                    if (y > 150) {
                        vipTitleWhiteRl.setVisibility(View.VISIBLE);
                    } else {
                        vipTitleWhiteRl.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onScrollStateChanged(YScrollView view, int scrollState) {

            }

            @Override
            public void onBottomArrived() {

            }
        });

        // Material callback: it shows the section, fills the share count and up to four sharer
        // avatars, then hands the material list to the adapter.
        mGetMaterialCategoryListPresenter = new PushMaterialPresenter(new GetMaterialCategoryListView() {
            @Override
            public void getMaterialCategoryListSuccess(GetPushMaterialCategoryListBean data) {
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }
                // A null bean changes nothing; only the fail callback hides the section.
                if (data != null) {
                    showStateLayout(HAS_DATE);
                    List<MaterialItemBean> artificialMaterialList = data.getArtificialMaterialList();
                    List<String> avatarList = data.getAvatarList();
                    sendBestSucaiPeopleNum.setText(data.getShareNumCount());
                    if (avatarList != null) {
                        int avatarListSize = avatarList.size();
                        // The nesting loads avatar n only when the list holds at least n entries.
                        // With three avatars the fourth image keeps whatever it showed before.
                        if (avatarListSize >= 1) {
                            Glide.with(context)
                                    .load(avatarList.get(0))
                                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                                    .transform(new GlideCircleTransform(context))
                                    .placeholder(R.drawable.nc_icon_member)
                                    .error(R.drawable.nc_icon_member)
                                    .into(bestSucaiHeadImg1);
                            if (avatarListSize >= 2) {
                                Glide.with(context)
                                        .load(avatarList.get(1))
                                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                                        .transform(new GlideCircleTransform(context))
                                        .placeholder(R.drawable.nc_icon_member)
                                        .error(R.drawable.nc_icon_member)
                                        .into(bestSucaiHeadImg2);
                                if (avatarListSize >= 3) {
                                    Glide.with(context)
                                            .load(avatarList.get(2))
                                            .diskCacheStrategy(DiskCacheStrategy.DATA)
                                            .transform(new GlideCircleTransform(context))
                                            .placeholder(R.drawable.nc_icon_member)
                                            .error(R.drawable.nc_icon_member)
                                            .into(bestSucaiHeadImg3);
                                    if (avatarListSize >= 4) {
                                        Glide.with(context)
                                                .load(avatarList.get(3))
                                                .diskCacheStrategy(DiskCacheStrategy.DATA)
                                                .transform(new GlideCircleTransform(context))
                                                .placeholder(R.drawable.nc_icon_member)
                                                .error(R.drawable.nc_icon_member)
                                                .into(bestSucaiHeadImg4);
                                    }
                                }
                            }
                        }
                    }
                    // Clearing and then reassigning means a null or empty response gives the
                    // adapter an empty list, emptying the section before EMPTY_DATA hides it.
                    mArtificialMaterialList.clear();
                    if (artificialMaterialList == null || artificialMaterialList.size() == 0) {
                        showStateLayout(EMPTY_DATA);
                    } else {
                        mArtificialMaterialList = artificialMaterialList;
                    }
                    mMaterialGroupItemAdapter.setMaterialCategoryList(mArtificialMaterialList, true);
                }
            }

            @Override
            public void getMaterialCategoryListFail(String errorMsg) {
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }
                // Failures hide the same views as empty data.
                showStateLayout(REQUEST_ERROR);
            }
        });


        mUserCodePresenter = new UserCodePresenter(new GetUserCodeView() {
            @Override
            public void getUserCodeSuccess(GetUserOrTeacherCodeBean data) {
                // A response after the activity has gone resets the placeholders and leaves
                // isSuccess unchanged.
                if (getActivity() == null || getActivity().isFinishing()) {
                    resetValue();
                    return;
                }
                if (data.getVipQR() != null) {
                    GetUserOrTeacherCodeBean.VipQRBean VipQR = data.getVipQR();
                    // An empty WeChat number is stored as "-1", so the joined string always has
                    // four parts.
                    if (TextUtils.isEmpty(VipQR.getWeixinNumber())) {
                        vipWeixinNumber = "-1";
                    } else {
                        vipWeixinNumber = VipQR.getWeixinNumber();
                    }
                    int imgHeight = VipQR.getImgHeight();
                    int imgWidth = VipQR.getImgWidth();

                    // Example: url U, height 400, width 300 and no WeChat number give
                    // "U,400,300,-1".
                    vipQRQrCardImgUrl = VipQR.getQrCardImgUrl()
                            + "," + imgHeight + ","
                            + imgWidth + "," + vipWeixinNumber;
                } else {
                    // A missing card becomes the all-"-1" placeholder. The superior, zenronex and
                    // charge blocks below follow the same pattern.
                    vipQRQrCardImgUrl = "-1,-1,-1,-1";
                }

                if (data.getSuperiorQR() != null) {
                    GetUserOrTeacherCodeBean.SuperiorQRBean SuperiorQR = data.getSuperiorQR();
                    if (TextUtils.isEmpty(SuperiorQR.getWeixinNumber())) {
                        superiorWeixinNumber = "-1";
                    } else {
                        superiorWeixinNumber = SuperiorQR.getWeixinNumber();
                    }


                    int imgHeight = SuperiorQR.getImgHeight();
                    int imgWidth = SuperiorQR.getImgWidth();

                    superiorQRQrCardImgUrl = SuperiorQR.getQrCardImgUrl()
                            + "," + imgHeight + ","
                            + imgWidth + "," + superiorWeixinNumber;
                } else {
                    superiorQRQrCardImgUrl = "-1,-1,-1,-1";
                }

                if (data.getZenronexQR() != null) {
                    GetUserOrTeacherCodeBean.ZenronexQRBean ZenronexQR = data.getZenronexQR();
                    if (TextUtils.isEmpty(ZenronexQR.getWeixinNumber())) {
                        zenronexWeixinNumber = "-1";
                    } else {
                        zenronexWeixinNumber = ZenronexQR.getWeixinNumber();
                    }

                    int imgHeight = ZenronexQR.getImgHeight();
                    int imgWidth = ZenronexQR.getImgWidth();

                    zenronexQRQrCardImgUrl = ZenronexQR.getQrCardImgUrl()
                            + "," + imgHeight + ","
                            + imgWidth + "," + zenronexWeixinNumber;
                } else {
                    zenronexQRQrCardImgUrl = "-1,-1,-1,-1";
                }

                if (data.getChargeQR() != null) {
                    GetUserOrTeacherCodeBean.ChargeQRBean ChargeQR = data.getChargeQR();
                    if (TextUtils.isEmpty(ChargeQR.getWeixinNumber())) {
                        chargeWeixinNumber = "-1";
                    } else {
                        chargeWeixinNumber = ChargeQR.getWeixinNumber();
                    }

                    int imgHeight = ChargeQR.getImgHeight();
                    int imgWidth = ChargeQR.getImgWidth();

                    chargeQRQrCardImgUrl = ChargeQR.getQrCardImgUrl()
                            + "," + imgHeight + ","
                            + imgWidth + "," + chargeWeixinNumber;

                    // Only the charge card can pop a dialog by itself, and only when the server
                    // sets isShow to 1 and the application has not yet recorded it as shown.
                    int isShow = data.getIsShow();
                    if (!TextUtils.isEmpty(chargeQRQrCardImgUrl) && isShow == 1 && !application.isPop()) {
                        if (getActivity() == null || getActivity().isFinishing()) {
                            return;
                        }
                        final VipCodeDialog vipCodeDialog = new VipCodeDialog(context);
                        vipCodeDialog.show();
                        // The shown flag lives on the application object, so later responses in
                        // the same process do not open the dialog again.
                        application.setPop(true);
                        vipCodeDialog.setImage(chargeQRQrCardImgUrl);
                        vipCodeDialog.setVipDialogTitleName(memberName, "vip");
                        vipCodeDialog.setOnCopyCodeClickListener(new VipCodeDialog.OnVipCopyCodeListener() {
                            @Override
                            public void onClick(String Url) {
                                // An empty URL from the dialog shows a toast instead of saving;
                                // the dialog closes either way.
                                if (TextUtils.isEmpty(Url)) {
                                    Toast.makeText(context, "你的导师还没上传二维码", Toast.LENGTH_SHORT).show();

                                } else {
                                    savePicture(Url);
                                }
                                vipCodeDialog.dismiss();
                            }
                        });
                        vipCodeDialog.setOnCopyNumClickListener(new VipCodeDialog.OnVipCopyNumListener() {
                            @Override
                            public void onClick(int copyNumFlag) {
                                ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                                // Copies the charge WeChat number, which is "-1" when the response
                                // had none.
                                cm.setPrimaryClip(ClipData.newPlainText(null, chargeWeixinNumber));
                                // Only flag 1 shows the toast; other values copy silently. Either
                                // way the copy is reported through addTeacherCode before the
                                // dialog closes.
                                if (copyNumFlag == 1) {
                                    Toast.makeText(context, "复制成功", Toast.LENGTH_LONG).show();
                                }
                                addTeacherCode();
                                vipCodeDialog.dismiss();
                            }
                        });
                    }
                } else {
                    chargeQRQrCardImgUrl = "-1,-1,-1,-1";
                }
                // Set after all four cards are stored, unlocking the mentor and WeChat buttons.
                isSuccess = true;
            }

            @Override
            public void getUserCodeFail(String reason) {
                resetValue();
            }
        });

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls every bound view, which is why later callbacks check views before
        // touching them.
        mUnbinder.unbind();
    }


    private void initVipState() {
        // The gift-bag pulse is stopped and the button hidden first, so it does not show while the
        // member state is being fetched.
        endScaleAnimation(newTvOpenGiftBag);
        newTvOpenGiftBag.setVisibility(View.INVISIBLE);
        if (!TextUtils.isEmpty(application.getToken())) {
            String url = ConstantUrl.URL_MEMBER_DETAIL;
            OkHttpUtil.postAsyn(context, url, new BeanCallback<String>() {
                @Override
                public void onResponse(String json, int id) {
                    if (getActivity() == null || getActivity().isFinishing()) {
                        return;
                    }
                    // Only code 200 is parsed; any other code shows the server's datas.error text
                    // as a toast and leaves the layout as it was.
                    int code = JsonUtil.toInteger(json, "code");
                    if (code == 200) {
                        MemberDetail.DatasBean datas = new Gson().fromJson(json, MemberDetail.class).getDatas();
                        MemberDetail.DatasBean.MemberInfoBean memberInfo = datas.getMemberInfo(); //用户信息

                        // The distributor flag is stored on the application, and the branch below
                        // reads it back through getMVip.
                        application.setMemberVip(memberInfo.getIsDistributor()); //是否是vip
                        if (TextUtils.isEmpty(application.getToken()) || application.getMVip() == 0) {
                            //普通会员 或者未登录
                            haveTitle = 0;
                            // Non-VIP or logged-out: spring scroll view and header shown,
                            // dashboard hidden, pulsing gift bag and web page started; haveTitle 0
                            // turns off the scroll-driven title bar.
                            newNsvvipno.setVisibility(View.VISIBLE);
                            rlHeader.setVisibility(View.VISIBLE);
                            newNsvvipno.scrollTo(0, 0);
                            userStoreScrollView.setVisibility(View.GONE);
                            vipTitleWhiteRl.setVisibility(View.GONE);
                            newTvOpenGiftBag.setVisibility(View.VISIBLE);
                            startScaleAnimation(newTvOpenGiftBag);
                            initWebView();
                        } else {
                            //vip
                            haveTitle = 1;
                            newNsvvipno.setVisibility(View.GONE);
                            rlHeader.setVisibility(View.GONE);
                            userStoreScrollView.setVisibility(View.VISIBLE);
                            vipTitleWhiteRl.setVisibility(View.GONE);
                            newTvOpenGiftBag.setVisibility(View.GONE);
                            loadVipMemberinfo();
                        }
                    } else {
                        TToast.showShort(application, JsonUtil.toString(json, "datas", "error"));
                    }
                }

                @Override
                public void response(String json) {
                }
            }, new OkHttpUtil.Param("token", application.getToken()));
        } else {
            //未登录
            newNsvvipno.setVisibility(View.VISIBLE);

            rlHeader.setVisibility(View.VISIBLE);

            newNsvvipno.scrollTo(0, 0);
            userStoreScrollView.setVisibility(View.GONE);
            newTvOpenGiftBag.setVisibility(View.VISIBLE);
            startScaleAnimation(newTvOpenGiftBag);
            initWebView();
        }
    }


    private void startScaleAnimation(View view) {
        // Scales from 1 to 0.93 around the view's center over 800 ms; with reverse mode and
        // infinite repeats one full pulse takes 1.6 s.
        mScaleAnimation = new ScaleAnimation(1, 0.93f, 1, 0.93f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        mScaleAnimation.setDuration(800);
        mScaleAnimation.setRepeatMode(Animation.REVERSE);
        mScaleAnimation.setRepeatCount(Animation.INFINITE);
        view.startAnimation(mScaleAnimation);
    }

    private void endScaleAnimation(View view) {
        // The null check lets this run when no pulse was ever started; clearAnimation also
        // detaches any animation from the view.
        if (mScaleAnimation != null) {
            mScaleAnimation.cancel();
            mScaleAnimation = null;
        }
        view.clearAnimation();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            loadIndex();
            if (vipTitleRl != null) {
                vipTitleRl.setFocusable(true);
                vipTitleRl.requestFocus();
                vipTitleRl.setFocusableInTouchMode(true);
                vipTitleRl.requestFocusFromTouch();
            }
            scrollToTop();
        } else {
            if (mScaleAnimation != null) {
                mScaleAnimation.cancel();
                mScaleAnimation = null;
            }
        }
    }


    /**
     * 点击事件
     */
    @OnClick({R.id.vip_to_get_money, R.id.to_store_management, R.id.user_store_order, R.id.user_store_customer,
            R.id.user_store_article, R.id.user_store_result, R.id.user_store_teacher,
            R.id.user_store_wechat, R.id.to_invitation_people_list, R.id.go_to_sucai_round, R.id.get_vip_teacher_ll,
            R.id.get_vip_service_ll, R.id.get_vip_service_black_ll, R.id.get_vip_msg,
            R.id.star_school_all, R.id.get_vip_msg_balck,
            R.id.get_vip_teacher_black_ll, R.id.invitation_buy_button, R.id.invitation_vip_button
    })
    public void onViewClicked(View view) {
        // Some entries need earlier work to have finished: the mentor and WeChat entries need
        // isSuccess, while messages and withdrawal need a login. The rest open their screens
        // directly.
        switch (view.getId()) {
            case R.id.get_vip_teacher_ll:
            case R.id.get_vip_teacher_black_ll:
                // Before the QR cards have loaded, taps on either mentor entry do nothing.
                if (isSuccess) {
                    Intent intent = new Intent(context, MyTeacherCodeActivity.class);
                    intent.putExtra("superiorQRQrCardImgUrl", superiorQRQrCardImgUrl);
                    intent.putExtra("zenronexQRQrCardImgUrl", zenronexQRQrCardImgUrl);
                    intent.putExtra("chargeQRQrCardImgUrl", chargeQRQrCardImgUrl);
                    startActivity(intent);
                }

                break;
            case R.id.go_to_sucai_round:
                Intent intent2 = new Intent(context, MaterialGroupActivity.class);
                startActivity(intent2);
                break;
            case R.id.get_vip_msg:
            case R.id.get_vip_msg_balck:
                // return and break have the same effect here: nothing opens without a login.
                if (!ShopHelper.isLogin(context)) {
                    return;
                }
                Intent chatListIntent = new Intent(context, ChatListActivity.class);
                startActivity(chatListIntent);
                break;
            case R.id.get_vip_service_black_ll:
            case R.id.get_vip_service_ll:
                ExtraInfo extra = new ExtraInfo();
                // Customer service is opened with a fixed organisation id on the ExtraInfo.
                extra.setOrgId(RouteUtil.XP_ORGID);
                RouteUtil.getInstance().jumpCustomerService(context, extra);
                break;
            case R.id.invitation_buy_button:
                MobclickAgent.onEvent(context, "Shopowner_invite_shop");
                Intent intent = new Intent(context, NewVipGiftActivity.class);
                startActivity(intent);
                break;
            case R.id.invitation_vip_button:
                MobclickAgent.onEvent(context, "Shopowner_invite_register");
                MobclickAgent.onEvent(context, "VIPInvite_right_btn");
                ShopkeeperHelper shopkeeperHelper = new ShopkeeperHelper(context);
                // Invitation-code creation is left to ShopkeeperHelper.
                shopkeeperHelper.geneInvitetionCode();
                break;
            case R.id.star_school_all:
                Intent intent1 = new Intent(context, NoTitleH5Activity.class);
                intent1.putExtra("url", "/share/html/starSchool/index.html");
                startActivity(intent1);
                break;
            case R.id.to_store_management:
                //店铺管理
                startActivity(new Intent(context, ShopKeeperActivity.class));
                break;
            case R.id.user_store_order:
                //订单
                startActivity(new Intent(context, VIPOrderListActivity.class));
                break;
            case R.id.vip_to_get_money:
                //提现
                if (!ShopHelper.isLogin(context)) {
                    return;
                }
                startActivity(new Intent(context, MineDepositActivity.class));
                break;
            case R.id.user_store_customer:
                //客户
                startActivity(new Intent(context, VipList.class));
                break;
            case R.id.user_store_article:
                //文章
                Intent articleIntent = new Intent(context, ExpertHomePage.class);
                articleIntent.putExtra("key_of_homepage", application.getMemberID());
                articleIntent.putExtra("defaultOpenPage", 1);
                startActivity(articleIntent);

                break;
            case R.id.user_store_teacher:
                //导师
                if (isSuccess) {
                    Intent teacherIntent = new Intent(context, MyTeacherCodeActivity.class);
                    teacherIntent.putExtra("superiorQRQrCardImgUrl", superiorQRQrCardImgUrl);
                    teacherIntent.putExtra("zenronexQRQrCardImgUrl", zenronexQRQrCardImgUrl);
                    teacherIntent.putExtra("chargeQRQrCardImgUrl", chargeQRQrCardImgUrl);

                    startActivity(teacherIntent);
                }

                break;
            case R.id.user_store_result:
                //成果
                Intent intent3 = new Intent(context, PerformanceManager.class);
                // memberName is null until the VIP dashboard request has succeeded.
                intent3.putExtra("membername", memberName);
                startActivity(intent3);
                break;
            case R.id.user_store_wechat:
                //微信code
                if (isSuccess) {
                    Intent wechatIntent = new Intent(context, TeacherCodeActivity.class);
                    wechatIntent.putExtra("vipQRQrCardImgUrl", vipQRQrCardImgUrl);

                    startActivity(wechatIntent);
                }
                break;
            case R.id.to_invitation_people_list:
                Intent intent4 = new Intent(context, PerformanceManager.class);
                intent4.putExtra("membername", memberName);
                startActivity(intent4);
                break;
            default:

                break;
        }
    }

    @OnClick({
            R.id.see_better_self_rl
    })
    public void onViewClicked() {
        // Same relation lookup as the open-store banner, except that the share page also receives
        // an ItemData with a share title and description.
        if (application.getSuperorId() == 0) {
            Map<String, String> map = new HashMap<>();
            map.put("memberId", application.getMemberID());
            OkHttpUtil.postAsyn(context, WJConstantUrl.URL_GETRELATION, new BeanCallback<String>() {
                        @Override
                        public void onResponse(String result, int id) {
                            if (result.isEmpty() || result.equals("")) {
                                return;
                            }
                            RelationIDBean relationIDBean = new Gson().fromJson(result, RelationIDBean.class);
                            if (relationIDBean == null) {
                                return;
                            }
                            RelationIDBean.DatasBean datas = relationIDBean.getDatas();
                            if (datas == null) {
                                return;
                            }
                            int emceeId = datas.getEmceeId();
                            // Emcee id 0 opens the picker; otherwise the id is saved on the
                            // application before the share page opens.
                            if (emceeId == 0) {
                                Intent intent = new Intent(context, CheckedMaterActivity.class);
                                startActivity(intent);
                            } else {
                                application.setCheckedMasterId(emceeId);
                                Intent intent = new Intent(context, HomeH5Activity.class);
                                ItemData itemData = new ItemData();
                                itemData.setShareTitle("我在央广购物开店赚钱，邀请你一起加入");
                                itemData.setShareDesc("店主权益升级啦！¥398专属礼包券、自购分享得返利、实物大礼免费选！和我一起赚钱吧~");
                                intent.putExtra("url", ConstantUrl.URL_WAP
                                        + "/share/html/vip_share/common_share.html,精选赠品");
                                intent.putExtra("itemData", itemData);
                                startActivity(intent);
                            }
                        }

                        @Override
                        public void response(String result) {

                        }
                    }

                    , map);
        } else {
            Intent intent = new Intent(context, HomeH5Activity.class);
            ItemData itemData = new ItemData();
            itemData.setShareTitle("我在央广购物开店赚钱，邀请你一起加入");
            itemData.setShareDesc("店主权益升级啦！¥398专属礼包券、自购分享得返利、实物大礼免费选！和我一起赚钱吧~");
            intent.putExtra("itemData", itemData);
            intent.putExtra("url", ConstantUrl.URL_WAP
                    + "/share/html/vip_share/common_share.html,精选赠品");
            startActivity(intent);
        }
    }

    /**
     * 请求vip商品
     */
    private void requestGoodsVip() {
        // Fetches the gift goods, reads the "vipGoods" node and opens its product detail page by
        // common id.
        String url = ConstantUrl.URL_GIFT_GOODS;
        OkHttpUtil.getAsyn(context, url, new BeanCallback<String>() {
            @Override
            public void response(String result) {
                LogUtils.e(result);
                GiftGoods giftGoods = (GiftGoods) JsonUtil.toBean(result, "vipGoods", GiftGoods.class);
                Intent it = new Intent(context, GoodDetailsActivity.class);
                it.putExtra(GoodDetailsActivity.COMMONID, giftGoods.getCommonId());
                context.startActivity(it);
            }
        });
    }

    private void postUnreadMessageCount(Context context) {
        // The application instance is fetched locally instead of using the field.
        MyShopApplication application = MyShopApplication.getInstance();
        Map<String, String> map = new HashMap<>();
        map.put("clientType", "android");
        map.put("token", application.getToken());
        OkHttpUtil.postAsyn(context, ConstantUrl.URL_UNREAD_MESSAGE_COUNT, new BeanCallback<String>() {
            @Override
            public void response(String json) {
                String unreadCount = JsonUtil.toString(json, "count");
                // A missing or "0" count clears the global unread flag; any other value sets it.
                // The flag is updated even when the icons below can no longer be touched.
                if (TextUtils.isEmpty(unreadCount) || unreadCount.equals("0")) {
                    Global.isUnreadMessage = false;
                } else {
                    Global.isUnreadMessage = true;
                }
                // The icon views may already have been unbound; the check stops the callback
                // before it touches them.
                if (getVipMsg == null || getVipMsgBalck == null) {
                    return;
                }
                // Both the white and black title bars get the matching icon so they agree
                // whichever one is showing.
                if (Global.isUnreadMessage) {
                    getVipMsg.setImageResource(R.drawable.message_icon_white);
                    getVipMsgBalck.setImageResource(R.drawable.message_icon_black);

                } else {
                    getVipMsg.setImageResource(R.drawable.no_message_icon_white);
                    getVipMsgBalck.setImageResource(R.drawable.no_message_icon_black);
                }
            }

        }, map);
    }

    private void savePicture(final String picUrl) {
        // Without storage permission nothing happens; with it, the work moves to a new thread
        // because getUrlBitmap does network I/O.
        boolean b = PermissionHelper.checkStoragePermission(context);
        if (b) {
            new Thread() {
                @Override
                public void run() {
                    // Naming by the URL's MD5 makes the same URL always map to the same file, and
                    // the existing copy is deleted before writing.
                    String picName = md5(picUrl) + ".png";
                    Bitmap bitmap = getUrlBitmap(picUrl);
                    if (bitmap == null) {
                        return;
                    }
                    File file = new File(Environment.getExternalStorageDirectory() + "/Pictures/", picName);
                    if (file.exists()) {
                        file.delete();
                    }
                    try {
                        FileOutputStream out = new FileOutputStream(file);
                        // PNG is lossless, so the quality value 90 has no effect on the output.
                        bitmap.compress(Bitmap.CompressFormat.PNG, 90, out);
                        out.flush();
                        out.close();
                        // The media-scan broadcast makes the saved picture appear in the gallery;
                        // message 111 then shows the success toast on the main thread.
                        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
                        Message message = new Message();
                        message.what = 111;
                        handler.sendMessage(message);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }.start();
        }
    }


    private String md5(String string) {
        // Null or empty input returns "" without hashing.
        if (TextUtils.isEmpty(string)) {
            return "";
        }
        MessageDigest md5 = null;
        try {
            md5 = MessageDigest.getInstance("MD5");
            // getBytes uses the platform default charset, which is UTF-8 on Android.
            byte[] bytes = md5.digest(string.getBytes());
            String result = "";
            for (byte b : bytes) {
                // Masking with 0xff stops sign extension: byte -1 gives "ff", not "ffffffff".
                String temp = Integer.toHexString(b & 0xff);
                // Single digits are padded so every byte is two characters: 0x0a becomes "0a",
                // giving 32 lowercase hex characters in all.
                if (temp.length() == 1) {
                    temp = "0" + temp;
                }
                result += temp;
            }
            return result;
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return "";
    }


    private Bitmap getUrlBitmap(String url) {
        // Returns null on a bad URL, an I/O error, or data BitmapFactory cannot decode. It must
        // run off the main thread, where Android rejects network calls.
        Bitmap bmp = null;
        HttpURLConnection conn = null;
        InputStream is = null;

        try {

            URL myFileUrl = new URL(url);

            conn = (HttpURLConnection) myFileUrl

                    .openConnection();

            conn.connect();

            is = conn.getInputStream();

            // The whole response is buffered into memory before decoding.
            byte[] mContent = getBytes(is);

            bmp = BitmapFactory.decodeByteArray(mContent, 0, mContent.length);

            is.close();

            conn.disconnect();//断开连接

        } catch (MalformedURLException e) {

            e.printStackTrace();

        } catch (IOException e) {

            e.printStackTrace();

        } finally {
            // The finally block closes the stream and disconnects even when an exception skipped
            // the calls above.
            CloseUtils.closeIOQuietly(is);
            if (conn != null) {
                conn.disconnect();
            }
        }

        return bmp;
    }

    /**
     * Reads at most 1024 bytes per call until read returns -1: a 2500-byte body could arrive as
     * 1024, 1024 and 452.
     */
    private static byte[] getBytes(InputStream is) throws IOException {

        ByteArrayOutputStream bos = new ByteArrayOutputStream();

        int len;

        int size = 1024;

        byte[] buf = new byte[size];

        while ((len = is.read(buf, 0, size)) != -1) {

            bos.write(buf, 0, len);

            bos.flush();

        }

        return bos.toByteArray();

    }


    private void addTeacherCode() {
        // Reports a copied mentor WeChat number to the server; every callback is empty, so the
        // result is ignored.
        Map<String, String> map = new HashMap<>();
        map.put("memberId", application.getMemberID());
        map.put("token", application.getToken());
        OkHttpUtil.postAsyn(getActivity(), WJConstantUrl.URL_ADD_TEACHER_CODE
                , new BeanCallback<String>() {
                    @Override
                    public void response(String result) {

                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);

                    }

                    @Override
                    public void onResponse(String result, int id) {

                    }
                }

                , map);
    }

    private void scrollToTop() {
        // Both scroll views are bound views, so this relies on being called while the view exists,
        // from onResume, loadIndex and onHiddenChanged.
        newNsvvipno.scrollTo(0, 0);
        userStoreScrollView.scrollTo(0, 0);
        // A visible store scroll view means the VIP layout, where the gift bag is hidden.
        if (userStoreScrollView.getVisibility() == View.VISIBLE) {
            newTvOpenGiftBag.setVisibility(View.GONE);
        }
    }


}
