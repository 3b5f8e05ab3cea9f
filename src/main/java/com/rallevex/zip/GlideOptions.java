package com.rallevex.zip;

import com.bumptech.glide.request.RequestOptions;

/**
 * The request options {@link GlideRequests} keeps as its defaults.
 */
public final class GlideOptions extends RequestOptions {
}
