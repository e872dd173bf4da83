/*
 * Looks up every view that a GoodDetailsFragment needs from an inflated layout and stores each one
 * in a field of that fragment. It also attaches click listeners that forward taps to the
 * fragment's handler methods, and later undoes all of this. The constructor does all of the
 * lookups and listener wiring in a single pass over the `source` view. unbind() is the only other
 * entry point. It clears the fragment's view fields, removes the 35 listeners, and drops the
 * fragment reference, so it must run at most once per binding. The binding and the fragment share
 * state only through the fragment's view fields and the handler methods it calls on the fragment.
 */
package net.selrozo.b2b2c.android.ui.good;

import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.custom.MyListView;
import net.selrozo.b2b2c.android.custom.page.Page;
import net.selrozo.b2b2c.android.custom.page.PageContainer;
import net.selrozo.b2b2c.android.custom.textview.AutoSplitTextView;
import net.selrozo.b2b2c.android.ui.community.widget.NestingHorizontalRecyclerView;
import net.selrozo.b2b2c.android.widget.MyViewPager;

/**
 * The type parameter lets one binding serve GoodDetailsFragment or any subclass of it. Because the
 * fields are written directly as `target.x`, they must be visible from this package, so they
 * cannot be private.
 */
public class GoodDetailsFragment_ViewBinding<T extends GoodDetailsFragment> implements Unbinder {
  /**
   * Set in the constructor and nulled at the end of unbind(). Being null is how unbind() tells
   * that the bindings were already cleared.
   */
  protected T target;

  /**
   * Keeps the llGetVoucher view so that unbind() can detach its listener. That listener forwards
   * taps to the fragment's onClick(View).
   */
  private View view2131297877;

  /**
   * Keeps the llGoodDiscount view for listener removal in unbind(). Taps here also reach
   * onClick(View), so that method must tell this view apart from the others by its argument.
   */
  private View view2131297884;

  /**
   * Keeps the llSpecChoose view. It is the only view wired to onSpecChooseClick(), which receives
   * no View argument.
   */
  private View view2131297999;

  /**
   * Keeps the ivPhoneStore view. It is the first of seven views whose taps go to
   * onViewClicked(View).
   */
  private View view2131297463;

  /**
   * Keeps the tvVirtualStoreName view. Taps go to onViewClicked(View), which is shared with the
   * other virtual-store views.
   */
  private View view2131299848;

  /**
   * Keeps the tvVirtualStoreAddress view. Taps go to onViewClicked(View).
   */
  private View view2131299847;

  /**
   * Keeps the tvVirtualStoreNum view. Taps go to onViewClicked(View), the same handler used by
   * ivVirtualStoreNum and rlVirtualStoreNum.
   */
  private View view2131299849;

  /**
   * Keeps the llComboGoodsVoList view so its onClick(View) listener can be removed on unbind.
   */
  private View view2131297846;

  /**
   * Keeps the llBindList view so its onClick(View) listener can be removed on unbind.
   */
  private View view2131297825;

  /**
   * Keeps the llShop view. Taps are forwarded to onClick(View).
   */
  private View view2131297989;

  /**
   * Keeps the llGoodEvaluate view. Taps are forwarded to onClick(View).
   */
  private View view2131297885;

  /**
   * Keeps the llGoodsQuery view. Taps are forwarded to onClick(View).
   */
  private View view2131297895;

  /**
   * Keeps the llEnterStore1 view. Taps are forwarded to onClick(View).
   */
  private View view2131297870;

  /**
   * Keeps the tvRec view. Taps are forwarded to onClick(View), as are taps on tvRank.
   */
  private View view2131299704;

  /**
   * Keeps the tvRank view. Taps are forwarded to onClick(View).
   */
  private View view2131299698;

  /**
   * Keeps the tvIntro view. It is one of eleven views whose taps go to tabClick(View).
   */
  private View view2131299567;

  /**
   * Keeps the tvSpec view. Taps go to tabClick(View).
   */
  private View view2131299771;

  /**
   * Keeps the tvProtection view. Taps go to tabClick(View).
   */
  private View view2131299687;

  /**
   * Keeps the tvCommitment view. Taps go to tabClick(View).
   */
  private View view2131299444;

  /**
   * Keeps the view found under R.id.god_pc_detail, which the fragment stores as godPcDetail. It is
   * the only view wired to pcClick(), which takes no arguments.
   */
  private View view2131297149;

  /**
   * Keeps the view found under R.id.top_btn, which the fragment stores as topBtn. Its taps go to
   * tabClick(View), not to a handler of its own.
   */
  private View view2131299342;

  /**
   * Keeps the tvIntro2 view from the second tab row. It shares tabClick(View) with tvIntro.
   */
  private View view2131299568;

  /**
   * Keeps the tvSpec2 view from the second tab row. Taps go to tabClick(View).
   */
  private View view2131299772;

  /**
   * Keeps the tvProtection2 view from the second tab row. Taps go to tabClick(View).
   */
  private View view2131299688;

  /**
   * Keeps the tvCommitment2 view from the second tab row. Taps go to tabClick(View).
   */
  private View view2131299445;

  /**
   * Keeps the ivVirtualStoreNum view. Taps go to onViewClicked(View).
   */
  private View view2131297499;

  /**
   * Keeps the rlVirtualStoreNum view. Taps go to onViewClicked(View).
   */
  private View view2131298819;

  /**
   * Keeps the ivBevip view, which is bound as a FrameLayout. Taps go to onClick(View).
   */
  private View view2131297393;

  /**
   * Keeps the iv_will_get view. Taps go to tabClick(View).
   */
  private View view2131297709;

  /**
   * Keeps the will_get_3 view. It is the only one of the three will_get views that gets a
   * listener, and that listener calls tabClick(View).
   */
  private View view2131300686;

  /**
   * Keeps the ll_new_goods_service view. Taps go to onClick(View).
   */
  private View view2131298131;

  /**
   * Keeps the ll_release view. Taps go to onClick(View).
   */
  private View view2131298150;

  /**
   * Keeps the rl_main_material_num view. Taps go to onClick(View).
   */
  private View view2131298889;

  /**
   * Keeps the ff_video_play view. Taps go to onViewClicked(View).
   */
  private View view2131297029;

  /**
   * Keeps the fl_new_save_layout view, which is the last view to get a listener. Taps go to
   * onClick(View).
   */
  private View view2131297092;

  /**
   * Binds in declaration order, top to bottom. Each lookup searches `source` by resource id. If
   * any required view is absent or has an unexpected type, an IllegalStateException stops the
   * constructor at that point. Fields and listeners set before the failing line stay in place, and
   * no binding object is returned to unbind later. `target` is final so that the anonymous
   * listeners can capture it.
   */
  public GoodDetailsFragment_ViewBinding(final T target, View source) {
    // Stored before any lookup so the field is set even while binding is still in progress.
    // unbind() later reads this same reference.
    this.target = target;

    // A scratch variable reused by every view that gets a listener. It is first assigned at the
    // llGetVoucher lookup, and each later clickable view overwrites it before its listener is
    // attached.
    View view;
    // findRequiredViewAsType combines a findViewById under `source` with a cast to the given
    // class. A missing id or a wrong type raises IllegalStateException, and the quoted field
    // description is used only to build that exception's message.
    target.tvRMB = Utils.findRequiredViewAsType(source, R.id.tvRMB, "field 'tvRMB'", TextView.class);
    target.tvDiscountPrice = Utils.findRequiredViewAsType(source, R.id.tvDiscountPrice, "field 'tvDiscountPrice'", TextView.class);
    target.tvDiscountPriceFormat = Utils.findRequiredViewAsType(source, R.id.tvDiscountPriceFormat, "field 'tvDiscountPriceFormat'", TextView.class);
    target.ivDDesc = Utils.findRequiredViewAsType(source, R.id.ivDDesc, "field 'ivDDesc'", ImageView.class);
    target.tvDDesc = Utils.findRequiredViewAsType(source, R.id.tvDDesc, "field 'tvDDesc'", TextView.class);
    target.llDDesc = Utils.findRequiredViewAsType(source, R.id.llDDesc, "field 'llDDesc'", LinearLayout.class);
    target.tvOriginPrice = Utils.findRequiredViewAsType(source, R.id.tvOriginPrice, "field 'tvOriginPrice'", TextView.class);
    target.rlDiscountMain = Utils.findRequiredViewAsType(source, R.id.rlDiscountMain, "field 'rlDiscountMain'", RelativeLayout.class);
    target.tvPresellDesc = Utils.findRequiredViewAsType(source, R.id.tvPresellDesc, "field 'tvPresellDesc'", TextView.class);
    target.tvRMBPresell = Utils.findRequiredViewAsType(source, R.id.tvRMBPresell, "field 'tvRMBPresell'", TextView.class);
    target.tvPresellPrice = Utils.findRequiredViewAsType(source, R.id.tvPresellPrice, "field 'tvPresellPrice'", TextView.class);
    target.tvPresellPriceFormat = Utils.findRequiredViewAsType(source, R.id.tvPresellPriceFormat, "field 'tvPresellPriceFormat'", TextView.class);
    target.rlPresellMain = Utils.findRequiredViewAsType(source, R.id.rlPresellMain, "field 'rlPresellMain'", RelativeLayout.class);
    target.tvStateDesc = Utils.findRequiredViewAsType(source, R.id.tvStateDesc, "field 'tvStateDesc'", TextView.class);
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tvDay, "field 'tvDay'", TextView.class);
    target.tvHour = Utils.findRequiredViewAsType(source, R.id.tvHour, "field 'tvHour'", TextView.class);
    target.tvMinute = Utils.findRequiredViewAsType(source, R.id.tvMinute, "field 'tvMinute'", TextView.class);
    target.tvSec = Utils.findRequiredViewAsType(source, R.id.tvSec, "field 'tvSec'", TextView.class);
    target.llDiscountModule = Utils.findRequiredViewAsType(source, R.id.llDiscountModule, "field 'llDiscountModule'", LinearLayout.class);
    target.tvGoodsNameID = Utils.findRequiredViewAsType(source, R.id.tvGoodsNameID, "field 'tvGoodsNameID'", AutoSplitTextView.class);
    target.tvSaleNum = Utils.findRequiredViewAsType(source, R.id.tvSaleNum, "field 'tvSaleNum'", TextView.class);
    target.tvSalePrice = Utils.findRequiredViewAsType(source, R.id.tvSalePrice, "field 'tvSalePrice'", TextView.class);
    target.tvSaleLimit = Utils.findRequiredViewAsType(source, R.id.tvSaleLimit, "field 'tvSaleLimit'", TextView.class);
    target.llBatch0PriceModel = Utils.findRequiredViewAsType(source, R.id.llBatch0PriceModel, "field 'llBatch0PriceModel'", LinearLayout.class);
    target.goodsSaleNumBegin0 = Utils.findRequiredViewAsType(source, R.id.goodsSaleNumBegin0, "field 'goodsSaleNumBegin0'", TextView.class);
    target.goodsSaleNumBeginPrice0 = Utils.findRequiredViewAsType(source, R.id.goodsSaleNumBeginPrice0, "field 'goodsSaleNumBeginPrice0'", TextView.class);
    target.model2First = Utils.findRequiredViewAsType(source, R.id.model2First, "field 'model2First'", LinearLayout.class);
    target.goodsSaleNumBegin1 = Utils.findRequiredViewAsType(source, R.id.goodsSaleNumBegin1, "field 'goodsSaleNumBegin1'", TextView.class);
    target.goodsSaleNumBeginPrice1 = Utils.findRequiredViewAsType(source, R.id.goodsSaleNumBeginPrice1, "field 'goodsSaleNumBeginPrice1'", TextView.class);
    target.model2Second = Utils.findRequiredViewAsType(source, R.id.model2Second, "field 'model2Second'", LinearLayout.class);
    target.goodsSaleNumBegin2 = Utils.findRequiredViewAsType(source, R.id.goodsSaleNumBegin2, "field 'goodsSaleNumBegin2'", TextView.class);
    target.goodsSaleNumBeginPrice2 = Utils.findRequiredViewAsType(source, R.id.goodsSaleNumBeginPrice2, "field 'goodsSaleNumBeginPrice2'", TextView.class);
    target.model2Third = Utils.findRequiredViewAsType(source, R.id.model2Third, "field 'model2Third'", LinearLayout.class);
    target.model2 = Utils.findRequiredViewAsType(source, R.id.model2, "field 'model2'", LinearLayout.class);
    target.tvPrice1 = Utils.findRequiredViewAsType(source, R.id.tvPrice1, "field 'tvPrice1'", TextView.class);
    target.tvDesc1 = Utils.findRequiredViewAsType(source, R.id.tvDesc1, "field 'tvDesc1'", TextView.class);
    target.tvTime1 = Utils.findRequiredViewAsType(source, R.id.tvTime1, "field 'tvTime1'", TextView.class);
    target.llLimitDiscount = Utils.findRequiredViewAsType(source, R.id.llLimitDiscount, "field 'llLimitDiscount'", LinearLayout.class);
    target.tvPrice2 = Utils.findRequiredViewAsType(source, R.id.tvPrice2, "field 'tvPrice2'", TextView.class);
    target.tvDesc2 = Utils.findRequiredViewAsType(source, R.id.tvDesc2, "field 'tvDesc2'", TextView.class);
    target.tvPeroid2 = Utils.findRequiredViewAsType(source, R.id.tvPeroid2, "field 'tvPeroid2'", TextView.class);
    target.llAllPresell = Utils.findRequiredViewAsType(source, R.id.llAllPresell, "field 'llAllPresell'", LinearLayout.class);
    target.tvPayPrice3 = Utils.findRequiredViewAsType(source, R.id.tvPayPrice3, "field 'tvPayPrice3'", TextView.class);
    target.tvPayDesc3 = Utils.findRequiredViewAsType(source, R.id.tvPayDesc3, "field 'tvPayDesc3'", TextView.class);
    target.tvPrice3 = Utils.findRequiredViewAsType(source, R.id.tvPrice3, "field 'tvPrice3'", TextView.class);
    target.tvDesc3 = Utils.findRequiredViewAsType(source, R.id.tvDesc3, "field 'tvDesc3'", TextView.class);
    target.tvPeroid3 = Utils.findRequiredViewAsType(source, R.id.tvPeroid3, "field 'tvPeroid3'", TextView.class);
    target.llPayPresell = Utils.findRequiredViewAsType(source, R.id.llPayPresell, "field 'llPayPresell'", LinearLayout.class);
    target.tvSeckillPrice = Utils.findRequiredViewAsType(source, R.id.tvSeckillPrice, "field 'tvSeckillPrice'", TextView.class);
    target.tvSeckillPeroid = Utils.findRequiredViewAsType(source, R.id.tvSeckillPeroid, "field 'tvSeckillPeroid'", TextView.class);
    target.llSeckill = Utils.findRequiredViewAsType(source, R.id.llSeckill, "field 'llSeckill'", LinearLayout.class);
    target.tvModelInfo = Utils.findRequiredViewAsType(source, R.id.tvModelInfo, "field 'tvModelInfo'", TextView.class);
    target.llModelInfo = Utils.findRequiredViewAsType(source, R.id.llModelInfo, "field 'llModelInfo'", LinearLayout.class);
    target.fblVoucher = Utils.findRequiredViewAsType(source, R.id.fblVoucher, "field 'fblVoucher'", FlexboxLayout.class);
    // Views that also get a listener are looked up untyped first. The same object can then be
    // stored in a field and given a listener. The description names both the field and the handler
    // so that a failure message points to both.
    view = Utils.findRequiredView(source, R.id.llGetVoucher, "field 'llGetVoucher' and method 'onClick'");
    // castView checks the view against LinearLayout. If the layout declares a different type at
    // this id, it throws IllegalStateException instead of failing later with a ClassCastException.
    target.llGetVoucher = Utils.castView(view, R.id.llGetVoucher, "field 'llGetVoucher'", LinearLayout.class);
    // Stored separately from target.llGetVoucher so that unbind() can still reach the view. This
    // works even if the fragment has reassigned its own field by then.
    view2131297877 = view;
    // DebouncingOnClickListener shares one enabled flag across all of its instances. After a tap
    // it disables the flag and posts a re-enable to the view's message queue. A second tap on any
    // debounced view before that post runs is dropped, so two near-simultaneous taps produce one
    // handler call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // `target` here is the captured constructor parameter. The listener, and therefore the
        // view, holds a reference to the fragment until unbind() replaces the listener with null.
        target.onClick(v);
      }
    });
    target.tvGroup = Utils.findRequiredViewAsType(source, R.id.tvGroup, "field 'tvGroup'", TextView.class);
    target.llGroup = Utils.findRequiredViewAsType(source, R.id.llGroup, "field 'llGroup'", LinearLayout.class);
    target.tvGiftDesc = Utils.findRequiredViewAsType(source, R.id.tvGiftDesc, "field 'tvGiftDesc'", TextView.class);
    target.llGift = Utils.findRequiredViewAsType(source, R.id.llGift, "field 'llGift'", LinearLayout.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tvDiscount, "field 'tvDiscount'", TextView.class);
    target.llDiscount = Utils.findRequiredViewAsType(source, R.id.llDiscount, "field 'llDiscount'", LinearLayout.class);
    // llGoodDiscount shares onClick(View) with llGetVoucher and thirteen other views. The handler
    // receives the tapped view `v` and must branch on it.
    view = Utils.findRequiredView(source, R.id.llGoodDiscount, "field 'llGoodDiscount' and method 'onClick'");
    target.llGoodDiscount = Utils.castView(view, R.id.llGoodDiscount, "field 'llGoodDiscount'", LinearLayout.class);
    view2131297884 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTryInfo = Utils.findRequiredViewAsType(source, R.id.tvTryInfo, "field 'tvTryInfo'", TextView.class);
    target.llTryInfo = Utils.findRequiredViewAsType(source, R.id.llTryInfo, "field 'llTryInfo'", LinearLayout.class);
    target.tvPreFlag = Utils.findRequiredViewAsType(source, R.id.tvPreFlag, "field 'tvPreFlag'", TextView.class);
    target.tvPreTime = Utils.findRequiredViewAsType(source, R.id.tvPreTime, "field 'tvPreTime'", TextView.class);
    target.llPreSell = Utils.findRequiredViewAsType(source, R.id.llPreSell, "field 'llPreSell'", LinearLayout.class);
    target.tvSelectSpec = Utils.findRequiredViewAsType(source, R.id.tvSelectSpec, "field 'tvSelectSpec'", TextView.class);
    // Bound to onSpecChooseClick() rather than to the shared onClick, so this tap is handled
    // separately from the other onClick views.
    view = Utils.findRequiredView(source, R.id.llSpecChoose, "field 'llSpecChoose' and method 'onSpecChooseClick'");
    target.llSpecChoose = Utils.castView(view, R.id.llSpecChoose, "field 'llSpecChoose'", LinearLayout.class);
    view2131297999 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The tapped view `v` is not passed on, because onSpecChooseClick takes no arguments.
        target.onSpecChooseClick();
      }
    });
    target.tvVirtualStore = Utils.findRequiredViewAsType(source, R.id.tvVirtualStore, "field 'tvVirtualStore'", TextView.class);
    // ivPhoneStore opens the group of onViewClicked views. The same handler is later attached to
    // tvVirtualStoreName, tvVirtualStoreAddress, tvVirtualStoreNum, ivVirtualStoreNum,
    // rlVirtualStoreNum and ff_video_play.
    view = Utils.findRequiredView(source, R.id.ivPhoneStore, "field 'ivPhoneStore' and method 'onViewClicked'");
    target.ivPhoneStore = Utils.castView(view, R.id.ivPhoneStore, "field 'ivPhoneStore'", ImageView.class);
    view2131297463 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tvVirtualStoreName is a TextView, but it gets the same click handler as the image and layout
    // views in its group.
    view = Utils.findRequiredView(source, R.id.tvVirtualStoreName, "field 'tvVirtualStoreName' and method 'onViewClicked'");
    target.tvVirtualStoreName = Utils.castView(view, R.id.tvVirtualStoreName, "field 'tvVirtualStoreName'", TextView.class);
    view2131299848 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tvVirtualStoreAddress forwards to onViewClicked(View) like the rest of the virtual-store
    // views.
    view = Utils.findRequiredView(source, R.id.tvVirtualStoreAddress, "field 'tvVirtualStoreAddress' and method 'onViewClicked'");
    target.tvVirtualStoreAddress = Utils.castView(view, R.id.tvVirtualStoreAddress, "field 'tvVirtualStoreAddress'", TextView.class);
    view2131299847 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // rlVirtualStore is bound as a plain field with no listener of its own.
    target.rlVirtualStore = Utils.findRequiredViewAsType(source, R.id.rlVirtualStore, "field 'rlVirtualStore'", RelativeLayout.class);
    // tvVirtualStoreNum is clickable and forwards to onViewClicked(View). Its neighbours
    // ivVirtualStoreNum and rlVirtualStoreNum, bound further down, use the same handler.
    view = Utils.findRequiredView(source, R.id.tvVirtualStoreNum, "field 'tvVirtualStoreNum' and method 'onViewClicked'");
    target.tvVirtualStoreNum = Utils.castView(view, R.id.tvVirtualStoreNum, "field 'tvVirtualStoreNum'", TextView.class);
    view2131299849 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The next several lookups are plain typed fields with no listeners. Only their presence and
    // type are checked.
    target.llVirtualStore = Utils.findRequiredViewAsType(source, R.id.llVirtualStore, "field 'llVirtualStore'", LinearLayout.class);
    target.tvMemberAddress = Utils.findRequiredViewAsType(source, R.id.tvMemberAddress, "field 'tvMemberAddress'", TextView.class);
    target.tvAllowSend = Utils.findRequiredViewAsType(source, R.id.tvAllowSend, "field 'tvAllowSend'", TextView.class);
    target.llMemberAddress = Utils.findRequiredViewAsType(source, R.id.llMemberAddress, "field 'llMemberAddress'", LinearLayout.class);
    target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tvWeight, "field 'tvWeight'", TextView.class);
    target.llWeight = Utils.findRequiredViewAsType(source, R.id.llWeight, "field 'llWeight'", LinearLayout.class);
    target.tvVol = Utils.findRequiredViewAsType(source, R.id.tvVol, "field 'tvVol'", TextView.class);
    target.llVol = Utils.findRequiredViewAsType(source, R.id.llVol, "field 'llVol'", LinearLayout.class);
    target.llAddr = Utils.findRequiredViewAsType(source, R.id.llAddr, "field 'llAddr'", LinearLayout.class);
    target.tvCombCount = Utils.findRequiredViewAsType(source, R.id.tvCombCount, "field 'tvCombCount'", TextView.class);
    target.llComboContainer = Utils.findRequiredViewAsType(source, R.id.llComboContainer, "field 'llComboContainer'", LinearLayout.class);
    // llComboGoodsVoList gets a listener, while tvCombCount and llComboContainer just above are
    // bound without one.
    view = Utils.findRequiredView(source, R.id.llComboGoodsVoList, "field 'llComboGoodsVoList' and method 'onClick'");
    target.llComboGoodsVoList = Utils.castView(view, R.id.llComboGoodsVoList, "field 'llComboGoodsVoList'", LinearLayout.class);
    view2131297846 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvBindCount = Utils.findRequiredViewAsType(source, R.id.tvBindCount, "field 'tvBindCount'", TextView.class);
    target.llBindContainer = Utils.findRequiredViewAsType(source, R.id.llBindContainer, "field 'llBindContainer'", LinearLayout.class);
    // llBindList mirrors the combo block: a count text, a container, then the clickable list view
    // that goes to onClick(View).
    view = Utils.findRequiredView(source, R.id.llBindList, "field 'llBindList' and method 'onClick'");
    target.llBindList = Utils.castView(view, R.id.llBindList, "field 'llBindList'", LinearLayout.class);
    view2131297825 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivShop = Utils.findRequiredViewAsType(source, R.id.ivShop, "field 'ivShop'", ImageView.class);
    target.tvChainStore = Utils.findRequiredViewAsType(source, R.id.tvChainStore, "field 'tvChainStore'", TextView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tvShopName, "field 'tvShopName'", TextView.class);
    target.tvShopAddress = Utils.findRequiredViewAsType(source, R.id.tvShopAddress, "field 'tvShopAddress'", TextView.class);
    // llShop is the clickable row, while ivShop, tvChainStore, tvShopName and tvShopAddress above
    // are bound without listeners.
    view = Utils.findRequiredView(source, R.id.llShop, "field 'llShop' and method 'onClick'");
    target.llShop = Utils.castView(view, R.id.llShop, "field 'llShop'", LinearLayout.class);
    view2131297989 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvEvaDesc = Utils.findRequiredViewAsType(source, R.id.tvEvaDesc, "field 'tvEvaDesc'", TextView.class);
    target.tvGoodEvaluatePercent = Utils.findRequiredViewAsType(source, R.id.tvGoodEvaluatePercent, "field 'tvGoodEvaluatePercent'", TextView.class);
    target.tvEvaluateCount = Utils.findRequiredViewAsType(source, R.id.tvEvaluateCount, "field 'tvEvaluateCount'", TextView.class);
    // llGoodEvaluate is clickable. tvEvaDesc, tvGoodEvaluatePercent and tvEvaluateCount above it
    // are display-only bindings.
    view = Utils.findRequiredView(source, R.id.llGoodEvaluate, "field 'llGoodEvaluate' and method 'onClick'");
    target.llGoodEvaluate = Utils.castView(view, R.id.llGoodEvaluate, "field 'llGoodEvaluate'", LinearLayout.class);
    view2131297885 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // rvEvaluate is bound as MyListView, so the layout must declare that class, or a subclass of
    // it, at this id.
    target.rvEvaluate = Utils.findRequiredViewAsType(source, R.id.rvEvaluate, "field 'rvEvaluate'", MyListView.class);
    target.tvQueryContent = Utils.findRequiredViewAsType(source, R.id.tvQueryContent, "field 'tvQueryContent'", TextView.class);
    // llGoodsQuery forwards to onClick(View). tvQueryContent above it has no listener.
    view = Utils.findRequiredView(source, R.id.llGoodsQuery, "field 'llGoodsQuery' and method 'onClick'");
    target.llGoodsQuery = Utils.castView(view, R.id.llGoodsQuery, "field 'llGoodsQuery'", LinearLayout.class);
    view2131297895 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivStoreImg = Utils.findRequiredViewAsType(source, R.id.ivStoreImg, "field 'ivStoreImg'", ImageView.class);
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tvStoreName, "field 'tvStoreName'", TextView.class);
    // llEnterStore1 forwards to onClick(View), while ivStoreImg and tvStoreName are bound without
    // listeners.
    view = Utils.findRequiredView(source, R.id.llEnterStore1, "field 'llEnterStore1' and method 'onClick'");
    target.llEnterStore1 = Utils.castView(view, R.id.llEnterStore1, "field 'llEnterStore1'", LinearLayout.class);
    view2131297870 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // tvRec and the following tvRank are separate TextViews that both route to onClick(View).
    view = Utils.findRequiredView(source, R.id.tvRec, "field 'tvRec' and method 'onClick'");
    target.tvRec = Utils.castView(view, R.id.tvRec, "field 'tvRec'", TextView.class);
    view2131299704 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRank, "field 'tvRank' and method 'onClick'");
    target.tvRank = Utils.castView(view, R.id.tvRank, "field 'tvRank'", TextView.class);
    view2131299698 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // vp and vp2 are bound as MyViewPager, while vp_top_banner further down is bound as the
    // androidx ViewPager. The types differ per field.
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", MyViewPager.class);
    target.llIndicators = Utils.findRequiredViewAsType(source, R.id.llIndicators, "field 'llIndicators'", LinearLayout.class);
    target.llStoreHot = Utils.findRequiredViewAsType(source, R.id.llStoreHot, "field 'llStoreHot'", LinearLayout.class);
    target.vp2 = Utils.findRequiredViewAsType(source, R.id.vp2, "field 'vp2'", MyViewPager.class);
    target.llIndicators2 = Utils.findRequiredViewAsType(source, R.id.llIndicators2, "field 'llIndicators2'", LinearLayout.class);
    target.llStoreRec = Utils.findRequiredViewAsType(source, R.id.llStoreRec, "field 'llStoreRec'", LinearLayout.class);
    target.llPullUp = Utils.findRequiredViewAsType(source, R.id.llPullUp, "field 'llPullUp'", LinearLayout.class);
    target.llGoodDescription = Utils.findRequiredViewAsType(source, R.id.llGoodDescription, "field 'llGoodDescription'", LinearLayout.class);
    target.scrollContainer = Utils.findRequiredViewAsType(source, R.id.scrollContainer, "field 'scrollContainer'", LinearLayout.class);
    // pageOne is bound as Page. Together with svBottomDetails and rlContainer (a PageContainer)
    // below, it forms the paged layout.
    target.pageOne = Utils.findRequiredViewAsType(source, R.id.pageOne, "field 'pageOne'", Page.class);
    // First tab row: tvIntro, tvSpec, tvProtection and tvCommitment all call tabClick(View), with
    // a divider view bound between them.
    view = Utils.findRequiredView(source, R.id.tvIntro, "field 'tvIntro' and method 'tabClick'");
    target.tvIntro = Utils.castView(view, R.id.tvIntro, "field 'tvIntro'", TextView.class);
    view2131299567 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tabClick(v);
      }
    });
    // findRequiredView with no class returns a plain View. No type check happens, so any view type
    // at this id is accepted.
    target.dividerSpec = Utils.findRequiredView(source, R.id.dividerSpec, "field 'dividerSpec'");
    view = Utils.findRequiredView(source, R.id.tvSpec, "field 'tvSpec' and method 'tabClick'");
    target.tvSpec = Utils.castView(view, R.id.tvSpec, "field 'tvSpec'", TextView.class);
    view2131299771 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tabClick(v);
      }
    });
    target.dividerProtection = Utils.findRequiredView(source, R.id.dividerProtection, "field 'dividerProtection'");
    view = Utils.findRequiredView(source, R.id.tvProtection, "field 'tvProtection' and method 'tabClick'");
    target.tvProtection = Utils.castView(view, R.id.tvProtection, "field 'tvProtection'", TextView.class);
    view2131299687 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tabClick(v);
      }
    });
    target.dividerCommitment = Utils.findRequiredView(source, R.id.dividerCommitment, "field 'dividerCommitment'");
    view = Utils.findRequiredView(source, R.id.tvCommitment, "field 'tvCommitment' and method 'tabClick'");
    target.tvCommitment = Utils.castView(view, R.id.tvCommitment, "field 'tvCommitment'", TextView.class);
    view2131299444 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tabClick(v);
      }
    });
    // llTabs and llDownScroll close the first tab block and are bound without listeners.
    target.llTabs = Utils.findRequiredViewAsType(source, R.id.llTabs, "field 'llTabs'", LinearLayout.class);
    target.llDownScroll = Utils.findRequiredViewAsType(source, R.id.llDownScroll, "field 'llDownScroll'", LinearLayout.class);
    // wvImg is bound as android.webkit.WebView.
    target.wvImg = Utils.findRequiredViewAsType(source, R.id.wvImg, "field 'wvImg'", WebView.class);
    target.imgEmptyLogo = Utils.findRequiredViewAsType(source, R.id.imgEmptyLogo, "field 'imgEmptyLogo'", ImageView.class);
    target.layoutSearch = Utils.findRequiredViewAsType(source, R.id.layoutSearch, "field 'layoutSearch'", RelativeLayout.class);
    target.tvEmptyTitle = Utils.findRequiredViewAsType(source, R.id.tvEmptyTitle, "field 'tvEmptyTitle'", TextView.class);
    target.tvEmptyBody = Utils.findRequiredViewAsType(source, R.id.tvEmptyBody, "field 'tvEmptyBody'", TextView.class);
    target.btnChoose = Utils.findRequiredViewAsType(source, R.id.btnChoose, "field 'btnChoose'", Button.class);
    target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layoutEmpty, "field 'layoutEmpty'", RelativeLayout.class);
    // svBottomDetails is bound as Page, not as any scroll type. castView requires the layout to
    // declare a Page at this id.
    target.svBottomDetails = Utils.findRequiredViewAsType(source, R.id.svBottomDetails, "field 'svBottomDetails'", Page.class);
    // The id name god_pc_detail differs from the field name godPcDetail. The quoted description
    // uses the field name, so an error message names the field rather than the id.
    view = Utils.findRequiredView(source, R.id.god_pc_detail, "field 'godPcDetail' and method 'pcClick'");
    target.godPcDetail = Utils.castView(view, R.id.god_pc_detail, "field 'godPcDetail'", TextView.class);
    view2131297149 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // pcClick() takes no arguments, so the tapped view is not forwarded.
        target.pcClick();
      }
    });
    // topBtn is a Button but goes to tabClick(View), the same handler as the tab labels. tabClick
    // therefore receives this button as one of its possible arguments.
    view = Utils.findRequiredView(source, R.id.top_btn, "field 'topBtn' and method 'tabClick'");
    target.topBtn = Utils.castView(view, R.id.top_btn, "field 'topBtn'", Button.class);
    view2131299342 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tabClick(v);
      }
    });
    target.llBtnGroupDetail = Utils.findRequiredViewAsType(source, R.id.llBtnGroupDetail, "field 'llBtnGroupDetail'", LinearLayout.class);
    // rlContainer is bound as PageContainer, the type that appears alongside the Page fields.
    target.rlContainer = Utils.findRequiredViewAsType(source, R.id.rlContainer, "field 'rlContainer'", PageContainer.class);
    target.ivPullUp = Utils.findRequiredViewAsType(source, R.id.ivPullUp, "field 'ivPullUp'", ImageView.class);
    target.tvPullUp = Utils.findRequiredViewAsType(source, R.id.tvPullUp, "field 'tvPullUp'", TextView.class);
    // Second tab row: tvIntro2, tvSpec2, tvProtection2 and tvCommitment2 repeat the first row's
    // structure and also call tabClick(View). The handler can see either row's views.
    view = Utils.findRequiredView(source, R.id.tvIntro2, "field 'tvIntro2' and method 'tabClick'");
    target.tvIntro2 = Utils.castView(view, R.id.tvIntro2, "field 'tvIntro2'", TextView.class);
    view2131299568 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tabClick(v);
      }
    });
    // dividerSpec2, like the other dividers, is an untyped View with no cast check.
    target.dividerSpec2 = Utils.findRequiredView(source, R.id.dividerSpec2, "field 'dividerSpec2'");
    view = Utils.findRequiredView(source, R.id.tvSpec2, "field 'tvSpec2' and method 'tabClick'");
    target.tvSpec2 = Utils.castView(view, R.id.tvSpec2, "field 'tvSpec2'", TextView.class);
    view2131299772 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tabClick(v);
      }
    });
    target.dividerProtection2 = Utils.findRequiredView(source, R.id.dividerProtection2, "field 'dividerProtection2'");
    view = Utils.findRequiredView(source, R.id.tvProtection2, "field 'tvProtection2' and method 'tabClick'");
    target.tvProtection2 = Utils.castView(view, R.id.tvProtection2, "field 'tvProtection2'", TextView.class);
    view2131299688 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tabClick(v);
      }
    });
    target.dividerCommitment2 = Utils.findRequiredView(source, R.id.dividerCommitment2, "field 'dividerCommitment2'");
    view = Utils.findRequiredView(source, R.id.tvCommitment2, "field 'tvCommitment2' and method 'tabClick'");
    target.tvCommitment2 = Utils.castView(view, R.id.tvCommitment2, "field 'tvCommitment2'", TextView.class);
    view2131299445 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tabClick(v);
      }
    });
    target.llTabs2 = Utils.findRequiredViewAsType(source, R.id.llTabs2, "field 'llTabs2'", LinearLayout.class);
    target.llDownScroll2 = Utils.findRequiredViewAsType(source, R.id.llDownScroll2, "field 'llDownScroll2'", LinearLayout.class);
    // lineVirtualPhoneStore is another untyped View lookup that accepts any view class.
    target.lineVirtualPhoneStore = Utils.findRequiredView(source, R.id.lineVirtualPhoneStore, "field 'lineVirtualPhoneStore'");
    target.llVirtualPhoneStore = Utils.findRequiredViewAsType(source, R.id.llVirtualPhoneStore, "field 'llVirtualPhoneStore'", LinearLayout.class);
    // ivVirtualStoreNum and the following rlVirtualStoreNum both call onViewClicked(View).
    view = Utils.findRequiredView(source, R.id.ivVirtualStoreNum, "field 'ivVirtualStoreNum' and method 'onViewClicked'");
    target.ivVirtualStoreNum = Utils.castView(view, R.id.ivVirtualStoreNum, "field 'ivVirtualStoreNum'", ImageView.class);
    view2131297499 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlVirtualStoreNum, "field 'rlVirtualStoreNum' and method 'onViewClicked'");
    target.rlVirtualStoreNum = Utils.castView(view, R.id.rlVirtualStoreNum, "field 'rlVirtualStoreNum'", RelativeLayout.class);
    view2131298819 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These four TextViews are display-only bindings.
    target.tvGoodsJingleID = Utils.findRequiredViewAsType(source, R.id.tvGoodsJingleID, "field 'tvGoodsJingleID'", TextView.class);
    target.tvRate = Utils.findRequiredViewAsType(source, R.id.tvRate, "field 'tvRate'", TextView.class);
    target.tvFenyongStart = Utils.findRequiredViewAsType(source, R.id.tvFenyongStart, "field 'tvFenyongStart'", TextView.class);
    target.tvFenyong = Utils.findRequiredViewAsType(source, R.id.tvFenyong, "field 'tvFenyong'", TextView.class);
    // ivBevip is cast to FrameLayout despite its prefix. The layout must put a FrameLayout, or a
    // subclass, at this id.
    view = Utils.findRequiredView(source, R.id.ivBevip, "field 'ivBevip' and method 'onClick'");
    target.ivBevip = Utils.castView(view, R.id.ivBevip, "field 'ivBevip'", FrameLayout.class);
    view2131297393 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvFenyongAmount = Utils.findRequiredViewAsType(source, R.id.tvFenyongAmount, "field 'tvFenyongAmount'", TextView.class);
    target.llSr = Utils.findRequiredViewAsType(source, R.id.llSr, "field 'llSr'", LinearLayout.class);
    target.ivSr = Utils.findRequiredViewAsType(source, R.id.ivSr, "field 'ivSr'", ImageView.class);
    target.tvSr = Utils.findRequiredViewAsType(source, R.id.tvSr, "field 'tvSr'", TextView.class);
    // iv_will_get is an ImageView routed to tabClick(View), not to onClick.
    view = Utils.findRequiredView(source, R.id.iv_will_get, "field 'iv_will_get' and method 'tabClick'");
    target.iv_will_get = Utils.castView(view, R.id.iv_will_get, "field 'iv_will_get'", ImageView.class);
    view2131297709 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tabClick(v);
      }
    });
    // will_get_1 and will_get_2 are bound without listeners. Only will_get_3, next, is clickable.
    target.will_get_1 = Utils.findRequiredViewAsType(source, R.id.will_get_1, "field 'will_get_1'", TextView.class);
    target.will_get_2 = Utils.findRequiredViewAsType(source, R.id.will_get_2, "field 'will_get_2'", TextView.class);
    // will_get_3 also routes to tabClick(View), so that handler receives views from the tab rows,
    // topBtn, iv_will_get and this one.
    view = Utils.findRequiredView(source, R.id.will_get_3, "field 'will_get_3' and method 'tabClick'");
    target.will_get_3 = Utils.castView(view, R.id.will_get_3, "field 'will_get_3'", TextView.class);
    view2131300686 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tabClick(v);
      }
    });
    // tvDiscountPriceFormat1 is separate from tvDiscountPriceFormat, bound near the top. Each has
    // its own id and field.
    target.tvDiscountPriceFormat1 = Utils.findRequiredViewAsType(source, R.id.tvDiscountPriceFormat1, "field 'tvDiscountPriceFormat1'", TextView.class);
    target.order_layout = Utils.findRequiredViewAsType(source, R.id.order_layout, "field 'order_layout'", FrameLayout.class);
    target.order_money = Utils.findRequiredViewAsType(source, R.id.order_money, "field 'order_money'", TextView.class);
    // ll_new_goods_service forwards to onClick(View). tv_service_details and rl_bottom_text below
    // are not clickable.
    view = Utils.findRequiredView(source, R.id.ll_new_goods_service, "field 'll_new_goods_service' and method 'onClick'");
    target.ll_new_goods_service = Utils.castView(view, R.id.ll_new_goods_service, "field 'll_new_goods_service'", LinearLayout.class);
    view2131298131 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_service_details = Utils.findRequiredViewAsType(source, R.id.tv_service_details, "field 'tv_service_details'", TextView.class);
    target.rl_bottom_text = Utils.findRequiredViewAsType(source, R.id.rl_bottom_text, "field 'rl_bottom_text'", RelativeLayout.class);
    target.tvHasNum = Utils.findRequiredViewAsType(source, R.id.tvHasNum, "field 'tvHasNum'", TextView.class);
    target.rl_material_layout = Utils.findRequiredViewAsType(source, R.id.rl_material_layout, "field 'rl_material_layout'", RelativeLayout.class);
    target.ll_material_total = Utils.findRequiredViewAsType(source, R.id.ll_material_total, "field 'll_material_total'", LinearLayout.class);
    // ll_release forwards to onClick(View). The surrounding material views are bound without
    // listeners.
    view = Utils.findRequiredView(source, R.id.ll_release, "field 'll_release' and method 'onClick'");
    target.ll_release = Utils.castView(view, R.id.ll_release, "field 'll_release'", LinearLayout.class);
    view2131298150 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_material_total = Utils.findRequiredViewAsType(source, R.id.tv_material_total, "field 'tv_material_total'", TextView.class);
    target.ll_material_has_no_date = Utils.findRequiredViewAsType(source, R.id.ll_material_has_no_date, "field 'll_material_has_no_date'", LinearLayout.class);
    target.ll_material_has_date = Utils.findRequiredViewAsType(source, R.id.ll_material_has_date, "field 'll_material_has_date'", LinearLayout.class);
    target.civ_material_head = Utils.findRequiredViewAsType(source, R.id.civ_material_head, "field 'civ_material_head'", CircleImageView.class);
    target.iv_material_bigV = Utils.findRequiredViewAsType(source, R.id.iv_material_bigV, "field 'iv_material_bigV'", ImageView.class);
    target.tv_material_name = Utils.findRequiredViewAsType(source, R.id.tv_material_name, "field 'tv_material_name'", TextView.class);
    target.tv_material_time = Utils.findRequiredViewAsType(source, R.id.tv_material_time, "field 'tv_material_time'", TextView.class);
    target.tv_material_content = Utils.findRequiredViewAsType(source, R.id.tv_material_content, "field 'tv_material_content'", TextView.class);
    // nrv_material_list and, later, rv_gg_list are bound as NestingHorizontalRecyclerView.
    target.nrv_material_list = Utils.findRequiredViewAsType(source, R.id.nrv_material_list, "field 'nrv_material_list'", NestingHorizontalRecyclerView.class);
    // rl_main_material_num is the last clickable view of the material block and forwards to
    // onClick(View).
    view = Utils.findRequiredView(source, R.id.rl_main_material_num, "field 'rl_main_material_num' and method 'onClick'");
    target.rl_main_material_num = Utils.castView(view, R.id.rl_main_material_num, "field 'rl_main_material_num'", RelativeLayout.class);
    view2131298889 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // vp_top_banner is typed as the androidx ViewPager, not MyViewPager.
    target.vp_top_banner = Utils.findRequiredViewAsType(source, R.id.vp_top_banner, "field 'vp_top_banner'", ViewPager.class);
    target.tv_num_indicator = Utils.findRequiredViewAsType(source, R.id.tv_num_indicator, "field 'tv_num_indicator'", TextView.class);
    target.tvStoreSaleNum = Utils.findRequiredViewAsType(source, R.id.tvStoreSaleNum, "field 'tvStoreSaleNum'", TextView.class);
    target.tvGotoStore = Utils.findRequiredViewAsType(source, R.id.tvGotoStore, "field 'tvGotoStore'", TextView.class);
    target.llAddGoods = Utils.findRequiredViewAsType(source, R.id.llAddGoods, "field 'llAddGoods'", LinearLayout.class);
    target.tvAddGoods = Utils.findRequiredViewAsType(source, R.id.tvAddGoods, "field 'tvAddGoods'", TextView.class);
    target.rl_viewPager = Utils.findRequiredViewAsType(source, R.id.rl_viewPager, "field 'rl_viewPager'", RelativeLayout.class);
    // ll_start_time and the four tv_date_* TextViews are separate from the tvDay, tvHour, tvMinute
    // and tvSec fields bound near the top.
    target.ll_start_time = Utils.findRequiredViewAsType(source, R.id.ll_start_time, "field 'll_start_time'", LinearLayout.class);
    target.tv_date_day = Utils.findRequiredViewAsType(source, R.id.tv_date_day, "field 'tv_date_day'", TextView.class);
    target.tv_date_hour = Utils.findRequiredViewAsType(source, R.id.tv_date_hour, "field 'tv_date_hour'", TextView.class);
    target.tv_date_minute = Utils.findRequiredViewAsType(source, R.id.tv_date_minute, "field 'tv_date_minute'", TextView.class);
    target.tv_date_second = Utils.findRequiredViewAsType(source, R.id.tv_date_second, "field 'tv_date_second'", TextView.class);
    target.iv_gg = Utils.findRequiredViewAsType(source, R.id.iv_gg, "field 'iv_gg'", ImageView.class);
    target.ll_gg = Utils.findRequiredViewAsType(source, R.id.ll_gg, "field 'll_gg'", LinearLayout.class);
    target.tv_gg = Utils.findRequiredViewAsType(source, R.id.tv_gg, "field 'tv_gg'", TextView.class);
    target.rv_gg_list = Utils.findRequiredViewAsType(source, R.id.rv_gg_list, "field 'rv_gg_list'", NestingHorizontalRecyclerView.class);
    // view_line is an untyped View lookup.
    target.view_line = Utils.findRequiredView(source, R.id.view_line, "field 'view_line'");
    // ff_video_play is a FrameLayout routed to onViewClicked(View), the same handler as the
    // virtual-store views.
    view = Utils.findRequiredView(source, R.id.ff_video_play, "field 'ff_video_play' and method 'onViewClicked'");
    target.ff_video_play = Utils.castView(view, R.id.ff_video_play, "field 'ff_video_play'", FrameLayout.class);
    view2131297029 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // fl_new_save_layout is the final view given a listener. Taps go to onClick(View).
    view = Utils.findRequiredView(source, R.id.fl_new_save_layout, "field 'fl_new_save_layout' and method 'onClick'");
    target.fl_new_save_layout = Utils.castView(view, R.id.fl_new_save_layout, "field 'fl_new_save_layout'", FrameLayout.class);
    view2131297092 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The last five lookups are plain typed bindings. If one of them is missing, an exception is
    // thrown after every listener above has already been attached.
    target.ll_pb_layout = Utils.findRequiredViewAsType(source, R.id.ll_pb_layout, "field 'll_pb_layout'", LinearLayout.class);
    target.fbl_pb = Utils.findRequiredViewAsType(source, R.id.fbl_pb, "field 'fbl_pb'", FlexboxLayout.class);
    target.ll_quan_layout = Utils.findRequiredViewAsType(source, R.id.ll_quan_layout, "field 'll_quan_layout'", LinearLayout.class);
    target.fbl_quan = Utils.findRequiredViewAsType(source, R.id.fbl_quan, "field 'fbl_quan'", FlexboxLayout.class);
    target.iv_quan_dot = Utils.findRequiredViewAsType(source, R.id.iv_quan_dot, "field 'iv_quan_dot'", ImageView.class);
  }

  /**
   * Reverses the constructor. It nulls every view field on the fragment, then detaches and forgets
   * each stored listener view, then drops the fragment reference. A second call fails at the
   * guard.
   */
  @Override
  public void unbind() {
    // A local copy is used for the guard and for all field writes before this.target is cleared at
    // the end.
    T target = this.target;
    // After a first unbind, this.target is null, so a repeat call stops here with
    // IllegalStateException. Without the guard, it would fail with a NullPointerException at the
    // first setOnClickListener on an already-nulled view field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fragment's fields means the fragment stops referencing views of a layout it no
    // longer shows. Fragment code that reads these fields after unbind will see null.
    target.tvRMB = null;
    target.tvDiscountPrice = null;
    target.tvDiscountPriceFormat = null;
    target.ivDDesc = null;
    target.tvDDesc = null;
    target.llDDesc = null;
    target.tvOriginPrice = null;
    target.rlDiscountMain = null;
    target.tvPresellDesc = null;
    target.tvRMBPresell = null;
    target.tvPresellPrice = null;
    target.tvPresellPriceFormat = null;
    target.rlPresellMain = null;
    target.tvStateDesc = null;
    target.tvDay = null;
    target.tvHour = null;
    target.tvMinute = null;
    target.tvSec = null;
    target.llDiscountModule = null;
    target.tvGoodsNameID = null;
    target.tvSaleNum = null;
    target.tvSalePrice = null;
    target.tvSaleLimit = null;
    target.llBatch0PriceModel = null;
    target.goodsSaleNumBegin0 = null;
    target.goodsSaleNumBeginPrice0 = null;
    target.model2First = null;
    target.goodsSaleNumBegin1 = null;
    target.goodsSaleNumBeginPrice1 = null;
    target.model2Second = null;
    target.goodsSaleNumBegin2 = null;
    target.goodsSaleNumBeginPrice2 = null;
    target.model2Third = null;
    target.model2 = null;
    target.tvPrice1 = null;
    target.tvDesc1 = null;
    target.tvTime1 = null;
    target.llLimitDiscount = null;
    target.tvPrice2 = null;
    target.tvDesc2 = null;
    target.tvPeroid2 = null;
    target.llAllPresell = null;
    target.tvPayPrice3 = null;
    target.tvPayDesc3 = null;
    target.tvPrice3 = null;
    target.tvDesc3 = null;
    target.tvPeroid3 = null;
    target.llPayPresell = null;
    target.tvSeckillPrice = null;
    target.tvSeckillPeroid = null;
    target.llSeckill = null;
    target.tvModelInfo = null;
    target.llModelInfo = null;
    target.fblVoucher = null;
    target.llGetVoucher = null;
    target.tvGroup = null;
    target.llGroup = null;
    target.tvGiftDesc = null;
    target.llGift = null;
    target.tvDiscount = null;
    target.llDiscount = null;
    target.llGoodDiscount = null;
    target.tvTryInfo = null;
    target.llTryInfo = null;
    target.tvPreFlag = null;
    target.tvPreTime = null;
    target.llPreSell = null;
    target.tvSelectSpec = null;
    target.llSpecChoose = null;
    target.tvVirtualStore = null;
    target.ivPhoneStore = null;
    target.tvVirtualStoreName = null;
    target.tvVirtualStoreAddress = null;
    target.rlVirtualStore = null;
    target.tvVirtualStoreNum = null;
    target.llVirtualStore = null;
    target.tvMemberAddress = null;
    target.tvAllowSend = null;
    target.llMemberAddress = null;
    target.tvWeight = null;
    target.llWeight = null;
    target.tvVol = null;
    target.llVol = null;
    target.llAddr = null;
    target.tvCombCount = null;
    target.llComboContainer = null;
    target.llComboGoodsVoList = null;
    target.tvBindCount = null;
    target.llBindContainer = null;
    target.llBindList = null;
    target.ivShop = null;
    target.tvChainStore = null;
    target.tvShopName = null;
    target.tvShopAddress = null;
    target.llShop = null;
    target.tvEvaDesc = null;
    target.tvGoodEvaluatePercent = null;
    target.tvEvaluateCount = null;
    target.llGoodEvaluate = null;
    target.rvEvaluate = null;
    target.tvQueryContent = null;
    target.llGoodsQuery = null;
    target.ivStoreImg = null;
    target.tvStoreName = null;
    target.llEnterStore1 = null;
    target.tvRec = null;
    target.tvRank = null;
    target.vp = null;
    target.llIndicators = null;
    target.llStoreHot = null;
    target.vp2 = null;
    target.llIndicators2 = null;
    target.llStoreRec = null;
    target.llPullUp = null;
    target.llGoodDescription = null;
    target.scrollContainer = null;
    target.pageOne = null;
    target.tvIntro = null;
    target.dividerSpec = null;
    target.tvSpec = null;
    target.dividerProtection = null;
    target.tvProtection = null;
    target.dividerCommitment = null;
    target.tvCommitment = null;
    target.llTabs = null;
    target.llDownScroll = null;
    target.wvImg = null;
    target.imgEmptyLogo = null;
    target.layoutSearch = null;
    target.tvEmptyTitle = null;
    target.tvEmptyBody = null;
    target.btnChoose = null;
    target.layoutEmpty = null;
    target.svBottomDetails = null;
    target.godPcDetail = null;
    target.topBtn = null;
    target.llBtnGroupDetail = null;
    target.rlContainer = null;
    target.ivPullUp = null;
    target.tvPullUp = null;
    target.tvIntro2 = null;
    target.dividerSpec2 = null;
    target.tvSpec2 = null;
    target.dividerProtection2 = null;
    target.tvProtection2 = null;
    target.dividerCommitment2 = null;
    target.tvCommitment2 = null;
    target.llTabs2 = null;
    target.llDownScroll2 = null;
    target.lineVirtualPhoneStore = null;
    target.llVirtualPhoneStore = null;
    target.ivVirtualStoreNum = null;
    target.rlVirtualStoreNum = null;
    target.tvGoodsJingleID = null;
    target.tvRate = null;
    target.tvFenyongStart = null;
    target.tvFenyong = null;
    target.ivBevip = null;
    target.tvFenyongAmount = null;
    target.llSr = null;
    target.ivSr = null;
    target.tvSr = null;
    target.iv_will_get = null;
    target.will_get_1 = null;
    target.will_get_2 = null;
    target.will_get_3 = null;
    target.tvDiscountPriceFormat1 = null;
    target.order_layout = null;
    target.order_money = null;
    target.ll_new_goods_service = null;
    target.tv_service_details = null;
    target.rl_bottom_text = null;
    target.tvHasNum = null;
    target.rl_material_layout = null;
    target.ll_material_total = null;
    target.ll_release = null;
    target.tv_material_total = null;
    target.ll_material_has_no_date = null;
    target.ll_material_has_date = null;
    target.civ_material_head = null;
    target.iv_material_bigV = null;
    target.tv_material_name = null;
    target.tv_material_time = null;
    target.tv_material_content = null;
    target.nrv_material_list = null;
    target.rl_main_material_num = null;
    target.vp_top_banner = null;
    target.tv_num_indicator = null;
    target.tvStoreSaleNum = null;
    target.tvGotoStore = null;
    target.llAddGoods = null;
    target.tvAddGoods = null;
    target.rl_viewPager = null;
    target.ll_start_time = null;
    target.tv_date_day = null;
    target.tv_date_hour = null;
    target.tv_date_minute = null;
    target.tv_date_second = null;
    target.iv_gg = null;
    target.ll_gg = null;
    target.tv_gg = null;
    target.rv_gg_list = null;
    target.view_line = null;
    target.ff_video_play = null;
    target.fl_new_save_layout = null;
    target.ll_pb_layout = null;
    target.fbl_pb = null;
    target.ll_quan_layout = null;
    target.fbl_quan = null;
    target.iv_quan_dot = null;

    // Replacing each listener with null releases the anonymous listener, and with it the captured
    // fragment, from a view that may outlive this binding. Each view field is then nulled so that
    // the binding itself holds no views.
    view2131297877.setOnClickListener(null);
    view2131297877 = null;
    view2131297884.setOnClickListener(null);
    view2131297884 = null;
    view2131297999.setOnClickListener(null);
    view2131297999 = null;
    view2131297463.setOnClickListener(null);
    view2131297463 = null;
    view2131299848.setOnClickListener(null);
    view2131299848 = null;
    view2131299847.setOnClickListener(null);
    view2131299847 = null;
    view2131299849.setOnClickListener(null);
    view2131299849 = null;
    view2131297846.setOnClickListener(null);
    view2131297846 = null;
    view2131297825.setOnClickListener(null);
    view2131297825 = null;
    view2131297989.setOnClickListener(null);
    view2131297989 = null;
    view2131297885.setOnClickListener(null);
    view2131297885 = null;
    view2131297895.setOnClickListener(null);
    view2131297895 = null;
    view2131297870.setOnClickListener(null);
    view2131297870 = null;
    view2131299704.setOnClickListener(null);
    view2131299704 = null;
    view2131299698.setOnClickListener(null);
    view2131299698 = null;
    view2131299567.setOnClickListener(null);
    view2131299567 = null;
    view2131299771.setOnClickListener(null);
    view2131299771 = null;
    view2131299687.setOnClickListener(null);
    view2131299687 = null;
    view2131299444.setOnClickListener(null);
    view2131299444 = null;
    view2131297149.setOnClickListener(null);
    view2131297149 = null;
    view2131299342.setOnClickListener(null);
    view2131299342 = null;
    view2131299568.setOnClickListener(null);
    view2131299568 = null;
    view2131299772.setOnClickListener(null);
    view2131299772 = null;
    view2131299688.setOnClickListener(null);
    view2131299688 = null;
    view2131299445.setOnClickListener(null);
    view2131299445 = null;
    view2131297499.setOnClickListener(null);
    view2131297499 = null;
    view2131298819.setOnClickListener(null);
    view2131298819 = null;
    view2131297393.setOnClickListener(null);
    view2131297393 = null;
    view2131297709.setOnClickListener(null);
    view2131297709 = null;
    view2131300686.setOnClickListener(null);
    view2131300686 = null;
    view2131298131.setOnClickListener(null);
    view2131298131 = null;
    view2131298150.setOnClickListener(null);
    view2131298150 = null;
    view2131298889.setOnClickListener(null);
    view2131298889 = null;
    view2131297029.setOnClickListener(null);
    view2131297029 = null;
    view2131297092.setOnClickListener(null);
    view2131297092 = null;

    // Cleared last so that the guard above can reject any later unbind() call.
    this.target = null;
  }
}
