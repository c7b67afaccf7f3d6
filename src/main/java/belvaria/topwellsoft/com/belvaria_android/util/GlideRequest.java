/*
 * Extends Glide's RequestBuilder with an app-specific type. Behaviour is entirely the parent's.
 * The constructor only forwards its arguments.
 */
package belvaria.topwellsoft.com.belvaria_android.util;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

/**
 * Glide's RequestBuilder under the app's own type, in the form Glide 4.12's annotation processor
 * generates; GlideRequests builds every request as one (only the constructor it calls is kept).
 */
public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {

    /**
     * Package-private, so only code in this package, namely GlideRequests, can create one.
     */
    GlideRequest(@NonNull Glide glide, @NonNull RequestManager requestManager,
                 @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
        super(glide, requestManager, transcodeClass, context);
    }
}
