/*
 * Runtime-retained method annotation carrying a version string; BaseRequest has no setting of its
 * own that takes it.
 */
package belvaria.topwellsoft.com.belvaria_android.util.net.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The API version the request is written for. Read by reflection in BaseInteractor.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface VERSION {
    String value() default "";
}
