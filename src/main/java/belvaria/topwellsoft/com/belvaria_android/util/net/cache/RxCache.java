/*
 * Stores byte arrays on disk under string keys. Each key gets a file named by its MD5 hash,
 * holding the write time and then the length-prefixed bytes, so load can reject entries older than
 * a caller's limit. load, save and clear lock the instance, so through one RxCache a load never
 * sees a save half written.
 */
package belvaria.topwellsoft.com.belvaria_android.util.net.cache;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * The disk cache of responses: one file per cache key, holding the time it was written and the
 * converted data.
 */
public class RxCache {
    private final File diskDir;

    public RxCache(File diskDir) {
        this.diskDir = diskDir;
    }

    public File getDiskDir() {
        return diskDir;
    }

    /** The data stored under key, or null when there is none or it is older than maxAgeSeconds. */
    public synchronized byte[] load(String key, long maxAgeSeconds) {
        File file = file(key);
        if (!file.isFile()) {
            return null;
        }
        try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
            long writtenAt = in.readLong();
            // A negative limit, such as BaseRequest's default -1, never expires; with 60, an entry
            // written 61000 ms ago is skipped.
            if (maxAgeSeconds >= 0 && System.currentTimeMillis() - writtenAt > maxAgeSeconds * 1000) {
                return null;
            }
            byte[] data = new byte[in.readInt()];
            in.readFully(data);
            return data;
        } catch (IOException e) {
            // A truncated or unreadable file is treated as a miss.
            return null;
        }
    }

    public synchronized void save(String key, byte[] data) throws IOException {
        // The folder is made on the first save.
        if (!diskDir.isDirectory() && !diskDir.mkdirs()) {
            throw new IOException("cannot create " + diskDir);
        }
        // FileOutputStream truncates an existing file, so a save replaces the old entry.
        try (DataOutputStream out = new DataOutputStream(new FileOutputStream(file(key)))) {
            out.writeLong(System.currentTimeMillis());
            out.writeInt(data.length);
            out.write(data);
        }
    }

    /** Deletes every cached response. */
    public synchronized void clear() {
        // listFiles gives null when the folder does not exist yet, which leaves nothing to delete.
        File[] files = diskDir.listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
    }

    private File file(String key) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(key.getBytes(StandardCharsets.UTF_8));
            // %032x keeps leading zeros, so every name is 32 hex digits.
            return new File(diskDir, String.format("%032x", new BigInteger(1, digest)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
