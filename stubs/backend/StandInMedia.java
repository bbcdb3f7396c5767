/*
 * Stand-in for the media files the app's backend and CDN serve (part of the stand-in backend in
 * StandInBackend). Every file is made here in code: a short WAV tone, a plain PNG picture, an LRC
 * lyrics file written from given text, and a minimal MP4 (ISO base media) file. Nothing is fetched.
 */
package backend;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

public final class StandInMedia {

    private StandInMedia() {
    }

    /** A mono 16-bit PCM WAV of the given length, a tone whose pitch follows the seed text. */
    static byte[] wav(String seed, double seconds) {
        int rate = 8000;
        int samples = (int) (rate * seconds);
        double freq = 220 + Math.abs(seed == null ? 0 : seed.hashCode()) % 440;
        ByteArrayOutputStream out = new ByteArrayOutputStream(44 + samples * 2);
        writeAscii(out, "RIFF");
        writeIntLe(out, 36 + samples * 2);
        writeAscii(out, "WAVE");
        writeAscii(out, "fmt ");
        writeIntLe(out, 16);
        writeShortLe(out, 1);
        writeShortLe(out, 1);
        writeIntLe(out, rate);
        writeIntLe(out, rate * 2);
        writeShortLe(out, 2);
        writeShortLe(out, 16);
        writeAscii(out, "data");
        writeIntLe(out, samples * 2);
        for (int i = 0; i < samples; i++) {
            double fade = Math.min(1.0, Math.min(i, samples - i) / (rate * 0.05));
            short v = (short) (Math.sin(2 * Math.PI * freq * i / rate) * 8000 * fade);
            writeShortLe(out, v);
        }
        return out.toByteArray();
    }

    /** A plain PNG picture (RGB, diagonal stripes) whose colour follows the seed text. */
    /** A picture of an ID card: a PNG that carries the holder's name and number as text chunks. */
    public static byte[] idCardPng(String name, String idNum) {
        byte[] png = png(name + idNum, 64, 40);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(png, 0, png.length - 12); // up to IEND
        pngChunk(out, "tEXt", ("name\0" + name).getBytes(StandardCharsets.UTF_8));
        pngChunk(out, "tEXt", ("idNum\0" + idNum).getBytes(StandardCharsets.UTF_8));
        pngChunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    /** The text chunks (keyword to text) of a PNG; empty for other data. */
    static java.util.Map<String, String> pngText(byte[] data) {
        java.util.Map<String, String> text = new java.util.HashMap<>();
        for (int at = 8; data.length > 8 && data[1] == 'P' && at + 12 <= data.length; ) {
            int len = ((data[at] & 0xff) << 24) | ((data[at + 1] & 0xff) << 16) | ((data[at + 2] & 0xff) << 8) | (data[at + 3] & 0xff);
            if (len < 0 || at + 12 + len > data.length) {
                break;
            }
            if (new String(data, at + 4, 4, StandardCharsets.US_ASCII).equals("tEXt")) {
                String chunk = new String(data, at + 8, len, StandardCharsets.UTF_8);
                int zero = chunk.indexOf('\0');
                if (zero > 0) {
                    text.put(chunk.substring(0, zero), chunk.substring(zero + 1));
                }
            }
            at += 12 + len;
        }
        return text;
    }

    static byte[] png(String seed, int width, int height) {
        int h = Math.abs(seed == null ? 0 : seed.hashCode());
        int r = 90 + h % 150;
        int g = 90 + (h / 150) % 150;
        int b = 90 + (h / 22500) % 150;
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < height; y++) {
            raw.write(0); // filter: none
            for (int x = 0; x < width; x++) {
                boolean stripe = (x + y) % 16 < 2;
                raw.write(stripe ? r / 2 : r);
                raw.write(stripe ? g / 2 : g);
                raw.write(stripe ? b / 2 : b);
            }
        }
        ByteArrayOutputStream ihdr = new ByteArrayOutputStream();
        writeIntBe(ihdr, width);
        writeIntBe(ihdr, height);
        ihdr.write(8); // bit depth
        ihdr.write(2); // colour type: RGB
        ihdr.write(0);
        ihdr.write(0);
        ihdr.write(0);
        Deflater deflater = new Deflater();
        deflater.setInput(raw.toByteArray());
        deflater.finish();
        ByteArrayOutputStream idat = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        while (!deflater.finished()) {
            int n = deflater.deflate(buf);
            idat.write(buf, 0, n);
        }
        deflater.end();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] sig = {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'};
        out.write(sig, 0, sig.length);
        pngChunk(out, "IHDR", ihdr.toByteArray());
        pngChunk(out, "IDAT", idat.toByteArray());
        pngChunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void pngChunk(ByteArrayOutputStream out, String type, byte[] data) {
        writeIntBe(out, data.length);
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        out.write(t, 0, t.length);
        out.write(data, 0, data.length);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        writeIntBe(out, (int) crc.getValue());
    }

    /**
     * An LRC lyrics file: the title tag, then one timed line per non-empty line of the text (or per
     * sentence, when the text is one line), four seconds apart.
     */
    static String lrc(String title, String text) {
        StringBuilder sb = new StringBuilder();
        sb.append("[ti:").append(title == null ? "" : title).append("]\n");
        List<String> lines = new ArrayList<>();
        if (text != null) {
            for (String line : text.replace("\r", "").split("\n")) {
                String s = line.trim();
                if (!s.isEmpty()) {
                    lines.add(s);
                }
            }
            if (lines.size() == 1) {
                String one = lines.remove(0);
                for (String part : one.split("[，。,.!！?？;；]")) {
                    if (!part.trim().isEmpty()) {
                        lines.add(part.trim());
                    }
                }
            }
        }
        if (lines.isEmpty()) {
            lines.add(title == null ? "" : title);
        }
        int t = 0;
        for (String line : lines) {
            sb.append(String.format("[%02d:%02d.00]", t / 60, t % 60)).append(line).append('\n');
            t += 4;
        }
        return sb.toString();
    }

    /**
     * A minimal MP4 file: an ftyp box and a moov box holding a movie header of the given duration.
     * It has no tracks, so players open it and find nothing to decode.
     */
    static byte[] mp4(int durationMillis) {
        ByteArrayOutputStream ftyp = new ByteArrayOutputStream();
        writeAscii(ftyp, "isom");
        writeIntBe(ftyp, 512);
        writeAscii(ftyp, "isom");
        writeAscii(ftyp, "iso2");
        writeAscii(ftyp, "mp41");

        ByteArrayOutputStream mvhd = new ByteArrayOutputStream();
        writeIntBe(mvhd, 0); // version 0, flags 0
        writeIntBe(mvhd, 0); // creation time
        writeIntBe(mvhd, 0); // modification time
        writeIntBe(mvhd, 1000); // timescale
        writeIntBe(mvhd, durationMillis);
        writeIntBe(mvhd, 0x00010000); // rate 1.0
        writeShortBe(mvhd, 0x0100); // volume 1.0
        writeShortBe(mvhd, 0);
        writeIntBe(mvhd, 0);
        writeIntBe(mvhd, 0);
        int[] matrix = {0x00010000, 0, 0, 0, 0x00010000, 0, 0, 0, 0x40000000};
        for (int m : matrix) {
            writeIntBe(mvhd, m);
        }
        for (int i = 0; i < 6; i++) {
            writeIntBe(mvhd, 0); // pre-defined
        }
        writeIntBe(mvhd, 1); // next track id

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        box(out, "ftyp", ftyp.toByteArray());
        ByteArrayOutputStream moov = new ByteArrayOutputStream();
        box(moov, "mvhd", mvhd.toByteArray());
        box(out, "moov", moov.toByteArray());
        box(out, "free", new byte[0]);
        return out.toByteArray();
    }

    /** A small HTML page with the given title and text (agreement pages and the like). */
    static byte[] html(String title, String text) {
        String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>"
                + title + "</h1><p>" + text + "</p></body></html>";
        return page.getBytes(StandardCharsets.UTF_8);
    }

    private static void box(ByteArrayOutputStream out, String type, byte[] payload) {
        writeIntBe(out, 8 + payload.length);
        writeAscii(out, type);
        out.write(payload, 0, payload.length);
    }

    private static void writeAscii(ByteArrayOutputStream out, String s) {
        byte[] b = s.getBytes(StandardCharsets.US_ASCII);
        out.write(b, 0, b.length);
    }

    private static void writeIntLe(ByteArrayOutputStream out, int v) {
        out.write(v & 0xff);
        out.write((v >> 8) & 0xff);
        out.write((v >> 16) & 0xff);
        out.write((v >> 24) & 0xff);
    }

    private static void writeShortLe(ByteArrayOutputStream out, int v) {
        out.write(v & 0xff);
        out.write((v >> 8) & 0xff);
    }

    private static void writeIntBe(ByteArrayOutputStream out, int v) {
        out.write((v >> 24) & 0xff);
        out.write((v >> 16) & 0xff);
        out.write((v >> 8) & 0xff);
        out.write(v & 0xff);
    }

    private static void writeShortBe(ByteArrayOutputStream out, int v) {
        out.write((v >> 8) & 0xff);
        out.write(v & 0xff);
    }
}
