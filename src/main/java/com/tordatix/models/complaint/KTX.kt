/*
 * Extension on BasicUtil that opens ComplaintAct through startAct.
 */
package com.tordatix.models.complaint

import com.tordatix.base.utils.BasicUtil
import com.tordatix.models.complaint.act.ComplaintAct
import com.tordatix.utils.startAct

fun BasicUtil.startLineMe() {
    startAct(ComplaintAct::class.java)
}
