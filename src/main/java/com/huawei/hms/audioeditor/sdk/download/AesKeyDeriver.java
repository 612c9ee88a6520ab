/*
 * Produces a work key as raw bytes for a key type and keeps what it needs in the "AesKeyPref"
 * preference store. deriveKey first settles a seed: the caller's builder key, or a random 16-byte
 * value that is created once and stored. It hashes the seed with generateHash and passes the hash
 * to AesCipher.deriveRootKey to get a root key. That root key decrypts a work key the caller
 * supplies, or decrypts the stored one, or encrypts and stores a new one from generateRandomKey.
 * The static retryCount allows one recursive retry when the result is empty.
 */
package com.huawei.hms.audioeditor.sdk.download;

import android.text.TextUtils;
import android.util.SparseArray;

import com.huawei.hms.audioeditor.common.network.http.ability.component.security.SafeRandom;
import com.huawei.hms.audioeditor.common.network.http.ability.component.store.sp.SPStoreUtil;
import com.huawei.hms.audioeditor.common.utils.ArrayUtils;
import com.huawei.hms.audioeditor.common.utils.CharsetUtils;
import com.huawei.hms.audioeditor.common.utils.SafeBase64;
import com.huawei.hms.audioeditor.sdk.util.SmartLog;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.KeyGenerator;

final class AesKeyDeriver {
    /**
     * Preference entry names are keyed by keyType. Only type 1 is registered, so for any other
     * type get returns null.
     */
    private static final SparseArray<String> randomKeyNames = new SparseArray<>(1);
    private static final SparseArray<String> workKeyNames = new SparseArray<>(1);
    /**
     * Counts recursive retries in deriveKey. It is reset to zero before each return, so every
     * outer call gets one retry.
     */
    private static int retryCount = 0;

    static {
        randomKeyNames.put(1, "AES_RANDOM_COMMON");
        workKeyNames.put(1, "AES_EN_WORKKEY_COMMON");
    }

    public static byte[] deriveKey(int keyType, String builderKey, int iterations, String workKey) {
        byte[] workKeyBytes;
        byte[] randomKeyBytes;
        String keySeed = builderKey;
        // With no builder key, the seed comes from the stored random value, which is generated and
        // saved on first use.
        if (TextUtils.isEmpty(builderKey)) {
            String randomKeyStr = SPStoreUtil.getString(
                    "AesKeyPref",
                    randomKeyNames.get(keyType),
                    "");
            if (TextUtils.isEmpty(randomKeyStr)) {
                byte[] randomBytes = SafeRandom.getRandom(16);
                keySeed = SafeBase64.encodeToString(randomBytes, 0);
                SPStoreUtil.putString(
                        "AesKeyPref",
                        randomKeyNames.get(keyType),
                        keySeed);
            } else {
                randomKeyBytes = SafeBase64.decode(randomKeyStr, 0);
                // Decoding and then encoding again keeps keySeed in the same Base64 form that was
                // stored.
                keySeed = SafeBase64.encodeToString(randomKeyBytes, 0);
            }
        }
        randomKeyBytes =  generateHash(keySeed + null);
        byte[] saltKey = AesCipher.deriveRootKey(randomKeyBytes, iterations);
        // A work key from the caller takes priority. It is Base64-decoded and decrypted with the
        // root key, and nothing is stored.
        if (!TextUtils.isEmpty(workKey)) {
            byte[] working = SafeBase64.decode(CharsetUtils.stringAsBytes(workKey), 0);
            workKeyBytes = AesCipher.decrypt(working, saltKey);
        } else {
            String encryptedKeyStr = SPStoreUtil.getString("AesKeyPref", workKeyNames.get(keyType), "");
            // On the first run for this key type, a work key is generated, stored encrypted under
            // the root key, and returned as plain bytes.
            if (TextUtils.isEmpty(encryptedKeyStr)) {
                byte[] newWorkKey = generateRandomKey();
                byte[] encryptedKey = AesCipher.encrypt(newWorkKey, saltKey);
                String encryptedKeyBase64 = SafeBase64.encodeToString(encryptedKey, 0);
                SPStoreUtil.putString("AesKeyPref", workKeyNames.get(keyType), encryptedKeyBase64);
                workKeyBytes = newWorkKey;
            } else {
                byte[] encryptedKey = SafeBase64.decode(CharsetUtils.stringAsBytes(encryptedKeyStr), 0);
                workKeyBytes = AesCipher.decrypt(encryptedKey, saltKey);
            }
        }
        // Clear the stored work key and run once more so that a fresh one is stored.
        if (ArrayUtils.isEmpty(workKeyBytes) && retryCount < 1) {
            SPStoreUtil.putString("AesKeyPref", workKeyNames.get(keyType), "");
            retryCount++;
            // The recursive call runs with retryCount at 1, so it cannot recurse again. An empty
            // result from it is returned as it is.
            workKeyBytes = deriveKey(keyType, builderKey, iterations, workKey);
        }
        retryCount = 0;
        return workKeyBytes;
    }

    /**
     * Returns a 128-bit (16-byte) AES key from the platform KeyGenerator, or an empty array when
     * AES is unavailable.
     */
    private static byte[] generateRandomKey() {
        byte[] empty = new byte[0];
        try {
            KeyGenerator keyGenerator = KeyGenerator.getInstance("AES");
            keyGenerator.init(128);
            return keyGenerator.generateKey().getEncoded();
        } catch (NoSuchAlgorithmException e) {
            SmartLog.e("KeyGen", "KeyGen", e);
        }
        return empty;
    }

    /**
     * Returns the digest of the string's bytes as CharsetUtils converts them, or an empty array
     * when the algorithm lookup fails.
     */
    private static byte[] generateHash(String toHash) {
        byte[] hash = new byte[0];
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA256");
            hash = digest.digest(CharsetUtils.stringAsBytes(toHash));
        } catch (NoSuchAlgorithmException e) {
            SmartLog.e("KeyGen", "KeyGen", e);
        }
        return hash;
    }
}
