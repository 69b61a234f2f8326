// Stand-in for com.shockwave.pdfium.PdfiumCore (pdfium-android, whose native code cannot load on the JVM): opens a
// PDF from its bytes, counts its page objects and checks the password of an encrypted one (standard security handler).
package com.shockwave.pdfium;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class PdfiumCore {
    private static final Pattern OBJ = Pattern.compile("(\\d+)\\s+\\d+\\s+obj\\b(.*?)\\bendobj", Pattern.DOTALL);
    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?![A-Za-z])");
    private static final Pattern PAGES = Pattern.compile("/Type\\s*/Pages(?![A-Za-z])");
    private static final Pattern COUNT = Pattern.compile("/Count\\s+(\\d+)");
    private static final Pattern ENCRYPT = Pattern.compile("/Encrypt(?![A-Za-z])\\s*(?:(\\d+)\\s+\\d+\\s+R)?");
    private static final byte[] PAD = {40, -65, 78, 94, 78, 117, -118, 65, 100, 0, 78, 86, -1, -6, 1, 8,
            46, 46, 0, -74, -48, 104, 62, -128, 47, 12, -87, -2, 100, 83, 105, 122};

    /**
     * The context goes unused here, whereas the library's constructor reads the screen density
     * from it to size rendered pages.
     */
    public PdfiumCore(Context context) {
    }

    public PdfDocument newDocument(byte[] data) throws IOException {
        return newDocument(data, null);
    }

    /** A null password tries the empty one, which opens files that only have an owner password. */
    public PdfDocument newDocument(byte[] data, String password) throws IOException {
        String text = new String(data, StandardCharsets.ISO_8859_1);
        int head = text.indexOf("%PDF-");
        if (head < 0 || head > 1024) throw new IOException("File is not a PDF");
        Map<String, String> objects = objects(text);
        // The first /Encrypt anywhere in the text decides here, whereas pdfium reads the entry in
        // the trailer; a dictionary written in place is read from the text right after the key.
        Matcher encrypt = ENCRYPT.matcher(text);
        if (encrypt.find()) {
            String dict = encrypt.group(1) != null ? objects.get(encrypt.group(1)) : text.substring(encrypt.end());
            if (dict == null || !checkPassword(dict, text, password == null ? "" : password)) throw new PdfPasswordException();
        }
        int pages = 0;
        // Every object typed /Page counts, reachable or not, with the largest /Pages /Count as the
        // fallback, whereas pdfium takes the count from the page tree under the document catalog.
        for (String body : objects.values()) if (PAGE.matcher(body).find()) pages++;
        if (pages == 0) {
            // no page objects found: the page count the root page tree states
            for (String body : objects.values()) {
                Matcher count = COUNT.matcher(body);
                if (PAGES.matcher(body).find() && count.find()) pages = Math.max(pages, Integer.parseInt(count.group(1)));
            }
        }
        if (pages == 0) throw new IOException("PDF has no pages");
        return new PdfDocument(data, pages);
    }

    public int getPageCount(PdfDocument document) {
        return document.pageCount;
    }

    /** Object bodies by number, the later definition winning, including those packed in object streams. */
    private static Map<String, String> objects(String text) {
        // Objects are found by scanning the whole text for obj and endobj pairs rather than
        // through the cross-reference table pdfium reads, so objects that nothing refers to any
        // longer are found too.
        Map<String, String> objects = new HashMap<>();
        Matcher m = OBJ.matcher(text);
        while (m.find()) objects.put(m.group(1), m.group(2));
        for (String body : new ArrayList<>(objects.values())) {
            Matcher first = Pattern.compile("/First\\s+(\\d+)").matcher(body);
            int start = body.indexOf("stream"), end = body.lastIndexOf("endstream");
            if (!body.contains("/ObjStm") || !first.find() || start < 0 || end < start) continue;
            try {
                start += 6;
                if (body.charAt(start) == '\r') start++;
                if (body.charAt(start) == '\n') start++;
                byte[] raw = body.substring(start, end).getBytes(StandardCharsets.ISO_8859_1);
                String data = body.contains("/FlateDecode") ? inflate(raw) : new String(raw, StandardCharsets.ISO_8859_1);
                int offset = Integer.parseInt(first.group(1));
                String[] header = data.substring(0, offset).trim().split("\\s+");
                for (int i = 0; i + 1 < header.length; i += 2) {
                    int to = i + 3 < header.length ? offset + Integer.parseInt(header[i + 3]) : data.length();
                    objects.putIfAbsent(header[i], data.substring(offset + Integer.parseInt(header[i + 1]), to));
                }
            } catch (DataFormatException | RuntimeException e) {
                // an unreadable object stream adds no objects
            }
        }
        return objects;
    }

    private static String inflate(byte[] raw) throws DataFormatException {
        Inflater inflater = new Inflater();
        inflater.setInput(raw);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        while (!inflater.finished() && !inflater.needsInput()) out.write(buffer, 0, inflater.inflate(buffer));
        inflater.end();
        return new String(out.toByteArray(), StandardCharsets.ISO_8859_1);
    }

    /** Accepts the user password or the owner password. */
    private static boolean checkPassword(String dict, String text, String password) {
        int r = intOf(dict, "/R", 2);
        byte[] o = stringOf(dict, "/O"), u = stringOf(dict, "/U");
        if (o == null || u == null) return false;
        byte[] pw = password.getBytes(r >= 5 ? StandardCharsets.UTF_8 : StandardCharsets.ISO_8859_1);
        try {
            if (r >= 5) {
                if (pw.length > 127) pw = Arrays.copyOf(pw, 127);
                return u.length >= 48 && o.length >= 48
                        && (Arrays.equals(hash(r, pw, Arrays.copyOfRange(u, 32, 40), new byte[0]), Arrays.copyOf(u, 32))
                        || Arrays.equals(hash(r, pw, Arrays.copyOfRange(o, 32, 40), Arrays.copyOf(u, 48)), Arrays.copyOf(o, 32)));
            }
            // The first /ID array anywhere in the text supplies the file identifier, whereas
            // pdfium takes it from the trailer.
            Matcher idMatch = Pattern.compile("/ID\\s*\\[").matcher(text);
            byte[] id = idMatch.find() ? stringAt(text, idMatch.end()) : null;
            if (id == null) id = new byte[0];
            int p = intOf(dict, "/P", 0);
            int n = r == 2 ? 5 : intOf(dict, "/Length", 40) / 8;
            boolean metadata = !Pattern.compile("/EncryptMetadata\\s+false").matcher(dict).find();
            if (isUserPassword(pw, o, u, p, id, r, n, metadata)) return true;
            // the owner password's key decrypts /O into the user password
            byte[] key = md5(pad(pw));
            if (r >= 3) for (int i = 0; i < 50; i++) key = md5(Arrays.copyOf(key, n));
            key = Arrays.copyOf(key, n);
            byte[] user = o;
            if (r == 2) user = rc4(key, o);
            else for (int i = 19; i >= 0; i--) user = rc4(xor(key, i), user);
            return isUserPassword(user, o, u, p, id, r, n, metadata);
        } catch (GeneralSecurityException e) {
            return false;
        }
    }

    private static boolean isUserPassword(byte[] pw, byte[] o, byte[] u, int p, byte[] id, int r, int n, boolean metadata)
            throws GeneralSecurityException {
        MessageDigest md = MessageDigest.getInstance("MD5");
        md.update(pad(pw));
        md.update(o);
        md.update(new byte[]{(byte) p, (byte) (p >> 8), (byte) (p >> 16), (byte) (p >> 24)});
        md.update(id);
        if (r >= 4 && !metadata) md.update(new byte[]{-1, -1, -1, -1});
        byte[] key = md.digest();
        if (r >= 3) for (int i = 0; i < 50; i++) key = md5(Arrays.copyOf(key, n));
        key = Arrays.copyOf(key, n);
        if (r == 2) return Arrays.equals(rc4(key, PAD), Arrays.copyOf(u, 32));
        md.update(PAD);
        md.update(id);
        byte[] x = md.digest();
        for (int i = 0; i < 20; i++) x = rc4(xor(key, i), x);
        return Arrays.equals(x, Arrays.copyOf(u, 16));
    }

    /** The SHA-256 check of revision 5 and the hash rounds of revision 6. */
    private static byte[] hash(int r, byte[] pw, byte[] salt, byte[] udata) throws GeneralSecurityException {
        byte[] k = MessageDigest.getInstance("SHA-256").digest(concat(pw, salt, udata));
        if (r == 5) return k;
        Cipher aes = Cipher.getInstance("AES/CBC/NoPadding");
        for (int round = 1; ; round++) {
            byte[] k1 = concat(pw, k, udata), block = new byte[k1.length * 64];
            for (int i = 0; i < 64; i++) System.arraycopy(k1, 0, block, i * k1.length, k1.length);
            aes.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(k, 0, 16, "AES"), new IvParameterSpec(k, 16, 16));
            byte[] e = aes.doFinal(block);
            int sum = 0;
            for (int i = 0; i < 16; i++) sum += e[i] & 0xFF;
            k = MessageDigest.getInstance(new String[]{"SHA-256", "SHA-384", "SHA-512"}[sum % 3]).digest(e);
            if (round >= 64 && (e[e.length - 1] & 0xFF) <= round - 32) return Arrays.copyOf(k, 32);
        }
    }

    private static byte[] concat(byte[] a, byte[] b, byte[] c) {
        byte[] out = Arrays.copyOf(a, a.length + b.length + c.length);
        System.arraycopy(b, 0, out, a.length, b.length);
        System.arraycopy(c, 0, out, a.length + b.length, c.length);
        return out;
    }

    private static byte[] pad(byte[] pw) {
        byte[] out = Arrays.copyOf(pw, 32);
        if (pw.length < 32) System.arraycopy(PAD, 0, out, pw.length, 32 - pw.length);
        return out;
    }

    private static byte[] md5(byte[] data) throws GeneralSecurityException {
        return MessageDigest.getInstance("MD5").digest(data);
    }

    private static byte[] rc4(byte[] key, byte[] data) throws GeneralSecurityException {
        Cipher rc4 = Cipher.getInstance("ARCFOUR");
        rc4.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "ARCFOUR"));
        return rc4.doFinal(data);
    }

    private static byte[] xor(byte[] key, int value) {
        byte[] out = key.clone();
        for (int i = 0; i < out.length; i++) out[i] ^= value;
        return out;
    }

    private static int intOf(String dict, String name, int missing) {
        Matcher m = Pattern.compile(name + "\\s+(-?\\d+)").matcher(dict);
        return m.find() ? (int) Long.parseLong(m.group(1)) : missing;
    }

    private static byte[] stringOf(String dict, String name) {
        Matcher m = Pattern.compile(name + "\\s*(?=[<(])").matcher(dict);
        return m.find() ? stringAt(dict, m.end()) : null;
    }

    /** A hex <..> or literal (..) string starting at i. */
    private static byte[] stringAt(String s, int i) {
        while (i < s.length() && Character.isWhitespace(s.charAt(i))) i++;
        if (i >= s.length()) return null;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if (s.charAt(i) == '<') {
            String hex = s.substring(i + 1, s.indexOf('>', i)).replaceAll("\\s", "");
            if (hex.length() % 2 == 1) hex += "0";
            for (int k = 0; k < hex.length(); k += 2) out.write(Integer.parseInt(hex.substring(k, k + 2), 16));
            return out.toByteArray();
        }
        if (s.charAt(i) != '(') return null;
        for (int depth = 0; ++i < s.length(); ) {
            char c = s.charAt(i);
            if (c == '\\') {
                char e = s.charAt(++i);
                if (e >= '0' && e <= '7') {
                    int v = e - '0';
                    for (int k = 0; k < 2 && s.charAt(i + 1) >= '0' && s.charAt(i + 1) <= '7'; k++) v = v * 8 + s.charAt(++i) - '0';
                    out.write(v);
                } else if (e == '\r') {
                    if (s.charAt(i + 1) == '\n') i++;
                } else if (e != '\n') {
                    int named = "nrtbf".indexOf(e);
                    out.write(named >= 0 ? "\n\r\t\b\f".charAt(named) : e);
                }
                continue;
            }
            if (c == '\r') {
                if (s.charAt(i + 1) == '\n') i++;
                c = '\n';
            }
            if (c == '(') depth++;
            else if (c == ')' && depth-- == 0) break;
            out.write(c);
        }
        return out.toByteArray();
    }
}
