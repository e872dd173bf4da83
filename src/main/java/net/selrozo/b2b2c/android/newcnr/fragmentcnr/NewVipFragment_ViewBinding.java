/*
 * Connects a NewVipFragment to the views inside an already inflated layout and wires their clicks
 * back to it. The constructor finds each required view in `source` by id, casts it to the type the
 * fragment field declares, and stores it on the fragment. Where a view also drives a handler, it
 * keeps the view in a private field and attaches a debouncing listener that forwards the click to
 * the fragment's `onViewClicked` or `onNewClickListener`. `unbind` reverses both steps: it nulls
 * every fragment field it set, detaches every listener it attached, and then drops the fragment so
 * that a second call fails fast.
 */
package net.selrozo.b2b2c.android.newcnr.fragmentcnr;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.newcnr.viewcnr.MyRecyclerView;
import net.selrozo.b2b2c.android.newcnr.viewcnr.YScrollView;
import net.selrozo.b2b2c.android.widget.MineRainbowTextView;
import net.selrozo.b2b2c.newcnr.widget.SpringNestedScrollView;

/**
 * Bound to `T` rather than to NewVipFragment itself, so a subclass of the fragment can be passed
 * and its inherited view fields are filled through the same binding.
 */
public class NewVipFragment_ViewBinding<T extends NewVipFragment> implements Unbinder {
  /**
   * Set once in the constructor and cleared at the end of `unbind`. A null value therefore means
   * the bindings were already released, and `unbind` uses that as its guard against running twice.
   */
  protected T target;

  /**
   * These private View fields hold only the views that received a click listener, one field per
   * listener, so that `unbind` can reach them and detach the listener. Two of them, the ones for
   * `new_vip_list` and `new_mine_vip_invite_layout`, have no matching field on the fragment and
   * are held only here.
   */
  private View view2131299325;

  private View view2131299150;

  private View view2131298492;

  private View view2131298491;

  private View view2131296669;

  private View view2131300542;

  private View view2131299161;

  private View view2131300537;

  private View view2131300674;

  private View view2131300546;

  private View view2131299296;

  private View view2131297788;

  private View view2131300548;

  private View view2131297324;

  private View view2131297323;

  private View view2131298510;

  private View view2131300541;

  private View view2131296794;

  private View view2131300538;

  private View view2131298682;

  private View view2131300543;

  private View view2131300679;

  private View view2131300547;

  private View view2131299211;

  private View view2131300545;

  private View view2131300643;

  private View view2131300544;

  private View view2131300650;

  private View view2131298431;

  private View view2131300651;

  private View view2131299324;

  private View view2131299116;

  private View view2131297131;

  private View view2131297135;

  private View view2131297125;

  private View view2131297129;

  private View view2131297134;

  private View view2131297127;

  private View view2131297141;

  private View view2131297140;

  private View view2131300536;

  private View view2131297148;

  private View view2131298504;

  private View view2131298461;

  private View view2131298463;

  private View view2131298419;

  /**
   * `target` is final because every anonymous listener below captures it. Each lookup throws as
   * soon as a required id is absent from `source` or has the wrong type. Anything assigned before
   * that point is not rolled back, so the earlier fields and listeners stay set.
   */
  public NewVipFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused scratch variable for each clickable view. It holds the view between the lookup, the
    // cast, the storage in a private field and the `setOnClickListener` call, so the whole block
    // must keep that order.
    View view;
    // Plain lookups like this one find and cast in a single step and attach no listener. The
    // quoted string only labels the error raised when the id is missing or the view has an
    // unexpected class.
    target.vipTitleRl = Utils.findRequiredViewAsType(source, R.id.vip_title_rl, "field 'vipTitleRl'", RelativeLayout.class);
    target.vipHeadPortrait = Utils.findRequiredViewAsType(source, R.id.vip_head_portrait, "field 'vipHeadPortrait'", ImageView.class);
    target.userStoreName = Utils.findRequiredViewAsType(source, R.id.user_store_name, "field 'userStoreName'", TextView.class);
    target.userStoreId = Utils.findRequiredViewAsType(source, R.id.user_store_id, "field 'userStoreId'", TextView.class);
    // The two-step form, untyped lookup then `castView`, is used when the same view also gets a
    // handler. The untyped `view` is needed afterwards for the listener and the private field. The
    // label names both the field and the method so a failure points at either binding.
    view = Utils.findRequiredView(source, R.id.to_store_management, "field 'toStoreManagement' and method 'onViewClicked'");
    // `castView` checks the found view against `TextView.class` and raises an error naming the
    // field if the layout holds a different class, so a wrong widget type fails here at bind time
    // rather than later with a ClassCastException.
    target.toStoreManagement = Utils.castView(view, R.id.to_store_management, "field 'toStoreManagement'", TextView.class);
    // Stored before the listener is attached, so `unbind` has a reference to detach even though
    // the fragment field holding the same view is nulled first.
    view2131299325 = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier click from any such
    // listener is still being handled, since the enable flag is static and is re-armed only on the
    // next posted frame. Two quick taps on different cards therefore run only the first handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The view itself is passed on, so one `onViewClicked(View)` method on the fragment serves
        // many ids and has to tell them apart from the argument.
        target.onViewClicked(p0);
      }
    });
    // Same pattern as above: a required lookup, a cast to the declared widget class, the reference
    // kept for `unbind`, and a debounced click routed to `onViewClicked(View)`.
    view = Utils.findRequiredView(source, R.id.store_message_card, "field 'storeMessageCard' and method 'onViewClicked'");
    target.storeMessageCard = Utils.castView(view, R.id.store_message_card, "field 'storeMessageCard'", RelativeLayout.class);
    view2131299150 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The money title and the money value each get their own listener with the same handler, so
    // tapping either text view reaches `onViewClicked` with a different view argument.
    view = Utils.findRequiredView(source, R.id.now_sell_money_title, "field 'nowSellMoneyTitle' and method 'onViewClicked'");
    target.nowSellMoneyTitle = Utils.castView(view, R.id.now_sell_money_title, "field 'nowSellMoneyTitle'", TextView.class);
    view2131298492 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.now_sell_money, "field 'nowSellMoney' and method 'onViewClicked'");
    target.nowSellMoney = Utils.castView(view, R.id.now_sell_money, "field 'nowSellMoney'", TextView.class);
    view2131298491 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.card_money, "field 'cardMoney' and method 'onViewClicked'");
    target.cardMoney = Utils.castView(view, R.id.card_money, "field 'cardMoney'", TextView.class);
    view2131296669 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Remaining, summed, cumulative and waiting amounts are separate TextViews bound in the same
    // way. A click on any of them lands in the shared `onViewClicked(View)` dispatch.
    view = Utils.findRequiredView(source, R.id.user_store_remain_money, "field 'userStoreRemainMoney' and method 'onViewClicked'");
    target.userStoreRemainMoney = Utils.castView(view, R.id.user_store_remain_money, "field 'userStoreRemainMoney'", TextView.class);
    view2131300542 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sum_money, "field 'sumMoney' and method 'onViewClicked'");
    target.sumMoney = Utils.castView(view, R.id.sum_money, "field 'sumMoney'", TextView.class);
    view2131299161 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_store_cumulative_money, "field 'userStoreCumulativeMoney' and method 'onViewClicked'");
    target.userStoreCumulativeMoney = Utils.castView(view, R.id.user_store_cumulative_money, "field 'userStoreCumulativeMoney'", TextView.class);
    view2131300537 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wait_money, "field 'waitMoney' and method 'onViewClicked'");
    target.waitMoney = Utils.castView(view, R.id.wait_money, "field 'waitMoney'", TextView.class);
    view2131300674 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_store_wait_money, "field 'userStoreWaitMoney' and method 'onViewClicked'");
    target.userStoreWaitMoney = Utils.castView(view, R.id.user_store_wait_money, "field 'userStoreWaitMoney'", TextView.class);
    view2131300546 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The cast target here is LinearLayout, so the layout must declare a LinearLayout, or a
    // subclass of it, under `three_item`, or binding fails.
    view = Utils.findRequiredView(source, R.id.three_item, "field 'threeItem' and method 'onViewClicked'");
    target.threeItem = Utils.castView(view, R.id.three_item, "field 'threeItem'", LinearLayout.class);
    view2131299296 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.line_card, "field 'lineCard' and method 'onViewClicked'");
    // No cast is done because the fragment field holds a plain View. Any widget class placed under
    // `line_card` in the layout is accepted here.
    target.lineCard = view;
    view2131297788 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_store_who_see_you, "field 'userStoreWhoSeeYou' and method 'onViewClicked'");
    target.userStoreWhoSeeYou = Utils.castView(view, R.id.user_store_who_see_you, "field 'userStoreWhoSeeYou'", TextView.class);
    view2131300548 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both invitation buttons are ImageViews with separate listeners that share one handler. The
    // handler must branch on the clicked view to tell the two invitations apart.
    view = Utils.findRequiredView(source, R.id.invitation_vip_button, "field 'invitationVipButton' and method 'onViewClicked'");
    target.invitationVipButton = Utils.castView(view, R.id.invitation_vip_button, "field 'invitationVipButton'", ImageView.class);
    view2131297324 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.invitation_buy_button, "field 'invitationBuyButton' and method 'onViewClicked'");
    target.invitationBuyButton = Utils.castView(view, R.id.invitation_buy_button, "field 'invitationBuyButton'", ImageView.class);
    view2131297323 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here the icon and its surrounding row are bound as two separate clickable views for
    // each section: order, customer, result, chat and teacher. Tapping either the icon or its row
    // reaches `onViewClicked` with a different view.
    view = Utils.findRequiredView(source, R.id.order_icon, "field 'orderIcon' and method 'onViewClicked'");
    target.orderIcon = Utils.castView(view, R.id.order_icon, "field 'orderIcon'", ImageView.class);
    view2131298510 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_store_order, "field 'userStoreOrder' and method 'onViewClicked'");
    target.userStoreOrder = Utils.castView(view, R.id.user_store_order, "field 'userStoreOrder'", RelativeLayout.class);
    view2131300541 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.customer_icon, "field 'customerIcon' and method 'onViewClicked'");
    target.customerIcon = Utils.castView(view, R.id.customer_icon, "field 'customerIcon'", ImageView.class);
    view2131296794 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_store_customer, "field 'userStoreCustomer' and method 'onViewClicked'");
    target.userStoreCustomer = Utils.castView(view, R.id.user_store_customer, "field 'userStoreCustomer'", RelativeLayout.class);
    view2131300538 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.results_icon, "field 'resultsIcon' and method 'onViewClicked'");
    target.resultsIcon = Utils.castView(view, R.id.results_icon, "field 'resultsIcon'", ImageView.class);
    view2131298682 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_store_result, "field 'userStoreResult' and method 'onViewClicked'");
    target.userStoreResult = Utils.castView(view, R.id.user_store_result, "field 'userStoreResult'", RelativeLayout.class);
    view2131300543 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wechat_icon, "field 'wechatIcon' and method 'onViewClicked'");
    target.wechatIcon = Utils.castView(view, R.id.wechat_icon, "field 'wechatIcon'", ImageView.class);
    view2131300679 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_store_wechat, "field 'userStoreWechat' and method 'onViewClicked'");
    target.userStoreWechat = Utils.castView(view, R.id.user_store_wechat, "field 'userStoreWechat'", RelativeLayout.class);
    view2131300547 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.teacher_icon, "field 'teacherIcon' and method 'onViewClicked'");
    target.teacherIcon = Utils.castView(view, R.id.teacher_icon, "field 'teacherIcon'", ImageView.class);
    view2131299211 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_store_teacher, "field 'userStoreTeacher' and method 'onViewClicked'");
    target.userStoreTeacher = Utils.castView(view, R.id.user_store_teacher, "field 'userStoreTeacher'", RelativeLayout.class);
    view2131300545 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A click listener set on the custom MyRecyclerView itself fires only for touches that the
    // recycler and its item views do not consume on their own.
    view = Utils.findRequiredView(source, R.id.vip_my_recyclerview, "field 'vipMyRecyclerview' and method 'onViewClicked'");
    target.vipMyRecyclerview = Utils.castView(view, R.id.vip_my_recyclerview, "field 'vipMyRecyclerview'", MyRecyclerView.class);
    view2131300643 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The scroll container is also clickable. The cast to YScrollView means the layout must use
    // that custom class under `user_store_scroll_view`.
    view = Utils.findRequiredView(source, R.id.user_store_scroll_view, "field 'userStoreScrollView' and method 'onViewClicked'");
    target.userStoreScrollView = Utils.castView(view, R.id.user_store_scroll_view, "field 'userStoreScrollView'", YScrollView.class);
    view2131300544 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The white title bar gets a listener too, while the plain `vip_title_rl` bound at the top of
    // the constructor gets none.
    view = Utils.findRequiredView(source, R.id.vip_title_white_rl, "field 'vipTitleWhiteRl' and method 'onViewClicked'");
    target.vipTitleWhiteRl = Utils.castView(view, R.id.vip_title_white_rl, "field 'vipTitleWhiteRl'", RelativeLayout.class);
    view2131300650 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The fragment field name begins with a capital letter and differs from the id `visitorCount`.
    // The binding relies only on the id, so renaming the field would also require changing this
    // line and its line in `unbind`.
    target.VipVisitorCount = Utils.findRequiredViewAsType(source, R.id.visitorCount, "field 'VipVisitorCount'", TextView.class);
    // SpringNestedScrollView is a separate scroll container from the YScrollView above. Both must
    // be present in the same layout for binding to succeed.
    target.newNsvvipno = Utils.findRequiredViewAsType(source, R.id.new_nsvvipno, "field 'newNsvvipno'", SpringNestedScrollView.class);
    // This is the only `onViewClicked` binding whose handler takes no argument, as the call a few
    // lines below shows.
    view = Utils.findRequiredView(source, R.id.new_tvOpenGiftBag, "field 'newTvOpenGiftBag' and method 'onViewClicked'");
    target.newTvOpenGiftBag = Utils.castView(view, R.id.new_tvOpenGiftBag, "field 'newTvOpenGiftBag'", ImageView.class);
    view2131298431 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the no-argument overload of `onViewClicked`, not the `View` one. Removing that
        // overload from the fragment would break this call even though the label says
        // `onViewClicked`.
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.vip_to_get_money, "field 'vipToGetMoney' and method 'onViewClicked'");
    target.vipToGetMoney = Utils.castView(view, R.id.vip_to_get_money, "field 'vipToGetMoney'", RelativeLayout.class);
    view2131300651 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.to_invitation_people_list, "field 'toInvitationPeopleList' and method 'onViewClicked'");
    target.toInvitationPeopleList = Utils.castView(view, R.id.to_invitation_people_list, "field 'toInvitationPeopleList'", LinearLayout.class);
    view2131299324 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Looked up with no listener. `all_test_right` is display-only here, while its parent row
    // `star_school_all` below is the clickable part.
    target.allTestRight = Utils.findRequiredViewAsType(source, R.id.all_test_right, "field 'allTestRight'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.star_school_all, "field 'starSchoolAll' and method 'onViewClicked'");
    target.starSchoolAll = Utils.castView(view, R.id.star_school_all, "field 'starSchoolAll'", RelativeLayout.class);
    view2131299116 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The service, message and teacher entries each come in a normal and a black set. Each set has
    // an image, a text and a row container, and only the images and rows of the normal service and
    // message sets get listeners.
    view = Utils.findRequiredView(source, R.id.get_vip_service, "field 'getVipService' and method 'onViewClicked'");
    target.getVipService = Utils.castView(view, R.id.get_vip_service, "field 'getVipService'", ImageView.class);
    view2131297131 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The text label is bound without a listener, so a tap on the text is handled only if it
    // bubbles to a clickable parent row.
    target.getVipServiceText = Utils.findRequiredViewAsType(source, R.id.get_vip_service_text, "field 'getVipServiceText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.get_vip_service_ll, "field 'getVipServiceLl' and method 'onViewClicked'");
    target.getVipServiceLl = Utils.castView(view, R.id.get_vip_service_ll, "field 'getVipServiceLl'", LinearLayout.class);
    view2131297135 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.get_vip_msg, "field 'getVipMsg' and method 'onViewClicked'");
    target.getVipMsg = Utils.castView(view, R.id.get_vip_msg, "field 'getVipMsg'", ImageView.class);
    view2131297125 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.getVipMsgText = Utils.findRequiredViewAsType(source, R.id.get_vip_msg_text, "field 'getVipMsgText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.get_vip_msg_ll, "field 'getVipMsgLl' and method 'onViewClicked'");
    target.getVipMsgLl = Utils.castView(view, R.id.get_vip_msg_ll, "field 'getVipMsgLl'", LinearLayout.class);
    view2131297129 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The black service set binds its image and text for display only. Its clicks go through
    // `get_vip_service_black_ll`, whose id spells "black" while the field name spells it
    // differently.
    target.getVipServiceBalck = Utils.findRequiredViewAsType(source, R.id.get_vip_service_balck, "field 'getVipServiceBalck'", ImageView.class);
    target.getVipServiceBalckText = Utils.findRequiredViewAsType(source, R.id.get_vip_service_balck_text, "field 'getVipServiceBalckText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.get_vip_service_black_ll, "field 'getVipServiceBlackLl' and method 'onViewClicked'");
    target.getVipServiceBlackLl = Utils.castView(view, R.id.get_vip_service_black_ll, "field 'getVipServiceBlackLl'", LinearLayout.class);
    view2131297134 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.getVipMsgBalck = Utils.findRequiredViewAsType(source, R.id.get_vip_msg_balck, "field 'getVipMsgBalck'", ImageView.class);
    target.getVipMsgBalckText = Utils.findRequiredViewAsType(source, R.id.get_vip_msg_balck_text, "field 'getVipMsgBalckText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.get_vip_msg_balck_ll, "field 'getVipMsgBalckLl' and method 'onViewClicked'");
    target.getVipMsgBalckLl = Utils.castView(view, R.id.get_vip_msg_balck_ll, "field 'getVipMsgBalckLl'", LinearLayout.class);
    view2131297127 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Shared header widgets: title, back button, header row and right-hand text. They are only
    // looked up, so any click handling for them has to be set elsewhere.
    target.tvCommonTitle = Utils.findRequiredViewAsType(source, R.id.tvCommonTitle, "field 'tvCommonTitle'", TextView.class);
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btnBack, "field 'btnBack'", ImageView.class);
    target.rlHeader = Utils.findRequiredViewAsType(source, R.id.rlHeader, "field 'rlHeader'", RelativeLayout.class);
    target.mRightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'mRightTv'", TextView.class);
    target.mGetVipTeacher = Utils.findRequiredViewAsType(source, R.id.get_vip_teacher, "field 'mGetVipTeacher'", ImageView.class);
    target.mGetVipTeacherText = Utils.findRequiredViewAsType(source, R.id.get_vip_teacher_text, "field 'mGetVipTeacherText'", TextView.class);
    // Only the row containers of the teacher entries are clickable. Their image and text children
    // are bound for display alone.
    view = Utils.findRequiredView(source, R.id.get_vip_teacher_ll, "field 'mGetVipTeacherLl' and method 'onViewClicked'");
    target.mGetVipTeacherLl = Utils.castView(view, R.id.get_vip_teacher_ll, "field 'mGetVipTeacherLl'", LinearLayout.class);
    view2131297141 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mGetVipTeacherBalck = Utils.findRequiredViewAsType(source, R.id.get_vip_teacher_balck, "field 'mGetVipTeacherBalck'", ImageView.class);
    target.mGetVipTeacherBalckText = Utils.findRequiredViewAsType(source, R.id.get_vip_teacher_balck_text, "field 'mGetVipTeacherBalckText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.get_vip_teacher_black_ll, "field 'mGetVipTeacherBlackLl' and method 'onViewClicked'");
    target.mGetVipTeacherBlackLl = Utils.castView(view, R.id.get_vip_teacher_black_ll, "field 'mGetVipTeacherBlackLl'", LinearLayout.class);
    view2131297140 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Declared as ImageButton, so the layout under `btnMore` must be an ImageButton or a subclass,
    // not just an ImageView.
    target.btnMore = Utils.findRequiredViewAsType(source, R.id.btnMore, "field 'btnMore'", ImageButton.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.ivSearch, "field 'ivSearch'", ImageView.class);
    // Bound as a plain View with no type check, so any widget class under `vhintMenu` satisfies
    // the lookup.
    target.vhintMenu = Utils.findRequiredView(source, R.id.vhintMenu, "field 'vhintMenu'");
    target.baseIvShare = Utils.findRequiredViewAsType(source, R.id.base_iv_Share, "field 'baseIvShare'", ImageView.class);
    target.rightTvLayout = Utils.findRequiredViewAsType(source, R.id.right_tv_layout, "field 'rightTvLayout'", LinearLayout.class);
    target.rlMore = Utils.findRequiredViewAsType(source, R.id.rlMore, "field 'rlMore'", RelativeLayout.class);
    target.btnClear = Utils.findRequiredViewAsType(source, R.id.btnClear, "field 'btnClear'", TextView.class);
    target.headImgRl = Utils.findRequiredViewAsType(source, R.id.head_img_rl, "field 'headImgRl'", RelativeLayout.class);
    target.topViewLayout = Utils.findRequiredViewAsType(source, R.id.top_view_layout, "field 'topViewLayout'", RelativeLayout.class);
    target.shopkeeperOrder = Utils.findRequiredViewAsType(source, R.id.shopkeeper_order, "field 'shopkeeperOrder'", TextView.class);
    target.llVipManager = Utils.findRequiredViewAsType(source, R.id.ll_vip_manager, "field 'llVipManager'", LinearLayout.class);
    target.articleIcon = Utils.findRequiredViewAsType(source, R.id.article_icon, "field 'articleIcon'", ImageView.class);
    // The article row is clickable while its `article_icon`, bound just above, is not. This
    // differs from the order, customer and other rows earlier, where the icon also had a listener.
    view = Utils.findRequiredView(source, R.id.user_store_article, "field 'userStoreArticle' and method 'onViewClicked'");
    target.userStoreArticle = Utils.castView(view, R.id.user_store_article, "field 'userStoreArticle'", RelativeLayout.class);
    view2131300536 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Everything in the material section up to `go_to_sucai_round` is bound only for display and
    // has no listeners.
    target.todayBestSucai = Utils.findRequiredViewAsType(source, R.id.today_best_sucai, "field 'todayBestSucai'", TextView.class);
    target.todayBestSucaiTitle = Utils.findRequiredViewAsType(source, R.id.today_best_sucai_title, "field 'todayBestSucaiTitle'", RelativeLayout.class);
    // The four head images and their frames are bound from 4 down to 1. The order does not matter
    // for the result, since each lookup writes a different field and only the first missing id
    // would raise.
    target.bestSucaiHeadImg4 = Utils.findRequiredViewAsType(source, R.id.best_sucai_head_img4, "field 'bestSucaiHeadImg4'", ImageView.class);
    target.bestSucaiHeadFl4 = Utils.findRequiredViewAsType(source, R.id.best_sucai_head_fl4, "field 'bestSucaiHeadFl4'", FrameLayout.class);
    target.bestSucaiHeadImg3 = Utils.findRequiredViewAsType(source, R.id.best_sucai_head_img3, "field 'bestSucaiHeadImg3'", ImageView.class);
    target.bestSucaiHeadFl3 = Utils.findRequiredViewAsType(source, R.id.best_sucai_head_fl3, "field 'bestSucaiHeadFl3'", FrameLayout.class);
    target.bestSucaiHeadImg2 = Utils.findRequiredViewAsType(source, R.id.best_sucai_head_img2, "field 'bestSucaiHeadImg2'", ImageView.class);
    target.bestSucaiHeadFl2 = Utils.findRequiredViewAsType(source, R.id.best_sucai_head_fl2, "field 'bestSucaiHeadFl2'", FrameLayout.class);
    target.bestSucaiHeadImg1 = Utils.findRequiredViewAsType(source, R.id.best_sucai_head_img1, "field 'bestSucaiHeadImg1'", ImageView.class);
    target.bestSucaiHeadFl1 = Utils.findRequiredViewAsType(source, R.id.best_sucai_head_fl1, "field 'bestSucaiHeadFl1'", FrameLayout.class);
    target.sendBestSucaiPeopleHead = Utils.findRequiredViewAsType(source, R.id.send_best_sucai_people_head, "field 'sendBestSucaiPeopleHead'", RelativeLayout.class);
    target.sendBestSucaiPeopleNum = Utils.findRequiredViewAsType(source, R.id.send_best_sucai_people_num, "field 'sendBestSucaiPeopleNum'", TextView.class);
    target.sendBestSucaiPeople = Utils.findRequiredViewAsType(source, R.id.send_best_sucai_people, "field 'sendBestSucaiPeople'", LinearLayout.class);
    target.bestMaterialTitleRl = Utils.findRequiredViewAsType(source, R.id.best_material_title_rl, "field 'bestMaterialTitleRl'", RelativeLayout.class);
    // Uses the platform RecyclerView, unlike the custom MyRecyclerView bound earlier for
    // `vip_my_recyclerview`.
    target.bestSendSucaiRecycleview = Utils.findRequiredViewAsType(source, R.id.best_send_sucai_recycleview, "field 'bestSendSucaiRecycleview'", RecyclerView.class);
    target.toSucaiRoundText = Utils.findRequiredViewAsType(source, R.id.to_sucai_round_text, "field 'toSucaiRoundText'", TextView.class);
    // The round-link row is the only clickable view in the material section. Its text child
    // `to_sucai_round_text`, bound just above, has no listener.
    view = Utils.findRequiredView(source, R.id.go_to_sucai_round, "field 'goToSucaiRound' and method 'onViewClicked'");
    target.goToSucaiRound = Utils.castView(view, R.id.go_to_sucai_round, "field 'goToSucaiRound'", RelativeLayout.class);
    view2131297148 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.seeBetterSelfRl = Utils.findRequiredViewAsType(source, R.id.see_better_self_rl, "field 'seeBetterSelfRl'", RelativeLayout.class);
    // Untyped lookup, so the progress element can be any View subclass. The fragment must treat it
    // as a View.
    target.mineVipProgress = Utils.findRequiredView(source, R.id.mine_vip_progress, "field 'mineVipProgress'");
    // The fragment field names drop the `new_` prefix that the ids carry. Renaming the ids in the
    // layout requires editing these lookups, not the fields.
    target.mineVipRedPacketLayout = Utils.findRequiredViewAsType(source, R.id.new_mine_vip_red_packet_layout, "field 'mineVipRedPacketLayout'", FrameLayout.class);
    target.mineVipCurrent = Utils.findRequiredViewAsType(source, R.id.new_mine_vip_current, "field 'mineVipCurrent'", TextView.class);
    target.mineVipTotal = Utils.findRequiredViewAsType(source, R.id.new_mine_vip_total, "field 'mineVipTotal'", TextView.class);
    // MineRainbowTextView must be the exact class, or a subclass, declared in the layout under
    // `new_mine_vip_price`, because `findRequiredViewAsType` checks it.
    target.mineVipPrice = Utils.findRequiredViewAsType(source, R.id.new_mine_vip_price, "field 'mineVipPrice'", MineRainbowTextView.class);
    target.mineVipInfo = Utils.findRequiredViewAsType(source, R.id.new_mine_vip_info, "field 'mineVipInfo'", TextView.class);
    target.mineVipChoke = Utils.findRequiredViewAsType(source, R.id.new_mine_vip_choke, "field 'mineVipChoke'", TextView.class);
    target.tempProgressLayout = Utils.findRequiredViewAsType(source, R.id.new_temp_progress_layout, "field 'tempProgressLayout'", FrameLayout.class);
    // CircleImageView comes from the hdodenhof library, so the layout has to use that widget under
    // `new_vip_header` for the cast to pass.
    target.imageHeader = Utils.findRequiredViewAsType(source, R.id.new_vip_header, "field 'imageHeader'", CircleImageView.class);
    target.newVipName = Utils.findRequiredViewAsType(source, R.id.new_vip_name, "field 'newVipName'", TextView.class);
    target.mineVipRedPacketLayoutFl = Utils.findRequiredViewAsType(source, R.id.new_mine_vip_red_packet_layout_fl, "field 'mineVipRedPacketLayoutFl'", FrameLayout.class);
    target.newVipGameStrategy = Utils.findRequiredViewAsType(source, R.id.new_vip_game_strategy, "field 'newVipGameStrategy'", ImageView.class);
    target.newVipPlusImg = Utils.findRequiredViewAsType(source, R.id.new_vip_plus_img, "field 'newVipPlusImg'", ImageView.class);
    target.newVipBrandGrowth = Utils.findRequiredViewAsType(source, R.id.new_vip_brand_growth, "field 'newVipBrandGrowth'", ImageView.class);
    target.topTopImgBg = Utils.findRequiredViewAsType(source, R.id.top_top_img_bg, "field 'topTopImgBg'", ImageView.class);
    // Another untyped lookup. The main content container is stored as a bare View, so only View
    // methods are available on it without a further cast.
    target.vipContentMainLayout = Utils.findRequiredView(source, R.id.vip_content_main_layout, "field 'vipContentMainLayout'");
    // From here clicks go to the fragment's second handler `onNewClickListener(View)` instead of
    // `onViewClicked`. The fragment therefore needs both methods, and each must recognise only the
    // ids routed to it.
    view = Utils.findRequiredView(source, R.id.open_store_banner, "field 'openStoreBanner' and method 'onNewClickListener'");
    target.openStoreBanner = Utils.castView(view, R.id.open_store_banner, "field 'openStoreBanner'", ImageView.class);
    view2131298504 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked banner so `onNewClickListener` can branch on its id just as
        // `onViewClicked` does.
        target.onNewClickListener(p0);
      }
    });
    // Bound for display only: the slogan image, the temp unit text and the two root and background
    // views below.
    target.sloganApp = Utils.findRequiredViewAsType(source, R.id.slogan_app, "field 'sloganApp'", ImageView.class);
    target.tempUnit = Utils.findRequiredViewAsType(source, R.id.temp_unit, "field 'tempUnit'", TextView.class);
    // Root and top background are bound as plain Views. A layout that omits either id fails
    // binding even though nothing here casts them.
    target.newVipRootView = Utils.findRequiredView(source, R.id.new_vip_root_view, "field 'newVipRootView'");
    target.topBg = Utils.findRequiredView(source, R.id.top_bg, "field 'topBg'");
    view = Utils.findRequiredView(source, R.id.new_vip_help, "field 'newVipHelp' and method 'onNewClickListener'");
    // Stored uncast as a View, like `lineCard`, so the help view may be any widget type in the
    // layout.
    target.newVipHelp = view;
    view2131298461 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNewClickListener(p0);
      }
    });
    // The label names only the method: `new_vip_list` is required and gets a listener but is not
    // stored on the fragment. The private field is the only reference `unbind` has to it.
    view = Utils.findRequiredView(source, R.id.new_vip_list, "method 'onNewClickListener'");
    view2131298463 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNewClickListener(p0);
      }
    });
    // Same as the list view above: the invite layout is required and clickable, but the fragment
    // never gets a field for it.
    view = Utils.findRequiredView(source, R.id.new_mine_vip_invite_layout, "method 'onNewClickListener'");
    view2131298419 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNewClickListener(p0);
      }
    });
  }

  /**
   * Must be called at most once, after the constructor has completed. It clears the fragment's
   * references first, then detaches the listeners through the private fields, and finally marks
   * the binding as used.
   */
  @Override
  public void unbind() {
    // The field is copied into a local so the null check and all of the clearing below work on one
    // value, while the field is only cleared at the very end.
    T target = this.target;
    // Because the field is nulled at the end of the method, a second call reaches this line with
    // null and throws instead of failing later on an already nulled listener field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Each fragment field assigned in the constructor is nulled here so the fragment no longer
    // holds references to views it may outlive. Fields added to the constructor need a matching
    // line in this list.
    target.vipTitleRl = null;
    target.vipHeadPortrait = null;
    target.userStoreName = null;
    target.userStoreId = null;
    target.toStoreManagement = null;
    target.storeMessageCard = null;
    target.nowSellMoneyTitle = null;
    target.nowSellMoney = null;
    target.cardMoney = null;
    target.userStoreRemainMoney = null;
    target.sumMoney = null;
    target.userStoreCumulativeMoney = null;
    target.waitMoney = null;
    target.userStoreWaitMoney = null;
    target.threeItem = null;
    target.lineCard = null;
    target.userStoreWhoSeeYou = null;
    target.invitationVipButton = null;
    target.invitationBuyButton = null;
    target.orderIcon = null;
    target.userStoreOrder = null;
    target.customerIcon = null;
    target.userStoreCustomer = null;
    target.resultsIcon = null;
    target.userStoreResult = null;
    target.wechatIcon = null;
    target.userStoreWechat = null;
    target.teacherIcon = null;
    target.userStoreTeacher = null;
    target.vipMyRecyclerview = null;
    target.userStoreScrollView = null;
    target.vipTitleWhiteRl = null;
    // The capitalised field is cleared by its exact name, matching the assignment made in the
    // constructor.
    target.VipVisitorCount = null;
    target.newNsvvipno = null;
    target.newTvOpenGiftBag = null;
    target.vipToGetMoney = null;
    target.toInvitationPeopleList = null;
    target.allTestRight = null;
    target.starSchoolAll = null;
    target.getVipService = null;
    target.getVipServiceText = null;
    target.getVipServiceLl = null;
    target.getVipMsg = null;
    target.getVipMsgText = null;
    target.getVipMsgLl = null;
    target.getVipServiceBalck = null;
    target.getVipServiceBalckText = null;
    target.getVipServiceBlackLl = null;
    target.getVipMsgBalck = null;
    target.getVipMsgBalckText = null;
    target.getVipMsgBalckLl = null;
    target.tvCommonTitle = null;
    target.btnBack = null;
    target.rlHeader = null;
    target.mRightTv = null;
    target.mGetVipTeacher = null;
    target.mGetVipTeacherText = null;
    target.mGetVipTeacherLl = null;
    target.mGetVipTeacherBalck = null;
    target.mGetVipTeacherBalckText = null;
    target.mGetVipTeacherBlackLl = null;
    target.btnMore = null;
    target.ivSearch = null;
    target.vhintMenu = null;
    target.baseIvShare = null;
    target.rightTvLayout = null;
    target.rlMore = null;
    target.btnClear = null;
    target.headImgRl = null;
    target.topViewLayout = null;
    target.shopkeeperOrder = null;
    target.llVipManager = null;
    target.articleIcon = null;
    target.userStoreArticle = null;
    target.todayBestSucai = null;
    target.todayBestSucaiTitle = null;
    target.bestSucaiHeadImg4 = null;
    target.bestSucaiHeadFl4 = null;
    target.bestSucaiHeadImg3 = null;
    target.bestSucaiHeadFl3 = null;
    target.bestSucaiHeadImg2 = null;
    target.bestSucaiHeadFl2 = null;
    target.bestSucaiHeadImg1 = null;
    target.bestSucaiHeadFl1 = null;
    target.sendBestSucaiPeopleHead = null;
    target.sendBestSucaiPeopleNum = null;
    target.sendBestSucaiPeople = null;
    target.bestMaterialTitleRl = null;
    target.bestSendSucaiRecycleview = null;
    target.toSucaiRoundText = null;
    target.goToSucaiRound = null;
    target.seeBetterSelfRl = null;
    target.mineVipProgress = null;
    target.mineVipRedPacketLayout = null;
    target.mineVipCurrent = null;
    target.mineVipTotal = null;
    target.mineVipPrice = null;
    target.mineVipInfo = null;
    target.mineVipChoke = null;
    target.tempProgressLayout = null;
    target.imageHeader = null;
    target.newVipName = null;
    target.mineVipRedPacketLayoutFl = null;
    target.newVipGameStrategy = null;
    target.newVipPlusImg = null;
    target.newVipBrandGrowth = null;
    target.topTopImgBg = null;
    target.vipContentMainLayout = null;
    target.openStoreBanner = null;
    target.sloganApp = null;
    target.tempUnit = null;
    target.newVipRootView = null;
    target.topBg = null;
    // `new_vip_list` and `new_mine_vip_invite_layout` have no line here because no fragment field
    // was ever set for them. Their listeners are cleared below through the private fields.
    target.newVipHelp = null;

    // Passing null removes the debouncing listener, which drops the view's reference to the
    // anonymous class and, through it, to the fragment. The private field is then nulled so this
    // binding no longer holds the view either.
    view2131299325.setOnClickListener(null);
    view2131299325 = null;
    view2131299150.setOnClickListener(null);
    view2131299150 = null;
    view2131298492.setOnClickListener(null);
    view2131298492 = null;
    view2131298491.setOnClickListener(null);
    view2131298491 = null;
    view2131296669.setOnClickListener(null);
    view2131296669 = null;
    view2131300542.setOnClickListener(null);
    view2131300542 = null;
    view2131299161.setOnClickListener(null);
    view2131299161 = null;
    view2131300537.setOnClickListener(null);
    view2131300537 = null;
    view2131300674.setOnClickListener(null);
    view2131300674 = null;
    view2131300546.setOnClickListener(null);
    view2131300546 = null;
    view2131299296.setOnClickListener(null);
    view2131299296 = null;
    view2131297788.setOnClickListener(null);
    view2131297788 = null;
    view2131300548.setOnClickListener(null);
    view2131300548 = null;
    view2131297324.setOnClickListener(null);
    view2131297324 = null;
    view2131297323.setOnClickListener(null);
    view2131297323 = null;
    view2131298510.setOnClickListener(null);
    view2131298510 = null;
    view2131300541.setOnClickListener(null);
    view2131300541 = null;
    view2131296794.setOnClickListener(null);
    view2131296794 = null;
    view2131300538.setOnClickListener(null);
    view2131300538 = null;
    view2131298682.setOnClickListener(null);
    view2131298682 = null;
    view2131300543.setOnClickListener(null);
    view2131300543 = null;
    view2131300679.setOnClickListener(null);
    view2131300679 = null;
    view2131300547.setOnClickListener(null);
    view2131300547 = null;
    view2131299211.setOnClickListener(null);
    view2131299211 = null;
    view2131300545.setOnClickListener(null);
    view2131300545 = null;
    view2131300643.setOnClickListener(null);
    view2131300643 = null;
    view2131300544.setOnClickListener(null);
    view2131300544 = null;
    view2131300650.setOnClickListener(null);
    view2131300650 = null;
    // The gift-bag listener, the one that calls the no-argument `onViewClicked`, is removed in the
    // same way as all the others.
    view2131298431.setOnClickListener(null);
    view2131298431 = null;
    view2131300651.setOnClickListener(null);
    view2131300651 = null;
    view2131299324.setOnClickListener(null);
    view2131299324 = null;
    view2131299116.setOnClickListener(null);
    view2131299116 = null;
    view2131297131.setOnClickListener(null);
    view2131297131 = null;
    view2131297135.setOnClickListener(null);
    view2131297135 = null;
    view2131297125.setOnClickListener(null);
    view2131297125 = null;
    view2131297129.setOnClickListener(null);
    view2131297129 = null;
    view2131297134.setOnClickListener(null);
    view2131297134 = null;
    view2131297127.setOnClickListener(null);
    view2131297127 = null;
    view2131297141.setOnClickListener(null);
    view2131297141 = null;
    view2131297140.setOnClickListener(null);
    view2131297140 = null;
    view2131300536.setOnClickListener(null);
    view2131300536 = null;
    view2131297148.setOnClickListener(null);
    view2131297148 = null;
    view2131298504.setOnClickListener(null);
    view2131298504 = null;
    view2131298461.setOnClickListener(null);
    view2131298461 = null;
    // The list and invite views are only reachable from these private fields, so skipping them
    // here would leave their listeners holding the fragment.
    view2131298463.setOnClickListener(null);
    view2131298463 = null;
    view2131298419.setOnClickListener(null);
    view2131298419 = null;

    // Cleared last so the guard at the top of `unbind` makes any later call throw.
    this.target = null;
  }
}
