/*
 * Finds an embedded Base64 JSON block in a file and logs it as pretty-printed JSON, returning
 * nothing. printAIMetadataInfo first checks that the file exists, then tries the text-tail format
 * through extractTailMetadata. Only when that yields null and the path ends in .mp3 does it try
 * extractMp3Metadata, which scans for TXXX frames and reads their sizes with synchsafeToInt. Both
 * extractors catch their own exceptions and return null, so any failure ends in a log line rather
 * than a thrown error.
 */
package com.model.change.voice.utils

import android.util.Base64
import com.tordatix.log.KLog
import java.io.File
import java.io.FileInputStream
import org.json.JSONObject

object AIMetadataReader {

    private const val TAG = "AIMetadataReader"

    // ===== 尾部标记格式常量 =====
    private const val TAIL_MARKER_START = "AIMETA01|"
    /**
     * The payload is whatever lies between the last TAIL_MARKER_START and the last
     * TAIL_MARKER_END, and it must be Base64-encoded UTF-8 JSON.
     */
    private const val TAIL_MARKER_END = "|ENDMETA"

    // ===== MP3 ID3 标签相关常量 =====
    private const val ID3_FRAME_TXXX = "TXXX"
    /**
     * A TXXX frame matches when its text contains this string anywhere, and everything after its
     * first occurrence is treated as the payload.
     */
    private const val ID3_DESC_AIGC = "AIGC"

    /**
     * 读取并打印文件中的 AI 隐式标识信息
     * @param filePath 文件路径
     */
    fun printAIMetadataInfo(filePath: String) {
        KLog.i("开始读取AI隐式标识：$filePath")

        val file = File(filePath)
        if (!file.exists()) {
            KLog.e("文件不存在: $filePath")
            return
        }

        try {
            // 先尝试从文件尾部提取
            val tailMetadata = extractTailMetadata(file)
            // Null covers both missing markers and a failed decode, so a corrupt tail block still
            // falls through to the MP3 check.
            if (tailMetadata != null) {
                KLog.i("✅ 解析成功（尾部标识格式）:")
                KLog.i(tailMetadata.toString(2))
                return
            }

            // 如果是 MP3，尝试从 ID3v2.4 标签中提取
            if (filePath.endsWith(".mp3", ignoreCase = true)) {
                val id3Metadata = extractMp3Metadata(file)
                if (id3Metadata != null) {
                    KLog.i("✅ 解析成功（MP3 ID3v2.4标签）:")
                    KLog.i(id3Metadata.toString(2))
                    return
                }
            }

            KLog.e("未找到AI隐式标识（未检测到符合格式的标识块）")

        } catch (e: Exception) {
            KLog.e("读取AI隐式标识时发生异常", e)
        }
    }

    /**
     * 从文件尾部提取 AI 标识
     */
    private fun extractTailMetadata(file: File): JSONObject? {
        return try {
            val bytes = file.readBytes()
            // The indices below are character positions in this decoded string, not byte offsets
            // into the file.
            val fileContent = String(bytes, Charsets.UTF_8)

            // 查找开始和结束标记
            val startIndex = fileContent.lastIndexOf(TAIL_MARKER_START)
            val endIndex = fileContent.lastIndexOf(TAIL_MARKER_END)

            // Because both searches use lastIndexOf, a start marker at 500 with the last end
            // marker at 120 is rejected by the endIndex <= startIndex test.
            if (startIndex == -1 || endIndex == -1 || endIndex <= startIndex) {
                KLog.i("文件尾部未检测到标识标记：$TAIL_MARKER_START")
                return null
            }

            // 提取 Base64 内容
            val base64Content = fileContent.substring(startIndex + TAIL_MARKER_START.length, endIndex)

            // Base64 解码
            val decodedBytes = Base64.decode(base64Content, Base64.NO_WRAP)
            val decodedText = String(decodedBytes, Charsets.UTF_8)

            KLog.i("尾部标识解码成功，内容长度：${decodedText.length}")
            JSONObject(decodedText)

        } catch (e: Exception) {
            KLog.e("解析尾部标识失败", e)
            null
        }
    }

    /**
     * 从 MP3 文件的 ID3v2.4 标签中提取 AI 标识
     */
    private fun extractMp3Metadata(file: File): JSONObject? {
        return try {
            FileInputStream(file).use { fis ->
                val bytes = fis.readBytes()

                // TXXX 帧标记
                val id3Marker = ID3_FRAME_TXXX.toByteArray(Charsets.US_ASCII)

                // 逐个查找 TXXX 帧
                var offset = 0
                // The scan advances one byte at a time rather than jumping between frames, so it
                // checks every offset where four bytes remain.
                while (offset <= bytes.size - id3Marker.size) {
                    if (bytes.sliceArray(offset until offset + id3Marker.size).contentEquals(id3Marker)) {
                        // 找到 TXXX 帧
                        val frameSize = synchsafeToInt(bytes.sliceArray(offset + 4 until offset + 8))
                        // 帧数据超出文件范围时跳过
                        if (offset + 10 + frameSize <= bytes.size) {
                            // The frame header is 10 bytes: a four-byte ID, a four-byte synchsafe
                            // size and two flag bytes, so the data starts at offset + 10; the
                            // check above skips frames whose stated size runs past the file end.
                            val frameData = bytes.sliceArray(offset + 10 until offset + 10 + frameSize)

                            val frameText = String(frameData, Charsets.UTF_8)
                            if (frameText.contains(ID3_DESC_AIGC)) {
                                // 找到 AIGC 描述字段
                                val aigcStartIndex = frameText.indexOf(ID3_DESC_AIGC) + ID3_DESC_AIGC.length
                                // NUL separators and surrounding whitespace are removed, which
                                // leaves only the text after AIGC for Base64 decoding.
                                val base64Content = frameText.substring(aigcStartIndex)
                                    .replace("\u0000", "")
                                    .trim()

                                val decodedBytes = Base64.decode(base64Content, Base64.NO_WRAP)
                                val decodedText = String(decodedBytes, Charsets.UTF_8)

                                KLog.i("ID3标签中找到AIGC标识，内容长度：${decodedText.length}")
                                // Returning from inside use exits the whole function and closes
                                // the stream first.
                                return JSONObject(decodedText)
                            }
                        }
                    }
                    offset++
                }

                KLog.i("MP3文件ID3标签中未检测到标识：$ID3_DESC_AIGC")
                null
            }
        } catch (e: Exception) {
            KLog.e("解析MP3 ID3标签失败", e)
            null
        }
    }

    /**
     * ID3v2 同步安全整数转换
     */
    private fun synchsafeToInt(bytes: ByteArray): Int {
        // A wrong-length input yields 0, which the caller reads as an empty frame.
        if (bytes.size != 4) {
            KLog.e("同步安全整数必须为4字节")
            return 0
        }

        var result = 0
        for (i in bytes.indices) {
            // Each byte adds only its low 7 bits, so bytes 00 00 02 01 give (2 shl 7) or 1 = 257.
            result = result shl 7
            result = result or (bytes[i].toInt() and 0x7F)
        }

        return result
    }
}
