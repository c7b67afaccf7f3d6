/*
 * Turns a path and its parameters into an OkHttp GET: build receives the request builder and base
 * url, and adds each url param as a query parameter on a copy of that url. File params are never
 * read, so they are left out.
 */
package belvaria.topwellsoft.com.belvaria_android.util.net.request;

import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Request;

/**
 * A GET, with the params in the url (files cannot be sent this way and are left out).
 */
public class GetRequest extends BaseRequest<GetRequest> {

    public GetRequest(String path) {
        super(path);
    }

    @Override
    protected Request build(Request.Builder builder, HttpUrl url) {
        HttpUrl.Builder withParams = url.newBuilder();
        // addQueryParameter percent-encodes each name and value.
        for (Map.Entry<String, String> field : params.getUrlParams().entrySet()) {
            withParams.addQueryParameter(field.getKey(), field.getValue());
        }
        return builder.url(withParams.build()).get().build();
    }
}
