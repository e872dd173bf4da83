/*
 * Spec picker dialog for a product page: the user picks one SKU across up to three spec levels,
 * sets a quantity, then buys, adds to the cart, asks for an arrival notice or pays a booking
 * deposit. onCreate binds views and fills the price and buttons. switchSpecBygoodsSpecNameList
 * then builds one button per spec value and runs clickSpecification, which narrows level-one
 * choices and lets updateSelectedGoodsId match the chosen value ids to a SKU and refresh image,
 * stock, price and buttons. The quantity lives in addAndMinusCount and the count field; in goods
 * modal 2 each SKU's count sits in the caller's preGoodsMap and is summed into allGoodsNum. Every
 * action first copies preGoodsMap into buydatas, and onStop posts the final count and map over
 * EventBus.
 */
package net.selrozo.b2b2c.android.ui.good;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.flexbox.FlexboxLayout;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;
import com.ypy.eventbus.EventBus;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.bean.BookBean;
import net.selrozo.b2b2c.android.bean.BuyData;
import net.selrozo.b2b2c.android.bean.GoodDetailVo;
import net.selrozo.b2b2c.android.bean.Goods;
import net.selrozo.b2b2c.android.bean.SpecJsonVo;
import net.selrozo.b2b2c.android.bean.SpecValueListVo;
import net.selrozo.b2b2c.android.common.AddViewHolder;
import net.selrozo.b2b2c.android.common.Common;
import net.selrozo.b2b2c.android.common.MyShopApplication;
import net.selrozo.b2b2c.android.common.ShopHelper;
import net.selrozo.b2b2c.android.common.adapter.RRecyclerAdapter;
import net.selrozo.b2b2c.android.common.adapter.RecyclerHolder;
import net.selrozo.b2b2c.android.common.http.JsonUtil;
import net.selrozo.b2b2c.android.custom.TToast;
import net.selrozo.b2b2c.android.ui.buy.BuyBookStep1Activity;
import net.selrozo.b2b2c.android.ui.home.HomeLoadDataHelper;
import net.selrozo.b2b2c.android.ui.im.IMDetailsActivity;
import net.selrozo.b2b2c.android.ui.mine.WXLoginActivity;
import net.selrozo.b2b2c.android.util.BeanCallback;
import net.selrozo.b2b2c.android.util.ConstantUrl;
import net.selrozo.b2b2c.android.util.LoadImage;
import net.selrozo.b2b2c.android.util.OkHttpUtil;
import net.selrozo.b2b2c.android.util.ToastUtils;
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;
import net.yslibrary.android.keyboardvisibilityevent.Unregistrar;

/**
 * 商品详情-规格对话框
 */
public class NewGoodDetailsSpecDialog extends Dialog {

    /**
     * Must be an Activity: onCreate casts it to Activity to watch keyboard visibility, and it also
     * starts the login, IM and booking screens.
     */
    private Context context;
    /**
     * Supplies the spec definitions (getSpecJson), the SKU list (getGoodsList), the goods modal,
     * limits and booking data; onCreate and the handlers read it without a null check, so it must
     * be non-null before the dialog is shown.
     */
    private GoodDetailVo goodDetail;
    /**
     * SKU on screen. It starts as the caller's choice and is replaced whenever
     * updateSelectedGoodsId matches the chosen spec ids; its storage caps the quantity and its id
     * is the key into preGoodsMap and buydatas.
     */
    private Goods selectedGoods;
    /**
     * Set once in onCreate: true only when the user's staff flag is 1, goodDetail is present and
     * its store id is 1; the single-SKU price texts then show getEmployeePrice instead of
     * getAppPrice0.
     */
    private boolean isStaff;//是否是商城员工，影响展示价格标准

    /**
     * One FlexboxLayout per spec level; bindSpecByLlSpec adds a button view per spec value, and
     * level-one views carry their value id as a tag for lookups in clickSpecification.
     */
    @BindView(R.id.rvSpecList0)
    FlexboxLayout rvSpecList0;
    @BindView(R.id.rvSpecList1)
    FlexboxLayout rvSpecList1;
    @BindView(R.id.rvSpecList2)
    FlexboxLayout rvSpecList2;

    /**
     * Each set to its level's name followed by a full-width colon.
     */
    @BindView(R.id.tvSpecName0)
    TextView tvSpecName0;
    @BindView(R.id.tvSpecName1)
    TextView tvSpecName1;
    @BindView(R.id.tvSpecName2)
    TextView tvSpecName2;
    /**
     * Working quantity for the SKU on screen, kept in step with tvAppCommonCount by countWatcher
     * and the plus/minus handlers; in goods modal 2 it is that one SKU's count, not the total.
     */
    private int addAndMinusCount = 1; //加号减号显示的数量
    /**
     * Outside goods modal 2 it copies addAndMinusCount after each plus/minus; in goods modal 2
     * updatePriceStringShow sets it to the sum of preGoodsMap counts, which is checked against
     * getBatchNum0 and posted from onStop.
     */
    private int allGoodsNum; //总共选择的商品件数
    /**
     * Format string read in onCreate; updatePriceStringShow fills it with total count, unit name
     * and total price, then splits the result at ASCII commas to colour the parts.
     */
    private String allNumPrice;//模板信息
    /**
     * Shown while the selected-list editor is open and hidden again by closeSpecDialog.
     */
    @BindView(R.id.llSpecBtnGroup)//弹窗底部的按钮组（删除按钮）
            LinearLayout llSpecBtnGroup;
    @BindView(R.id.rlSpecChoose)// 规格选择主体
            RelativeLayout rlSpecChoose;
    /**
     * Filled by initSelectedGoodsList and swapped with rlSpecChoose when list editing starts or
     * ends.
     */
    @BindView(R.id.rvSelectedGoods)//多规格列表
            RecyclerView rvSelectedGoods;

    @BindView(R.id.llNumAndDiscount)//顶部控件所在布局
            LinearLayout llNumAndDiscount;
    @BindView(R.id.llSpecContent)//规格选择(内部)所在布局
            LinearLayout llSpecContent;
    @BindView(R.id.llBtnGroup)//底部控件所在布局
            LinearLayout llBtnGroup;
    /**
     * Visible in goods modal 2 only when the product has spec names; hidden while the list editor
     * is open.
     */
    @BindView(R.id.btnEditSelectedList)//编辑选中
            Button btnEditSelectedList;
    @BindView(R.id.tv_new_click)//特定显示按钮
            TextView tv_new_click;
    @BindView(R.id.btnSpecDelete)//删除选中
            Button btnSpecDelete;
    @BindView(R.id.tvOut)//跳出
            ImageView tvOut;
    @BindView(R.id.btnSpecClose)//设定编辑结束的方法
            Button btnSpecClose;
    @BindView(R.id.tvBatchNum)
            TextView tvBatchNum;
    /**
     * Filled in onCreate only when getBuyLimit is above 0.
     */
    @BindView(R.id.tvLimit)//限购的数字显示
            TextView tvLimit;
    @BindView(R.id.ivSelectedGoodsImg)//选中商品图片
            ImageView ivSelectedGoodsImg;
    /**
     * Accepts digits only, through the filter set in onCreate; countWatcher clamps the parsed
     * value to the SKU's storage, and the keyboard listener resets an empty or zero value when the
     * keyboard closes.
     */
    @BindView(R.id.tvAppCommonCount)//加减中间的显示
            EditText tvAppCommonCount;
    @BindView(R.id.btnAppCommonMinus)//减
            Button btnAppCommonMinus;
    @BindView(R.id.btnAppCommonAdd)//加
            Button btnAppCommonAdd;
    /**
     * Visible only in goods modal 2, where it carries the total count and price from
     * updatePriceStringShow.
     */
    @BindView(R.id.rlAllNumPrice)//控制显示单选还是多选的总体
            RelativeLayout rlAllNumPrice;
    @BindView(R.id.tvSelectedSpec)//选择的商品的显示文本
            TextView tvSelectedSpec;
    /**
     * Every price text starts with monetary_unit; clickNext drops the first character and parses
     * the rest, so the text must keep that shape.
     */
    @BindView(R.id.tvSelectedPrice)//价格
            TextView tvSelectedPrice;
    @BindView(R.id.tvAllNumPrice)//多选状态下的顶部文本
            TextView tvAllNumPrice;
    @BindView(R.id.llAllNumPrice)//多选状态下的顶部背景
            LinearLayout llAllNumPrice;
    /**
     * Hidden in goods modal 2; elsewhere updateSelectedGoodsId writes the matched SKU's storage
     * and unit into it.
     */
    @BindView(R.id.tvSkuStorage)//库存
            TextView tvSkuStorage;
    /**
     * btnBuy and btnAddCart trade places with btnArrivalNotice in setArrivalNoticeShow when
     * storage is zero.
     */
    @BindView(R.id.btnBuy)//购买
            Button btnBuy;
    @BindView(R.id.btnAddCart)//加入购物车
            Button btnAddCart;
    @BindView(R.id.btnArrivalNotice)//到货通知
            Button btnArrivalNotice;
    /**
     * llBuyCart and llPreBottom are alternatives: onCreate shows llPreBottom only for an
     * app-usable product with promotion type 3, and llBuyCart otherwise.
     */
    @BindView(R.id.llBuyCart)
    LinearLayout llBuyCart;
    @BindView(R.id.llPreBottom)//预约按钮
            LinearLayout llPreBottom;
    @BindView(R.id.ll_spec)
    LinearLayout llSpec;
    @BindView(R.id.ll_spec_0)
    LinearLayout llSpec0;
    @BindView(R.id.ll_spec_1)
    LinearLayout llSpec1;
    @BindView(R.id.ll_spec_2)
    LinearLayout llSpec2;
    @BindView(R.id.btnBuyPre)
    Button btnBuyPre;
    @BindView(R.id.llSelectedGoodsImg)
    LinearLayout llSelectedGoodsImg;
    /**
     * Handled in onPreClick, which opens the cart page.
     */
    @BindView(R.id.showCartLayoutID)
    TextView showCartLayoutID;
    @BindView(R.id.imID)
    TextView imID;
    /**
     * Rebuilt from preGoodsMap at the start of every action and keyed by goods id, so the put for
     * the SKU on screen replaces an entry with the same id; its values are sent as a JSON array
     * made by Gson.
     */
    private HashMap<Integer, BuyData> buydatas;//购买数据
    /**
     * Set from goodDetail.getBook() for app-usable promotion type 3 and moved to the matching
     * getBookList entry when a SKU resolves; while non-null, goods modal 1 shows its down payment
     * as the price.
     */
    private BookBean selectedBook = null;//与价格有关
    private MyShopApplication application;
    /**
     * Prefix of every price text, loaded from resources in onCreate.
     */
    private String monetary_unit;//价格标志至
    private Unbinder mUnbinder;//butter knife 解绑
    /**
     * Held so onStop can drop the keyboard listener before the views are unbound.
     */
    private Unregistrar keyboardUnregistrar;
    /**
     * This field and the next two are rebuilt by initSelectedGoodsList each time the list editor
     * opens; goodsIds holds the ids ticked for deletion.
     */
    private RRecyclerAdapter<PreGoods> selectedGoodsAdapter;//多选适配器
    private List<PreGoods> preGoodsList;//预约单体商品列表
    private List<Integer> goodsIds;//多选时记录被删除的商品id
    /**
     * The caller's map, kept by reference, so every put and remove here changes the caller's map
     * too; keyed by goods id and read in every goods modal when buydatas is built.
     */
    private HashMap<Integer,PreGoods> preGoodsMap;//商品的预约
    /**
     * Passed to GoodHelper.buyNow; stays null unless setSaleChannel is called first.
     */
    private String saleChannel;

    /**
     * Chosen value id per spec level. Integer.MAX_VALUE marks a level the product lacks, so
     * updateSelectedGoodsId leaves it out of the lookup key; 0 is the fallback when the starting
     * SKU's id string has no value at that position.
     */
    private int selectedSpec0, selectedSpec1, selectedSpec2;//当前选中的规格值id
    /**
     * Buttons now shown as activated, one per level; click handlers deactivate the old one and
     * activate the new one when a SKU matches.
     */
    private TextView selectedSpecTv0, selectedSpecTv1, selectedSpecTv2;//当前选中的规格按钮
    /**
     * Result of the last updateSelectedGoodsId call: true only when the chosen ids matched a SKU.
     * Spec click handlers read it right after clickSpecification to keep or roll back a choice.
     */
    private boolean canChange = false;//判断是否制定好了规格

    /**
     * Optional; receives the total price and goods id after a successful add to cart.
     */
    private OnGotoCartClickListener listener;
    /**
     * When true, both add-to-cart entries show a toast instead of adding.
     */
    private boolean isLuckyDrawGoods;//是否为抽奖商品

    /**
     * Only stores references; views are bound and filled later in onCreate. preGoodsMap must be
     * non-null because every action copies it and goods modal 2 reads and writes it.
     */
    public NewGoodDetailsSpecDialog(Context context,
                                    GoodDetailVo goodDetail,
                                    HashMap<Integer, PreGoods> preGoodsMap,//商品的预约情况
                                    Goods selectedGoods,
                                    int allGoodsNum,//初始数量
                                    boolean isLuckyDrawGoods) {//是否为抽奖商品
        super(context, R.style.CommonDialog);
        this.context = context;
        this.goodDetail = goodDetail;
        this.selectedGoods = selectedGoods;
        this.preGoodsMap = preGoodsMap;
        this.allGoodsNum = allGoodsNum;
        this.isLuckyDrawGoods = isLuckyDrawGoods;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_gooddetails_spec_dialog);
        // Binding must come first: every later step in onCreate writes to bound views.
        mUnbinder = ButterKnife.bind(this);
        allNumPrice = context.getResources().getString(R.string.goods_details_spec_select_all);
        application = MyShopApplication.getInstance();
        monetary_unit = context.getResources().getString(R.string.monetary_unit);
        isStaff = application.getUserIsStaff() == 1 && goodDetail != null && goodDetail.getStoreId() == 1;
        // Shows the caller's SKU image now; updateSelectedGoodsId reloads it if a different SKU
        // resolves.
        LoadImage.loadRemoteImg(context, ivSelectedGoodsImg, selectedGoods.getImageSrc());//加载图片
        //初始化限购数据
        if (goodDetail.getBuyLimit() > 0) {
            // Products without a limit keep the layout's text here.
            tvLimit.setText("每人限购" + goodDetail.getBuyLimit() + "个");
        }
        //初始化价格(购买按钮)
        if (goodDetail.getAppUsable() == 1 && goodDetail.getPromotionType() == 3) {
            // Booking promotion: the down payment becomes the price and the booking buttons
            // replace buy and cart. Goods modal 1 keeps showing the down payment after a SKU
            // resolves, because selectedBook is then non-null.
            selectedBook = goodDetail.getBook();
            tvSelectedPrice.setText(monetary_unit + ShopHelper.getPriceString(selectedBook.getDownPayment()));//初始化商品预约购买金额
            llBuyCart.setVisibility(View.GONE);//关闭购物车控制
            llPreBottom.setVisibility(View.VISIBLE);//打开预约购物车控制
        } else if (goodDetail.getIsSeckill() == 1) {
            llBuyCart.setVisibility(View.VISIBLE);//展示购物车
            llPreBottom.setVisibility(View.GONE);//关闭预约控制
            // Seckill products show the on-screen SKU's employee or app price, the same rule
            // switchPriceChangeByGoodsModal applies later.
            tvSelectedPrice.setText(monetary_unit + ShopHelper.getPriceString(isStaff ? selectedGoods.getEmployeePrice() : selectedGoods.getAppPrice0()));//初始化商品购买金额
        } else {
            llBuyCart.setVisibility(View.VISIBLE);
            llPreBottom.setVisibility(View.GONE);
            // Neither booking nor seckill: GoodHelper.getPriceStringAllShow prices the product for
            // the initial count; for goods modals 1, 3, 4 and 5 this text is replaced when a SKU
            // resolves during the spec setup below.
            tvSelectedPrice.setText(monetary_unit + GoodHelper.getPriceStringAllShow(goodDetail, allGoodsNum));
        }
        //控制价格模板规格
        if (goodDetail.getGoodsModal() == 2) {
            // Goods modal 2 starts from the caller's preGoodsMap, so counts picked in an earlier
            // opening show up again in the totals.
            updatePriceStringShow();//更新总价格
            rlAllNumPrice.setVisibility(View.VISIBLE);//关闭或开启多选状态
        } else {
            rlAllNumPrice.setVisibility(View.GONE);//关闭或开启多选状态
        }
        // Runs here on the caller's SKU and again inside updateSelectedGoodsId for each resolved
        // SKU.
        setArrivalNoticeShow(goodDetail.getGoodsModal());//控制购买按钮显示到货通知还是加入购物车
        // Builds the spec rows and resolves the SKU, which may replace selectedGoods. With no spec
        // names no resolution runs, so selectedGoods stays the caller's and the storage and spec
        // texts are not filled. getSpecJson must hold at least as many levels as
        // getGoodsSpecNameList.
        switchSpecBygoodsSpecNameList(goodDetail.getGoodsSpecNameList().size());//控制规格显示的内容
        // Runs after the SKU is resolved, so goods modal 2 looks up the resolved SKU's count. Its
        // setText happens before the watcher and digit filter are attached, so the starting count
        // is not clamped to storage.
        switchCreateNumByGoodsModal(goodDetail.getGoodsModal());
        tvAppCommonCount.setSelection(tvAppCommonCount.getText().length());
        // Attached only now so the setup texts above are not parsed or clamped.
        tvAppCommonCount.addTextChangedListener(countWatcher);
        // Every action clears and refills this map, so it must exist before any click.
        buydatas = new HashMap<>();
        //输入框中不能输入非法字符
        InputFilter inputFilter = new InputFilter() {
            // Keeps only the digits of the text being inserted and returns them as the
            // replacement, so pasting "1a2" inserts "12"; the field therefore holds an unsigned
            // digit string or nothing.
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                StringBuilder builder = new StringBuilder();
                for (int i = start; i < end; i++) {
                    char tempChar = source.charAt(i);
                    if (Character.isDigit(tempChar)) {
                        builder.append(tempChar);
                    }
                }
                return builder.toString();
            }
        };
        // setFilters replaces the whole filter array, so any filter from the layout no longer
        // applies.
        tvAppCommonCount.setFilters(new InputFilter[]{inputFilter});

        //软键盘收起时，数量为空或0则重置
        keyboardUnregistrar = KeyboardVisibilityEvent.INSTANCE.registerEventListener((Activity) context, isOpen -> {
            // Fires on every keyboard show or hide and acts only when it hides; the null check
            // guards a callback that arrives after the views are unbound.
            if (!isOpen && tvAppCommonCount != null) {
                // afterTextChanged turns an emptied field into "0", so "0" is the case usually
                // seen here.
                if (tvAppCommonCount.getText().toString().isEmpty() || tvAppCommonCount.getText().toString().equals("0")) {
                    // With stock the count goes back to 1; with zero stock the text is left as it
                    // is and the count becomes 0.
                    if (selectedGoods.getGoodsStorage() != 0){
                        tvAppCommonCount.setText("1");
                        tvAppCommonCount.setSelection(tvAppCommonCount.getText().length());
                        addAndMinusCount = 1;
                    } else {
                        addAndMinusCount = 0;
                    }
                    // allGoodsNum takes this value in every goods modal, including modal 2, where
                    // it otherwise holds the map total.
                    allGoodsNum = addAndMinusCount;
                }
            }
        });

    }

    //数量输入监听，限制不超过库存
    TextWatcher countWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        // Parses the new text and keeps addAndMinusCount in range. Texts of up to 10 characters
        // are parsed; a 10-digit value beyond Integer.MAX_VALUE, such as 9999999999, fails and
        // falls back to 1. Longer texts are replaced by the SKU's storage with a toast. Each
        // setText here re-enters this watcher with the corrected text, which then falls through to
        // the plain branch.
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            int temp = 0;
            if (s.length() >= 1) {
                String strV = String.valueOf(s);
                if (strV.length() <= 10) {
                    try {
                        temp = Integer.parseInt(strV);
                    } catch (Exception e) {
                        e.printStackTrace();
                        temp = 1;
                    }
                } else {
                    // Example: pasting 12345678901 with storage 20 leaves "20" in the field and a
                    // count of 20.
                    temp = selectedGoods.getGoodsStorage();
                    tvAppCommonCount.setText(String.valueOf(temp));
                    tvAppCommonCount.setSelection(tvAppCommonCount.getText().length());
                    addAndMinusCount = temp;
                    ToastUtils.showShort("商品库存目前仅有" + temp + "件");
                }
                // Example: storage 20 and text "35" give 35 > 20, so the field is rewritten to
                // "20" and the count becomes 20.
                if (temp > selectedGoods.getGoodsStorage()) {
                    temp = selectedGoods.getGoodsStorage();
                    tvAppCommonCount.setText(String.valueOf(temp));
                    tvAppCommonCount.setSelection(tvAppCommonCount.getText().length());
                    addAndMinusCount = temp;
                } else if (temp < 0) {
                    tvAppCommonCount.setText(String.valueOf(0));
                    tvAppCommonCount.setSelection(tvAppCommonCount.getText().length());
                    addAndMinusCount = 1;
                } else if (strV.startsWith("0") && strV.length() > 1) {
                    // Leading zeros are dropped by writing the parsed value back: "05" becomes
                    // "5", while a lone "0" is left alone.
                    tvAppCommonCount.setText(String.valueOf(temp));
                    tvAppCommonCount.setSelection(tvAppCommonCount.getText().length());
                    addAndMinusCount = temp;
                } else {
                    addAndMinusCount = temp;
                }
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            // An emptied field is refilled with "0", so the plus/minus handlers and clickNext
            // always find digits to parse after an edit.
            if (s.length() < 1) {
                tvAppCommonCount.setText("0");
                tvAppCommonCount.setSelection(tvAppCommonCount.getText().length());
                // The setText above re-enters onTextChanged, which sets the count to 0 first; this
                // assignment then leaves it at 1 while the field shows 0.
                addAndMinusCount = 1;
            }

        }
    };

    /**
     * 按商品模式初始化数量显示
     *
     * @param goodsModal
     */
    private void switchCreateNumByGoodsModal(int goodsModal) {
        // Sets the starting count and the list/storage widgets per goods modal. Modals 1, 3, 4 and
        // 5 start from the caller's allGoodsNum and show the storage line; modal 2 hides storage
        // and starts from this SKU's entry in preGoodsMap, or 0. Any other modal value leaves
        // addAndMinusCount at its field default of 1.
        switch (goodsModal) {
            case 1:
                btnEditSelectedList.setVisibility(View.GONE);
                tvSkuStorage.setVisibility(View.VISIBLE);
                addAndMinusCount = allGoodsNum;
                break;
            case 2://多选
                // The list editor button is offered only when the product has spec levels to pick
                // SKUs from.
                if (goodDetail.getGoodsSpecNameList().size() > 0) {
                    btnEditSelectedList.setVisibility(View.VISIBLE);
                } else
                    btnEditSelectedList.setVisibility(View.GONE);
                tvSkuStorage.setVisibility(View.GONE);
                if (preGoodsMap.containsKey(selectedGoods.getGoodsId()))
                    addAndMinusCount = preGoodsMap.get(selectedGoods.getGoodsId()).getCount();
                else
                    addAndMinusCount = 0;
                break;
            case 3:
                btnEditSelectedList.setVisibility(View.GONE);
                tvSkuStorage.setVisibility(View.VISIBLE);
                addAndMinusCount = allGoodsNum;
                break;
            case 4:
                btnEditSelectedList.setVisibility(View.GONE);
                tvSkuStorage.setVisibility(View.VISIBLE);
                addAndMinusCount = allGoodsNum;
                break;
            case 5:
                btnEditSelectedList.setVisibility(View.GONE);
                tvSkuStorage.setVisibility(View.VISIBLE);
                addAndMinusCount = allGoodsNum;
                break;
        }
        // Written before the watcher and digit filter exist, so the value is shown as is.
        tvAppCommonCount.setText("" + addAndMinusCount);
    }

    private void switchSpecChangeByGoodsModal(int goodsModal) {
        // Called after each SKU resolution; only goods modal 2 reacts. The field switches to the
        // new SKU's stored count, e.g. 3 if the map holds 3 for it, otherwise 0. After onCreate
        // this text passes through countWatcher and is clamped to the new SKU's storage.
        switch (goodsModal) {
            case 1:
                break;
            case 2://多选
                if (preGoodsMap.containsKey(selectedGoods.getGoodsId()))
                    addAndMinusCount = preGoodsMap.get(selectedGoods.getGoodsId()).getCount();
                else
                    addAndMinusCount = 0;
                tvAppCommonCount.setText("" + addAndMinusCount);
                break;
            case 3:
                break;
            case 4:
                break;
            case 5:
                break;
        }
    }

    private void switchPriceChangeByGoodsModal(int goodsModal) {
        // Refreshes the price after a SKU resolves. Modal 1 prefers the booking down payment when
        // selectedBook is set; modals 1, 3, 4 and 5 otherwise show the employee price for staff
        // and getAppPrice0 for others. Modal 2 leaves the price to updatePriceStringShow, which
        // prices the total.
        switch (goodsModal) {
            case 1:
                if (selectedBook != null) {
                    tvSelectedPrice.setText(monetary_unit + ShopHelper.getPriceString(selectedBook.getDownPayment()));//初始化商品预约购买金额
                } else {
                    if (goodDetail.getIsSeckill() == 1) {
                        tvSelectedPrice.setText(monetary_unit + ShopHelper.getPriceString(isStaff ? selectedGoods.getEmployeePrice() : selectedGoods.getAppPrice0()));//初始化商品购买金额
                    } else {
                        tvSelectedPrice.setText(monetary_unit + ShopHelper.getPriceString(isStaff ? selectedGoods.getEmployeePrice() : selectedGoods.getAppPrice0()));
                    }
                }

                break;
            case 2://多选
                break;
            case 3:
                tvSelectedPrice.setText(monetary_unit + ShopHelper.getPriceString(isStaff ? selectedGoods.getEmployeePrice() : selectedGoods.getAppPrice0()));
                break;
            case 4:
            case 5:
                tvSelectedPrice.setText(monetary_unit + ShopHelper.getPriceString(isStaff ? selectedGoods.getEmployeePrice() : selectedGoods.getAppPrice0()));
                break;
        }
    }

    private void switchNumMinByGoodsModal(int goodsModal) {
        // Runs after the minus handler has already decremented addAndMinusCount. Modals 1, 3, 4
        // and 5 stop at 1 and copy the count into allGoodsNum.
        switch (goodsModal) {
            case 1:
                if (addAndMinusCount < 1) {
                    addAndMinusCount = 1;
                }
                allGoodsNum = addAndMinusCount;
                break;
            case 2://多选
                // Modal 2 stops at 0. Going from 1 to 0 stores an entry with count 0, which still
                // counts as a selection; only a further minus from 0, giving -1, removes the
                // entry.
                if (addAndMinusCount < 0) {
                    addAndMinusCount = 0;
                    preGoodsMap.remove(selectedGoods.getGoodsId());
                } else {
                    preGoodsMap.put(selectedGoods.getGoodsId(), new PreGoods(selectedGoods.getGoodsId(), addAndMinusCount, selectedGoods.getGoodsSpecString()));
                }
                // Recomputes the total and the price shown at the top after every map change.
                updatePriceStringShow();
                break;
            case 3:
                if (addAndMinusCount < 1) {
                    addAndMinusCount = 1;
                }
                allGoodsNum = addAndMinusCount;
                break;
            case 4:
                if (addAndMinusCount < 1) {
                    addAndMinusCount = 1;
                }
                allGoodsNum = addAndMinusCount;
                break;
            case 5:
                if (addAndMinusCount < 1) {
                    addAndMinusCount = 1;
                }
                allGoodsNum = addAndMinusCount;
                break;
        }
    }

    private void switchNumAddByGoodsModal(int goodsModal) {
        // Runs after the plus handler has incremented within storage. Modal 2 puts the SKU with
        // its new count, replacing any older entry, and refreshes the totals; the other modals
        // copy the count into allGoodsNum.
        switch (goodsModal) {
            case 1:
                allGoodsNum = addAndMinusCount;
                break;
            case 2://多选
                preGoodsMap.put(selectedGoods.getGoodsId(), new PreGoods(selectedGoods.getGoodsId(), addAndMinusCount, selectedGoods.getGoodsSpecString()));
                updatePriceStringShow();
                break;
            case 3:
                allGoodsNum = addAndMinusCount;
                break;
            case 4:
                allGoodsNum = addAndMinusCount;
                break;
            case 5:
                allGoodsNum = addAndMinusCount;
                break;
        }
    }

    /**
     * 多选时更新预定商品总数量和价格
     */
    private void updatePriceStringShow() {
        // Total across all SKUs in preGoodsMap; e.g. entries of 3 and 4 give 7.
        allGoodsNum = 0;
        //商品总数
        for (PreGoods preGoods : preGoodsMap.values()) {
            allGoodsNum += Integer.valueOf(preGoods.getCount());
        }
        //商品价格
        String result = GoodHelper.getSinglePrice(goodDetail, allGoodsNum);
        // GoodHelper.getSinglePrice gives the unit price for this total as a string, which must
        // parse as a double for the next step.
        tvSelectedPrice.setText(monetary_unit + result);
        double price = Double.valueOf(result);
        // The total price is unit price times total count, e.g. 12.5 × 7 = 87.5, formatted into
        // allNumPrice together with the count and unit name.
        String allNumPriceString = String.format(allNumPrice, allGoodsNum,
                goodDetail.getUnitName(), price * allGoodsNum);
        try {
            // The segment before the first ASCII comma is shown grey with a full-width comma
            // added, and the next segment red. When the formatted text has no comma, temp[1]
            // throws, the exception is caught, and the previous text stays.
            String[] temp = allNumPriceString.split(",");
            tvAllNumPrice.setText(Html.fromHtml("<font color=\"#555555\">" + temp[0] + "，</font><font color=\"#DE5765\">" + temp[1] + "</font>"));
        } catch (Exception e) {
        }
    }

    /**
     * Shows one spec row per level, up to three, and marks unused levels with Integer.MAX_VALUE
     * before binding. A size of 0 or more than 3 hides the whole spec block and binds nothing, so
     * no SKU resolution runs.
     */
    private void switchSpecBygoodsSpecNameList(int goodsSpecSize) {
        switch (goodsSpecSize) {
            case 1://1级规格
                llSpec0.setVisibility(View.VISIBLE);
                llSpec1.setVisibility(View.GONE);
                llSpec2.setVisibility(View.GONE);
                // These seeds are overwritten by bindSpecByLlSpec from the starting SKU's ids.
                selectedSpec0 = 0;
                selectedSpec1 = Integer.MAX_VALUE;
                selectedSpec2 = Integer.MAX_VALUE;
                bindSpecByLlSpec(llSpec0);
                break;
            case 2://2级规格
                llSpec0.setVisibility(View.VISIBLE);
                llSpec1.setVisibility(View.VISIBLE);
                llSpec2.setVisibility(View.GONE);
                selectedSpec0 = 0;
                selectedSpec1 = 0;
                selectedSpec2 = Integer.MAX_VALUE;
                bindSpecByLlSpec(llSpec0, llSpec1);
                break;
            case 3://3级规格
                llSpec0.setVisibility(View.VISIBLE);
                llSpec1.setVisibility(View.VISIBLE);
                llSpec2.setVisibility(View.VISIBLE);
                selectedSpec0 = 0;
                selectedSpec1 = 0;
                selectedSpec2 = 0;
                bindSpecByLlSpec(llSpec0, llSpec1, llSpec2);
                break;
            default://无规格
                llSpec.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * 绑定具体是哪个规格
     *
     * @param llSpecs
     */
    private void bindSpecByLlSpec(LinearLayout... llSpecs) {
        // For each row passed in, reads the level's name and values from getSpecJson at the
        // matching index, takes the starting value id from the same position of selectedGoods'
        // comma-separated ids, and adds one button per value, activating the one equal to that id.
        // Once all rows exist, clickSpecification runs to filter level one and resolve the SKU.
        for (LinearLayout specLayout : llSpecs) {
            if (specLayout.equals(llSpec0)) {
                //规格1
                SpecJsonVo spec0 = goodDetail.getSpecJson().get(0);
                tvSpecName0.setText(spec0.getSpecName() + "：");
                try {
                    // E.g. ids "5,7" give 5 here; a missing or non-numeric part falls back to 0,
                    // which activates no button.
                    selectedSpec0 = Integer.valueOf(selectedGoods.getSpecValueIds().split(",")[0]);
                } catch (Exception e) {
                    selectedSpec0 = 0;
                }
                for (SpecValueListVo specValue : spec0.getSpecValueList()) {
                    //动态绑定数据
                    AddViewHolder viewHolder = new AddViewHolder(context, R.layout.recyclerview_item_one_button);
                    TextView btnSpec = (TextView) viewHolder.getView(R.id.btnSpec);
                    btnSpec.setText(specValue.getSpecValueName());
                    // Remembered so a later click can deactivate it.
                    if (selectedSpec0 == specValue.getSpecValueId()) {
                        selectedSpecTv0 = btnSpec;
                        btnSpec.setActivated(true);
                    } else {
                        btnSpec.setActivated(false);
                    }
                    // Clicks on the activated button do nothing. Otherwise the new id is tried:
                    // clickSpecification resolves a SKU from it, and if none matches, the old id
                    // is restored and a toast says the spec is off sale.
                    btnSpec.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //点击事件
                            if (!btnSpec.isActivated()) {
                                int temp = selectedSpec0;
                                selectedSpec0 = specValue.getSpecValueId();
                                clickSpecification();
                                if (canChange) {
                                    selectedSpecTv0.setActivated(false);
                                    selectedSpecTv0 = btnSpec;
                                    selectedSpecTv0.setActivated(true);
                                } else {
                                    TToast.showShort(context,"所选规格已下架");
                                    selectedSpec0 = temp;
                                }
                            }
                        }
                    });
                    View view = viewHolder.getCustomView();
                    // The tag lets clickSpecification find views with findViewWithTag; level-one
                    // views are tagged the same way.
                    view.setTag(specValue.getSpecValueId());
                    rvSpecList0.addView(view);
                }
            } else if (specLayout.equals(llSpec1)) {
                //规格2
                SpecJsonVo spec1 = goodDetail.getSpecJson().get(1);
                //动态绑定数据
                tvSpecName1.setText(spec1.getSpecName() + "：");
                try {
                    // Second part of the starting SKU's ids, e.g. 7 from "5,7".
                    selectedSpec1 = Integer.valueOf(selectedGoods.getSpecValueIds().split(",")[1]);
                } catch (Exception e) {
                    selectedSpec1 = 0;
                }
                for (SpecValueListVo specValue : spec1.getSpecValueList()) {
                    //动态绑定数据
                    AddViewHolder viewHolder = new AddViewHolder(context, R.layout.recyclerview_item_one_button);
                    TextView btnSpec = (TextView) viewHolder.getView(R.id.btnSpec);
                    btnSpec.setText(specValue.getSpecValueName());
                    if (selectedSpec1 == specValue.getSpecValueId()) {
                        selectedSpecTv1 = btnSpec;
                        btnSpec.setActivated(true);
                    } else {
                        btnSpec.setActivated(false);
                    }
                    // Same try-and-roll-back flow as level zero; which level-one buttons are
                    // visible can also change when level zero is clicked.
                    btnSpec.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //点击事件
                            if (!btnSpec.isActivated()) {
                                int temp = selectedSpec1;
                                selectedSpec1 = specValue.getSpecValueId();
                                clickSpecification();
                                if (canChange) {
                                    selectedSpecTv1.setActivated(false);
                                    selectedSpecTv1 = btnSpec;
                                    selectedSpecTv1.setActivated(true);
                                } else {
                                    TToast.showShort(context,"所选规格已下架");
                                    selectedSpec1 = temp;
                                }
                            }
                        }
                    });
                    View view = viewHolder.getCustomView();
                    view.setTag(specValue.getSpecValueId());
                    rvSpecList1.addView(view);
                }
            } else if (specLayout.equals(llSpec2)) {
                //规格3
                SpecJsonVo spec2 = goodDetail.getSpecJson().get(2);
                tvSpecName2.setText(spec2.getSpecName() + "：");
                try {
                    // Third part of the starting SKU's ids, e.g. 9 from "5,7,9".
                    selectedSpec2 = Integer.valueOf(selectedGoods.getSpecValueIds().split(",")[2]);
                } catch (Exception e) {
                    selectedSpec2 = 0;
                }
                for (SpecValueListVo specValue : spec2.getSpecValueList()) {
                    //动态绑定数据
                    AddViewHolder viewHolder = new AddViewHolder(context, R.layout.recyclerview_item_one_button);
                    TextView btnSpec = (TextView) viewHolder.getView(R.id.btnSpec);
                    btnSpec.setText(specValue.getSpecValueName());
                    if (selectedSpec2 == specValue.getSpecValueId()) {
                        selectedSpecTv2 = btnSpec;
                        btnSpec.setActivated(true);
                    } else {
                        btnSpec.setActivated(false);
                    }
                    // Same flow as the other levels. clickSpecification filters level one only, so
                    // these buttons stay visible whatever is chosen above.
                    btnSpec.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //点击事件
                            if (!btnSpec.isActivated()) {
                                int temp = selectedSpec2;
                                selectedSpec2 = specValue.getSpecValueId();
                                clickSpecification();
                                if (canChange) {
                                    selectedSpecTv2.setActivated(false);
                                    selectedSpecTv2 = btnSpec;
                                    selectedSpecTv2.setActivated(true);
                                } else {
                                    TToast.showShort(context,"所选规格已下架");
                                    selectedSpec2 = temp;
                                }
                            }
                        }
                    });
                    View view = viewHolder.getCustomView();
                    // Added without a value-id tag; nothing looks up level-two views by tag.
                    rvSpecList2.addView(view);
                }
            }
        }
        //初始化
        clickSpecification();
    }

    /**
     * 点击规格事件
     */
    private void clickSpecification() {
        // Filters level one against the level-zero choice, picks a valid level-one value if
        // needed, then resolves the SKU. Called once after binding and again after every spec
        // click, each time before the caller reads canChange.
        List<Integer> tempIntegers = new ArrayList<>();
        if (goodDetail.getGoodsSpecNameList().size() >= 2) {
            int tempSpecValueId;
            // Only for two or more spec levels. For each goods whose id string starts with the
            // level-one id followed by a comma, this collects its level-two value id. tempIntegers
            // then holds the level-two values that exist alongside the current level-one choice.
            for (Goods goods : goodDetail.getGoodsList()) {
                //判断规格1是否包含
                if (goods.getSpecValueIds().startsWith(selectedSpec0 + ",")) {
                    // E.g. selectedSpec0 = 5 matches "5,7" and "5,8" but not "15,7", because the
                    // prefix includes the comma.
                    String[] idsTemp = goods.getSpecValueIds().split(",");
                    if (idsTemp.length > 1) {
                        // trim drops spaces around the level-one part before it is parsed.
                        tempSpecValueId = Integer.parseInt(idsTemp[1].trim());
                        tempIntegers.add(tempSpecValueId);
                    }
                }
            }
        }
        if (goodDetail.getSpecJson().size() >= 2) {
            SpecJsonVo specJsonVo = goodDetail.getSpecJson().get(1);
            // A level-one value is picked when none is set yet, when only one combination exists,
            // or when the current one does not exist with the level-zero choice. The first value
            // in getSpecJson order that is in tempIntegers wins; if none is, selectedSpec1 stays.
            // Example: SKUs "5,7", "5,8", "6,9" with level zero 5 and level one 9 give [7, 8], so
            // selectedSpec1 becomes 7 when 7 is listed first.
            if (selectedSpec1 == 0 || tempIntegers.size() == 1 || !tempIntegers.contains(selectedSpec1)) {
                List<SpecValueListVo> specValueListVos = specJsonVo.getSpecValueList();
                if (specValueListVos.size() > 0) {
                    for (SpecValueListVo specValueListVo : specValueListVos) {
                        if (tempIntegers.contains(specValueListVo.getSpecValueId())) {
                            selectedSpec1 = specValueListVo.getSpecValueId();
                            break;
                        }
                    }
                }
            }
            // Hides level-one buttons that do not exist with the level-zero choice and shows the
            // rest, activating only the chosen one; values with no view return null and are
            // skipped.
            for (SpecValueListVo specValue : specJsonVo.getSpecValueList()) {
                View tempView = rvSpecList1.findViewWithTag(specValue.getSpecValueId());
                if (tempView != null){
                    if (!tempIntegers.contains(specValue.getSpecValueId())) {
                        //控制button不显示
                        Log.d("多出来的数据：", "" + specValue.getSpecValueId());
                        ((TextView) tempView.findViewById(R.id.btnSpec)).setVisibility(View.GONE);
                    } else {
                        ((TextView) tempView.findViewById(R.id.btnSpec)).setVisibility(View.VISIBLE);
                        //控制button状态
                        TextView btnSpec = (TextView) tempView.findViewById(R.id.btnSpec);
                        if (selectedSpec1 == specValue.getSpecValueId()) {
                            // Keeps the click handlers' reference in step with an automatic pick
                            // made above.
                            selectedSpecTv1 = btnSpec;
                            btnSpec.setActivated(true);
                        } else {
                            btnSpec.setActivated(false);
                        }
                    }
                }
            }
        }

        //获取商品id
        updateSelectedGoodsId();
    }

    /**
     * 根据位置将goodsId更新
     */
    private void updateSelectedGoodsId() {
        // Builds the lookup key from the chosen ids and leaves out levels marked
        // Integer.MAX_VALUE, so 5, 7 and an unused third level give "5,7". The key must equal a
        // SKU's getSpecValueIds exactly, so differences in spacing or order do not match.
        // canChange is reset first so that a miss reports false.
        canChange = false;
        String mix = selectedSpec0 + "";
        if (selectedSpec1 != Integer.MAX_VALUE) {
            mix += "," + selectedSpec1;
            if (selectedSpec2 != Integer.MAX_VALUE) {
                mix += "," + selectedSpec2;
            }
        }
        // The first SKU with an equal id string wins; with no match nothing on screen changes.
        for (Goods goods : goodDetail.getGoodsList()) {
            if (goods.getSpecValueIds().equals(mix)) {
                canChange = true;
                selectedGoods = goods;
                // For booking products the SKU's booking entry is found by goods id; the last
                // match in getBookList wins, and with no match the previous selectedBook is kept.
                if (goodDetail.getAppUsable() == 1 && goodDetail.getPromotionType() == 3) {
                    for (BookBean bookBean : goodDetail.getBookList()) {
                        if (bookBean.getGoodsId() == selectedGoods.getGoodsId()) {
                            selectedBook = bookBean;
                        }
                    }
                }
                setArrivalNoticeShow(goodDetail.getGoodsModal());//控制购买按钮显示到货通知还是加入购物车
                LoadImage.loadRemoteImg(context, ivSelectedGoodsImg, selectedGoods.getImageSrc());
                // Storage line, e.g. "（库存：12pcs）" for unit "pcs"; the unit is left out when it
                // equals the literal "aaa".
                tvSkuStorage.setText("（库存：" + selectedGoods.getGoodsStorage() + (goodDetail.getUnitName().equals("aaa") ? "" : goodDetail.getUnitName()) + "）");
                switch (goodDetail.getGoodsModal()) {
                    case 1:
                    case 3:
                    case 4:
                    case 5:
                        // Full-width semicolons in the spec string become quote-comma-quote, so
                        // "Red；L" shows as 已选："Red","L".
                        tvSelectedSpec.setText("已选：" + "\"" + goods.getGoodsSpecString().replace("；", "\",\"") + "\"");
                        break;
                    case 2://多选
                        // Modal 2 shows the SKU's goods id in place of spec names.
                        tvSelectedSpec.setText("商品编号：" + goods.getGoodsId());
                        break;
                }
                // Tells listeners on the default EventBus which SKU is now selected, passing the
                // goods object itself.
                EventBus.getDefault().post(new GoodBusBean(GoodBusBean.SelectedGoods, selectedGoods));
                // Price first, then the modal 2 count, whose setText can rerun countWatcher
                // against the new SKU's storage.
                switchPriceChangeByGoodsModal(goodDetail.getGoodsModal());//更新价格
                switchSpecChangeByGoodsModal(goodDetail.getGoodsModal());
                break;
            }
        }
    }

    /**
     * 由商品的模板(根据模板)展示到货提醒和加入购物车按钮
     *
     * @param goodsModal
     */
    private void setArrivalNoticeShow(int goodsModal) {
        // Chooses between buy/add-cart and the arrival notice button. Modal 1 looks at the
        // selected SKU's storage; modal 2 sums storage over all SKUs, e.g. 0 + 0 + 3 = 3 keeps
        // buying available. Other modals leave the buttons as the layout set them.
        switch (goodsModal) {
            case 1://获取对应库存
                if (selectedGoods.getGoodsStorage() == 0) {
                    btnBuy.setVisibility(View.GONE);
                    btnAddCart.setVisibility(View.GONE);
                    btnArrivalNotice.setVisibility(View.VISIBLE);
                } else {
                    btnBuy.setVisibility(View.VISIBLE);
                    btnAddCart.setVisibility(View.VISIBLE);
                    btnArrivalNotice.setVisibility(View.GONE);
                }
                break;
            case 2://多选，统计全部库存
                int allGoodsStorage = 0;
                for (Goods goods : goodDetail.getGoodsList()) {
                    allGoodsStorage += goods.getGoodsStorage();
                }
                if (allGoodsStorage == 0) {
                    btnBuy.setVisibility(View.GONE);
                    btnAddCart.setVisibility(View.GONE);
                    btnArrivalNotice.setVisibility(View.VISIBLE);
                } else {
                    btnBuy.setVisibility(View.VISIBLE);
                    btnAddCart.setVisibility(View.VISIBLE);
                    btnArrivalNotice.setVisibility(View.GONE);
                }
                break;
            default:
                break;
        }
    }


    @Override
    protected void onStop() {
        // Runs when the dialog stops, which includes after dismiss.
        super.onStop();
        // Sends the final count and the map object itself to EventBus listeners.
        EventBus.getDefault().post(new GoodBusBean(GoodBusBean.GoodNum, allGoodsNum));
        EventBus.getDefault().post(new GoodBusBean(GoodBusBean.GoodPreHashMap, preGoodsMap));
        // Released before unbinding so the keyboard callback no longer fires on views being
        // released.
        if (keyboardUnregistrar != null) {
            keyboardUnregistrar.unregister();
            keyboardUnregistrar = null;
        }
        // Unbinding sets the bound view fields to null, which is why the keyboard callback checks
        // tvAppCommonCount.
        mUnbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    @OnClick(R.id.tvOut)
    public void tvOutClick() {
        // Plain close; onStop then posts the count and map.
        dismiss();
    }

    @OnClick(R.id.btnAppCommonMinus)
    public void btnAppCommonMinusClick() {
        // Rereads the quantity from the field text, not from addAndMinusCount. Example: modal 1
        // showing 3 gives 2 and allGoodsNum 2; showing 1 gives 0, raised back to 1; modal 2
        // showing 0 gives -1, set to 0 with the entry removed.
        addAndMinusCount = Integer.valueOf(Common.getText(tvAppCommonCount));
        addAndMinusCount--;
        switchNumMinByGoodsModal(goodDetail.getGoodsModal());
        // The new text runs through countWatcher, which leaves in-range values as they are.
        tvAppCommonCount.setText("" + addAndMinusCount);
        tvAppCommonCount.setSelection(tvAppCommonCount.getText().length());
    }

    @OnClick(R.id.btnAppCommonAdd)
    public void btnAppCommonAddClick() {
        // Extra analytics event for one particular common id, compared as a string; the general
        // event below is sent for every product.
        if (TextUtils.equals("33590",goodDetail.getCommonId()+"")){
            MobclickAgent.onEvent(context, "1fProDetail_pronumber");
        }
        MobclickAgent.onEvent(context, "ProDetail_pronumber");
        // Rereads the shown count; trim drops stray spaces before parsing.
        addAndMinusCount = Integer.valueOf(Common.getText(tvAppCommonCount).trim());
        // Increments only below the selected SKU's storage: with storage 5, a shown 5 stays 5 and
        // no modal update runs.
        if (addAndMinusCount < selectedGoods.getGoodsStorage()) {//不超过所选商品库存
            addAndMinusCount++;
            switchNumAddByGoodsModal(goodDetail.getGoodsModal());
            tvAppCommonCount.setText("" + addAndMinusCount);
        }
        // The caret moves to the end even when the count did not change.
        tvAppCommonCount.setSelection(tvAppCommonCount.getText().length());
    }

    @OnClick(R.id.btnEditSelectedList)
    public void onClick() {
        // An empty map leaves nothing to edit; an entry with count 0 still opens the editor.
        if (preGoodsMap.size() == 0){
            TToast.showShort(context, "请选择商品");
        } else {
            // Switches from spec picking to the selected-list editor; closeSpecDialog reverses
            // these same five views.
            btnEditSelectedList.setVisibility(View.GONE);
            llSpecBtnGroup.setVisibility(View.VISIBLE);
            llSpecContent.setVisibility(View.GONE);
            //绑定数据并且将删除数据置空
            initSelectedGoodsList();
            rvSelectedGoods.setVisibility(View.VISIBLE);
            rlSpecChoose.setVisibility(View.GONE);
        }
    }

    /**
     * 初始化已选列表数据
     */
    private void initSelectedGoodsList() {
        // Snapshots the map values into a fresh list and starts a new, empty goodsIds, so each
        // editor session begins with nothing ticked; a new adapter is made every time.
        preGoodsList = new ArrayList<>();
        for (PreGoods preGoods : preGoodsMap.values()) {
            preGoodsList.add(preGoods);
        }
        goodsIds = new ArrayList<>();
        LinearLayoutManager selectedGoodsRvManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);//多选列表管理
        rvSelectedGoods.setLayoutManager(selectedGoodsRvManager);
        //绑定
        selectedGoodsAdapter = new RRecyclerAdapter<PreGoods>(context, R.layout.recyclerview_goodsdetails_selectedgoods_item) {
            @Override
            public void convert(RecyclerHolder holder, PreGoods preGoods, int position) {
                // Each row shows the count and spec name stored with its PreGoods entry.
                holder.setText(R.id.tvGoodsCount, "" + preGoods.getCount())
                        .setText(R.id.tvGoodsSpec, preGoods.getSpecName());
                //设置背景选中状态
                holder.getView(R.id.btnSelectSpu).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Toggles the row's tick: the button's selected state and goodsIds change
                        // together.
                        if (goodsIds.contains(preGoods.getGoodsId())) {
                            holder.getView(R.id.btnSelectSpu).setSelected(false);
                            // Boxing to Integer makes List.remove drop the value; a plain int
                            // would remove by index instead.
                            goodsIds.remove(new Integer(preGoods.getGoodsId()));
                        } else {
                            holder.getView(R.id.btnSelectSpu).setSelected(true);
                            goodsIds.add(preGoods.getGoodsId());
                        }
                    }
                });
            }
        }.setDatas(preGoodsList);
        rvSelectedGoods.setAdapter(selectedGoodsAdapter);
    }

    @OnClick(R.id.btnSpecClose)
    public void btnSpecCloseClick() {
        closeSpecDialog();
    }

    private void closeSpecDialog() {
        // Returns to spec picking; goodsIds is kept until the next open rebuilds it empty.
        btnEditSelectedList.setVisibility(View.VISIBLE);
        llSpecBtnGroup.setVisibility(View.GONE);
        llSpecContent.setVisibility(View.VISIBLE);
        rvSelectedGoods.setVisibility(View.GONE);
        rlSpecChoose.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.btnSpecDelete)
    public void btnSpecDeleteClick() {
        // Removes each ticked id from the caller's map, with each int autoboxed to the Integer
        // key. Ids stay in goodsIds, and removing an absent key again changes nothing.
        for (int data : goodsIds) {
            preGoodsMap.remove(data);
        }
        // Refilled in place because the adapter holds this same list object.
        preGoodsList.clear();
        for (PreGoods preGoods : preGoodsMap.values()) {
            preGoodsList.add(preGoods);
        }
        selectedGoodsAdapter.notifyDataSetChanged();
        // Totals follow the smaller map; e.g. removing an entry of 4 from 3 + 4 leaves 3.
        updatePriceStringShow();
    }

    @OnClick({R.id.btnBuy, R.id.btnAddCart, R.id.btnArrivalNotice, R.id.tv_new_click})
    public void onClick(View view) {
        // Buy and arrival notice need a login token and open the login screen without one; add to
        // cart does not, and sends the locally kept cart data instead. Each path first rebuilds
        // buydatas from preGoodsMap.
        switch (view.getId()) {
            case R.id.btnBuy://购买
                if (application.getToken().equals("")) {
                    Intent intent = new Intent(context, WXLoginActivity.class);
                    context.startActivity(intent);
                } else {
                    translatePreHashMapToBuyData();
                    switchBuyByGoodsModal(goodDetail.getGoodsModal());
                }
                break;
            case R.id.btnAddCart://加入购物车
            // tv_new_click, shown through setCanOnlyAddCart, acts exactly like add to cart.
            case R.id.tv_new_click://与其进入同样效果
                if (isLuckyDrawGoods) {//抽奖商品不能加入购物车
                    TToast.showShort(context, "此商品不支持加入购物车");
                } else {
                    translatePreHashMapToBuyData();
                    switchAddCartByGoodsModal(goodDetail.getGoodsModal());
                }
                break;
            case R.id.btnArrivalNotice://到货通知
                if (application.getToken().equals("")) {
                    Intent intent = new Intent(context, WXLoginActivity.class);
                    context.startActivity(intent);
                } else {
                    translatePreHashMapToBuyData();
                    switchArrivalNoticeByGoodsModal(goodDetail.getGoodsModal());
                }
                break;
        }
    }


    private void clickNext() {
        // Computes the total handed to the listener: the price text without its first character
        // times the shown count, e.g. "¥12.50" and "3" give 37.50. If the price text does not
        // parse, getAppPrice0 is used. In modal 2 the price is the unit price for the total, while
        // the count is the on-screen SKU's.
        BigDecimal price;
        try {
            String temp = tvSelectedPrice.getText().toString();
            price = new BigDecimal(temp.substring(1));
        } catch (Exception e) {
            price = selectedGoods.getAppPrice0();
        }
        String count = tvAppCommonCount.getText().toString();
        BigDecimal sumPrice = price.multiply(new BigDecimal(count));
        // The listener is optional and only called when set.
        if (listener != null) {
            listener.onAddCartClick(sumPrice, selectedGoods.getGoodsId() + "");
        }
    }

    /**
     * 将预定商品转换成购买结构
     */
    private void translatePreHashMapToBuyData() {
        // Each map entry becomes a BuyData with the same goods id and count, whatever the goods
        // modal; the single-SKU paths then add or replace the on-screen SKU's entry.
        buydatas.clear();
        for (PreGoods preGoods : preGoodsMap.values()) {
            buydatas.put(preGoods.getGoodsId(), new BuyData(preGoods.getGoodsId(), preGoods.getCount()));
        }
    }

    /**
     * 进行到货通知的具体操作
     *
     * @param goodsModal
     */
    private void switchArrivalNoticeByGoodsModal(int goodsModal) {
        // Sends the token and common id, plus the goods id in modal 1 only. The success toast
        // reads arrivalNoticeMaxTime from the response as a number of days; the dialog stays open.
        String url = ConstantUrl.URL_ARRIVAL_NOTICE;
        HashMap<String, String> params = new HashMap<>();
        params.put("token", application.getToken());
        params.put("commonId", selectedGoods.getCommonId() + "");
        switch (goodsModal) {
            case 1:
                params.put("goodsId", selectedGoods.getGoodsId() + "");
                break;
        }
        OkHttpUtil.postAsyn(context, url, new BeanCallback<String>() {
            @Override
            public void response(String data) {
                TToast.showShort(context, "若商品在" + JsonUtil.toString(data, "arrivalNoticeMaxTime") + "天内到货\n我们会通过邮件、短信和手机客户端来通知您哦~");
            }
        }, params);
    }

    /**
     * 不同结构进行购买的具体操作
     *
     * @param goodsModal
     */
    private void switchBuyByGoodsModal(int goodsModal) {
        //进行判断
        if (goodDetail.getGoodsStatus() == 0){
            TToast.showShort(context, "当前商品暂无法购买");
            return;
        }
        // Checks run in order: status, then zero count outside mode 2, then limit. In mode 2 the
        // limit reads the count of the SKU on screen, not the total.
        if (addAndMinusCount == 0 && goodsModal != 2) {
            TToast.showShort(context, "数量超出范围");
            return;
        }
        // Example: a limit of 5 with a remaining margin of 2 blocks a count of 3.
        if (goodDetail.getBuyLimit() > 0) {
            if (addAndMinusCount > goodDetail.getBuyLimitMargin()) {
                TToast.showShort(context, "数量超出限制");
                return;
            }
        }

        // Modals 1, 4 and 5 buy the on-screen SKU plus any map entries through GoodHelper.buyNow
        // with saleChannel; modal 3 uses buyNowVirtual without it. Each hands off and closes the
        // dialog without waiting for a result.
        switch (goodsModal) {
            case 1:
                //处理方法
                buydatas.put(selectedGoods.getGoodsId(), new BuyData(selectedGoods.getGoodsId(), addAndMinusCount));
                GoodHelper.buyNow(context, application.getToken(), new Gson().toJson(buydatas.values()), 0, 0, 0, 0, 0, 0, saleChannel);
                dismiss();
                break;
            case 2://多选
                // Modal 2 needs at least one map entry and a total of at least getBatchNum0; e.g.
                // a total of 7 against 10 shows the minimum-quantity toast. buydatas is sent as
                // built from the map.
                if (preGoodsMap.size() == 0){
                    TToast.showShort(context, "请先选择商品");
                } else if (allGoodsNum < goodDetail.getBatchNum0()){
                    TToast.showShort(context,"商品总数未达到最低起购量，" +
                            goodDetail.getBatchNum0() + goodDetail.getUnitName() + "起购");
                } else {
                    //处理方法
                    GoodHelper.buyNow(context, application.getToken(), new Gson().toJson(buydatas.values()), 0, 0, 0, 0, 0, 0, saleChannel);
                    dismiss();
                }
                break;
            case 3:
                //处理方法
                buydatas.put(selectedGoods.getGoodsId(), new BuyData(selectedGoods.getGoodsId(), addAndMinusCount));
                GoodHelper.buyNowVirtual(context, application.getToken(), new Gson().toJson(buydatas.values()), 0);
                dismiss();
                break;
            case 4:
            case 5:
                buydatas.put(selectedGoods.getGoodsId(), new BuyData(selectedGoods.getGoodsId(), addAndMinusCount));
                GoodHelper.buyNow(context, application.getToken(), new Gson().toJson(buydatas.values()), 0, 0, 0, 0, 0, 0, saleChannel);
                dismiss();
                break;
        }
    }

    /**
     * 加入购物车的具体操作
     *
     * @param goodsModal
     */
    private void switchAddCartByGoodsModal(int goodsModal) {
        //进行判断
        if (goodDetail.getGoodsStatus() == 0){
            TToast.showShort(context, "当前商品暂无法加入购物车");
            return;
        }
        // Same status, zero-count and limit checks as buying, with messages for the cart.
        if (addAndMinusCount == 0 && goodsModal != 2) {
            TToast.showShort(context, "您还没有选择商品,请增加加购数量");
            return;
        }
        if (goodDetail.getBuyLimit() > 0) {
            if (addAndMinusCount > goodDetail.getBuyLimitMargin()) {
                TToast.showShort(context, "数量超出限制");
                return;
            }
        }

        // Modals 1, 3, 4 and 5 put the on-screen SKU into buydatas and post it to the cart
        // endpoint.
        switch (goodsModal) {
            case 1:
            case 3:
            case 4:
            case 5:
                //处理方法
                buydatas.put(selectedGoods.getGoodsId(), new BuyData(selectedGoods.getGoodsId(), addAndMinusCount));
                String url = ConstantUrl.URL_ADD_CART;
                HashMap<String, String> params = new HashMap<>();
                params.put("token", application.getToken());
                params.put("buyData", new Gson().toJson(buydatas.values()));
                params.put("clientType", "android");
                // Without a login the locally stored cart data goes along with the request; the
                // cartData in the response is stored on success.
                if (Common.isEmpty(application.getToken())) {
                    params.put("cartData", application.getCartData());
                }
                OkHttpUtil.postAsyn(context, url, new BeanCallback<String>() {
                    @Override
                    public void response(String data) {
                        // On success: notify the listener, keep the returned cart data, ask
                        // listeners to refresh the cart count, toast, then close.
                        clickNext();
                        application.setCartData(JsonUtil.toString(data, "cartData"));
                        EventBus.getDefault().post(new GoodBusBean("refresh_cart_count"));
                        TToast.showShort(context, context.getResources().getString(R.string.net_selrozo_b2b2c_android_ui_good_goodhelper0));
                        dismiss();
                    }
                }, params);
                break;
            case 2://多选
                // Same batch rules as buying in modal 2; the request carries only the map entries.
                if (preGoodsMap.size() == 0){
                    TToast.showShort(context, "请先选择商品");
                } else if (allGoodsNum < goodDetail.getBatchNum0()){
                    TToast.showShort(context,"商品总数未达到最低起购量，" +
                            goodDetail.getBatchNum0() + goodDetail.getUnitName() + "起购");
                } else {//加入到购物车

                    String url1 = ConstantUrl.URL_ADD_CART;
                    HashMap<String, String> params1 = new HashMap<>();
                    params1.put("token", application.getToken());
                    params1.put("buyData", new Gson().toJson(buydatas.values()));
                    params1.put("clientType", "android");
                    if (Common.isEmpty(application.getToken())) {
                        params1.put("cartData", application.getCartData());
                    }
                    OkHttpUtil.postAsyn(context, url1, new BeanCallback<String>() {
                        @Override
                        public void response(String data) {
                            clickNext();
                            application.setCartData(JsonUtil.toString(data, "cartData"));
                            EventBus.getDefault().post(new GoodBusBean("refresh_cart_count"));
                            TToast.showShort(context, context.getResources().getString(R.string.net_selrozo_b2b2c_android_ui_good_goodhelper0));
                            dismiss();
                        }
                    }, params1);
                }
                break;
        }
    }

    @OnClick({R.id.btnBuyPre, R.id.imID, R.id.showCartLayoutID})
    public void onPreClick(View v) {
        switch (v.getId()) {
            // Hands the "cart" action to HomeLoadDataHelper.doClick.
            case R.id.showCartLayoutID:
                HomeLoadDataHelper.doClick(context, "cart", null, null);
                break;
            case R.id.btnBuyPre:
                if (application.getToken().equals("")) {
                    Intent intent = new Intent(context, WXLoginActivity.class);
                    context.startActivity(intent);
                } else {
                    // Booking purchase: rebuilds buydatas, checks the goods status, adds the
                    // on-screen SKU with the current count and posts to the booking first-step
                    // endpoint; only the status is checked before the request.
                    translatePreHashMapToBuyData();
                    if (goodDetail.getGoodsStatus() == 0){
                        TToast.showShort(context, "当前商品暂无法购买");
                        return;
                    }
                    buydatas.put(selectedGoods.getGoodsId(), new BuyData(selectedGoods.getGoodsId(), addAndMinusCount));

                    String url1 = ConstantUrl.URL_BUY_BOOK_STEP1;
                    HashMap<String, String> params1 = new HashMap<>();
                    params1.put("token", application.getToken());
                    params1.put("buyData", new Gson().toJson(buydatas.values()));
                    params1.put("clientType", "android");
                    OkHttpUtil.postAsyn(context, url1, new BeanCallback<String>() {
                        @Override
                        public void response(String data) {
                            Intent intent = new Intent(context, BuyBookStep1Activity.class);
                            intent.putExtra(BuyBookStep1Activity.DATA, data);
                            context.startActivity(intent);
                        }
                    }, params1);
                    // Dismissed right after posting, so the response arrives after the dialog has
                    // closed and unbound its views; the callback uses only context and the
                    // response data.
                    dismiss();
                }
                break;

            case R.id.imID:
                // When ShopHelper.isLogin passes, copies the product's web address (URL_WEB_GOODS
                // plus the common id) to the clipboard and opens the IM screen with store id,
                // common id and a details flag.
                if (ShopHelper.isLogin(context)) {
                    //设置剪贴板
                    ClipboardManager clipboardManager = (ClipboardManager)context.getSystemService(Context.CLIPBOARD_SERVICE);
                    clipboardManager.setText(ConstantUrl.URL_WEB_GOODS + goodDetail.getCommonId());
                    Intent intent = new Intent(context, IMDetailsActivity.class);
                    intent.putExtra("sid", goodDetail.getStoreId());
                    intent.putExtra("gid", goodDetail.getCommonId());
                    intent.putExtra("flag", "details");
                    context.startActivity(intent);
                }
                break;
        }
    }

    /**
     * Toggles the extra add-to-cart entry. Views are bound in onCreate, so call this after the
     * dialog is shown.
     */
    public void setCanOnlyAddCart(boolean is) {
        if (is) {
            tv_new_click.setVisibility(View.VISIBLE);
        } else {
            tv_new_click.setVisibility(View.GONE);
        }
    }

    /**
     * Call before the user buys; buyNow receives whatever is set at that moment, or null.
     */
    public void setSaleChannel(String saleChannel) {
        this.saleChannel = saleChannel;
    }


    /**
     * Replaces any earlier listener; passing null turns the callback off.
     */
    public void setOnGotoCartClickListener(OnGotoCartClickListener listener) {
        this.listener = listener;
    }

    /**
     * Callback for a successful add to cart: price is the total computed by clickNext and goodId
     * the on-screen SKU's id as a string.
     */
    public interface OnGotoCartClickListener {
        void onAddCartClick(BigDecimal price, String goodId);
    }
}
