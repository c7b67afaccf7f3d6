/*
 * Runtime-retained method annotation carrying a flag for BaseRequest's syncRequest setting.
 */
package belvaria.topwellsoft.com.belvaria_android.util.net.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Whether the request runs in order with the other synchronous requests, on one background thread. Read by reflection in BaseInteractor.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface SYNCREQUEST {
    /**
     * false matches BaseRequest's default, which runs the request on the io scheduler.
     */
    boolean value() default false;
}
