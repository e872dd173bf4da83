/*
 * Binds the views of the activity_join_order layout to typed fields. inflate builds the view tree
 * from that layout and hands its root to bind. bind looks up 33 child views by id in a fixed
 * order. Only when every lookup succeeds does it pass them, with the root, to the private
 * constructor. If any id is absent, bind throws a NullPointerException naming that id rather than
 * returning a partial binding, so every instance holds a non-null reference in each field.
 */
package com.belralix.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belralix.goods.R;
import com.zenronex.baselibrary.refresh.CrnmallRefreshLayout;
import com.zenronex.baselibrary.refresh.footer.ZenronexClassicsFooter;
import com.zenronex.goods.widget.JoinOrderSearchView;

/**
 * Implements ViewBinding, so code that knows only the interface can still reach the root through
 * getRoot. Every field is final and set once, so a binding stays tied to the one view tree it was
 * built from.
 */
public final class ActivityJoinOrderBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind fills it by casting the view it was given, so
   * it is that same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like each public field below, this is assigned only by the constructor. bind reaches the
   * constructor only after its null check for this view has passed, so reading the field never
   * yields null.
   */
  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clCount;

  @NonNull
  public final ConstraintLayout clEmpty;

  @NonNull
  public final ConstraintLayout clError;

  @NonNull
  public final ConstraintLayout clPromotion;

  @NonNull
  public final ConstraintLayout clSpuPackage;

  @NonNull
  public final ConstraintLayout clTips;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final CrnmallRefreshLayout crlContent;

  @NonNull
  public final JoinOrderSearchView customSearchView;

  @NonNull
  public final ZenronexClassicsFooter footer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivError;

  @NonNull
  public final ImageView ivHand;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivLogo2;

  @NonNull
  public final ImageView ivPackage;

  /**
   * Typed as plain View because the lookup for R.id.line assigns to View, so any widget with that
   * id is accepted. The typed fields instead throw ClassCastException if the view found has
   * another class.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView promotionTips;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final RecyclerView rvSearch;

  @NonNull
  public final RecyclerView rvTips;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceTips;

  @NonNull
  public final TextView tvPromotion;

  @NonNull
  public final TextView tvPromotion2;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vBackground;

  /**
   * Private, so bind is the only way to build an instance. It takes the root, then the 33 child
   * views in field order. The argument order in bind must match, because many parameters share a
   * type and a swap would still compile.
   */
  private ActivityJoinOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottom, @NonNull ConstraintLayout clCount,
      @NonNull ConstraintLayout clEmpty, @NonNull ConstraintLayout clError,
      @NonNull ConstraintLayout clPromotion, @NonNull ConstraintLayout clSpuPackage,
      @NonNull ConstraintLayout clTips, @NonNull ConstraintLayout clTitle,
      @NonNull CrnmallRefreshLayout crlContent, @NonNull JoinOrderSearchView customSearchView,
      @NonNull ZenronexClassicsFooter footer, @NonNull ImageView ivBack, @NonNull ImageView ivError,
      @NonNull ImageView ivHand, @NonNull ImageView ivLogo, @NonNull ImageView ivLogo2,
      @NonNull ImageView ivPackage, @NonNull View line, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llTitle, @NonNull TextView promotionTips,
      @NonNull RecyclerView rvContent, @NonNull RecyclerView rvSearch, @NonNull RecyclerView rvTips,
      @NonNull TextView tvCount, @NonNull TextView tvFinish, @NonNull TextView tvPay,
      @NonNull TextView tvPrice, @NonNull TextView tvPriceTips, @NonNull TextView tvPromotion,
      @NonNull TextView tvPromotion2, @NonNull TextView tvTitle, @NonNull View vBackground) {
    // Plain assignments with no checks; the non-null guarantee comes from bind, not from here.
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.clCount = clCount;
    this.clEmpty = clEmpty;
    this.clError = clError;
    this.clPromotion = clPromotion;
    this.clSpuPackage = clSpuPackage;
    this.clTips = clTips;
    this.clTitle = clTitle;
    this.crlContent = crlContent;
    this.customSearchView = customSearchView;
    this.footer = footer;
    this.ivBack = ivBack;
    this.ivError = ivError;
    this.ivHand = ivHand;
    this.ivLogo = ivLogo;
    this.ivLogo2 = ivLogo2;
    this.ivPackage = ivPackage;
    this.line = line;
    this.llContent = llContent;
    this.llTitle = llTitle;
    this.promotionTips = promotionTips;
    this.rvContent = rvContent;
    this.rvSearch = rvSearch;
    this.rvTips = rvTips;
    this.tvCount = tvCount;
    this.tvFinish = tvFinish;
    this.tvPay = tvPay;
    this.tvPrice = tvPrice;
    this.tvPriceTips = tvPriceTips;
    this.tvPromotion = tvPromotion;
    this.tvPromotion2 = tvPromotion2;
    this.tvTitle = tvTitle;
    this.vBackground = vBackground;
  }

  /**
   * Returns the exact root that bind cast, typed as ConstraintLayout rather than View for callers
   * of this class.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is attached nowhere and gets no layout params from a
   * parent. The caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static ActivityJoinOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent may be null only when attachToParent is false, because parent.addView is
   * called on it directly in the true branch.
   */
  @NonNull
  public static ActivityJoinOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater give the root the parent's layout
    // params while leaving the adding to the step below. As a result, inflate returns the layout
    // root itself rather than the parent.
    View root = inflater.inflate(R.layout.activity_join_order, parent, false);
    // Adding happens before bind, so the view is already in the parent when the id lookups run; if
    // bind then throws, the root stays attached.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind is given only root, so the binding it returns keeps no reference to parent.
    return bind(root);
  }

  /**
   * Accepts a view inflated from activity_join_order by any route. rootView must be a
   * ConstraintLayout, or the cast in the final return throws ClassCastException after all the
   * lookups have passed.
   */
  @NonNull
  public static ActivityJoinOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The labeled block turns each failed lookup into a jump to the error path after it. Success
    // returns from inside the block, so leaving the block is the only way to reach the throw.
    missingId: {
      // Lookups run in field order, so the reported id is the first one missing in this order. For
      // example, with cl_bottom present and cl_count absent, id holds R.id.cl_count when the break
      // fires, and the 31 later views are never searched.
      id = R.id.cl_bottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      // The check follows the assignment to id, so id names the view that failed whenever the
      // break is taken.
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.cl_count;
      ConstraintLayout clCount = ViewBindings.findChildViewById(rootView, id);
      if (clCount == null) {
        break missingId;
      }

      id = R.id.cl_empty;
      ConstraintLayout clEmpty = ViewBindings.findChildViewById(rootView, id);
      if (clEmpty == null) {
        break missingId;
      }

      id = R.id.cl_error;
      ConstraintLayout clError = ViewBindings.findChildViewById(rootView, id);
      if (clError == null) {
        break missingId;
      }

      id = R.id.cl_promotion;
      ConstraintLayout clPromotion = ViewBindings.findChildViewById(rootView, id);
      if (clPromotion == null) {
        break missingId;
      }

      id = R.id.cl_spu_package;
      ConstraintLayout clSpuPackage = ViewBindings.findChildViewById(rootView, id);
      if (clSpuPackage == null) {
        break missingId;
      }

      id = R.id.cl_tips;
      ConstraintLayout clTips = ViewBindings.findChildViewById(rootView, id);
      if (clTips == null) {
        break missingId;
      }

      id = R.id.cl_title;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.crl_content;
      // If a view of the wrong class sits under this id, the assignment throws ClassCastException
      // instead of taking the null path, since the lookup's result type is inferred from the local
      // variable.
      CrnmallRefreshLayout crlContent = ViewBindings.findChildViewById(rootView, id);
      if (crlContent == null) {
        break missingId;
      }

      id = R.id.customSearchView;
      JoinOrderSearchView customSearchView = ViewBindings.findChildViewById(rootView, id);
      if (customSearchView == null) {
        break missingId;
      }

      id = R.id.footer;
      ZenronexClassicsFooter footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_error;
      ImageView ivError = ViewBindings.findChildViewById(rootView, id);
      if (ivError == null) {
        break missingId;
      }

      id = R.id.iv_hand;
      ImageView ivHand = ViewBindings.findChildViewById(rootView, id);
      if (ivHand == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      // iv_logo_2 is a separate id from iv_logo; both must be present, and a missing one is
      // reported under its own name.
      id = R.id.iv_logo_2;
      ImageView ivLogo2 = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo2 == null) {
        break missingId;
      }

      id = R.id.iv_package;
      ImageView ivPackage = ViewBindings.findChildViewById(rootView, id);
      if (ivPackage == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.promotion_tips;
      TextView promotionTips = ViewBindings.findChildViewById(rootView, id);
      if (promotionTips == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.rv_search;
      RecyclerView rvSearch = ViewBindings.findChildViewById(rootView, id);
      if (rvSearch == null) {
        break missingId;
      }

      id = R.id.rv_tips;
      RecyclerView rvTips = ViewBindings.findChildViewById(rootView, id);
      if (rvTips == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_tips;
      TextView tvPriceTips = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTips == null) {
        break missingId;
      }

      id = R.id.tv_promotion;
      TextView tvPromotion = ViewBindings.findChildViewById(rootView, id);
      if (tvPromotion == null) {
        break missingId;
      }

      id = R.id.tv_promotion_2;
      TextView tvPromotion2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPromotion2 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Last lookup; getting past this check means all 33 views were found.
      id = R.id.v_background;
      View vBackground = ViewBindings.findChildViewById(rootView, id);
      if (vBackground == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. rootView is cast here, after the
      // lookups, so a root of the wrong class fails with ClassCastException rather than with the
      // missing-view message.
      return new ActivityJoinOrderBinding((ConstraintLayout) rootView, clBottom, clCount, clEmpty,
          clError, clPromotion, clSpuPackage, clTips, clTitle, crlContent, customSearchView, footer,
          ivBack, ivError, ivHand, ivLogo, ivLogo2, ivPackage, line, llContent, llTitle,
          promotionTips, rvContent, rvSearch, rvTips, tvCount, tvFinish, tvPay, tvPrice,
          tvPriceTips, tvPromotion, tvPromotion2, tvTitle, vBackground);
    }
    // Reached only through a break. getResourceName turns the id into its full resource name of
    // the form package:id/name, and throws Resources.NotFoundException if the id is not in these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a layout that does not match this binding. The message carries the resource name,
    // for example one ending in id/cl_count for the case traced above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
