/*
 * Carries the Type that BaseRequest.execute parses data as; T is not checked against it.
 */
package belvaria.topwellsoft.com.belvaria_android.util.net.callback;

import java.lang.reflect.Type;

/**
 * Names the type that a response's data is read as, for requests that return an Observable.
 */
public class CallClazzProxy<T> {
    private final Type type;

    public CallClazzProxy(Type type) {
        this.type = type;
    }

    public Type getType() {
        return type;
    }
}
