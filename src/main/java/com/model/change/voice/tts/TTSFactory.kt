/*
 * Keeps one shared provider and swaps it by configuration. The AI provider is chosen when
 * ChangeVoiceUtil.speakerAiId holds a non-empty value, and Huawei otherwise. Each getTTSProvider()
 * call re-checks that choice and releases the old provider before creating a matching one.
 */
package com.model.change.voice.tts

import com.model.change.voice.utils.ChangeVoiceUtil

/**
 * TTS工厂类，用于创建对应的TTS服务提供者
 */
object TTSFactory {
    private var currentProvider: TTSProvider? = null

    /**
     * 创建TTS服务实例
     */
    private fun createProvider(type: TTSProviderType): TTSProvider {
        return when (type) {
            TTSProviderType.HUAWEI -> HuaWeiTTSProvider()
            TTSProviderType.AI -> AiTTSProvider()
        }
    }

    /**
     * 获取当前应该使用的TTS类型
     */
    private fun getCurrentProviderType(): TTSProviderType {
        // A null id and an empty id both select HUAWEI.
        return if (ChangeVoiceUtil.speakerAiId.value?.isNotEmpty() == true) {
            TTSProviderType.AI
        } else {
            TTSProviderType.HUAWEI
        }
    }

    /**
     * 检查是否需要重新创建TTS服务
     */
    private fun shouldRecreateProvider(type: TTSProviderType): Boolean {
        // Having no current provider also counts as needing creation, so the first call always
        // builds one.
        return when (currentProvider) {
            is HuaWeiTTSProvider -> type != TTSProviderType.HUAWEI
            is AiTTSProvider -> type != TTSProviderType.AI
            else -> true
        }
    }

    /**
     * 获取TTS服务实例，根据当前配置自动切换
     */
    fun getTTSProvider(): TTSProvider {
        val targetType = getCurrentProviderType()

        // 如果需要切换TTS类型，先释放当前服务
        if (shouldRecreateProvider(targetType)) {
            currentProvider?.release()
            currentProvider = createProvider(targetType)
        }

        // 如果还没有实例，创建新的
        if (currentProvider == null) {
            currentProvider = createProvider(targetType)
        }

        return currentProvider!!
    }

    /**
     * 销毁当前TTS服务
     */
    fun release() {
        currentProvider?.release()
        currentProvider = null
    }

    /**
     * 获取指定类型的TTS服务（不影响当前实例）
     */
    fun getTTSProvider(type: TTSProviderType): TTSProvider {
        // Returns a new, untracked instance on every call; release() never reaches it, so the
        // caller has to release it.
        return createProvider(type)
    }
}
