package com.tordatix.base.event

/**
 * Parent of the events posted on the app's event channel (AppEvent / BasicUtil.postEvent).
 */
open class BaseEvent
