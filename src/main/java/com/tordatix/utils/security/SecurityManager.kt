/*
 * Runs a one-time set of environment checks on a background IO coroutine and keeps a single
 * pass/fail flag that callers read through isSecure. initialize records the debug flag and
 * launches performSecurityChecks, which combines the app signature check from SignChecker with
 * probes for debuggers, hook frameworks, emulators and root. Each probe returns true on a finding
 * and false when it throws, so an error inside a probe counts as nothing found. The flag starts
 * false, so reading isSecure before the coroutine finishes gives false, and in debug mode the
 * result is forced to passed.
 */
package com.tordatix.utils.security

import android.content.Context
import android.os.Debug
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 安全管理器
 * 负责集中管理所有安全相关的检查和初始化操作
 */
object SecurityManager {
    private const val TAG = "SecurityManager"
    
    // 单例状态
    private var isInitialized = false
    /**
     * Set once by initialize; when true, performSecurityChecks overrides the combined result to
     * passed after all probes have run.
     */
    private var isDebug = false
    /**
     * Starts false and is only set inside performSecurityChecks, so it reads false before the
     * checks finish and after any exception escaping them.
     */
    private var securityCheckPassed = false

    /**
     * 初始化安全管理器
     * 只会执行一次，重复调用将被忽略
     */
    fun initialize(context: Context, isDebug: Boolean) {
        // Later calls return here, so the context and debug flag of the first call are the ones
        // used.
        if (isInitialized) return
        
        // Set before the coroutine is launched, so a second call arriving while checks are still
        // running also returns early.
        isInitialized = true
        // The qualified name is needed because the parameter shadows the field of the same name.
        SecurityManager.isDebug = isDebug
        
        // 在后台线程执行所有检查
        CoroutineScope(Dispatchers.IO).launch {
            // The scope is created here and not kept, so this object holds no handle to cancel the
            // job; the context stays referenced until the checks complete.
            performSecurityChecks(context)
        }
    }

    /**
     * 执行所有安全检查
     */
    private suspend fun performSecurityChecks(context: Context) {
        // Every probe runs in order even after an earlier one has already failed, because all
        // results are computed before they are combined.
        try {
            // 1. 签名校验
            val signatureValid = SignChecker.isValidApp(context)
            
            // 2. 调试检测
            val isDebugging = detectDebugging()
            
            // 3. Hook检测
            val isHooked = detectHooks()
            
            // 4. 模拟器检测
            val isEmulator = detectEmulator()
            
            // 5. Root检测
            val isRooted = detectRoot()
            
            // 综合判断安全状态
            securityCheckPassed = signatureValid && !isDebugging && !isHooked && !isEmulator && !isRooted
            
            // 生成安全检查结果
            val securityReport = """
                安全检查结果:
                签名校验: ${if (signatureValid) "✅" else "❌"}
                调试检测: ${if (isDebugging) "⚠️ 检测到调试" else "✅"}
                Hook检测: ${if (isHooked) "⚠️ 检测到Hook" else "✅"}
                模拟器检测: ${if (isEmulator) "⚠️ 检测到模拟器" else "✅"}
                Root检测: ${if (isRooted) "⚠️ 检测到Root" else "✅"}
                最终结果: ${if (securityCheckPassed) "✅ 安全" else "❌ 不安全"}
            """.trimIndent()
            
            // 调试模式下始终视为安全
            if (isDebug) {
                // This override comes after the combined result, so probes still run in debug
                // builds but their findings do not change isSecure.
                securityCheckPassed = true
            }
            
        } catch (e: Exception) {
            // An exception escaping any step here marks the environment unsafe, unlike the probes,
            // which catch their own exceptions and report nothing found.
            securityCheckPassed = false
        }
    }

    /**
     * 检测调试器
     */
    private fun detectDebugging(): Boolean {
        return try {
            // Any of three signals counts: a connected Java debugger, a pending wait for one, or a
            // nonzero TracerPid, which means another process is tracing this one.
            Debug.isDebuggerConnected() || 
            Debug.waitingForDebugger() ||
            checkTracerPid()
        } catch (e: Exception) {
            false
        }
    }

    /**
     * 检测是否被附加调试器
     */
    private fun checkTracerPid(): Boolean {
        return try {
            // Reads the kernel status file of the current process; if it cannot be read the probe
            // returns false.
            val status = File("/proc/self/status").readText()
            // A missing line or a non-integer value falls back to 0, treated as not traced; for
            // example "TracerPid:\t1234" trims to 1234 and returns true.
            val tracerPid = status.lines()
                .firstOrNull { it.startsWith("TracerPid:") }
                ?.substringAfter(":")
                ?.trim()
                ?.toIntOrNull() ?: 0
            tracerPid != 0
        } catch (e: Exception) {
            false
        }
    }

    /**
     * 检测Hook框架
     */
    private fun detectHooks(): Boolean {
        return try {
            // Short-circuits: once one framework check returns true the remaining ones are
            // skipped.
            detectXposed() ||
            detectFrida() ||
            detectSubstrate()
        } catch (e: Exception) {
            false
        }
    }

    /**
     * 检测Xposed框架
     */
    private fun detectXposed(): Boolean {
        return try {
            val xposedFiles = listOf(
                "/system/framework/XposedBridge.jar",
                "/system/bin/app_process32_xposed",
                "/system/bin/app_process64_xposed"
            )
            
            // Checks known install paths, two system properties and the current call stack; any
            // single hit is enough.
            xposedFiles.any { File(it).exists() } ||
            System.getProperty("vxp") != null ||
            System.getProperty("edxp") != null ||
            checkXposedStack()
        } catch (e: Exception) {
            false
        }
    }

    /**
     * 检测Frida
     */
    private fun detectFrida(): Boolean {
        return try {
            // The port and process checks each start a shell command and read its whole output; a
            // file at the fixed frida-server path also counts.
            checkFridaPorts() ||
            checkFridaProcesses() ||
            File("/data/local/tmp/frida-server").exists()
        } catch (e: Exception) {
            false
        }
    }

    /**
     * 检查Frida使用的端口
     */
    private fun checkFridaPorts(): Boolean {
        return try {
            val process = Runtime.getRuntime().exec("netstat -an")
            val output = process.inputStream.bufferedReader().readText()
            // The netstat text is searched for the two port numbers as substrings, so any listed
            // address or connection on those ports matches.
            output.contains(":27042") || output.contains(":27043")
        } catch (e: Exception) {
            false
        }
    }

    /**
     * 检查Frida相关进程
     */
    private fun checkFridaProcesses(): Boolean {
        return try {
            val process = Runtime.getRuntime().exec("ps")
            val processes = process.inputStream.bufferedReader().readText()
            // Either name matches anywhere in the ps text, including inside longer process names.
            processes.contains("frida") || processes.contains("gum-js-loop")
        } catch (e: Exception) {
            false
        }
    }

    /**
     * 检测Substrate框架
     */
    private fun detectSubstrate(): Boolean {
        return try {
            // Only these two fixed library paths are checked.
            File("/system/lib/libsubstrate.so").exists() ||
            File("/system/lib64/libsubstrate.so").exists()
        } catch (e: Exception) {
            false
        }
    }

    /**
     * 检测Root权限
     */
    private fun detectRoot(): Boolean {
        return try {
            // Any existing su binary or Superuser package path is a hit; if none exists, the su
            // and busybox command probes follow.
            listOf(
                "/system/app/Superuser.apk",
                "/system/xbin/su",
                "/system/bin/su",
                "/sbin/su",
                "/data/local/xbin/su",
                "/data/local/bin/su",
                "/system/sd/xbin/su",
                "/system/bin/failsafe/su",
                "/data/local/su"
            ).any { File(it).exists() } ||
            checkSuCommand() ||
            checkBusyBox()
        } catch (e: Exception) {
            false
        }
    }

    /**
     * 检测模拟器环境
     */
    private fun detectEmulator(): Boolean {
        return try {
            // Each property maps to lowercase substrings; it matches when its lowercased value
            // contains any of them, e.g. a model "Android SDK built for x86" contains "sdk".
            val buildProperties = mapOf(
                "ro.product.model" to listOf("sdk", "emulator", "android sdk"),
                "ro.product.name" to listOf("sdk", "emulator"),
                "ro.product.device" to listOf("emulator", "generic"),
                "ro.product.brand" to listOf("generic"),
                "ro.product.manufacturer" to listOf("unknown", "genymotion"),
                "ro.hardware" to listOf("goldfish", "ranchu", "vbox86")
            )

            buildProperties.any { (property, patterns) ->
                val value = getSystemProperty(property)?.lowercase() ?: ""
                patterns.any { pattern -> value.contains(pattern) }
            } || File("/system/lib/libc_malloc_debug_qemu.so").exists() ||
            File("/system/bin/qemu-props").exists()
        } catch (e: Exception) {
            false
        }
    }

    /**
     * 获取系统属性
     */
    private fun getSystemProperty(property: String): String? {
        return try {
            // Only the first output line is read, which is where getprop prints a single
            // property's value; an unset property gives an empty or null result.
            Runtime.getRuntime()
                .exec("getprop $property")
                .inputStream
                .bufferedReader()
                .readLine()
        } catch (e: Exception) {
            null
        }
    }

    /**
     * 检查Xposed框架的堆栈痕迹
     */
    private fun checkXposedStack(): Boolean {
        return try {
            // A new exception's stack trace lists the current call chain; frames are joined with
            // commas and searched case-sensitively for the lowercase framework names.
            val stackTrace = Exception().stackTrace
                .joinToString { it.toString() }
            stackTrace.contains("xposed") ||
            stackTrace.contains("edxposed") ||
            stackTrace.contains("lsposed")
        } catch (e: Exception) {
            false
        }
    }

    /**
     * 检查su命令
     */
    private fun checkSuCommand(): Boolean {
        return try {
            // exec throws when no su binary can be started, so reaching the next line means one
            // was found; the started process is neither waited for nor read.
            Runtime.getRuntime().exec("su")
            true
        } catch (e: Exception) {
            false
        }
    }

    /**
     * 检查busybox
     */
    private fun checkBusyBox(): Boolean {
        return try {
            // Same approach as checkSuCommand: a successful start of busybox is taken as a root
            // sign.
            Runtime.getRuntime().exec("busybox")
            true
        } catch (e: Exception) {
            false
        }
    }

    /**
     * 获取安全检查结果
     */
    fun isSecure(): Boolean = securityCheckPassed

}
