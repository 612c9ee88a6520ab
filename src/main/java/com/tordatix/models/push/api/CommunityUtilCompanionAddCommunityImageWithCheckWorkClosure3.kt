/*
 * Wraps the wordFailed callback so it can run as a suspend function.
 */
package com.tordatix.models.push.api

internal class CommunityUtilCompanionAddCommunityImageWithCheckWorkClosure3(
    private val wordFailed: () -> Unit
) : suspend () -> Unit {
    override suspend fun invoke() {
        wordFailed.invoke()
    }
}
