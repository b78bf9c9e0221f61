// Stands in for the app's REST server (part of the stand-in server in this package): the media the
// server hands out for anchors, gifts and banners, made in code. Images are solid-colour PNGs; a
// gift animation is an empty SVGA 2 movie; an anchor video is a bare MP4 header no player can
// play (the app's video player is itself a stand-in).
package server;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

final class Placeholders {

    private Placeholders() {
    }

    /** A colour picked from the key, so each anchor, gift or banner keeps its own colour. */
    static int colour(String key) {
        int hash = key.hashCode() * 0x9E3779B1;
        int red = 64 + ((hash >>> 16) & 0x7F);
        int green = 64 + ((hash >>> 8) & 0x7F);
        int blue = 64 + (hash & 0x7F);
        return (red << 16) | (green << 8) | blue;
    }

    /** An RGB PNG of one colour. */
    static byte[] png(int width, int height, int rgb) {
        byte[] raw = new byte[height * (1 + width * 3)];
        int at = 0;
        for (int y = 0; y < height; y++) {
            raw[at++] = 0; // filter: none
            for (int x = 0; x < width; x++) {
                raw[at++] = (byte) (rgb >> 16);
                raw[at++] = (byte) (rgb >> 8);
                raw[at++] = (byte) rgb;
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
        byte[] header = new byte[13];
        putInt(header, 0, width);
        putInt(header, 4, height);
        header[8] = 8; // bits per sample
        header[9] = 2; // colour type: RGB
        chunk(out, "IHDR", header);
        chunk(out, "IDAT", deflate(raw));
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    /** An SVGA 2 file holding an empty movie: the zlib stream of an empty protobuf message. */
    static byte[] emptySvga() {
        return deflate(new byte[0]);
    }

    /** An MP4 file type box and nothing else. */
    static byte[] mp4Header() {
        byte[] box = new byte[20];
        putInt(box, 0, box.length);
        System.arraycopy("ftypisom".getBytes(StandardCharsets.US_ASCII), 0, box, 4, 8);
        putInt(box, 12, 0x200);
        System.arraycopy("isom".getBytes(StandardCharsets.US_ASCII), 0, box, 16, 4);
        return box;
    }

    private static byte[] deflate(byte[] data) {
        Deflater deflater = new Deflater();
        deflater.setInput(data);
        deflater.finish();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        while (!deflater.finished()) {
            out.write(buffer, 0, deflater.deflate(buffer));
        }
        deflater.end();
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] length = new byte[4];
        putInt(length, 0, data.length);
        out.writeBytes(length);
        byte[] name = type.getBytes(StandardCharsets.US_ASCII);
        out.writeBytes(name);
        out.writeBytes(data);
        CRC32 crc = new CRC32();
        crc.update(name);
        crc.update(data);
        byte[] sum = new byte[4];
        putInt(sum, 0, (int) crc.getValue());
        out.writeBytes(sum);
    }

    private static void putInt(byte[] target, int at, int value) {
        target[at] = (byte) (value >>> 24);
        target[at + 1] = (byte) (value >>> 16);
        target[at + 2] = (byte) (value >>> 8);
        target[at + 3] = (byte) value;
    }
}
