/*
 * Collects a request's text fields and file parts in insertion order; BaseRequest merges another
 * instance's maps into its own and hands them to its build step.
 */
package belvaria.topwellsoft.com.belvaria_android.util.net.model;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

import belvaria.topwellsoft.com.belvaria_android.util.net.body.UIProgressResponseCallBack;

/**
 * Request params: text fields, and files sent as multipart parts.
 */
public class HttpParams {
    final Map<String, String> urlParams = new LinkedHashMap<>();
    final Map<String, FileWrapper> fileParams = new LinkedHashMap<>();

    public void put(String key, String value) {
        // Null keys or values are dropped; a repeated key replaces the value but keeps its first
        // position.
        if (key != null && value != null) {
            urlParams.put(key, value);
        }
    }

    public void put(String key, File file, String fileName, UIProgressResponseCallBack callBack) {
        // fileName and callBack are not checked and may be null.
        if (key != null && file != null) {
            fileParams.put(key, new FileWrapper(file, fileName, callBack));
        }
    }

    public Map<String, String> getUrlParams() {
        return urlParams;
    }

    public Map<String, FileWrapper> getFileParams() {
        return fileParams;
    }

    /** A file part: the file, the name it is sent under, and who hears of its upload progress. */
    public static class FileWrapper {
        public final File file;
        public final String fileName;
        public final UIProgressResponseCallBack callBack;

        /**
         * Package-private, so only HttpParams creates file parts.
         */
        FileWrapper(File file, String fileName, UIProgressResponseCallBack callBack) {
            this.file = file;
            this.fileName = fileName;
            this.callBack = callBack;
        }
    }
}
