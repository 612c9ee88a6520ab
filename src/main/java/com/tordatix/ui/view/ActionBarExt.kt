package com.tordatix.ui.view

/** ActionBarAdapter's setBack, for callers that import it by name. */
fun ActionBar.setBack(action: () -> Unit) = with(ActionBarAdapter) { this@setBack.setBack(action) }
