// blankj utilcode's RomUtils (utilcode is not served). A thin stand-in with only the called checks, over the platform's Build.MANUFACTURER and Build.BRAND.
package com.blankj.utilcode.util

import android.os.Build

object RomUtils {
    private fun rom(vararg names: String) =
        names.any { Build.MANUFACTURER.equals(it, true) || Build.BRAND.equals(it, true) }

    @JvmStatic fun isXiaomi() = rom("xiaomi", "redmi")
    @JvmStatic fun isHuawei() = rom("huawei", "honor")
    @JvmStatic fun isOppo() = rom("oppo", "realme")
    @JvmStatic fun isVivo() = rom("vivo")
    @JvmStatic fun isMeizu() = rom("meizu")
    @JvmStatic fun isSamsung() = rom("samsung")
    @JvmStatic fun isLeeco() = rom("letv", "leeco")
    @JvmStatic fun isSmartisan() = rom("smartisan")
    @JvmStatic fun is360() = rom("360", "qiku")
    @JvmStatic fun isOneplus() = rom("oneplus")
}
