package com.tordatix.dialog

import androidx.databinding.ViewDataBinding

/** A centred dialog showing a data-binding layout: setLayout, then setAction { binding, dialog -> }. */
fun <T : ViewDataBinding> bindDialog(block: CommonBindDialog<T>.() -> Unit): CommonBindDialog<T> =
    CommonBindDialog<T>().apply(block)

/** A full-width data-binding dialog at the bottom of the screen. */
fun bottomDialog(block: BottomBindDialog.() -> Unit): BottomBindDialog = BottomBindDialog().apply(block)

/** A bottom action sheet of text rows. */
fun sweetDialog(block: SweetDialog.() -> Unit): SweetDialog = SweetDialog().apply(block)
