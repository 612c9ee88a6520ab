/*
 * Stores at most one callback per outcome and, when the manager passes in a result, calls the one
 * matching its type. Each setter returns the same builder, so calls can be chained.
 */
package com.tordatix.base.note

class WorkflowBuilder() {

    private var onSuccessCallback: ((Any) -> Unit)? = null
    private var onFailureCallback: ((Int, Exception) -> Unit)? = null
    private var onCancelCallback: (() -> Unit)? = null

    /**
     * 执行结果回调
     */
    internal fun execute(workflowResult: WorkflowResult) {

        // A result whose callback was never set is dropped without notice.
        when (workflowResult) {
            is WorkflowResult.Success -> {
                onSuccessCallback?.invoke(workflowResult.data)
            }

            is WorkflowResult.Failure -> {
                onFailureCallback?.invoke(workflowResult.stepNumber, workflowResult.exception)
            }

            is WorkflowResult.Cancelled -> {
                onCancelCallback?.invoke()
            }
        }
    }

    /**
     * 成功回调
     */
    fun onSuccess(callback: (Any) -> Unit): WorkflowBuilder {
        // Setting a callback again replaces the earlier one.
        onSuccessCallback = callback
        return this
    }

    /**
     * 失败回调
     */
    fun onFailure(callback: (Int, Exception) -> Unit): WorkflowBuilder {
        onFailureCallback = callback
        return this
    }

    /**
     * 取消回调
     */
    fun onCancel(callback: () -> Unit): WorkflowBuilder {
        onCancelCallback = callback
        return this
    }
}
