/*
 * Runs added steps one after another on the main coroutine scope, passing each step's input result
 * on to the next step. A cursor, currentIndex, is shared by start and the recursive executeNext,
 * and start resets it before each run. The outcome is reported through the WorkflowBuilder that
 * start returns.
 */
package com.tordatix.base.note

import com.tordatix.log.KLog
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * 异步执行+工作流控制器
 */
class AsyncWorkflowManager {

    private var currentIndex = 0

    private val noteList: MutableList<AsyncNote<*, *>> = mutableListOf()

    private var onError: ((Int, Exception) -> Unit)? = null

    /**
     * Handles one step and then recurses. The value a step's input returns goes on to the next
     * step, and output's return value is dropped. Once the cursor passes the last step, the
     * current value becomes the workflow result.
     */
    private suspend fun executeNext(input: Any): Any {

        if (currentIndex >= noteList.size) {
            logInfo("工作流执行完成！")
            return input
        }

        // 获取当前节点
        @Suppress("UNCHECKED_CAST")
        val note = noteList[currentIndex] as AsyncNote<Any, Any>
        val stepNumber = currentIndex + 1
        // The cursor moves before the step runs, so after a failure currentIndex equals the
        // failing step's 1-based number. For example, failing at the second step gives index 1,
        // stepNumber 2 and currentIndex 2, which start reports.
        currentIndex++.apply {
            logInfo("========== 第 $stepNumber 步 开始 ==========")
        }

        // 执行输入拦截
        val inputResult = runCatching { note.input(input) }
            .onFailure { error ->
                val exception = error as? Exception ?: Exception(error)
                logError("第 $stepNumber 步输入处理失败", exception)
                onError?.invoke(stepNumber, exception)
            }
        // Rethrowing stops the recursion, so no later step runs and the error reaches start's
        // onFailure.
        val inputData = inputResult.getOrThrow()

        // 执行输出回调
        val mainResult = runCatching { note.output(inputData) }
            .onFailure { error ->
                val exception = error as? Exception ?: Exception(error)
                logError("第 $stepNumber 步输出回调失败", exception)
                onError?.invoke(stepNumber, exception)
            }
        // This is checked only for failure; the returned value is not used.
        mainResult.getOrThrow()

        logInfo("========== 第 $stepNumber 步 结束 ==========\n")

        // 执行下一步
        return executeNext(inputData)
    }

    /** 记录错误日志 */
    private fun logError(message: String, exception: Exception) {
        KLog.e("$message - ${exception::class.java.simpleName}: ${exception.message}")
    }

    /** 记录信息日志 */
    private fun logInfo(message: String) {
        KLog.i(message)
    }

    /**
     * 添加流程步骤
     */
    fun add(note: AsyncNote<*, *>) {
        noteList.add(note)
    }

    /**
     * 错误回调
     */
    fun onError(callback: (Int, Exception) -> Unit) {
        onError = callback
    }

    /**
     * 开始执行工作流
     */
    fun start(): WorkflowBuilder {
        val builder = WorkflowBuilder()

        if (noteList.isEmpty()) {
            builder.execute(WorkflowResult.Success(Unit))
            return builder
        }

        // 重置索引
        currentIndex = 0

        // 在协程中执行工作流
        MainScope().launch {
            // The first step receives Unit as its input.
            runCatching {
                executeNext(input = Unit)
            }.onSuccess { result ->
                builder.execute(WorkflowResult.Success(result))
                logInfo("工作流执行成功，结果: $result")
            }.onFailure { error ->
                val exception = error as? Exception ?: Exception(error)
                val failure = WorkflowResult.Failure(currentIndex, exception)
                // onError was already called inside executeNext for the failing input or output.
                builder.execute(failure)
                logError("工作流在第 $currentIndex 步执行失败", exception)
            }
        }

        return builder
    }
}
