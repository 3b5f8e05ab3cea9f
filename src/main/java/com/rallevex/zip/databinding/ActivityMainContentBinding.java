/*
 * View binding for activity_main_content. inflate creates the layout and passes it to bind, which
 * looks up five child views by id, wraps the included option bar in its own LayoutOptBarBinding,
 * and stores everything in final fields. Callers reach the ad frame, the path list with its root
 * label, the file list and the bar through those fields. A missing id fails inside bind with a
 * NullPointerException that names the resource.
 */
package com.rallevex.zip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallevex.zip.R;

/**
 * Holds activity_main_content: the included option bar, the path row and the file list.
 */
public final class ActivityMainContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final RecyclerView pathRecyclerView;

  @NonNull
  public final TextView pathRoot;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Binding of the included option bar, found through the include's title_bar id; here it is a
   * LayoutOptBarBinding, not the LayoutTitleBinding the other activity layouts use.
   */
  @NonNull
  public final LayoutOptBarBinding titleBar;

  private ActivityMainContentBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull RecyclerView pathRecyclerView,
      @NonNull TextView pathRoot, @NonNull RecyclerView recyclerView,
      @NonNull LayoutOptBarBinding titleBar) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.pathRecyclerView = pathRecyclerView;
    this.pathRoot = pathRoot;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. It is attached below only on request, and a null
    // parent then throws.
    View root = inflater.inflate(R.layout.activity_main_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the root was attached, and its lookups work either way.
    return bind(root);
  }

  @NonNull
  public static ActivityMainContentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id for the error below.
    int id;
    missingId: {
      // Lookups go in this order, so when several views are missing the error names the first one,
      // ad_container before the rest.
      id = R.id.ad_container;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.pathRecyclerView;
      RecyclerView pathRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (pathRecyclerView == null) {
        break missingId;
      }

      id = R.id.path_root;
      TextView pathRoot = ViewBindings.findChildViewById(rootView, id);
      if (pathRoot == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Wraps the included bar so its child views are reachable through titleBar.
      LayoutOptBarBinding binding_titleBar = LayoutOptBarBinding.bind(titleBar);

      // The cast requires rootView to be a LinearLayout.
      return new ActivityMainContentBinding((LinearLayout) rootView, adContainer, pathRecyclerView,
          pathRoot, recyclerView, binding_titleBar);
    }
    // getResourceName returns the package:type/name form, for example
    // com.rallevex.zip:id/path_root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
