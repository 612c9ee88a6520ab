package com.tordatix.base

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.ViewModel

/**
 * View model of a page. The page adds it to its lifecycle (lifecycle.addObserver(viewModel)), so
 * subclasses override onCreate/onResume/onPause/... (owner) to follow the page.
 */
open class BaseViewModel : ViewModel(), DefaultLifecycleObserver
