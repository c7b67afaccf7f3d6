/*
 * Measures disk usage. getFileSizes walks a directory tree recursively, adding getFileSize for
 * each plain file, and bytesTransform turns a byte total into a GB, MB, KB or B label.
 */
package belvaria.topwellsoft.com.belvaria_android.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.text.DecimalFormat;

/**
 * Description : Cache文件获取和计算类 <br/>
 */
public class CacheUtil {
    private static final int KB = 1024;
    private static final int MB = 1024 * 1024;
    private static final int GB = 1024 * 1024 * 1024;

    /**
     * Divides with integers before formatting, so the fraction is dropped and ".0" is always
     * shown. For example, 1536 bytes gives 1536/1024 = 1, shown as "1.0KB", and 512 bytes gives
     * "512B".
     */
    public static String bytesTransform(long bytes) {
        DecimalFormat format = new DecimalFormat("###.0");
        if (bytes / GB >= 1) {
            return (format.format((bytes / GB))) + "GB";
        } else if (bytes / MB >= 1) {
            return (format.format((bytes / MB))) + "MB";
        } else if (bytes / KB >= 1) {
            return (format.format((bytes / KB))) + "KB";
        } else {
            return bytes + "B";
        }
    }

    /**
     * 递归求取目录下文件的总大小
     */
    public static long getFileSizes(File f) {
        long size = 0;
        File flist[] = f.listFiles();
        // listFiles returns null for a plain file or an unreadable directory, so such input counts
        // as 0 bytes.
        if (flist == null) return 0;
        if (flist != null) {
            for (int i = 0; i < flist.length; i++) {
                if (flist[i].isDirectory()) {
                    size = size + getFileSizes(flist[i]);
                } else {
                    size = size + getFileSize(flist[i]);
                }
            }
        }
        return size;
    }

    /**
     * 取得文件大小
     */
    public static long getFileSize(File f) {
        long size = 0;
        if (f.exists()) {
            FileInputStream fis = null;
            try {
                fis = new FileInputStream(f);
                // Uses available() on a freshly opened stream as the file length. If opening or
                // reading fails, the stack trace is printed and 0 is returned.
                size = fis.available();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                try {
                    if (fis != null) fis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return size;
    }

}
