/*
 * Part of the stub server that stands in for the app's servers (HTTP API, image server, TCP session server).
 * Wire: the little-endian binary encoding the app uses in its TCP frames and tracking blobs, the frame layout
 * ($BAPM, nonce, seconds, command, length, payload, checksum) and the two payload ciphers.
 * A String is an int16 count of its UTF-8 bytes, then the bytes; -1 stands for null.
 */
package stubserver;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.Random;

final class Wire {
    static final byte[] HEADER = {'$', 'B', 'A', 'P', 'M'};
    static final int HEAD_LENGTH = 23;
    private static final Random RANDOM = new Random();

    private final ByteArrayOutputStream out = new ByteArrayOutputStream();

    Wire i8(int v) {
        out.write(v);
        return this;
    }

    Wire i16(int v) {
        return i8(v).i8(v >> 8);
    }

    Wire i32(int v) {
        return i16(v).i16(v >> 16);
    }

    Wire i64(long v) {
        return i32((int) v).i32((int) (v >> 32));
    }

    Wire f32(double v) {
        return i32(Float.floatToIntBits((float) v));
    }

    Wire f64(double v) {
        return i64(Double.doubleToLongBits(v));
    }

    Wire raw(byte[] b) {
        out.write(b, 0, b.length);
        return this;
    }

    Wire str(String s) {
        if (s == null) return i16(-1);
        byte[] b = s.getBytes(StandardCharsets.UTF_8);
        return i16(b.length).raw(b);
    }

    byte[] bytes() {
        return out.toByteArray();
    }

    static ByteBuffer reader(byte[] b) {
        return ByteBuffer.wrap(b).order(ByteOrder.LITTLE_ENDIAN);
    }

    static String str(ByteBuffer in) {
        int n = in.getShort();
        if (n < 0) return null;
        byte[] b = new byte[n];
        in.get(b);
        return new String(b, StandardCharsets.UTF_8);
    }

    /** Reverses the first n/2 bytes and the remaining bytes each in place; applying it twice restores the data. */
    static byte[] reverseHalves(byte[] d) {
        int n = d.length, h = n / 2;
        byte[] r = new byte[n];
        for (int i = 0; i < h; i++) r[i] = d[h - 1 - i];
        for (int i = h; i < n; i++) r[i] = d[n - 1 - (i - h)];
        return r;
    }

    private static final int[] NONCE_ORDER = {2, 0, 1, 3};
    private static final int[] KEY_ORDER = {1, 0, 3};

    /** The cipher of LOGIN/ACK_LOGIN (nonce alone, key null) or of the session messages (session key and nonce). */
    static byte[] encrypt(byte[] data, byte[] key, byte[] nonce) {
        return reverseHalves(xor(data, key, nonce));
    }

    static byte[] decrypt(byte[] data, byte[] key, byte[] nonce) {
        return xor(reverseHalves(data), key, nonce);
    }

    private static byte[] xor(byte[] d, byte[] key, byte[] nonce) {
        byte[] r = new byte[d.length];
        for (int i = 0; i < d.length; i++) {
            r[i] = key == null ? (byte) (d[i] ^ nonce[NONCE_ORDER[i % 4]])
                    : (byte) (d[i] ^ key[i % key.length] ^ nonce[KEY_ORDER[(i % key.length) % 3]]);
        }
        return r;
    }

    /** A whole frame; the nonce is drawn again until no header shows up inside the frame. */
    static byte[] frame(int code, byte[] body, byte[] key) {
        while (true) {
            byte[] nonce = new byte[4];
            RANDOM.nextBytes(nonce);
            byte[] payload = encrypt(body, key, nonce);
            byte[] f = new Wire().raw(HEADER).raw(nonce).i64(System.currentTimeMillis() / 1000).i16(code)
                    .i32(payload.length).raw(payload).i8(0).bytes();
            f[f.length - 1] = (byte) sum(f, 0, f.length - 1);
            if (indexOfHeader(f, 1, f.length) < 0) return f;
        }
    }

    static int sum(byte[] b, int from, int to) {
        int s = 0;
        for (int i = from; i < to; i++) s += b[i] & 0xFF;
        return s & 0xFF;
    }

    static int indexOfHeader(byte[] b, int from, int to) {
        outer:
        for (int i = from; i + HEADER.length <= to; i++) {
            for (int j = 0; j < HEADER.length; j++) {
                if (b[i + j] != HEADER[j]) continue outer;
            }
            return i;
        }
        return -1;
    }
}
