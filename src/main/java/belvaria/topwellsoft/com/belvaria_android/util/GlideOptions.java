/*
 * Extends Glide's RequestOptions with a subtype whose apply returns GlideOptions, so chained calls
 * keep the app type.
 */
package belvaria.topwellsoft.com.belvaria_android.util;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * Glide's RequestOptions under the app's own type, in the form Glide 4.12's annotation processor
 * generates (only the member GlideRequests uses is kept).
 */
public final class GlideOptions extends RequestOptions implements Cloneable {

    @Override
    @NonNull
    @CheckResult
    public GlideOptions apply(@NonNull BaseRequestOptions<?> options) {
        // RequestOptions.apply merges the options into this same instance and returns it, so the
        // downcast holds.
        return (GlideOptions) super.apply(options);
    }
}
