package com.tordatix.models

import com.tordatix.base.utils.BasicUtil
import com.tordatix.utils.startAct

/** Opens the TaoBao product screen. */
fun BasicUtil.startTaoBao() = startAct(TaoBaoAct::class.java)
