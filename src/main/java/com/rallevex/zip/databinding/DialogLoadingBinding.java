/*
 * Turns a dialog_loading view tree into its two typed fields. inflate builds the tree and passes
 * the root to bind. bind searches below the root for ic and then tv_tip, and it throws naming the
 * first one missing, so a returned binding always holds both views.
 */
package com.rallevex.zip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallevex.zip.R;

/**
 * Holds the spinning image and the message of dialog_loading.
 */
public final class DialogLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ic;

  @NonNull
  public final TextView tvTip;

  private DialogLoadingBinding(@NonNull LinearLayout rootView, @NonNull ImageView ic,
      @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.ic = ic;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps root as the layout's top view. A requested attach then goes through
    // addView, which throws NullPointerException when parent is null.
    View root = inflater.inflate(R.layout.dialog_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id for the error below.
    int id;
    // If ic is missing, tv_tip is never searched and the message names com.rallevex.zip:id/ic.
    missingId: {
      id = R.id.ic;
      ImageView ic = ViewBindings.findChildViewById(rootView, id);
      if (ic == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the layout's top view is not a LinearLayout.
      return new DialogLoadingBinding((LinearLayout) rootView, ic, tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
