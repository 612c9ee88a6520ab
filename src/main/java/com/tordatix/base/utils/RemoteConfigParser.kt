package com.tordatix.base.utils

import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.tordatix.log.KLog

/**
 * Parses configInfo: {"config_list":[{"key":block_key,"list":[{"key":entry_key,"value":[organic,paid]}]}]}.
 * A value given as a single string counts as the same value for both traffic types.
 */
object RemoteConfigParser {

    fun parseConfigInfo(configInfoJson: String): Map<String, Map<String, List<String>>> {
        if (configInfoJson.isBlank()) return emptyMap()
        return runCatching {
            val blocks = JsonParser.parseString(configInfoJson).asJsonObject.getAsJsonArray("config_list")
            blocks.map { it.asJsonObject }.associate { block ->
                block.get("key").asString to (block.getAsJsonArray("list")?.map { it.asJsonObject }
                    ?.associate { entry -> entry.get("key").asString to values(entry.get("value")) }
                    ?: emptyMap())
            }
        }.getOrElse {
            KLog.e("RemoteConfig 解析失败: $it")
            emptyMap()
        }
    }

    private fun values(value: JsonElement?): List<String> = when {
        value == null || value.isJsonNull -> emptyList()
        value.isJsonArray -> value.asJsonArray.map { if (it.isJsonNull) "" else it.asString }
        else -> listOf(value.asString)
    }
}
