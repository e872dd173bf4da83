/*
 * Gives typed access to the fragment_live_room layout: a ConstraintLayout root and eight required
 * children, six of them custom views from the com.zenronex.live.logic packages. Both inflate
 * methods end in bind, which looks each child up by id in a fixed order. It either constructs the
 * binding or throws a NullPointerException naming the first id it did not find. Every field is
 * final and set once, so one instance always refers to one inflated tree.
 */
package com.zenronex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenronex.live.R;
import com.zenronex.live.logic.bottombar.LiveRoomBottomBarView;
import com.zenronex.live.logic.chat.LiveRoomChatView;
import com.zenronex.live.logic.goodscard.LiveRoomGoodsView;
import com.zenronex.live.logic.notice.LiveRoomBuyingView;
import com.zenronex.live.logic.title.LiveRoomTitleView;
import com.zenronex.live.logic.topinfo.LiveRoomTopInfoView;

public final class FragmentLiveRoomBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot with its concrete ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgLayout;

  @NonNull
  public final LiveRoomBottomBarView bottomContent;

  @NonNull
  public final LiveRoomBuyingView buyingContent;

  @NonNull
  public final LiveRoomChatView chatContent;

  @NonNull
  public final LiveRoomGoodsView goodsCardContent;

  @NonNull
  public final FrameLayout liveLayout;

  @NonNull
  public final LiveRoomTitleView titleContent;

  @NonNull
  public final LiveRoomTopInfoView topCommentContent;

  /**
   * Private, so the only caller is bind, which passes non-null views already found in the tree.
   */
  private FragmentLiveRoomBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bgLayout,
      @NonNull LiveRoomBottomBarView bottomContent, @NonNull LiveRoomBuyingView buyingContent,
      @NonNull LiveRoomChatView chatContent, @NonNull LiveRoomGoodsView goodsCardContent,
      @NonNull FrameLayout liveLayout, @NonNull LiveRoomTitleView titleContent,
      @NonNull LiveRoomTopInfoView topCommentContent) {
    this.rootView = rootView;
    this.bgLayout = bgLayout;
    this.bottomContent = bottomContent;
    this.buyingContent = buyingContent;
    this.chatContent = chatContent;
    this.goodsCardContent = goodsCardContent;
    this.liveLayout = liveLayout;
    this.titleContent = titleContent;
    this.topCommentContent = topCommentContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root is inflated detached with no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent's layout parameters. The
    // manual attach below then requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_live_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveRoomBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step saves its id before the lookup, so a break leaves id naming the failing view. For
    // example, if only chat_content is absent, bg_layout, bottom_content and buying_content are
    // found and the message names chat_content.
    missingId: {
      id = R.id.bg_layout;
      ImageView bgLayout = ViewBindings.findChildViewById(rootView, id);
      if (bgLayout == null) {
        break missingId;
      }

      id = R.id.bottom_content;
      // The lookup is generic, so a view at bottom_content of some other class fails this
      // assignment with ClassCastException rather than taking the null path.
      LiveRoomBottomBarView bottomContent = ViewBindings.findChildViewById(rootView, id);
      if (bottomContent == null) {
        break missingId;
      }

      id = R.id.buying_content;
      LiveRoomBuyingView buyingContent = ViewBindings.findChildViewById(rootView, id);
      if (buyingContent == null) {
        break missingId;
      }

      id = R.id.chat_content;
      LiveRoomChatView chatContent = ViewBindings.findChildViewById(rootView, id);
      if (chatContent == null) {
        break missingId;
      }

      id = R.id.goods_card_content;
      LiveRoomGoodsView goodsCardContent = ViewBindings.findChildViewById(rootView, id);
      if (goodsCardContent == null) {
        break missingId;
      }

      id = R.id.live_layout;
      FrameLayout liveLayout = ViewBindings.findChildViewById(rootView, id);
      if (liveLayout == null) {
        break missingId;
      }

      id = R.id.title_content;
      LiveRoomTitleView titleContent = ViewBindings.findChildViewById(rootView, id);
      if (titleContent == null) {
        break missingId;
      }

      id = R.id.top_comment_content;
      LiveRoomTopInfoView topCommentContent = ViewBindings.findChildViewById(rootView, id);
      if (topCommentContent == null) {
        break missingId;
      }

      // The root cast runs only after all eight lookups pass, and throws ClassCastException for a
      // root that is not a ConstraintLayout.
      return new FragmentLiveRoomBinding((ConstraintLayout) rootView, bgLayout, bottomContent,
          buyingContent, chatContent, goodsCardContent, liveLayout, titleContent,
          topCommentContent);
    }
    // getResourceName turns the saved id into its resource name, so the message identifies the
    // layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
