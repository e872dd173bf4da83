/*
 * Stand-in for the shop's backend (runs and tests): an answer that is a file rather than JSON. The
 * images its data names (http://127.0.0.1:<port>/img/<name>.png) are plain solid squares, a colour
 * per name, so that pictures load and tell apart (the pictures that are the only face of the category
 * panel's rows and of the home menu's entries carry their names: resources/img); uploaded files are served back as they came.
 */
package standin.backend;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

final class Blob {
    final String type;
    final byte[] bytes;

    Blob(String type, byte[] bytes) {
        this.type = type;
        this.bytes = bytes;
    }

    /** The picture under /img on the class path (a category's named face), else a solid square whose colour follows the name. */
    static Blob png(String name) {
        try (InputStream in = Blob.class.getResourceAsStream("/img/" + name)) {
            if (in != null) return new Blob("image/png", in.readAllBytes());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        int h = name.hashCode();
        // mid-range colours keep white and black text readable on them
        return new Blob("image/png", solid(64, 64, 0x50 + ((h >> 16) & 0x7f), 0x50 + ((h >> 8) & 0x7f), 0x50 + (h & 0x7f)));
    }

    static byte[] solid(int w, int hgt, int r, int g, int b) {
        byte[] raw = new byte[hgt * (1 + w * 3)];
        for (int y = 0, i = 0; y < hgt; y++) {
            raw[i++] = 0; // filter: none
            for (int x = 0; x < w; x++) {
                raw[i++] = (byte) r;
                raw[i++] = (byte) g;
                raw[i++] = (byte) b;
            }
        }
        return encode(w, hgt, raw);
    }

    /** A PNG of RGB rows, each row led by its filter byte. */
    static byte[] encode(int w, int hgt, byte[] raw) {
        Deflater d = new Deflater();
        d.setInput(raw);
        d.finish();
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        while (!d.finished()) z.write(buf, 0, d.deflate(buf));
        d.end();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(w).putInt(hgt).put((byte) 8).put((byte) 2)
                .put((byte) 0).put((byte) 0).put((byte) 0).array());
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        out.writeBytes(ByteBuffer.allocate(4).putInt(data.length).array());
        out.writeBytes(t);
        out.writeBytes(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }
}
