/*
 * Binds layout_opt_bar, a ConstraintLayout root with three ImageViews and two TextViews. bind
 * checks cb, ic_menu, ic_more, tv_check_all and tv_check_count in that order. It keeps final
 * references to each, or throws at the first missing id. inflate creates the tree and always
 * delegates to bind.
 */
package com.rallevex.zip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallevex.zip.R;

public final class LayoutOptBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Unlike the cb fields in ItemFileBinding, ItemSettingMenuBinding and ItemSortBinding, which are
   * CheckBoxes, cb here is an ImageView.
   */
  @NonNull
  public final ImageView cb;

  @NonNull
  public final ImageView icMenu;

  @NonNull
  public final ImageView icMore;

  @NonNull
  public final TextView tvCheckAll;

  @NonNull
  public final TextView tvCheckCount;

  private LayoutOptBarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView cb,
      @NonNull ImageView icMenu, @NonNull ImageView icMore, @NonNull TextView tvCheckAll,
      @NonNull TextView tvCheckCount) {
    this.rootView = rootView;
    this.cb = cb;
    this.icMenu = icMenu;
    this.icMore = icMore;
    this.tvCheckAll = tvCheckAll;
    this.tvCheckCount = tvCheckCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOptBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOptBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent gives the root matching layout params, while the root stays
    // detached.
    View root = inflater.inflate(R.layout.layout_opt_bar, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOptBarBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id for the error below.
    int id;
    missingId: {
      id = R.id.cb;
      // The result is cast to ImageView at this assignment, so a cb view of another type in this
      // layout throws ClassCastException.
      ImageView cb = ViewBindings.findChildViewById(rootView, id);
      if (cb == null) {
        break missingId;
      }

      id = R.id.ic_menu;
      ImageView icMenu = ViewBindings.findChildViewById(rootView, id);
      if (icMenu == null) {
        break missingId;
      }

      id = R.id.ic_more;
      ImageView icMore = ViewBindings.findChildViewById(rootView, id);
      if (icMore == null) {
        break missingId;
      }

      id = R.id.tv_check_all;
      TextView tvCheckAll = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckAll == null) {
        break missingId;
      }

      id = R.id.tv_check_count;
      TextView tvCheckCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckCount == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; a root that is not a ConstraintLayout makes
      // the cast throw.
      return new LayoutOptBarBinding((ConstraintLayout) rootView, cb, icMenu, icMore, tvCheckAll,
          tvCheckCount);
    }
    // id holds the first failed lookup: with cb and ic_menu present but ic_more absent, the
    // message names ic_more, and the two TextViews are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
