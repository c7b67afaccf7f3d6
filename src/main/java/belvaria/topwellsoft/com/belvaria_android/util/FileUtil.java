package belvaria.topwellsoft.com.belvaria_android.util;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * File helpers for downloaded content.
 */
public class FileUtil {

    /**
     * The file behind a file:// or content:// uri. A content uri whose provider names no file path
     * is copied into the app's external Downloads folder (the cache when there is none). Null when
     * the uri cannot be read.
     */
    public static File uriToFile(Uri uri, Context context) {
        if (uri == null) {
            return null;
        }
        String scheme = uri.getScheme();
        // A uri without a scheme is treated as a bare filesystem path.
        if (scheme == null || ContentResolver.SCHEME_FILE.equals(scheme)) {
            return uri.getPath() == null ? null : new File(uri.getPath());
        }
        // Other schemes, such as http, have no local file, so null.
        if (!ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            return null;
        }
        String path = queryColumn(context, uri, MediaStore.MediaColumns.DATA);
        // The DATA path can be stale or unreadable, so it is used only if a file really exists
        // there; otherwise the content is copied.
        if (path != null && new File(path).exists()) {
            return new File(path);
        }
        return copyToFile(context, uri);
    }

    private static String queryColumn(Context context, Uri uri, String column) {
        // A null projection returns all columns, so one query serves both the DATA and the
        // DISPLAY_NAME lookups. try-with-resources closes the cursor on every path.
        try (Cursor cursor = context.getContentResolver().query(uri, null, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(column);
                // A missing column gives index -1, and a null value is treated the same as a
                // missing one.
                if (index >= 0 && !cursor.isNull(index)) {
                    return cursor.getString(index);
                }
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        return null;
    }

    private static File copyToFile(Context context, Uri uri) {
        String name = queryColumn(context, uri, OpenableColumns.DISPLAY_NAME);
        // Without a display name, the last path segment is used, and "download" is the last
        // resort.
        if (name == null || name.isEmpty()) {
            name = uri.getLastPathSegment() == null ? "download" : uri.getLastPathSegment();
        }
        // External app storage can be unavailable, for example when unmounted, so the internal
        // cache is the fallback.
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (dir == null) {
            dir = context.getCacheDir();
        }
        // getName keeps only the final segment of the name, so the copy always lands directly in
        // dir. An existing file of the same name is overwritten.
        File file = new File(dir, new File(name).getName());
        // Both streams are closed automatically, the output first, whether the copy succeeds or
        // fails.
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int read;
            // Copies in 8 KB chunks until read returns -1 at end of stream. Only the bytes
            // actually read are written.
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return file;
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            return null;
        }
    }
}
