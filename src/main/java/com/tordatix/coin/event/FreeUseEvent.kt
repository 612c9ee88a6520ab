/*
 * Event object that carries a mutable tab id, built on BaseEvent.
 */
package com.tordatix.coin.event

import com.tordatix.base.event.BaseEvent

class FreeUseEvent(var tabId:String):BaseEvent()
