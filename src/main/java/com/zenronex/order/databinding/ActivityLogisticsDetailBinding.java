/*
 * Wraps the activity_logistics_detail layout in forty-four typed final fields plus a private root.
 * Either inflate overload builds the layout and hands the root to bind. bind searches for every
 * required ID in a fixed order and stops at the first absence. It then throws a
 * NullPointerException naming that ID, so no partially filled instance can exist. Most views come
 * in pairs whose second member carries an N suffix and an ID ending in _n; each member of a pair
 * is looked up and checked on its own.
 */
package com.zenronex.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenronex.order.R;

public final class ActivityLogisticsDetailBinding implements ViewBinding {
  /**
   * Reached only through getRoot. It is set from the rootView passed to bind after a cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView bottomSheet;

  /**
   * The N twin has the same view type as bottomSheet but its own ID, bottom_sheet_n. The layout
   * must contain both, or bind fails.
   */
  @NonNull
  public final NestedScrollView bottomSheetN;

  /**
   * Typed as CoordinatorLayout, unlike the ConstraintLayout-typed layoutBottomSheet fields. The
   * view under cl_bottom_sheet must therefore be that class, or its lookup throws
   * ClassCastException.
   */
  @NonNull
  public final CoordinatorLayout clBottomSheet;

  @NonNull
  public final ConstraintLayout clExpand;

  @NonNull
  public final ConstraintLayout clExpandN;

  /**
   * This is the androidx appcompat Toolbar, so a platform Toolbar placed at common_toolbar would
   * not satisfy the binding.
   */
  @NonNull
  public final Toolbar commonToolbar;

  @NonNull
  public final TextView commonToolbarMenu;

  @NonNull
  public final LinearLayout expressLayout;

  @NonNull
  public final LinearLayout expressLayoutN;

  @NonNull
  public final RelativeLayout grayImage;

  @NonNull
  public final RelativeLayout grayImageN;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final ImageView ivExpandN;

  @NonNull
  public final ImageView ivExpressLogo;

  @NonNull
  public final ImageView ivExpressLogoN;

  @NonNull
  public final ImageView ivOrderAddressLocation;

  @NonNull
  public final ImageView ivOrderAddressLocationN;

  @NonNull
  public final ConstraintLayout layoutBottomSheet;

  @NonNull
  public final ConstraintLayout layoutBottomSheetN;

  @NonNull
  public final LinearLayout layoutLogisticsToolbar;

  @NonNull
  public final TextView logisiTruck;

  @NonNull
  public final TextView logisiTruckN;

  /**
   * Declared as WebView, so the view at map_content must be a WebView or a subclass. bind only
   * finds it and does not configure or load it.
   */
  @NonNull
  public final WebView mapContent;

  @NonNull
  public final RecyclerView rvExpress;

  @NonNull
  public final RecyclerView rvExpressLogistics;

  @NonNull
  public final RecyclerView rvExpressLogisticsN;

  @NonNull
  public final RecyclerView rvExpressN;

  @NonNull
  public final RecyclerView rvLogisticsRecommend;

  @NonNull
  public final RecyclerView rvLogisticsRecommendN;

  /**
   * A FrameLayout at toolbar_layout, with no N twin; it is checked like every other required view.
   */
  @NonNull
  public final FrameLayout toolbarLayout;

  @NonNull
  public final TextView tvExpressNumCopy;

  @NonNull
  public final TextView tvExpressNumCopyN;

  @NonNull
  public final TextView tvExpressNumber;

  @NonNull
  public final TextView tvExpressNumberN;

  @NonNull
  public final TextView tvLogisticsExpandStatus;

  @NonNull
  public final TextView tvLogisticsExpandStatusN;

  @NonNull
  public final TextView tvOrderAddress;

  @NonNull
  public final TextView tvOrderAddressN;

  @NonNull
  public final TextView tvOrderNamePhone;

  @NonNull
  public final TextView tvOrderNamePhoneN;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so any view class at view_gray_line passes. Only its presence is tested.
   */
  @NonNull
  public final View viewGrayLine;

  @NonNull
  public final View viewGrayLineN;

  @NonNull
  public final LinearLayout wxServiceAlpLayout;

  /**
   * Private, so instances come only from bind after every lookup has succeeded. Many parameters
   * share a type, such as the TextViews, ImageViews and RecyclerViews. Swapping two same-typed
   * arguments would still compile but would bind fields to the wrong views.
   */
  private ActivityLogisticsDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView bottomSheet, @NonNull NestedScrollView bottomSheetN,
      @NonNull CoordinatorLayout clBottomSheet, @NonNull ConstraintLayout clExpand,
      @NonNull ConstraintLayout clExpandN, @NonNull Toolbar commonToolbar,
      @NonNull TextView commonToolbarMenu, @NonNull LinearLayout expressLayout,
      @NonNull LinearLayout expressLayoutN, @NonNull RelativeLayout grayImage,
      @NonNull RelativeLayout grayImageN, @NonNull ImageView ivExpand,
      @NonNull ImageView ivExpandN, @NonNull ImageView ivExpressLogo,
      @NonNull ImageView ivExpressLogoN, @NonNull ImageView ivOrderAddressLocation,
      @NonNull ImageView ivOrderAddressLocationN, @NonNull ConstraintLayout layoutBottomSheet,
      @NonNull ConstraintLayout layoutBottomSheetN, @NonNull LinearLayout layoutLogisticsToolbar,
      @NonNull TextView logisiTruck, @NonNull TextView logisiTruckN, @NonNull WebView mapContent,
      @NonNull RecyclerView rvExpress, @NonNull RecyclerView rvExpressLogistics,
      @NonNull RecyclerView rvExpressLogisticsN, @NonNull RecyclerView rvExpressN,
      @NonNull RecyclerView rvLogisticsRecommend, @NonNull RecyclerView rvLogisticsRecommendN,
      @NonNull FrameLayout toolbarLayout, @NonNull TextView tvExpressNumCopy,
      @NonNull TextView tvExpressNumCopyN, @NonNull TextView tvExpressNumber,
      @NonNull TextView tvExpressNumberN, @NonNull TextView tvLogisticsExpandStatus,
      @NonNull TextView tvLogisticsExpandStatusN, @NonNull TextView tvOrderAddress,
      @NonNull TextView tvOrderAddressN, @NonNull TextView tvOrderNamePhone,
      @NonNull TextView tvOrderNamePhoneN, @NonNull TextView tvTitle, @NonNull View viewGrayLine,
      @NonNull View viewGrayLineN, @NonNull LinearLayout wxServiceAlpLayout) {
    // Plain reference copies. No view is changed, so binding leaves the view tree's state as it
    // was.
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.bottomSheetN = bottomSheetN;
    this.clBottomSheet = clBottomSheet;
    this.clExpand = clExpand;
    this.clExpandN = clExpandN;
    this.commonToolbar = commonToolbar;
    this.commonToolbarMenu = commonToolbarMenu;
    this.expressLayout = expressLayout;
    this.expressLayoutN = expressLayoutN;
    this.grayImage = grayImage;
    this.grayImageN = grayImageN;
    this.ivExpand = ivExpand;
    this.ivExpandN = ivExpandN;
    this.ivExpressLogo = ivExpressLogo;
    this.ivExpressLogoN = ivExpressLogoN;
    this.ivOrderAddressLocation = ivOrderAddressLocation;
    this.ivOrderAddressLocationN = ivOrderAddressLocationN;
    this.layoutBottomSheet = layoutBottomSheet;
    this.layoutBottomSheetN = layoutBottomSheetN;
    this.layoutLogisticsToolbar = layoutLogisticsToolbar;
    this.logisiTruck = logisiTruck;
    this.logisiTruckN = logisiTruckN;
    this.mapContent = mapContent;
    this.rvExpress = rvExpress;
    this.rvExpressLogistics = rvExpressLogistics;
    this.rvExpressLogisticsN = rvExpressLogisticsN;
    this.rvExpressN = rvExpressN;
    this.rvLogisticsRecommend = rvLogisticsRecommend;
    this.rvLogisticsRecommendN = rvLogisticsRecommendN;
    this.toolbarLayout = toolbarLayout;
    this.tvExpressNumCopy = tvExpressNumCopy;
    this.tvExpressNumCopyN = tvExpressNumCopyN;
    this.tvExpressNumber = tvExpressNumber;
    this.tvExpressNumberN = tvExpressNumberN;
    this.tvLogisticsExpandStatus = tvLogisticsExpandStatus;
    this.tvLogisticsExpandStatusN = tvLogisticsExpandStatusN;
    this.tvOrderAddress = tvOrderAddress;
    this.tvOrderAddressN = tvOrderAddressN;
    this.tvOrderNamePhone = tvOrderNamePhone;
    this.tvOrderNamePhoneN = tvOrderNamePhoneN;
    this.tvTitle = tvTitle;
    this.viewGrayLine = viewGrayLine;
    this.viewGrayLineN = viewGrayLineN;
    this.wxServiceAlpLayout = wxServiceAlpLayout;
  }

  /**
   * Returns the ConstraintLayout that bind cast from its argument. Callers pass this to
   * setContentView or add it to a parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attachment, so the result is a detached tree with default
   * layout params.
   */
  @NonNull
  public static ActivityLogisticsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogisticsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the inflated root rather than the parent. The parent, when
    // given, still provides layout params. Attachment is done separately so bind always receives
    // the layout root.
    View root = inflater.inflate(R.layout.activity_logistics_detail, parent, false);
    // attachToParent true requires a non-null parent; with null, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogisticsDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // Every break lands after this block. At that point id holds the last ID assigned, which is
    // always that of the view just found absent.
    missingId: {
      // Lookups run in alphabetical order of ID. When several views are missing, only the first in
      // that order is reported; for example, with cl_expand and tv_title both absent, the message
      // names cl_expand.
      id = R.id.bottom_sheet;
      NestedScrollView bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_n;
      // The _n lookup is independent of bottom_sheet's: finding one copy says nothing about the
      // other.
      NestedScrollView bottomSheetN = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetN == null) {
        break missingId;
      }

      id = R.id.cl_bottom_sheet;
      CoordinatorLayout clBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (clBottomSheet == null) {
        break missingId;
      }

      id = R.id.cl_expand;
      ConstraintLayout clExpand = ViewBindings.findChildViewById(rootView, id);
      if (clExpand == null) {
        break missingId;
      }

      id = R.id.cl_expand_n;
      ConstraintLayout clExpandN = ViewBindings.findChildViewById(rootView, id);
      if (clExpandN == null) {
        break missingId;
      }

      id = R.id.common_toolbar;
      // The target type is inferred from the assignment, so a view of another class at
      // common_toolbar throws ClassCastException here rather than taking the missing-ID path.
      Toolbar commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }

      id = R.id.common_toolbar_menu;
      TextView commonToolbarMenu = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbarMenu == null) {
        break missingId;
      }

      id = R.id.express_layout;
      LinearLayout expressLayout = ViewBindings.findChildViewById(rootView, id);
      if (expressLayout == null) {
        break missingId;
      }

      id = R.id.express_layout_n;
      LinearLayout expressLayoutN = ViewBindings.findChildViewById(rootView, id);
      if (expressLayoutN == null) {
        break missingId;
      }

      id = R.id.gray_image;
      RelativeLayout grayImage = ViewBindings.findChildViewById(rootView, id);
      if (grayImage == null) {
        break missingId;
      }

      id = R.id.gray_image_n;
      RelativeLayout grayImageN = ViewBindings.findChildViewById(rootView, id);
      if (grayImageN == null) {
        break missingId;
      }

      id = R.id.iv_expand;
      ImageView ivExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.iv_expand_n;
      ImageView ivExpandN = ViewBindings.findChildViewById(rootView, id);
      if (ivExpandN == null) {
        break missingId;
      }

      id = R.id.iv_express_logo;
      ImageView ivExpressLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivExpressLogo == null) {
        break missingId;
      }

      id = R.id.iv_express_logo_n;
      ImageView ivExpressLogoN = ViewBindings.findChildViewById(rootView, id);
      if (ivExpressLogoN == null) {
        break missingId;
      }

      id = R.id.iv_order_address_location;
      ImageView ivOrderAddressLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderAddressLocation == null) {
        break missingId;
      }

      id = R.id.iv_order_address_location_n;
      ImageView ivOrderAddressLocationN = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderAddressLocationN == null) {
        break missingId;
      }

      id = R.id.layout_bottom_sheet;
      ConstraintLayout layoutBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomSheet == null) {
        break missingId;
      }

      id = R.id.layout_bottom_sheet_n;
      ConstraintLayout layoutBottomSheetN = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomSheetN == null) {
        break missingId;
      }

      id = R.id.layout_logistics_toolbar;
      LinearLayout layoutLogisticsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutLogisticsToolbar == null) {
        break missingId;
      }

      id = R.id.logisi_truck;
      TextView logisiTruck = ViewBindings.findChildViewById(rootView, id);
      if (logisiTruck == null) {
        break missingId;
      }

      id = R.id.logisi_truck_n;
      TextView logisiTruckN = ViewBindings.findChildViewById(rootView, id);
      if (logisiTruckN == null) {
        break missingId;
      }

      id = R.id.map_content;
      // The WebView is only located; nothing in bind touches its settings or content.
      WebView mapContent = ViewBindings.findChildViewById(rootView, id);
      if (mapContent == null) {
        break missingId;
      }

      id = R.id.rv_express;
      RecyclerView rvExpress = ViewBindings.findChildViewById(rootView, id);
      if (rvExpress == null) {
        break missingId;
      }

      id = R.id.rv_express_logistics;
      RecyclerView rvExpressLogistics = ViewBindings.findChildViewById(rootView, id);
      if (rvExpressLogistics == null) {
        break missingId;
      }

      id = R.id.rv_express_logistics_n;
      RecyclerView rvExpressLogisticsN = ViewBindings.findChildViewById(rootView, id);
      if (rvExpressLogisticsN == null) {
        break missingId;
      }

      id = R.id.rv_express_n;
      RecyclerView rvExpressN = ViewBindings.findChildViewById(rootView, id);
      if (rvExpressN == null) {
        break missingId;
      }

      id = R.id.rv_logistics_recommend;
      RecyclerView rvLogisticsRecommend = ViewBindings.findChildViewById(rootView, id);
      if (rvLogisticsRecommend == null) {
        break missingId;
      }

      id = R.id.rv_logistics_recommend_n;
      RecyclerView rvLogisticsRecommendN = ViewBindings.findChildViewById(rootView, id);
      if (rvLogisticsRecommendN == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      // A view found at toolbar_layout must be a FrameLayout or a subclass; a mismatched class
      // fails on assignment here.
      FrameLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.tv_express_num_copy;
      TextView tvExpressNumCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvExpressNumCopy == null) {
        break missingId;
      }

      id = R.id.tv_express_num_copy_n;
      TextView tvExpressNumCopyN = ViewBindings.findChildViewById(rootView, id);
      if (tvExpressNumCopyN == null) {
        break missingId;
      }

      id = R.id.tv_express_number;
      TextView tvExpressNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvExpressNumber == null) {
        break missingId;
      }

      id = R.id.tv_express_number_n;
      TextView tvExpressNumberN = ViewBindings.findChildViewById(rootView, id);
      if (tvExpressNumberN == null) {
        break missingId;
      }

      id = R.id.tv_logistics_expand_status;
      TextView tvLogisticsExpandStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvLogisticsExpandStatus == null) {
        break missingId;
      }

      id = R.id.tv_logistics_expand_status_n;
      TextView tvLogisticsExpandStatusN = ViewBindings.findChildViewById(rootView, id);
      if (tvLogisticsExpandStatusN == null) {
        break missingId;
      }

      id = R.id.tv_order_address;
      TextView tvOrderAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderAddress == null) {
        break missingId;
      }

      id = R.id.tv_order_address_n;
      TextView tvOrderAddressN = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderAddressN == null) {
        break missingId;
      }

      id = R.id.tv_order_name_phone;
      TextView tvOrderNamePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNamePhone == null) {
        break missingId;
      }

      id = R.id.tv_order_name_phone_n;
      TextView tvOrderNamePhoneN = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNamePhoneN == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_gray_line;
      // Because the declared type is View, this lookup can fail only by absence, never by class.
      View viewGrayLine = ViewBindings.findChildViewById(rootView, id);
      if (viewGrayLine == null) {
        break missingId;
      }

      id = R.id.view_gray_line_n;
      View viewGrayLineN = ViewBindings.findChildViewById(rootView, id);
      if (viewGrayLineN == null) {
        break missingId;
      }

      id = R.id.wx_service_alp_layout;
      // This is the last lookup. Once it succeeds, control falls through to the constructor call
      // instead of the throw.
      LinearLayout wxServiceAlpLayout = ViewBindings.findChildViewById(rootView, id);
      if (wxServiceAlpLayout == null) {
        break missingId;
      }

      // Reached only when all forty-four lookups found a view. The rootView cast happens only
      // here, so a wrong root class surfaces after the full search as ClassCastException, not as
      // the missing-view message.
      return new ActivityLogisticsDetailBinding((ConstraintLayout) rootView, bottomSheet,
          bottomSheetN, clBottomSheet, clExpand, clExpandN, commonToolbar, commonToolbarMenu,
          expressLayout, expressLayoutN, grayImage, grayImageN, ivExpand, ivExpandN, ivExpressLogo,
          ivExpressLogoN, ivOrderAddressLocation, ivOrderAddressLocationN, layoutBottomSheet,
          layoutBottomSheetN, layoutLogisticsToolbar, logisiTruck, logisiTruckN, mapContent,
          rvExpress, rvExpressLogistics, rvExpressLogisticsN, rvExpressN, rvLogisticsRecommend,
          rvLogisticsRecommendN, toolbarLayout, tvExpressNumCopy, tvExpressNumCopyN, tvExpressNumber,
          tvExpressNumberN, tvLogisticsExpandStatus, tvLogisticsExpandStatusN, tvOrderAddress,
          tvOrderAddressN, tvOrderNamePhone, tvOrderNamePhoneN, tvTitle, viewGrayLine, viewGrayLineN,
          wxServiceAlpLayout);
    }
    // Turns the stored integer ID into its package:type/entry resource name, so the message says
    // which layout entry was absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so code catching other exception types will not intercept a
    // mismatch between this layout and the binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
