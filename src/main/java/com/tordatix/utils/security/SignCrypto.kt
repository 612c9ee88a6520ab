package com.tordatix.utils.security

/**
 * Stand-in for the decryptor of SignChecker's stored signatures. Those values are hidden by the
 * project and are not decoded here: decrypt always fails, so SignChecker finds no valid signature
 * and the signature check stays in force.
 */
object SignCrypto {
    fun decrypt(encrypted: String): String =
        throw UnsupportedOperationException("stored signatures are not decoded in this build")
}

/**
 * Debug helper SignChecker runs before each check: logs whether the decryptor works.
 */
object SignCryptoDebugger {
    fun testCrypto() {
        val ok = runCatching { SignCrypto.decrypt("") }.isSuccess
        android.util.Log.i("SignCrypto", "decrypt available: $ok")
    }

    fun generateEncryptedSignatures() {
        android.util.Log.i("SignCrypto", "no encryptor in this build; nothing generated")
    }
}
