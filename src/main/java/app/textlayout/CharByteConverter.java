/*
 * Implements iText's ExtraEncoding as a one-byte encoding that keeps each character whose high
 * byte is 0x00 or 0xF0 as its low byte and drops every other character. This holds whether a whole
 * string or a single char is converted. byteToChar returns null.
 */
package app.textlayout;

import com.itextpdf.text.pdf.ExtraEncoding;

public final class CharByteConverter implements ExtraEncoding {
    @Override
    public final byte[] charToByte(String str, String encoding) {
        char[] charArray = str.toCharArray();
        byte[] result = new byte[charArray.length];
        int i = 0;
        for (int c : charArray) {
            // Keep only characters whose high byte is 0x00 or 0xF0.
            int i5 = 0xFF00 & c;
            if (i5 == 0 || i5 == 61440) {
                result[i] = (byte) c;
                i++;
            }
        }
        if (i == result.length) {
            return result;
        }
        byte[] bArr = new byte[i];
        System.arraycopy(result, 0, bArr, 0, i);
        return bArr;
    }

    @Override
    public final String byteToChar(byte[] bArr, String encoding) {
        return null;
    }

    @Override
    public final byte[] charToByte(char c, String encoding) {
        // A dropped char yields an empty array rather than null.
        int i = c & 0xFF00;
        boolean z = i == 0 || i == 61440;
        if (z) {
            return new byte[]{(byte) c};
        } else {
            return new byte[0];
        }
    }
}
