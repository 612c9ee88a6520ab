/*
 * Maps every item to the same layout id, whatever its data or position.
 */
package com.tordatix.models.push.dialog

class PushImgDialogSetupImageRecyclerViewLambdaInlinedAddTypeClosure14x1(private val layout: Int): (Any,Int) -> Int{
    override fun invoke(data: Any, position: Int): Int {
      return layout
    }
}
