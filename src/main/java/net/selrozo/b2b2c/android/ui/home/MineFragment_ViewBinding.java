/*
 * Connects a MineFragment to the views of its inflated layout using ButterKnife. The constructor
 * looks up each view by resource ID under the given root and casts it to the type the fragment's
 * field expects. It stores the view on the fragment and attaches debouncing click listeners that
 * forward taps to the fragment's handler methods. The binding keeps its own reference to every
 * view that got a listener, so unbind can later detach those listeners and release the views. The
 * constructor runs once per inflated layout, and unbind may be called only once after it; a second
 * call throws.
 */
package net.selrozo.b2b2c.android.ui.home;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.custom.MyGridView;
import net.selrozo.b2b2c.android.widget.MineRainbowTextView;
import net.selrozo.b2b2c.android.widget.SpringScrollView;

/**
 * The type parameter lets this binding fill a MineFragment or any subclass of it. The Unbinder
 * contract consists only of the unbind method below.
 */
public class MineFragment_ViewBinding<T extends MineFragment> implements Unbinder {
  /**
   * The fragment whose fields are filled. unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  protected T target;

  /**
   * These fields hold every view that was given a click listener. Six of them have no matching
   * field on the fragment, so these references are the only way unbind can reach them to remove
   * their listeners.
   */
  private View plusImgView;
  private View llLoginView;
  private View ivMemberAvatarView;
  private View rlMessageView;
  private View btnMemberInfoTopView;
  private View btnMemberInfoButtonView;
  private View llOrderNewView;
  private View llOrderPayView;
  private View llOrderNoevalView;
  private View llOrderChangeView;
  private View llOrderAllView;
  private View llVoucherView;
  private View llRedpacketView;
  private View llPointListView;
  private View llMyAssetView;
  private View llFavGoodsView;
  private View llZujiView;
  private View llConsultListView;
  private View llTryView;
  private View llAddressView;
  private View llMemberInfoView;
  private View llAccountBindView;
  private View llMessageView;
  private View llSettingView;
  private View llAddCardView;
  private View managementVipCardLlView;
  private View continueInvitationLlView;
  private View mineVipLookMoreView;
  private View mineVipInviteLayoutView;
  private View vipHelpView;
  private View getVipServiceView;

  /**
   * Every lookup against source is required. A layout that lacks any of these IDs, or holds a view
   * of a different class than the field expects, makes construction fail with an exception whose
   * message uses the quoted description string. Fragment fields assigned before the failing lookup
   * stay set.
   */
  public MineFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // A scratch variable reused for each view that needs a listener, whether or not it also fills
    // a fragment field.
    View view;
    // findRequiredViewAsType finds the view by ID and casts it in one step. If either step fails,
    // it reports the field named in the description.
    target.managementNumber = Utils.findRequiredViewAsType(source, R.id.management_number, "field 'managementNumber'", TextView.class);
    target.levelStarCardRl = Utils.findRequiredViewAsType(source, R.id.level_star_card_rl, "field 'levelStarCardRl'", RelativeLayout.class);
    target.bannerLayout = Utils.findRequiredViewAsType(source, R.id.banner_layout, "field 'bannerLayout'", FrameLayout.class);
    // This view is looked up without a type, so any View subclass with this ID is accepted. vhint
    // and the vOrder marker views below work the same way.
    target.mineVipProgress = Utils.findRequiredView(source, R.id.mine_vip_progress, "field 'mineVipProgress'");
    target.vipRootView = Utils.findRequiredViewAsType(source, R.id.vip_root_view, "field 'vipRootView'", LinearLayout.class);
    target.mineVipRedPacketLayout = Utils.findRequiredViewAsType(source, R.id.mine_vip_red_packet_layout, "field 'mineVipRedPacketLayout'", FrameLayout.class);
    target.mineVipCurrent = Utils.findRequiredViewAsType(source, R.id.mine_vip_current, "field 'mineVipCurrent'", TextView.class);
    target.mineVipTotal = Utils.findRequiredViewAsType(source, R.id.mine_vip_total, "field 'mineVipTotal'", TextView.class);
    target.mineVipInfo = Utils.findRequiredViewAsType(source, R.id.mine_vip_info, "field 'mineVipInfo'", TextView.class);
    target.mineVipPrice = Utils.findRequiredViewAsType(source, R.id.mine_vip_price, "field 'mineVipPrice'", MineRainbowTextView.class);
    target.mineVipChoke = Utils.findRequiredViewAsType(source, R.id.mine_vip_choke, "field 'mineVipChoke'", TextView.class);
    target.tempProgressLayout = Utils.findRequiredViewAsType(source, R.id.temp_progress_layout, "field 'tempProgressLayout'", FrameLayout.class);
    // This is the pattern for clickable views. Find the view once untyped, cast it for the
    // fragment field, keep the untyped reference for unbind, then attach the listener. The
    // description names both the field and the method, so a lookup failure points at both.
    view = Utils.findRequiredView(source, R.id.plus_img, "field 'plusImg' and method 'onPlusImgClickListener'");
    target.plusImg = Utils.castView(view, R.id.plus_img, "field 'plusImg'", ImageView.class);
    plusImgView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before calling doClick. The anonymous
    // class captures target, so the view keeps the fragment reachable until unbind removes the
    // listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed on here. Handlers such as loginClick below take no argument
        // and never see which view was tapped.
        target.onPlusImgClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llLogin, "field 'llLogin' and method 'loginClick'");
    target.llLogin = Utils.castView(view, R.id.llLogin, "field 'llLogin'", LinearLayout.class);
    llLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loginClick();
      }
    });
    // The avatar is one of three views routed to memberInfoClick, together with btnMemberInfo1 and
    // llMemberInfo. Because that handler takes no view, it cannot tell which of the three was
    // tapped.
    view = Utils.findRequiredView(source, R.id.ivMemberAvatar, "field 'ivMemberAvatar' and method 'memberInfoClick'");
    target.ivMemberAvatar = Utils.castView(view, R.id.ivMemberAvatar, "field 'ivMemberAvatar'", ImageView.class);
    ivMemberAvatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.memberInfoClick();
      }
    });
    target.tvMemberName = Utils.findRequiredViewAsType(source, R.id.tvMemberName, "field 'tvMemberName'", TextView.class);
    target.tvMemberGrade = Utils.findRequiredViewAsType(source, R.id.tvMemberGrade, "field 'tvMemberGrade'", TextView.class);
    target.vhint = Utils.findRequiredView(source, R.id.vhint, "field 'vhint'");
    view = Utils.findRequiredView(source, R.id.rlMessage, "field 'rlMessage' and method 'messageClick'");
    target.rlMessage = Utils.castView(view, R.id.rlMessage, "field 'rlMessage'", RelativeLayout.class);
    rlMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.messageClick();
      }
    });
    // The ID and field names differ here. ID btnMemberInfo feeds field btnMemberInfoTop and calls
    // toTeacherCodeClick. ID btnMemberInfo1 below feeds btnMemberInfoButton and calls
    // memberInfoClick. Search by ID, not by field name, when tracing a tap.
    view = Utils.findRequiredView(source, R.id.btnMemberInfo, "field 'btnMemberInfoTop' and method 'toTeacherCodeClick'");
    // The cast requires the layout element with this ID to be a FrameLayout or a subclass of it.
    // The element for btnMemberInfo1 must instead be a Button.
    target.btnMemberInfoTop = Utils.castView(view, R.id.btnMemberInfo, "field 'btnMemberInfoTop'", FrameLayout.class);
    btnMemberInfoTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toTeacherCodeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnMemberInfo1, "field 'btnMemberInfoButton' and method 'memberInfoClick'");
    target.btnMemberInfoButton = Utils.castView(view, R.id.btnMemberInfo1, "field 'btnMemberInfoButton'", Button.class);
    btnMemberInfoButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.memberInfoClick();
      }
    });
    target.rlMemberInfo = Utils.findRequiredViewAsType(source, R.id.rlMemberInfo, "field 'rlMemberInfo'", RelativeLayout.class);
    // Each untyped v-prefixed view is bound next to its order entry and gets no listener.
    target.vOrderNew = Utils.findRequiredView(source, R.id.vOrderNew, "field 'vOrderNew'");
    // llOrderNew, llOrderPay, llOrderNoeval and llOrderAll all share onClick. It receives the
    // tapped view, so any choice between these entries has to be made from that view.
    view = Utils.findRequiredView(source, R.id.llOrderNew, "field 'llOrderNew' and method 'onClick'");
    target.llOrderNew = Utils.castView(view, R.id.llOrderNew, "field 'llOrderNew'", LinearLayout.class);
    llOrderNewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.vOrderPay = Utils.findRequiredView(source, R.id.vOrderPay, "field 'vOrderPay'");
    view = Utils.findRequiredView(source, R.id.llOrderPay, "field 'llOrderPay' and method 'onClick'");
    target.llOrderPay = Utils.castView(view, R.id.llOrderPay, "field 'llOrderPay'", LinearLayout.class);
    llOrderPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.vOrderNoeval = Utils.findRequiredView(source, R.id.vOrderNoeval, "field 'vOrderNoeval'");
    view = Utils.findRequiredView(source, R.id.llOrderNoeval, "field 'llOrderNoeval' and method 'onClick'");
    target.llOrderNoeval = Utils.castView(view, R.id.llOrderNoeval, "field 'llOrderNoeval'", LinearLayout.class);
    llOrderNoevalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.vOrderChange = Utils.findRequiredView(source, R.id.vOrderChange, "field 'vOrderChange'");
    // llOrderChange goes to depositClick rather than onClick. depositClick handles seven views in
    // this binding, and each one passes itself as the argument.
    view = Utils.findRequiredView(source, R.id.llOrderChange, "field 'llOrderChange' and method 'depositClick'");
    target.llOrderChange = Utils.castView(view, R.id.llOrderChange, "field 'llOrderChange'", LinearLayout.class);
    llOrderChangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.depositClick(p0);
      }
    });
    // llOrderAll has no v-prefixed companion view, unlike the four order entries above it.
    view = Utils.findRequiredView(source, R.id.llOrderAll, "field 'llOrderAll' and method 'onClick'");
    target.llOrderAll = Utils.castView(view, R.id.llOrderAll, "field 'llOrderAll'", LinearLayout.class);
    llOrderAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tvPredeposit and llPredeposit get fields but no listener, unlike the voucher, red packet and
    // point rows that follow.
    target.tvPredeposit = Utils.findRequiredViewAsType(source, R.id.tvPredeposit, "field 'tvPredeposit'", TextView.class);
    target.llPredeposit = Utils.findRequiredViewAsType(source, R.id.llPredeposit, "field 'llPredeposit'", LinearLayout.class);
    target.tvVoucher = Utils.findRequiredViewAsType(source, R.id.tvVoucher, "field 'tvVoucher'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llVoucher, "field 'llVoucher' and method 'depositClick'");
    target.llVoucher = Utils.castView(view, R.id.llVoucher, "field 'llVoucher'", LinearLayout.class);
    llVoucherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.depositClick(p0);
      }
    });
    target.tvRedpacket = Utils.findRequiredViewAsType(source, R.id.tvRedpacket, "field 'tvRedpacket'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llRedpacket, "field 'llRedpacket' and method 'depositClick'");
    target.llRedpacket = Utils.castView(view, R.id.llRedpacket, "field 'llRedpacket'", LinearLayout.class);
    llRedpacketView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.depositClick(p0);
      }
    });
    target.tvPoint = Utils.findRequiredViewAsType(source, R.id.tvPoint, "field 'tvPoint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llPointList, "field 'llPointList' and method 'depositClick'");
    target.llPointList = Utils.castView(view, R.id.llPointList, "field 'llPointList'", LinearLayout.class);
    llPointListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.depositClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llMyAsset, "field 'llMyAsset' and method 'depositClick'");
    target.llMyAsset = Utils.castView(view, R.id.llMyAsset, "field 'llMyAsset'", LinearLayout.class);
    llMyAssetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.depositClick(p0);
      }
    });
    // From here to llSetting, each entry calls a no-argument handler, except llTry, which reuses
    // depositClick with the view.
    view = Utils.findRequiredView(source, R.id.llFavGoods, "field 'llFavGoods' and method 'goodClick'");
    target.llFavGoods = Utils.castView(view, R.id.llFavGoods, "field 'llFavGoods'", LinearLayout.class);
    llFavGoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goodClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.llZuji, "field 'llZuji' and method 'printClick'");
    target.llZuji = Utils.castView(view, R.id.llZuji, "field 'llZuji'", LinearLayout.class);
    llZujiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.printClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.llConsultList, "field 'llConsultList' and method 'ConsultListClick'");
    target.llConsultList = Utils.castView(view, R.id.llConsultList, "field 'llConsultList'", LinearLayout.class);
    llConsultListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ConsultListClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.llTry, "field 'llTry' and method 'depositClick'");
    target.llTry = Utils.castView(view, R.id.llTry, "field 'llTry'", LinearLayout.class);
    llTryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.depositClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llAddress, "field 'llAddress' and method 'addressClick'");
    target.llAddress = Utils.castView(view, R.id.llAddress, "field 'llAddress'", LinearLayout.class);
    llAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addressClick();
      }
    });
    // This is the third route into memberInfoClick, after the avatar and btnMemberInfo1.
    view = Utils.findRequiredView(source, R.id.llMemberInfo, "field 'llMemberInfo' and method 'memberInfoClick'");
    target.llMemberInfo = Utils.castView(view, R.id.llMemberInfo, "field 'llMemberInfo'", LinearLayout.class);
    llMemberInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.memberInfoClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.llAccountBind, "field 'llAccountBind' and method 'accountBindClick'");
    target.llAccountBind = Utils.castView(view, R.id.llAccountBind, "field 'llAccountBind'", LinearLayout.class);
    llAccountBindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.accountBindClick();
      }
    });
    // llMessage calls messageSiteClick, which is a different handler from the messageClick wired
    // to rlMessage above.
    view = Utils.findRequiredView(source, R.id.llMessage, "field 'llMessage' and method 'messageSiteClick'");
    target.llMessage = Utils.castView(view, R.id.llMessage, "field 'llMessage'", LinearLayout.class);
    llMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.messageSiteClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.llSetting, "field 'llSetting' and method 'settingClick'");
    target.llSetting = Utils.castView(view, R.id.llSetting, "field 'llSetting'", LinearLayout.class);
    llSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.settingClick();
      }
    });
    // These containers, the guess-like grid and the scroll view are bound typed with no listeners.
    // The layout's elements must be instances of MyGridView and SpringScrollView for the casts to
    // pass.
    target.llMine = Utils.findRequiredViewAsType(source, R.id.llMine, "field 'llMine'", LinearLayout.class);
    target.rlGuessLike = Utils.findRequiredViewAsType(source, R.id.rlGuessLike, "field 'rlGuessLike'", RelativeLayout.class);
    target.gvGuessLike = Utils.findRequiredViewAsType(source, R.id.gvGuessLike, "field 'gvGuessLike'", MyGridView.class);
    target.llGuessLike = Utils.findRequiredViewAsType(source, R.id.llGuessLike, "field 'llGuessLike'", LinearLayout.class);
    target.svMine = Utils.findRequiredViewAsType(source, R.id.svMine, "field 'svMine'", SpringScrollView.class);
    target.tvAddCard = Utils.findRequiredViewAsType(source, R.id.tvAddCard, "field 'tvAddCard'", TextView.class);
    target.rlAddCard = Utils.findRequiredViewAsType(source, R.id.rlAddCard, "field 'rlAddCard'", RelativeLayout.class);
    // llAddCard also goes to depositClick. tvAddCard, rlAddCard and llCardType around it get no
    // listener.
    view = Utils.findRequiredView(source, R.id.llAddCard, "field 'llAddCard' and method 'depositClick'");
    target.llAddCard = Utils.castView(view, R.id.llAddCard, "field 'llAddCard'", LinearLayout.class);
    llAddCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.depositClick(p0);
      }
    });
    target.llCardType = Utils.findRequiredViewAsType(source, R.id.llCardType, "field 'llCardType'", LinearLayout.class);
    // From here on, views are only listened to: each description names a method but no field. The
    // binding's private reference is the only handle kept to these views.
    view = Utils.findRequiredView(source, R.id.management_vip_card_ll, "method 'toVipListClick'");
    managementVipCardLlView = view;
    // management_vip_card_ll and continue_invitation_ll both reach toVipListClick with the tapped
    // view, which is how the handler can tell them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toVipListClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.continue_invitation_ll, "method 'toVipListClick'");
    continueInvitationLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toVipListClick(p0);
      }
    });
    // mine_vip_look_more, mine_vip_invite_layout and vip_help share onVipChildClickListener and
    // can be told apart only by the view passed in.
    view = Utils.findRequiredView(source, R.id.mine_vip_look_more, "method 'onVipChildClickListener'");
    mineVipLookMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVipChildClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_vip_invite_layout, "method 'onVipChildClickListener'");
    mineVipInviteLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVipChildClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.vip_help, "method 'onVipChildClickListener'");
    vipHelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVipChildClickListener(p0);
      }
    });
    // get_vip_service calls gotoVipService, which takes no view.
    view = Utils.findRequiredView(source, R.id.get_vip_service, "method 'gotoVipService'");
    getVipServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoVipService();
      }
    });
  }

  /**
   * Reverses the constructor: it clears the fragment's view fields, detaches every listener, then
   * drops the fragment. It assumes construction completed, because it dereferences every stored
   * listener view.
   */
  @Override
  public void unbind() {
    // The local copy reads the fragment for the body, while this.target serves as the guard
    // checked on entry and cleared at the end.
    T target = this.target;
    // On the first call the check passes. The last line then nulls this.target, so a second call
    // stops here with IllegalStateException before touching any view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling these fields stops the fragment from keeping the view hierarchy reachable. Fragment
    // code that reads these fields after unbind gets null.
    target.managementNumber = null;
    target.levelStarCardRl = null;
    target.bannerLayout = null;
    target.mineVipProgress = null;
    target.vipRootView = null;
    target.mineVipRedPacketLayout = null;
    target.mineVipCurrent = null;
    target.mineVipTotal = null;
    target.mineVipInfo = null;
    target.mineVipPrice = null;
    target.mineVipChoke = null;
    target.tempProgressLayout = null;
    target.plusImg = null;
    target.llLogin = null;
    target.ivMemberAvatar = null;
    target.tvMemberName = null;
    target.tvMemberGrade = null;
    target.vhint = null;
    target.rlMessage = null;
    target.btnMemberInfoTop = null;
    target.btnMemberInfoButton = null;
    target.rlMemberInfo = null;
    target.vOrderNew = null;
    target.llOrderNew = null;
    target.vOrderPay = null;
    target.llOrderPay = null;
    target.vOrderNoeval = null;
    target.llOrderNoeval = null;
    target.vOrderChange = null;
    target.llOrderChange = null;
    target.llOrderAll = null;
    target.tvPredeposit = null;
    target.llPredeposit = null;
    target.tvVoucher = null;
    target.llVoucher = null;
    target.tvRedpacket = null;
    target.llRedpacket = null;
    target.tvPoint = null;
    target.llPointList = null;
    target.llMyAsset = null;
    target.llFavGoods = null;
    target.llZuji = null;
    target.llConsultList = null;
    target.llTry = null;
    target.llAddress = null;
    target.llMemberInfo = null;
    target.llAccountBind = null;
    target.llMessage = null;
    target.llSetting = null;
    target.llMine = null;
    target.rlGuessLike = null;
    target.gvGuessLike = null;
    target.llGuessLike = null;
    target.svMine = null;
    target.tvAddCard = null;
    target.rlAddCard = null;
    target.llAddCard = null;
    target.llCardType = null;

    // Listeners are removed through the binding's own references rather than the fragment fields
    // just nulled, which also covers the six listener-only views. Each anonymous listener holds
    // target, so a listener left attached would keep the fragment reachable from its view.
    plusImgView.setOnClickListener(null);
    plusImgView = null;
    llLoginView.setOnClickListener(null);
    llLoginView = null;
    ivMemberAvatarView.setOnClickListener(null);
    ivMemberAvatarView = null;
    rlMessageView.setOnClickListener(null);
    rlMessageView = null;
    btnMemberInfoTopView.setOnClickListener(null);
    btnMemberInfoTopView = null;
    btnMemberInfoButtonView.setOnClickListener(null);
    btnMemberInfoButtonView = null;
    llOrderNewView.setOnClickListener(null);
    llOrderNewView = null;
    llOrderPayView.setOnClickListener(null);
    llOrderPayView = null;
    llOrderNoevalView.setOnClickListener(null);
    llOrderNoevalView = null;
    llOrderChangeView.setOnClickListener(null);
    llOrderChangeView = null;
    llOrderAllView.setOnClickListener(null);
    llOrderAllView = null;
    llVoucherView.setOnClickListener(null);
    llVoucherView = null;
    llRedpacketView.setOnClickListener(null);
    llRedpacketView = null;
    llPointListView.setOnClickListener(null);
    llPointListView = null;
    llMyAssetView.setOnClickListener(null);
    llMyAssetView = null;
    llFavGoodsView.setOnClickListener(null);
    llFavGoodsView = null;
    llZujiView.setOnClickListener(null);
    llZujiView = null;
    llConsultListView.setOnClickListener(null);
    llConsultListView = null;
    llTryView.setOnClickListener(null);
    llTryView = null;
    llAddressView.setOnClickListener(null);
    llAddressView = null;
    llMemberInfoView.setOnClickListener(null);
    llMemberInfoView = null;
    llAccountBindView.setOnClickListener(null);
    llAccountBindView = null;
    llMessageView.setOnClickListener(null);
    llMessageView = null;
    llSettingView.setOnClickListener(null);
    llSettingView = null;
    llAddCardView.setOnClickListener(null);
    llAddCardView = null;
    managementVipCardLlView.setOnClickListener(null);
    managementVipCardLlView = null;
    continueInvitationLlView.setOnClickListener(null);
    continueInvitationLlView = null;
    mineVipLookMoreView.setOnClickListener(null);
    mineVipLookMoreView = null;
    mineVipInviteLayoutView.setOnClickListener(null);
    mineVipInviteLayoutView = null;
    vipHelpView.setOnClickListener(null);
    vipHelpView = null;
    getVipServiceView.setOnClickListener(null);
    getVipServiceView = null;

    // This is cleared last, so the guard at the top rejects any later unbind call.
    this.target = null;
  }
}
