/*
 * Static entry points that pass Base64, MD5 and AES work to a new CryptoHelper or AesCipher on
 * each call, so calls share no state. Decoding uses Android's Base64 directly.
 */
package passport;

import android.util.Base64;

import app.config4.Marker;

/**
 * 编解码工具类
 */

public class CodecUtils implements Marker {
    public static String encodeBase64(byte[] data) {
        return new CryptoHelper().base64Encode(data);
    }

    public static String md5Hex(byte[] data, boolean toUpper) {
        return new CryptoHelper().md5Hex(data, toUpper);
    }

    /*加密*/
    public static byte[] aesEncrypt(String data, String secure_key, String transformation) throws Exception {
        return new CryptoHelper.AesCipher().encrypt(data, secure_key, transformation);
    }

    /*解密*/
    public static byte[] aesDecrypt(byte[] encryptedBytes, String secure_key, String transformation) throws Exception {
        // The third argument becomes the AES key bytes, as in aesEncrypt, while the cipher
        // transformation is always AesCipher's default.
        return new CryptoHelper.AesCipher().decrypt(encryptedBytes, secure_key, transformation);
    }

    public static byte[] decodeBase64(byte[] data) {
        return Base64.decode(data, Base64.DEFAULT);
    }
}
