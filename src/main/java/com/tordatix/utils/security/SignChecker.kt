/*
 * Compares a SHA-256 fingerprint of the app's first signing certificate against stored
 * fingerprints that are decrypted through SignCrypto at check time. isValidApp reads the package
 * signatures, formats the digest as colon-separated uppercase hex, and accepts the app when any
 * decrypted entry equals it ignoring case. A missing signature, an empty list of stored values, or
 * an exception during the lookup each give false.
 */
package com.tordatix.utils.security

import android.content.Context
import android.content.pm.PackageManager
import java.security.MessageDigest

/**
 * 签名校验工具
 * 用于验证应用签名是否有效
 */
object SignChecker {
    private const val TAG = "SignChecker"

    // 加密后的签名信息
    private const val JNG_SIGNATURE_ENCRYPTED = "y1nKhZtFbQnVizfJUSrToUbT1BE7kZyVqxLL41puL4RTmHDLLQXxvK6WloknyhU3MpGxA9n01VTuZWf649G/QRTkr8MmTXucjn4RsfnKeaU/CKU5Sxjwbik70EnDz4q/"
    private const val KLY_SIGNATURE_ENCRYPTED = "ZTvMINZ4sFDnGtl6PhuFB7WU/z6/kw7q09kKrJRNOb1jrKjD8JP5SGvb+Rddt8uAepoM0+o5kt3V9tyf11Qcne8t0qC7PwBFLydptdMSAchrdj+WaC5ruIt/mIBva4Ln"
    private const val WLYM_SIGNATURE_ENCRYPTED = "ia370vnnGsMuJi020/UCgzXqu2Py2AyrFJY7/y6HW+MxrKm/t7COB/NS4FGCldkI3gBzOo6gLo1AmybmzN34aUHfOcWbYDHBFq3nL9PwgfgyMsxCrwNmFPlobPWPaGSS"
    private const val LSXY_SIGNATURE_ENCRYPTED = "0u5+LYwRxUQaiIACYO95efXvZEOS/+n8g6LZpywWzOGHFdxyeyW1LZ/PmLmZVjU8BZWiHc2tI2lVmC/RgJZi7oQxLdtSGexPkJHRLn5KAtZMtiQMeTsiFuh9M5ulKs/X"
    private const val YYXG_SIGNATURE_ENCRYPTED = "cJKKS6D/yd22BLy17hAmtqV3z7uYCKRJGTDnL390sHnX2swoZM9zrdZYUuIpzJXs0r2K+Mkb+1tAa6NN9Ps2SSMARYvPHz4ftQItcB3sEkW20NAs75Gz+oDqdaF0NlS8"

    /**
     * 获取所有合法的签名指纹
     * @return 解密后的签名指纹列表
     */
    private fun getAllValidSignatures(): List<String> {
        // The list is built in one expression, so a failure decrypting any one entry discards all
        // five and the caller then rejects the app.
        return try {
            SignCrypto.let { crypto ->
                listOf(
                    crypto.decrypt(JNG_SIGNATURE_ENCRYPTED),
                    crypto.decrypt(YYXG_SIGNATURE_ENCRYPTED),
                    crypto.decrypt(LSXY_SIGNATURE_ENCRYPTED),
                    crypto.decrypt(KLY_SIGNATURE_ENCRYPTED),
                    crypto.decrypt(WLYM_SIGNATURE_ENCRYPTED)
                )
            }
        } catch (e: Exception) {
            // 如果解密失败则返回空列表
            emptyList()
        }
    }

    /**
     * Formats the 32 digest bytes as two-digit uppercase hex joined by colons, e.g. bytes 0x0A,
     * 0xFF give "0A:FF"; a full digest is 95 characters.
     */
    private fun getSignatureFingerprint(signature: ByteArray): String {
        val digest = MessageDigest.getInstance("SHA-256")
        val hashBytes = digest.digest(signature)
        return hashBytes.joinToString(":") { "%02X".format(it) }
    }

    /**
     * 验证应用签名是否合法
     * @param context 应用上下文
     * @return true 如果签名合法，false 如果签名不合法
     */
    fun isValidApp(context: Context): Boolean {
        // These two calls run before the try block, so an exception from either one escapes to
        // performSecurityChecks instead of returning false.
        SignCryptoDebugger.testCrypto()
        SignCryptoDebugger.generateEncryptedSignatures()
        val time = System.currentTimeMillis()
        try {
            // 获取应用包信息
            val packageInfo = context.packageManager.getPackageInfo(
                context.packageName,
                PackageManager.GET_SIGNATURES
            )
            
            // 获取签名
            val signatures = packageInfo.signatures
            // Without signature data nothing can be matched, so the app is rejected.
            if (signatures == null || signatures.isEmpty()) {
                return false
            }
            
            // 获取签名指纹并在比较时不区分大小写
            val signatureFingerprint = getSignatureFingerprint(signatures[0].toByteArray())
            val validSignatures = getAllValidSignatures()
            if (validSignatures.isEmpty()) {
                return false
            }
            
            // 使用 equalsIgnoreCase 进行比较
            val matched = validSignatures.any { it.equals(signatureFingerprint, ignoreCase = true) }
            
            val time2 = System.currentTimeMillis()
            return matched
        } catch (e: Exception) {
            // Any failure, such as the package lookup throwing, rejects the app.
            return false
        }
    }
}
