/*
 * Gives every item one fixed layout id, whatever its data or position.
 */
package com.tordatix.models.push.dialog

class PushImgDialogSetupImageRecyclerViewLambdaInlinedAddTypeClosure14x2(private val layout: Int) : (Any, Int) -> Int {
    override fun invoke(p1: Any, p2: Int): Int {
        return layout
    }
}
