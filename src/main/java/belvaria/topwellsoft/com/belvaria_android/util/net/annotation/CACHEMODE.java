/*
 * Runtime-retained method annotation carrying a CacheMode; its NO_CACHE default is the same as
 * BaseRequest's own default cache mode.
 */
package belvaria.topwellsoft.com.belvaria_android.util.net.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import belvaria.topwellsoft.com.belvaria_android.util.net.model.CacheMode;

/**
 * How the request uses the disk cache; bare uses go to the network only. Read by reflection in BaseInteractor.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface CACHEMODE {
    CacheMode value() default CacheMode.NO_CACHE;
}
