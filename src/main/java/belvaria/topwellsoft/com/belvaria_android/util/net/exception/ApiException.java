/*
 * Turns every failure of a request into one checked type with a code: server refusals keep the
 * server's code, and handle maps other throwables to the local codes.
 */
package belvaria.topwellsoft.com.belvaria_android.util.net.exception;

/**
 * A failed request: the server's refusal (its code, 400 for a refusal whose message is shown, and
 * its message), or a network or parse failure under the codes below.
 */
public class ApiException extends Exception {
    /** The server answered, but not with JSON this library reads. */
    public static final int PARSE_ERROR = 1001;
    /** No answer: the connection failed or timed out. */
    public static final int NETWORK_ERROR = 1002;
    /** An HTTP status other than 200. */
    public static final int HTTP_ERROR = 1003;
    /** Anything else. */
    public static final int UNKNOWN = 1000;

    /**
     * Either a server's code or one of the constants above; parse also uses PARSE_ERROR when the
     * envelope lacks a code.
     */
    private final int code;

    public ApiException(int code, String message) {
        super(message);
        this.code = code;
    }

    public ApiException(int code, String message, Throwable cause) {
        super(message, cause);
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    /** Maps any failure to an ApiException. */
    public static ApiException handle(Throwable e) {
        // Checked first so an exception already mapped, such as a server refusal, keeps its code.
        if (e instanceof ApiException) {
            return (ApiException) e;
        }
        // Covers timeouts and refused connections, which are IOException subclasses.
        if (e instanceof java.io.IOException) {
            return new ApiException(NETWORK_ERROR, "网络连接失败", e);
        }
        if (e instanceof com.google.gson.JsonParseException || e instanceof IllegalStateException
                || e instanceof ClassCastException) {
            return new ApiException(PARSE_ERROR, "解析错误", e);
        }
        // A null message becomes the text "null".
        return new ApiException(UNKNOWN, String.valueOf(e.getMessage()), e);
    }
}
