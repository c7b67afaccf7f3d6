/*
 * ProgressRequestBody calls it after each written chunk with the bytes sent so far and the total.
 */
package belvaria.topwellsoft.com.belvaria_android.util.net.body;

/**
 * Hears of the progress of an upload, on the main thread.
 */
public abstract class UIProgressResponseCallBack {
    public abstract void onUIResponseProgress(long bytesRead, long contentLength, boolean done);
}
