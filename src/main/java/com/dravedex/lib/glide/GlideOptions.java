package com.dravedex.lib.glide;

import com.bumptech.glide.request.RequestOptions;

/**
 * The default request options GlideRequests keeps.
 */
public class GlideOptions extends RequestOptions {
}
