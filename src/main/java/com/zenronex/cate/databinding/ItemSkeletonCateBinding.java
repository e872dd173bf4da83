/*
 * Binds the item_skeleton_cate layout to typed fields: a ConstraintLayout root holding one image
 * placeholder and six further placeholder views. Callers either inflate, which builds the view
 * tree and then passes it to bind, or call bind directly on a tree they already have. Both paths
 * end in the private constructor, so a binding exists only once every required child has been
 * found. The placeholders are plain View fields, and nothing here sets content on them.
 */
package com.zenronex.cate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenronex.cate.R;

public final class ItemSkeletonCateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View itemSkeletonCateImg;

  @NonNull
  public final View itemSkeletonCateSecondFive;

  @NonNull
  public final View itemSkeletonCateSecondFour;

  @NonNull
  public final View itemSkeletonCateSecondOne;

  @NonNull
  public final View itemSkeletonCateSecondSix;

  @NonNull
  public final View itemSkeletonCateSecondThree;

  @NonNull
  public final View itemSkeletonCateSecondTwo;

  private ItemSkeletonCateBinding(@NonNull ConstraintLayout rootView,
      @NonNull View itemSkeletonCateImg, @NonNull View itemSkeletonCateSecondFive,
      @NonNull View itemSkeletonCateSecondFour, @NonNull View itemSkeletonCateSecondOne,
      @NonNull View itemSkeletonCateSecondSix, @NonNull View itemSkeletonCateSecondThree,
      @NonNull View itemSkeletonCateSecondTwo) {
    this.rootView = rootView;
    this.itemSkeletonCateImg = itemSkeletonCateImg;
    this.itemSkeletonCateSecondFive = itemSkeletonCateSecondFive;
    this.itemSkeletonCateSecondFour = itemSkeletonCateSecondFour;
    this.itemSkeletonCateSecondOne = itemSkeletonCateSecondOne;
    this.itemSkeletonCateSecondSix = itemSkeletonCateSecondSix;
    this.itemSkeletonCateSecondThree = itemSkeletonCateSecondThree;
    this.itemSkeletonCateSecondTwo = itemSkeletonCateSecondTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSkeletonCateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSkeletonCateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets the parent supply layout params,
    // while attaching is left to the attachToParent flag below.
    View root = inflater.inflate(R.layout.item_skeleton_cate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSkeletonCateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching, so when a break leaves this block, id
    // names the first missing view. For example, if item_skeleton_cate_second_four is absent, the
    // image and second_five lookups succeed, the break fires with id set to that ID, and no
    // binding is built.
    missingId: {
      id = R.id.item_skeleton_cate_img;
      View itemSkeletonCateImg = ViewBindings.findChildViewById(rootView, id);
      if (itemSkeletonCateImg == null) {
        break missingId;
      }

      id = R.id.item_skeleton_cate_second_five;
      View itemSkeletonCateSecondFive = ViewBindings.findChildViewById(rootView, id);
      if (itemSkeletonCateSecondFive == null) {
        break missingId;
      }

      id = R.id.item_skeleton_cate_second_four;
      View itemSkeletonCateSecondFour = ViewBindings.findChildViewById(rootView, id);
      if (itemSkeletonCateSecondFour == null) {
        break missingId;
      }

      id = R.id.item_skeleton_cate_second_one;
      View itemSkeletonCateSecondOne = ViewBindings.findChildViewById(rootView, id);
      if (itemSkeletonCateSecondOne == null) {
        break missingId;
      }

      id = R.id.item_skeleton_cate_second_six;
      View itemSkeletonCateSecondSix = ViewBindings.findChildViewById(rootView, id);
      if (itemSkeletonCateSecondSix == null) {
        break missingId;
      }

      id = R.id.item_skeleton_cate_second_three;
      View itemSkeletonCateSecondThree = ViewBindings.findChildViewById(rootView, id);
      if (itemSkeletonCateSecondThree == null) {
        break missingId;
      }

      id = R.id.item_skeleton_cate_second_two;
      View itemSkeletonCateSecondTwo = ViewBindings.findChildViewById(rootView, id);
      if (itemSkeletonCateSecondTwo == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new ItemSkeletonCateBinding((ConstraintLayout) rootView, itemSkeletonCateImg,
          itemSkeletonCateSecondFive, itemSkeletonCateSecondFour, itemSkeletonCateSecondOne,
          itemSkeletonCateSecondSix, itemSkeletonCateSecondThree, itemSkeletonCateSecondTwo);
    }
    // getResourceName turns the numeric ID left in id into its full resource name, so the
    // exception text identifies the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
