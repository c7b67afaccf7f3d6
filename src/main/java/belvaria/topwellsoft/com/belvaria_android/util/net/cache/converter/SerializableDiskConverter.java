/*
 * Converts between objects and Java-serialized bytes for RxCache; BaseRequest uses write on fresh
 * data and read on cached bytes.
 */
package belvaria.topwellsoft.com.belvaria_android.util.net.cache.converter;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * Turns cached models into bytes and back with Java serialization; the models must be
 * Serializable.
 */
public class SerializableDiskConverter {

    /** The bytes of value, or null when it is not Serializable. */
    public byte[] write(Object value) throws IOException {
        // null also fails this test, so missing data yields null and BaseRequest stores nothing.
        if (!(value instanceof Serializable)) {
            return null;
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(value);
        }
        // Taken after the stream closes, so the bytes include everything it flushed.
        return bytes.toByteArray();
    }

    public Object read(byte[] data) throws IOException {
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(data))) {
            return in.readObject();
        } catch (ClassNotFoundException e) {
            // Wrapped so callers handle one checked exception type.
            throw new IOException(e);
        }
    }
}
