package com.tordatix.base.note

/**
 * One step of AsyncWorkflowManager: input turns the previous step's data into this step's data,
 * then output receives it; the data goes on to the next step.
 */
interface AsyncNote<I, O> {
    suspend fun input(input: I): O

    suspend fun output(output: O)
}
