/*
 * Passes the wrapped body's type and length through unchanged. While OkHttp writes the body, a
 * forwarding sink counts the bytes and posts each running total to the main thread.
 */
package belvaria.topwellsoft.com.belvaria_android.util.net.body;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

/**
 * Wraps a request body and reports the bytes written to a UIProgressResponseCallBack on the main
 * thread.
 */
public class ProgressRequestBody extends RequestBody {
    private final RequestBody delegate;
    private final UIProgressResponseCallBack callBack;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public ProgressRequestBody(RequestBody delegate, UIProgressResponseCallBack callBack) {
        this.delegate = delegate;
        this.callBack = callBack;
    }

    @Override
    public MediaType contentType() {
        return delegate.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        return delegate.contentLength();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        final long total = contentLength();
        // A fresh sink per writeTo call, so the count restarts if OkHttp writes the body again.
        BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
            long written;

            @Override
            public void write(Buffer source, long byteCount) throws IOException {
                super.write(source, byteCount);
                written += byteCount;
                // Copied into a final local so each posted callback reports the count at its own
                // write, not a later one.
                final long bytes = written;
                // done is true only when the count reaches the length; when the length is unknown
                // (-1) it stays false.
                mainHandler.post(() -> callBack.onUIResponseProgress(bytes, total, bytes == total));
            }
        });
        delegate.writeTo(counting);
        // Flushing pushes the buffer's last bytes through the counting sink; without it they would
        // go unwritten and unreported.
        counting.flush();
    }
}
