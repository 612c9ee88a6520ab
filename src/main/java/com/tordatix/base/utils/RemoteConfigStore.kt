package com.tordatix.base.utils

import com.tordatix.log.KLog

/**
 * 远程配置仓库
 *
 * 单例 Object，负责维护 config_list 解析结果和 traffic_list 流量序号，
 * 对外提供统一的 get / getBlock / isEnabled 读取接口。
 */
object RemoteConfigStore {

    private const val TAG = "RemoteConfig"

    /** block_key → entry_key → List<entry_value>（index 0 = 自然，index 1 = 买量） */
    private var blocks: Map<String, Map<String, List<String>>> = emptyMap()

    /** 当前流量序号：0=自然量，1=买量（加载时从 BaseSp.trafficType 读取） */
    var trafficIndex: Int = INDEX_ORGANIC
        private set

    private val trafficLabel get() = if (trafficIndex == INDEX_PAID) "买量" else "自然"

    // ─────────────────────────────────────────────────────────────────────────
    // 对外接口
    // ─────────────────────────────────────────────────────────────────────────

    /**
     * 惰性加载：blocks 为空时，尝试从 BaseSp 缓存恢复。
     * 作为兜底——避免读取时序问题导致配置返回空。
     */
    fun ensureLoaded() {
        // Loading is skipped once any block exists, so an empty parse result retries the cache on
        // every read.
        if (blocks.isNotEmpty()) return
        val cache = BaseSp.config
        if (cache.isNotEmpty()) {
            KLog.i("$TAG ${"从本地缓存恢复配置"}")
            load(cache)
        }
    }

    /**
     * 读取指定 entryKey 的值，按当前 trafficIndex 取对应数组元素（超出数组则回退到最后一个）。
     *
     * @param blockKey  configBlock 的 key
     * @param entryKey  block 内条目的 key
     * @return 匹配到的配置值，找不到时返回空字符串
     */
    fun get(blockKey: String, entryKey: String): String {
        ensureLoaded()
        val list = blocks[blockKey]?.get(entryKey) ?: return ""
        // Clamps the traffic index into the list's bounds, so an index past the end falls back to
        // the last element. Example: with trafficIndex 1 and a one-element list, lastIndex is 0,
        // so index 0 is read.
        val index = trafficIndex.coerceIn(0, list.lastIndex.coerceAtLeast(0))
        // Once the index is clamped, only an empty list misses here, and that yields "".
        return list.getOrElse(index) { list.firstOrNull() ?: "" }
    }

    /**
     * 返回指定 block 内所有条目（每个条目包含全部流量序号对应的值）。
     *
     * @return Map<entryKey, List<value>>，找不到时返回空 Map
     */
    fun getBlock(blockKey: String): Map<String, List<String>> {
        ensureLoaded()
        return blocks[blockKey] ?: emptyMap()
    }

    /**
     * 判断某个布尔开关是否开启（值为 "1"）。
     */
    fun isEnabled(blockKey: String, entryKey: String): Boolean {
        // Only the exact string "1" counts as enabled; "true" or " 1" read as off.
        return get(blockKey, entryKey) == "1"
    }

    /**
     * 加载远程配置：解析 config_list JSON，并读取当前本地流量序号。
     *
     * @param configInfoJson  configInfo 的 JSON 内容
     */
    fun load(configInfoJson: String) {
        blocks = RemoteConfigParser.parseConfigInfo(configInfoJson)
        // The traffic index is refreshed only on load, so a later change to the stored traffic
        // type is not seen until the next load.
        trafficIndex = BaseSp.trafficType
        KLog.i("$TAG 流量 index=$trafficIndex ($trafficLabel) ${"channel 已参与服务端判定"}")
    }

    // ─────────────────────────────────────────────────────────────────────────
    // 工具
    // ─────────────────────────────────────────────────────────────────────────

    /** 流量序号常量 */
    const val INDEX_ORGANIC = 0
    const val INDEX_PAID = 1
}
