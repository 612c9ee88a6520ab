/*
 * A developer page that puts five entries into a single card. One entry shows PushTypeDialog, and
 * each of the other four starts a community list activity.
 */
package com.tordatix.models.dev

import com.tordatix.models.push.act.CommunityListAct
import com.tordatix.models.push.act.MyCollectCommunityListAct
import com.tordatix.models.push.act.MyCommunityListAct
import com.tordatix.models.push.act.MyLikeCommunityListAct
import com.tordatix.models.push.dialog.PushTypeDialog
import com.tordatix.utils.startAct

class CommunityAct : BaseDevAct() {
    override fun onTest() {
        setPageTitle("社区测试")
        card {
            addView("测试发布类型") {
                // Here this is the activity, not the clicked row, because the row arrives as the
                // lambda's it parameter.
                PushTypeDialog().show(this)
            }

            addView("社区列表") {
                startAct(CommunityListAct::class.java)
            }

            addView("我的帖子") {
                startAct(MyCommunityListAct::class.java)
            }

            addView("我喜欢的帖子") {
                startAct(MyLikeCommunityListAct::class.java)
            }

            addView("我收藏帖子") {
                startAct(MyCollectCommunityListAct::class.java)
            }
        }
    }
}
