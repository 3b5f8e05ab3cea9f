package com.rallevex.zip;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;

/**
 * Entry point to Glide whose request managers are {@link GlideRequests}.
 */
public final class GlideApp {
  private GlideApp() {
  }

  /**
   * The request manager of the given context; Glide builds it through the generated module hook,
   * so it is always a {@link GlideRequests}.
   */
  @NonNull
  public static GlideRequests with(@NonNull Context context) {
    return (GlideRequests) Glide.with(context);
  }
}
