package com.garletro.bean.cadobd

/**
 *obd码 model
 */

data class CadObdBean(val list: List<Item0>?)
