/*
 * Turns a path and its parameters into an OkHttp POST, choosing the body in build. If upJson gave
 * a string, that string is the body and every url param, including any added "sign", goes into the
 * query string. Otherwise the params go in a url-encoded form, or in a multipart form when any
 * file param is present. A file part can be wrapped so that its upload progress is reported. sign
 * and upJson only set fields, so they must be called before build runs; the latest call of each
 * wins.
 */
package belvaria.topwellsoft.com.belvaria_android.util.net.request;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.TreeMap;

import belvaria.topwellsoft.com.belvaria_android.util.net.body.ProgressRequestBody;
import belvaria.topwellsoft.com.belvaria_android.util.net.model.HttpParams;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * A POST: the params as a form, as multipart when a file is among them; with upJson, the JSON is
 * the body and the params go in the url.
 */
public class PostRequest extends BaseRequest<PostRequest> {
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static final MediaType OCTET_STREAM = MediaType.parse("application/octet-stream");
    /**
     * Off by default; build reads it once.
     */
    private boolean sign;
    /**
     * When non-null, it takes precedence over files, which are then not sent.
     */
    private String json;

    public PostRequest(String path) {
        super(path);
    }

    /** Adds "sign", the MD5 of the params sorted by name, when the params hold none. */
    public PostRequest sign(boolean sign) {
        this.sign = sign;
        return this;
    }

    public PostRequest upJson(String json) {
        this.json = json;
        return this;
    }

    @Override
    protected Request build(Request.Builder builder, HttpUrl url) {
        Map<String, String> fields = params.getUrlParams();
        if (sign && !fields.containsKey("sign")) {
            // TreeMap sorts by key, and its toString gives "{k=v, k=v}". For example, {b=2, a=1}
            // hashes "{a=1, b=2}". The sign is added to the map that is sent, so it travels in
            // every body type below.
            fields.put("sign", md5(new TreeMap<>(fields).toString()));
        }
        // The JSON branch returns before file params are ever looked at.
        if (json != null) {
            HttpUrl.Builder withParams = url.newBuilder();
            for (Map.Entry<String, String> field : fields.entrySet()) {
                withParams.addQueryParameter(field.getKey(), field.getValue());
            }
            return builder.url(withParams.build()).post(RequestBody.create(JSON, json)).build();
        }
        // With no files, a plain form is enough.
        if (params.getFileParams().isEmpty()) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> field : fields.entrySet()) {
                form.add(field.getKey(), field.getValue());
            }
            return builder.url(url).post(form.build()).build();
        }
        MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, String> field : fields.entrySet()) {
            multipart.addFormDataPart(field.getKey(), field.getValue());
        }
        for (Map.Entry<String, HttpParams.FileWrapper> part : params.getFileParams().entrySet()) {
            HttpParams.FileWrapper file = part.getValue();
            // The part's body is streamed from the file when the request is written.
            RequestBody body = RequestBody.create(OCTET_STREAM, file.file);
            if (file.callBack != null) {
                body = new ProgressRequestBody(body, file.callBack);
            }
            // fileName is the name the server sees in the part's header, not the local path.
            multipart.addFormDataPart(part.getKey(), file.fileName, body);
        }
        return builder.url(url).post(multipart.build()).build();
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            // BigInteger drops leading zero bytes, so %032x pads the result back to the full 32
            // hex digits.
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide MD5, so this branch only turns the checked
            // exception into an unchecked one.
            throw new IllegalStateException(e);
        }
    }
}
