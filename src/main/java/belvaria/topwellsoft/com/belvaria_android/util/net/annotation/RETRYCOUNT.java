/*
 * Runtime-retained method annotation carrying a retry count.
 */
package belvaria.topwellsoft.com.belvaria_android.util.net.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * How many times a failed request is retried; bare uses retry three times, as BaseInteractor's default. Read by reflection in BaseInteractor.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface RETRYCOUNT {
    /**
     * Counts retries, not sends: in BaseRequest's fetch, 3 allows up to four sends.
     */
    int value() default 3;
}
