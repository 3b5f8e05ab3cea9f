/*
 * Binds layout_home_bottom, a ConstraintLayout grid of four item_home cells split by two divider
 * views. Each cell is found by its id and then bound through ItemHomeBinding.bind, so the holder
 * exposes nested bindings rather than raw views. Lookups run in the order gridItem1 to gridItem4,
 * then h_line, then v_line. A failure either here or inside a nested bind stops everything after
 * it. Only a complete tree yields a holder.
 */
package com.rallevex.zip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallevex.zip.R;

public final class LayoutHomeBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the nested binding, not a view; the cell's root is reached through gridItem1.getRoot().
   */
  @NonNull
  public final ItemHomeBinding gridItem1;

  @NonNull
  public final ItemHomeBinding gridItem2;

  @NonNull
  public final ItemHomeBinding gridItem3;

  @NonNull
  public final ItemHomeBinding gridItem4;

  /**
   * Kept as a plain View, since only presence is checked and no subtype is required.
   */
  @NonNull
  public final View hLine;

  @NonNull
  public final View vLine;

  private LayoutHomeBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemHomeBinding gridItem1, @NonNull ItemHomeBinding gridItem2,
      @NonNull ItemHomeBinding gridItem3, @NonNull ItemHomeBinding gridItem4, @NonNull View hLine,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.gridItem1 = gridItem1;
    this.gridItem2 = gridItem2;
    this.gridItem3 = gridItem3;
    this.gridItem4 = gridItem4;
    this.hLine = hLine;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attaching is left to the next step.
    View root = inflater.inflate(R.layout.layout_home_bottom, parent, false);
    // A null parent with attachToParent true throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeBottomBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id for the error below.
    int id;
    missingId: {
      id = R.id.gridItem1;
      // Found as a plain View, because ItemHomeBinding.bind does the typed lookups and the root
      // cast for the cell.
      View gridItem1 = ViewBindings.findChildViewById(rootView, id);
      if (gridItem1 == null) {
        break missingId;
      }
      // This call can throw too: it raises its own NullPointerException naming ic or tv_name if
      // the cell lacks them. It throws ClassCastException if the cell root is not a LinearLayout.
      // Both happen before gridItem2 or any later id is checked.
      ItemHomeBinding binding_gridItem1 = ItemHomeBinding.bind(gridItem1);

      id = R.id.gridItem2;
      View gridItem2 = ViewBindings.findChildViewById(rootView, id);
      if (gridItem2 == null) {
        break missingId;
      }
      ItemHomeBinding binding_gridItem2 = ItemHomeBinding.bind(gridItem2);

      id = R.id.gridItem3;
      View gridItem3 = ViewBindings.findChildViewById(rootView, id);
      if (gridItem3 == null) {
        break missingId;
      }
      ItemHomeBinding binding_gridItem3 = ItemHomeBinding.bind(gridItem3);

      id = R.id.gridItem4;
      View gridItem4 = ViewBindings.findChildViewById(rootView, id);
      if (gridItem4 == null) {
        break missingId;
      }
      ItemHomeBinding binding_gridItem4 = ItemHomeBinding.bind(gridItem4);

      // The dividers are checked only after all four cells have bound, so a broken cell is
      // reported before a missing line.
      id = R.id.h_line;
      View hLine = ViewBindings.findChildViewById(rootView, id);
      if (hLine == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The outer root must be a ConstraintLayout; the nested bindings were already checked above.
      return new LayoutHomeBottomBinding((ConstraintLayout) rootView, binding_gridItem1,
          binding_gridItem2, binding_gridItem3, binding_gridItem4, hLine, vLine);
    }
    // id names only lookups made in this method; an error from inside a cell has already been
    // thrown by ItemHomeBinding.bind and never reaches here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
