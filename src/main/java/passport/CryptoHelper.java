/*
 * Provides hand-written Base64 encoding, hex formatting that md5Hex builds on, and an AES helper.
 * md5Hex hashes with MessageDigest and hands the digest to toHex. AesCipher's default CBC mode has
 * no padding, so padToBlock must first lengthen the plaintext to whole 16-byte blocks. AesCipher
 * builds the IV and key from the caller's strings on every call and keeps only its algorithm,
 * transformation and charset as state. Caught failures are logged through PassportLog: encrypt
 * then returns null and decrypt returns an empty array.
 */
package passport;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * 加密、解密接口
 */

public class CryptoHelper {
    public static final String logTag = "Security";

    /**
     * BASE64的字符表
     */
    private final static String ChineseAlphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/";// 64个ASCII码字符组成的字符表

    /**
     * 将二进制数据编码为BASE64字符串
     */
    public String base64Encode(byte[] rawBytes) {
        // Null or empty input gives an empty string with no padding.
        if (rawBytes == null || rawBytes.length == 0) {
            return "";
        }
        StringBuilder outstr = new StringBuilder();
        // The input is walked as a bit stream in 6-bit steps, with i as the bit offset and leftbit
        // counting the bits of the current byte not yet emitted.
        int totalbyte = rawBytes.length * 8;
        int leftbit = 0, b;
        byte temp = 0;
        for (int i = 0; i < totalbyte; i += 6) {
            if (leftbit > 0 && leftbit < 6) {
                if (i / 8 >= 0 && i / 8 < rawBytes.length - 1) {
                    // Joins the leftbit low bits of the current byte with the top 6 - leftbit bits
                    // of the next byte. The guard keeps the next byte in range. For example,
                    // leftbit 2 gives (b0 << 4) | (b1 >> 4).
                    temp = (byte) (((rawBytes[i / 8] & 0xff) << (6 - leftbit)) | ((rawBytes[i / 8 + 1] & 0xff) >> (8 - 6 + leftbit)));
                }
                temp = (byte) (temp & 63);
                // The next byte now has 8 - (6 - leftbit) bits left, so 2 becomes 4 and 4 becomes
                // 6.
                leftbit = 8 - (6 - leftbit);
            } else if (leftbit == 0) {
                // At a byte boundary the top six bits are taken, which leaves two.
                leftbit = 2;
                if (i / 8 >= 0 && i / 8 < rawBytes.length) {
                    temp = (byte) ((rawBytes[i / 8] & 0xff) >> (8 - 6));
                }
            } else if (leftbit == 6) {
                // Exactly six bits remain, so the low six finish this byte and the next step
                // starts on a byte boundary.
                leftbit = 0;
                if (i / 8 >= 0 && i / 8 < rawBytes.length) {
                    temp = (byte) (rawBytes[i / 8] & 63);
                }
            }
            outstr.append(ChineseAlphabet.charAt(temp));
            // fewer than 6 bits left after this character: emit the tail from the last byte
            if (totalbyte - i - 6 < 6) {
                b = totalbyte - i - 6;
                if (b > 0) {
                    temp = rawBytes[rawBytes.length - 1];
                    // The last b bits of the final byte move to the top of a 6-bit group,
                    // zero-filled below. For one input byte b is 2 and the shift is 4.
                    temp = (byte) (temp << (6 - b));
                    temp &= 0x3f;
                    outstr.append(ChineseAlphabet.charAt(temp));
                }
                break;
            }
        }
        // The bit count mod 3 equals the number of "=" signs. 8, 16 and 24 bits give 2, 1 and 0,
        // so one byte encodes to four characters ending in "==".
        b = totalbyte % 3;
        for (int i = 0; i < b; i++) {
            outstr.append("=");// 补全"="
        }
        return outstr.toString();
    }

    /**
     * 将二进制数据转换为16进制字符表示
     */
    public final String toHex(byte[] rawBytes, String seq, boolean capitalsMode) {
        StringBuilder result = new StringBuilder();
        try {

            // Each byte is masked to 0–255 and written as two digits, with a zero added below 16.
            // seq follows every byte, including the last.
            for (int val : rawBytes) {
                String dst = Integer.toHexString(val & 0xFF);
                if (capitalsMode)
                    dst = dst.toUpperCase();
                if (dst.length() == 1)
                    result.append("0");

                result.append(dst).append(seq);
            }
        } catch (Exception ex) {

            PassportLog.errorTagged(logTag, "toHexString is error");
        }
        return result.toString();
    }

    /**
     * 计算字节数组的MD5值
     */
    public String md5Hex(byte[] rawBytes, boolean capitalsMode) {
        String result = null;
        try {
            final String algorithm = "MD5";
            MessageDigest digest = MessageDigest.getInstance(algorithm);
            digest.reset();
            digest.update(rawBytes);
            byte[] rbytes = digest.digest();
            // An empty separator turns the 16-byte digest into a 32-character hex string.
            result = toHex(rbytes, "", capitalsMode);

        } catch (NoSuchAlgorithmException e) {

            // Every Java platform must provide MD5, so its absence is raised unchecked instead of
            // being returned as null.
            throw new RuntimeException(e);
        }
        return result;
    }

    /*AES加解密*/
    public static class AesCipher {
        public String algorithm;
        public String transformation;
        public String charset;

        public static final String defaultAlgorithm = "AES";
        /**
         * Without padding the cipher accepts only input whose byte length is a multiple of 16,
         * which padToBlock supplies for encrypt.
         */
        public static final String defaultTransformation = "AES/CBC/NoPadding";
        public static final String defaultCharset = "UTF-8";

        public AesCipher() {
            this(defaultAlgorithm, defaultTransformation, defaultCharset);
        }

        public AesCipher(String algorithm, String transformation, String charset) {
            super();
            this.algorithm = algorithm;
            this.transformation = transformation;
            this.charset = charset;
        }

        public final String padToBlock(String src) {
            int length = src.getBytes().length;
            int blocknum = 16;
            // At least one space is always appended. For example, 5 bytes gain 11 and 16 bytes
            // gain a full 16. Length is measured in the platform default charset, the same one
            // encrypt uses to encode the padded text.
            int paddingcount = blocknum - length % blocknum;
            for (int i = 0; i < paddingcount; i++) {
                src += " ";
            }
            return src;
        }

        public byte[] encrypt(String src, String secureKey, String seed) throws Exception {
            if (src == null || src.length() == 0) {
                throw new Exception("Empty string");
            }
            try {

                // The second argument, encoded in charset, becomes the IV, which AES in CBC mode
                // requires to be 16 bytes. The third argument, in the default charset, becomes the
                // key.
                IvParameterSpec iv = new IvParameterSpec(secureKey.getBytes(charset));
                SecretKeySpec skeySpec = new SecretKeySpec(seed.getBytes(), algorithm);
                Cipher cipher = Cipher.getInstance(transformation);
                cipher.init(Cipher.ENCRYPT_MODE, skeySpec, iv);
                return cipher.doFinal(padToBlock(src).getBytes());
            } catch (NoSuchAlgorithmException e) {
                // Only a missing algorithm or padding leads to a null return. Bad key or IV
                // lengths and other cipher errors reach the caller.
                PassportLog.logException(e);
            } catch (NoSuchPaddingException e) {
                PassportLog.logException(e);
            }
            return null;
        }

        public byte[] decrypt(byte[] encrypted, String secureKey, String seed) throws Exception {
            if (encrypted == null || encrypted.length == 0) {
                throw new Exception("Empty string");
            }
            byte[] original = new byte[0];
            try {
                IvParameterSpec iv = new IvParameterSpec(secureKey.getBytes(charset));
                SecretKeySpec skeySpec = new SecretKeySpec(seed.getBytes(), algorithm);
                Cipher cipher = Cipher.getInstance(transformation);
                cipher.init(Cipher.DECRYPT_MODE, skeySpec, iv);
                // The plaintext keeps the trailing spaces added by padToBlock. Any failure here is
                // logged and the empty array is returned.
                original = cipher.doFinal(encrypted);
            } catch (Throwable e) {
                PassportLog.logException(e);
            }
            return original;
        }
    }
}
