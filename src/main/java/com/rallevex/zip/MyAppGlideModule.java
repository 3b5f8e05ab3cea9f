/*
 * Sets the app-wide Glide configuration, replacing the default disk cache with one kept in the
 * app's internal cache directory and capped at DISK_CACHE_SIZE.
 */
package com.rallevex.zip;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;
import com.bumptech.glide.module.AppGlideModule;

/**
 * Used to apply global Glide configuration by extending {@link com.bumptech.glide.module.AppGlideModule}.
 */
@GlideModule
public final class MyAppGlideModule extends AppGlideModule {
    // 内部缓存50MB
    private static final int DISK_CACHE_SIZE = 50 * 1024 * 1024;

    /**
     * Glide calls this while building its instance; 50 * 1024 * 1024 gives a cap of 52,428,800
     * bytes.
     */
    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {

        // 内部缓存（应用程序数据目录）
        builder.setDiskCache(new InternalCacheDiskCacheFactory(context, DISK_CACHE_SIZE));
    }
}
