/*
 * Turns an activity_base view tree into typed fields. Either an inflate method builds the tree and
 * passes its root to bind, or bind takes a tree that was already inflated. bind finds each
 * required view under the root and builds the binding only once every view is there, so no field
 * is ever null after construction.
 */
package com.rallevex.zip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallevex.zip.R;

/**
 * Holds activity_base: the included title bar, the page progress and the content frame the web
 * page is added to.
 */
public final class ActivityBaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final LayoutTitleBinding titleBar;

  private ActivityBaseBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout content,
      @NonNull ProgressBar progress, @NonNull LayoutTitleBinding titleBar) {
    this.rootView = rootView;
    this.content = content;
    this.progress = progress;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching, so the call returns the layout's own
    // root rather than parent, while parent still supplies its layout params. With attachToParent
    // true and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id for the error below.
    int id;
    // Views are checked in field order, and the first missing one decides the message. For
    // example, a tree with content but no progress reports com.rallevex.zip:id/progress, the
    // package:type/entry form getResourceName returns.
    missingId: {
      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The include root found under title_bar is bound on its own, and the result is the nested
      // binding titleBar exposes.
      LayoutTitleBinding binding_titleBar = LayoutTitleBinding.bind(titleBar);

      // The cast throws ClassCastException when the root of the tree is not a LinearLayout.
      return new ActivityBaseBinding((LinearLayout) rootView, content, progress, binding_titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
