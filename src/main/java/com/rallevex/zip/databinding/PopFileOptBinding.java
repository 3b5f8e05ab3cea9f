/*
 * Binds the file-options popup layout: a LinearLayout root holding seven text entries for 7z and
 * zip compression with and without a password, plus delete, rename and share. inflate builds the
 * view and passes it to bind, which resolves each entry by id. The result is a binding whose
 * public fields let callers attach click handlers without repeated lookups. bind alone can wrap a
 * root inflated by other code, as long as every id is present.
 */
package com.rallevex.zip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallevex.zip.R;

/**
 * Instances are only made by bind, after every lookup has succeeded, so each field is non-null
 * once an object exists.
 */
public final class PopFileOptBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCompress7z;

  @NonNull
  public final TextView tvCompress7zPwd;

  @NonNull
  public final TextView tvCompressZip;

  @NonNull
  public final TextView tvCompressZipPwd;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvRename;

  @NonNull
  public final TextView tvShare;

  private PopFileOptBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCompress7z,
      @NonNull TextView tvCompress7zPwd, @NonNull TextView tvCompressZip,
      @NonNull TextView tvCompressZipPwd, @NonNull TextView tvDelete, @NonNull TextView tvRename,
      @NonNull TextView tvShare) {
    this.rootView = rootView;
    this.tvCompress7z = tvCompress7z;
    this.tvCompress7zPwd = tvCompress7zPwd;
    this.tvCompressZip = tvCompressZip;
    this.tvCompressZipPwd = tvCompressZipPwd;
    this.tvDelete = tvDelete;
    this.tvRename = tvRename;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopFileOptBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form creates a detached view, so the caller must add getRoot() to a window
    // or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopFileOptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false here, inflate returns the layout root itself rather than the parent, which bind
    // needs. Attachment is done separately below, so the parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.pop_file_opt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopFileOptBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups stop at the first missing id and leave id set to it; the code after this labeled
    // block turns that id into a readable resource name. For example, a layout lacking tv_rename
    // passes the first five checks and fails naming tv_rename, even if tv_share is also absent.
    missingId: {
      id = R.id.tv_compress_7z;
      TextView tvCompress7z = ViewBindings.findChildViewById(rootView, id);
      if (tvCompress7z == null) {
        break missingId;
      }

      id = R.id.tv_compress_7z_pwd;
      TextView tvCompress7zPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvCompress7zPwd == null) {
        break missingId;
      }

      id = R.id.tv_compress_zip;
      TextView tvCompressZip = ViewBindings.findChildViewById(rootView, id);
      if (tvCompressZip == null) {
        break missingId;
      }

      id = R.id.tv_compress_zip_pwd;
      TextView tvCompressZipPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvCompressZipPwd == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_rename;
      TextView tvRename = ViewBindings.findChildViewById(rootView, id);
      if (tvRename == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout; any other root throws
      // ClassCastException here.
      return new PopFileOptBinding((LinearLayout) rootView, tvCompress7z, tvCompress7zPwd,
          tvCompressZip, tvCompressZipPwd, tvDelete, tvRename, tvShare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
