/*
 * Embeds an AI-generated-content marker into an audio file in place. markAIGeneratedContent
 * gathers seven fields, with some defaults taken from the two MD5 helpers. It wraps them as
 * {"AIGC":{...}} JSON, Base64-encodes the result and picks a write path by file name. Names ending
 * in .mp3 get a new ID3v2.4 tag with one TXXX frame, written ahead of the original bytes through a
 * temp file. Every other file gets a text marker appended at its end, and a failure on either path
 * comes back as false rather than as an exception.
 */
package com.model.change.voice.utils

import android.util.Base64

import com.tordatix.base.utils.BasicUtil
import com.tordatix.log.KLog

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.security.MessageDigest
import java.util.UUID

import org.json.JSONObject

/**
 * AI生成内容隐式标识写入工具
 * MP3文件写入ID3v2.4 TXXX帧，其他文件在尾部追加标识
 */
object AIContentMarker {

    private const val TAG = "AIContentMarker"

    /**
     * Serves both as the TXXX frame description and as the single top-level key of the metadata
     * JSON.
     */
    private const val TXXX_DESC = "AIGC"

    // ID3v2.4 常量定义
    private const val ID3_HEADER = "ID3"
    private const val ID3V24_VERSION = 4
    private const val ID3_FLAGS = 0 // 默认无扩展标志/压缩/加密
    private const val FRAME_TXXX = "TXXX"

    /**
     * 计算文件MD5
     */
    fun calculateFileMd5(filePath: String):String{
        // Reads the file in 8 KB chunks so memory use does not grow with file size. A missing
        // path, a directory, or any read or digest error all give an empty string instead of an
        // exception.
        return try {
            val file = File(filePath)
            if (!file.exists() || !file.isFile) {
                KLog.e("文件不存在或不是普通文件：$filePath")
                return ""
            }

            // 初始化MD5摘要器
            val md5 = MessageDigest.getInstance("MD5")
            // 分块读取文件，避免大文件内存溢出
            file.inputStream().use { input ->
                val buffer = ByteArray(8192)
                var bytesRead: Int
                // read returns -1 only at end of stream, and the also block keeps the count so
                // that only the bytes actually filled are hashed.
                while (input.read(buffer).also { bytesRead = it } != -1) {
                    md5.update(buffer, 0, bytesRead)
                }
            }
            // 转为16进制字符串
            md5.digest().joinToString("") { "%02x".format(it) }
        } catch (e: Exception) {
            KLog.e("计算MD5失败：$filePath", e)
            ""
        }
    }

    /**
     * 计算字符串MD5
     * @param text 需要计算MD5的字符串
     * @return MD5的16进制字符串，失败返回空字符串
     */
    fun calculateStringMd5(text: String?): String {
        // Null and empty input both give an empty string without hashing, the same value a digest
        // failure produces.
        if (text.isNullOrEmpty()) {
            KLog.e("输入字符串为空，无法计算MD5")
            return ""
        }

        // Each digest byte becomes two lowercase hex digits, so a successful result is always 32
        // characters.
        return try {
            // 初始化MD5算法
            val md5 = MessageDigest.getInstance("MD5")
            // 将字符串转为字节数组（固定UTF-8编码）
            val bytes = text.toByteArray(Charsets.UTF_8)
            // 计算MD5摘要
            val digest = md5.digest(bytes)
            // 转为16进制字符串
            digest.joinToString("") { "%02x".format(it) }
        } catch (e: Exception) {
            KLog.e("计算字符串MD5失败", e)
            ""
        }
    }

    /**
     * 标记AI生成音频文件
     * @param filePath        音频文件绝对路径（必传）
     * @param label           标识
     * @param contentProducer 服务提供者名称
     * @param produceId       生成内容唯一ID
     * @param reservedCode1   预留字段1（存储MD5）
     * @param contentPropagator 内容传播服务名称
     * @param propagateId     传播内容唯一ID
     * @param reservedCode2   预留字段2（存储MD5）
     * @return                标识写入是否成功
     */
    fun markAIGeneratedContent(
        filePath: String,
        label: String = "1",
        contentProducer: String = "示例语音引擎v2.1",
        produceId: String = "USER_${BasicUtil.getUserId()}_${System.currentTimeMillis()}",
        reservedCode1: String = calculateFileMd5(filePath),
        contentPropagator: String = "游戏实时变声器",
        propagateId: String = UUID.randomUUID().toString(),
        reservedCode2: String = calculateStringMd5(BasicUtil.getUserId() + "_Android")
    ): Boolean {
        // Default arguments are evaluated in order when the call starts. So reservedCode1 is the
        // MD5 of the file before any marker is written, and it is empty if the file does not
        // exist.
        KLog.i("开始写入AI隐式标识：$filePath")
        // Stays false unless one of the two write paths returns without throwing.
        var resultFlag = false
        try {
            val audioFile = File(filePath)
            if (!audioFile.exists()) {
                KLog.e("文件不存在: $filePath")
                return resultFlag
            }

            // 构建AI元数据JSON字符串
            val jsonMetadata = createAIMetadataJson(
                label, contentProducer, produceId,
                reservedCode1, contentPropagator, propagateId, reservedCode2
            )

            // NO_WRAP keeps the Base64 text on one line. Base64 has no '|' in its alphabet, so the
            // appended marker's delimiters are never matched inside the payload.
            val base64Meta = Base64.encodeToString(jsonMetadata.toByteArray(Charsets.UTF_8), Base64.NO_WRAP);

            KLog.i("生成隐式标识 JSON：$jsonMetadata")
            KLog.i("Base64 编码后长度：${base64Meta.length}")

            // The choice rests only on the path suffix, compared case-insensitively, so Song.MP3
            // also takes the ID3 path. The file's content is not inspected.
            if (filePath.endsWith(".mp3", true)) {
                addMp3Metadata(audioFile, base64Meta)
            } else {
                addCustomMetadata(audioFile, base64Meta)
            }

            KLog.i("AI隐式标识写入成功：$filePath")
            resultFlag = true
            return resultFlag
        } catch (e: Exception) {
            KLog.e("AI隐式标识写入失败：$filePath", e)
            return resultFlag
        }
    }

    /**
     * MP3写入ID3v2.4 TXXX自定义文本帧（核心实现）
     */
    @Throws(Exception::class)
    private fun addMp3Metadata(mp3File: File, metadata: String) {
        // The temp file sits beside the original, so the later rename stays within one directory.
        val tempFile = File(mp3File.absolutePath + ".tmp")
        try {
            // The use blocks close both streams before the rename runs, so the temp file is
            // complete when it replaces the original.
            mp3File.inputStream().use { inputStream ->
                tempFile.outputStream().use { outputStream ->
                    // 1. 首先写入完整的ID3v2.4+TXXX标签
                    outputStream.write(buildId3v24TxxxTag(TXXX_DESC, metadata))
                    // 2. 再写入原始音频数据
                    inputStream.copyTo(outputStream)
                }
            }

            // 替换原文件
            if (!tempFile.renameTo(mp3File)) {
                // The rename replaces the original in one step. If it fails, only the temp
                // file is removed and the original stays in place.
                tempFile.delete()
                throw IOException("文件替换失败")
            }
            KLog.i("MP3 ID3v2.4 TXXX 隐式标识写入完成")
        } catch (e: Exception) {
            // Removes any partial temp file and rethrows, so markAIGeneratedContent logs the
            // failure and returns false.
            tempFile.delete()
            KLog.e("MP3隐式标识写入异常", e)
            throw e
        }
    }

    /**
     * 构建ID3v2.4 TXXX自定义文本帧标签
     * @param description 自定义描述（如AIGC）
     * @param text        元数据Base64内容
     * @return 完整的ID3v2.4标签字节数组
     */
    private fun buildId3v24TxxxTag(description: String, text: String): ByteArray {
        // 1. 转换文本为UTF-8字节数组（UTF-8编码标识：03）
        val descBytes = description.toByteArray(Charsets.UTF_8)
        // Example with the 4-byte description and a 400-character Base64 text: the frame body is
        // 1+4+1+400 = 406 bytes. Adding the 10-byte frame header gives a 416-byte tag body, and
        // the 10-byte tag header brings the total prepended to 426 bytes.
        val textBytes = text.toByteArray(Charsets.UTF_8)

        // 2. 构建TXXX帧主体（不含帧头）
        // TXXX帧主体结构：[编码标识(1字节)][描述+\0][文本内容]
        val frameBodySize = 1 + descBytes.size + 1 + textBytes.size
        val frameBody = ByteArray(frameBodySize)

        var frameOffset = 0
        // 编码标识：UTF-8 = 0x03
        frameBody[frameOffset++] = 3

        // 描述内容
        System.arraycopy(descBytes, 0, frameBody, frameOffset, descBytes.size)
        frameOffset += descBytes.size

        // 描述结束符
        frameBody[frameOffset++] = 0

        // 文本内容
        System.arraycopy(textBytes, 0, frameBody, frameOffset, textBytes.size)

        // 3. 构建帧头（10字节）：帧ID(4字节) + 帧大小(4字节，synchsafe) + 标志位(2字节)
        val frameHeader = ByteArray(10)
        // 帧ID：TXXX
        System.arraycopy(FRAME_TXXX.toByteArray(Charsets.US_ASCII), 0, frameHeader, 0, 4)
        // 帧大小：synchsafe编码（4字节，最高位为0）
        System.arraycopy(intToSynchsafe(frameBodySize), 0, frameHeader, 4, 4)
        // 标志位：2字节（保留0）
        frameHeader[8] = 0
        frameHeader[9] = 0

        // 4. 组合帧头+帧体
        val tagBody = frameHeader + frameBody

        // 5. 构建ID3v2.4标签头（10字节）：标识(3字节) + 版本(2字节) + 标志(1字节) + 大小(4字节)
        val id3Header = ByteArray(10)
        // 标识：ID3
        System.arraycopy(ID3_HEADER.toByteArray(Charsets.US_ASCII), 0, id3Header, 0, 3)
        // 版本：v2.4（主版本=4，次版本=0）
        id3Header[3] = ID3V24_VERSION.toByte()
        id3Header[4] = 0
        // 标志位：无扩展标志/压缩/加密
        id3Header[5] = ID3_FLAGS.toByte()
        // 标签大小：synchsafe编码（仅标签体大小，不含头本身）
        System.arraycopy(intToSynchsafe(tagBody.size), 0, id3Header, 6, 4)

        // The logged size leaves out the 10-byte tag header that is added below.
        KLog.i("构建ID3v2.4 TXXX帧成功，size=${tagBody.size}")
        // 6. 最终返回：ID3标签头 + 标签体
        return id3Header + tagBody
    }

    /**
     * 创建AI元数据JSON
     */
    private fun createAIMetadataJson(
        label: String,
        contentProducer: String,
        produceId: String,
        reservedCode1: String,
        contentPropagator: String,
        propagateId: String,
        reservedCode2: String
    ): String {
        val aigContentJson = JSONObject().apply {
            put("Label", label)
            put("ContentProducer", contentProducer)
            put("ProduceID", produceId)
            put("ReservedCode1", reservedCode1)
            put("ContentPropagator", contentPropagator)
            put("PropagateID", propagateId)
            put("ReservedCode2", reservedCode2)
        }

        // Nests the seven fields under the AIGC key, so a reader must look inside that object
        // rather than at the top level.
        return JSONObject().apply {
            put(TXXX_DESC, aigContentJson)
        }.toString()
    }

    /**
     * 同步安全(Synchsafe)编码
     * 规则：每个字节仅低7位有效，高位为0
     */
    private fun intToSynchsafe(value: Int): ByteArray {
        // Splits the value into four 7-bit groups, most significant first. For example, 300
        // becomes 0, 0, 2, 44, since 2*128+44 = 300. Only the low 28 bits fit, so values of 2^28
        // or more lose their upper bits.
        val bytes = ByteArray(4)
        bytes[0] = ((value shr 21) and 0x7F).toByte()
        bytes[1] = ((value shr 14) and 0x7F).toByte()
        bytes[2] = ((value shr 7) and 0x7F).toByte()
        bytes[3] = (value and 0x7F).toByte()
        return bytes
    }

    /**
     * 非MP3文件尾部追加隐式标识
     */
    private fun addCustomMetadata(audioFile: File, metadata: String) {
        // Opens in append mode, so the original bytes stay unchanged and the marker follows the
        // last byte. Each further call adds another marker.
        FileOutputStream(audioFile, true).use { os ->
            val marker = "\nAIMETA01|${metadata}|ENDMETA\n"
            os.write(marker.toByteArray(Charsets.UTF_8))
            // marker.length counts characters, which equals the byte count here because both the
            // literal and the Base64 text are ASCII.
            KLog.i("非MP3文件尾部隐式标识追加完成, size=${marker.length}")
        }
    }

    /**
     * 计算音频文件SHA-256校验和
     */
    private fun computeChecksum(audioFile: File): String {
        return try {
            val digest = MessageDigest.getInstance("SHA-256")
            audioFile.inputStream().use { input ->
                val buffer = ByteArray(8192)
                var bytesRead: Int
                while (input.read(buffer).also { bytesRead = it } != -1) {
                    digest.update(buffer, 0, bytesRead)
                }
            }
            // Hashes the whole file with SHA-256 but keeps only the first 8 hex digits, that is,
            // the first 4 digest bytes. On any error it returns a fixed string of eight zeros.
            digest.digest().joinToString("") { "%02x".format(it) }.take(8)
        } catch (e: Exception) {
            KLog.e("计算校验和失败", e)
            "00000000"
        }
    }
}
