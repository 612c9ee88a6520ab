// Name from a minified build: blankj utilcode's ROM checks (utilcode is not served). A thin
// stand-in with only the called checks, over the platform's Build.MANUFACTURER and Build.BRAND.
package com.blankj.utilcode.util

import android.os.Build

object o00O00OO_2 {
    private fun rom(vararg names: String) =
        names.any { Build.MANUFACTURER.equals(it, true) || Build.BRAND.equals(it, true) }

    @JvmStatic fun OooOoo0() = rom("xiaomi", "redmi")
    @JvmStatic fun OooOOO() = rom("huawei", "honor")
    @JvmStatic fun OooOo0O() = rom("oppo", "realme")
    @JvmStatic fun OooOoOO() = rom("vivo")
    @JvmStatic fun OooOOo() = rom("meizu")
    @JvmStatic fun OooOo() = rom("samsung")
    @JvmStatic fun OooOOOo() = rom("letv", "leeco")
    @JvmStatic fun OooOoO0() = rom("smartisan")
    @JvmStatic fun OooO() = rom("360", "qiku")
    @JvmStatic fun OooOo0() = rom("oneplus")
}
