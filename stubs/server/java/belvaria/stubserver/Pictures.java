package belvaria.stubserver;

import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

/**
 * The pictures the data names ("pic/<name>.png"): a plain PNG of one colour, taken from the name,
 * so that different pictures look different.
 */
final class Pictures {
    private static final int WIDTH = 320;
    private static final int HEIGHT = 240;

    private Pictures() {
    }

    static void serve(HttpExchange exchange, String name) throws IOException {
        int hash = name.hashCode();
        int red = 64 + (hash & 0x7f);
        int green = 64 + ((hash >> 8) & 0x7f);
        int blue = 64 + ((hash >> 16) & 0x7f);
        BackendServer.send(exchange, 200, "image/png", png(red, green, blue));
    }

    static byte[] png(int red, int green, int blue) throws IOException {
        byte[] raw = new byte[HEIGHT * (1 + WIDTH * 3)];
        for (int y = 0, i = 0; y < HEIGHT; y++) {
            raw[i++] = 0;
            for (int x = 0; x < WIDTH; x++) {
                raw[i++] = (byte) red;
                raw[i++] = (byte) green;
                raw[i++] = (byte) blue;
            }
        }
        return encode(WIDTH, HEIGHT, 2, raw);
    }

    /**
     * A PNG of the rows in raw (each led by its filter byte 0), 8 bits a sample: colour type 2 for
     * RGB, 0 for greyscale.
     */
    static byte[] encode(int width, int height, int colourType, byte[] raw) throws IOException {
        Deflater deflater = new Deflater();
        deflater.setInput(raw);
        deflater.finish();
        ByteArrayOutputStream compressed = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        while (!deflater.finished()) {
            compressed.write(buffer, 0, deflater.deflate(buffer));
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(width).putInt(height)
                .put((byte) 8).put((byte) colourType).put((byte) 0).put((byte) 0).put((byte) 0).array());
        chunk(out, "IDAT", compressed.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        byte[] typeBytes = type.getBytes("US-ASCII");
        out.write(ByteBuffer.allocate(4).putInt(data.length).array());
        out.write(typeBytes);
        out.write(data);
        CRC32 crc = new CRC32();
        crc.update(typeBytes);
        crc.update(data);
        out.write(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }
}
