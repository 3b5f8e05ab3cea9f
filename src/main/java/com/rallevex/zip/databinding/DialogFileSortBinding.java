/*
 * View binding for dialog_file_sort. inflate creates the layout and hands it to bind, which finds
 * the list and the ascending, close and descending buttons by id and stores them, with the
 * LinearLayout root, in final fields. The order of the lookups decides which id the
 * NullPointerException names when views are missing.
 */
package com.rallevex.zip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallevex.zip.R;

/**
 * Holds the sort list and the three buttons of dialog_file_sort.
 */
public final class DialogFileSortBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Uses the same recyclerView id as ActivityMainContentBinding's file list; the lookups search
   * only under the root passed to bind, so the two do not clash.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAscending;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvDescending;

  /**
   * Private: instances come only from bind, after every view has been found non-null.
   */
  private DialogFileSortBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvAscending, @NonNull TextView tvClose, @NonNull TextView tvDescending) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvAscending = tvAscending;
    this.tvClose = tvClose;
    this.tvDescending = tvDescending;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFileSortBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false keeps the attach branch from running.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFileSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. It is attached below only on request, and a null
    // parent then throws.
    View root = inflater.inflate(R.layout.dialog_file_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFileSortBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id for the error below.
    int id;
    missingId: {
      // This lookup runs first, so a layout missing both the list and a button reports
      // recyclerView.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_ascending;
      TextView tvAscending = ViewBindings.findChildViewById(rootView, id);
      if (tvAscending == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_descending;
      TextView tvDescending = ViewBindings.findChildViewById(rootView, id);
      if (tvDescending == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout.
      return new DialogFileSortBinding((LinearLayout) rootView, recyclerView, tvAscending, tvClose,
          tvDescending);
    }
    // Resolved only after a failed lookup, and id still holds the failing one, for example
    // tv_close when the list and the ascending button were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
