/*
 * Turns the wordFailed callback into a suspend function that only calls it.
 */
package com.tordatix.models.push.api

internal class CommunityUtilCompanionAddCommunityWithCheckWorkClosure3(
    private val wordFailed: () -> Unit
) : suspend () -> Unit {
    override suspend fun invoke() {
        wordFailed.invoke()
    }
}
