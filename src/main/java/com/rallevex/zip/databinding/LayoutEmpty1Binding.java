/*
 * Binds layout_empty_1, a ConstraintLayout root holding a TextView btn_opt, an ImageView iv and a
 * TextView tv_content. It has one view more than LayoutEmptyBinding, so the two layouts are not
 * interchangeable. Binding layout_empty through this class fails at the btn_opt lookup. bind
 * checks the three ids in order and throws at the first one absent.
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

public final class LayoutEmpty1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnOpt;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvContent;

  private LayoutEmpty1Binding(@NonNull ConstraintLayout rootView, @NonNull TextView btnOpt,
      @NonNull ImageView iv, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.btnOpt = btnOpt;
    this.iv = iv;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmpty1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmpty1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout params but detached; attaching is handled separately.
    View root = inflater.inflate(R.layout.layout_empty_1, parent, false);
    // A null parent combined with attachToParent true throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmpty1Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id for the error below.
    int id;
    missingId: {
      id = R.id.btn_opt;
      // btn_opt is bound as a TextView, so the view with that id in the layout must be a TextView
      // or this assignment throws ClassCastException.
      TextView btnOpt = ViewBindings.findChildViewById(rootView, id);
      if (btnOpt == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // Reached only once all three lookups succeed; a root that is not a ConstraintLayout throws
      // here.
      return new LayoutEmpty1Binding((ConstraintLayout) rootView, btnOpt, iv, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
