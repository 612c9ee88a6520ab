package com.tordatix.base.utils

import com.tordatix.base.view.act.base.BaseAct

/**
 * Observers run by every BaseAct when it is created, in the order they were added.
 */
object BaseActManager {
    val observerCreate = mutableListOf<(BaseAct) -> Unit>()
}
