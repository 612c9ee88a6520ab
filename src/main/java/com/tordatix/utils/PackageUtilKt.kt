/*
 * Top-level shortcuts that forward to PackageUtil's installation checks.
 */
package com.tordatix.utils

fun isInstall(packName: String) = PackageUtil.isInstall(packName)

fun isInstallWechat() = PackageUtil.isInstallWechat()
fun isInstallAlipay() = PackageUtil.isInstallAlipay()
fun isInstallDouyin() = PackageUtil.isInstallDouyin()
