package com.tordatix.coin

import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import com.rainy.base.community.R
import com.tordatix.base.view.vm.CommonUserVM
import com.tordatix.models.dev.CommunityAct
import com.tordatix.models.push.act.CommunityDetailActivity
import com.tordatix.models.push.act.CommunityListAct
import com.tordatix.models.push.act.MyCollectCommunityListAct
import com.tordatix.models.push.act.MyCommunityListAct
import com.tordatix.models.push.act.MyLikeCommunityListAct
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/** The community (push module) through the developer screen's 社区 entry, against the server's community. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class CommunityTest : DebugBehindCheck() {
    private val mine = "变声器怎么调出机器人的声音效果呢？"
    private val post = "大叔音配恐怖游戏，队友吓得直接下线"
    private val withPictures = "周末开黑用变声器当队友的萌妹子，全程没人认出来"

    @Test
    fun aSignedInUserLikesCollectsCommentsAndPublishesAQuestion() {
        startToMain()
        assertTrue(StartApp.waitFor({ server.users.byToken(CommonUserVM.userToken.value) != null }, 20000))
        signIn()
        openDev()
        val community = open("社区", CommunityAct::class.java)

        open("社区列表", CommunityListAct::class.java)
        assertTrue(StartApp.waitFor({ StartApp.find(post) != null && StartApp.find(withPictures) != null }, 10000))
        assertTrue(sent("community-info/user/community/list").any { it["tag"] == "游戏推荐" && it["status"] == "APPROVED" })
        assertReadable()
        val list = StartApp.screen

        // 更多 on a post: the report dialog reads on the dark ground the community gives it; 确定 reports the first category.
        touch("更多", StartApp.find(post)!!.parent as View)
        assertTrue(StartApp.waitFor({ StartApp.find("举报反馈") != null }, 3000))
        assertReadable()
        touch("确定")
        assertTrue(StartApp.waitFor({ sent("feed-info/message/add").any { it["describeInfo"] == "政治敏感内容 社区 ID:2" && it["feedTypeId"] == "9" } }, 10000))

        // A post with two pictures: its text, and its pictures in the pager.
        val pictured = openPost(withPictures).binding
        assertTrue(StartApp.waitFor({ pictured.viewpagerImages.getAdapter()?.itemCount == 2 && picture(pictured.viewpagerImages) is BitmapDrawable }, 10000))
        assertTrue(onScreen(pictured.viewpagerImages.findViewById<ImageView>(R.id.image)!!))
        assertTrue(onScreen(StartApp.find(withPictures)!!))
        back(list)

        // A post without pictures shows its text too; likes, collects and comments through the bottom bar.
        val detailAct = openPost(post)
        val detail = detailAct.binding
        assertTrue(StartApp.waitFor({ detail.tvShowCount.text.toString() == "1浏览" }, 10000))
        assertEquals("老周", detail.tvUserNickName.text.toString())
        assertTrue(onScreen(StartApp.find(post)!!))
        assertReadable()
        touch("点赞")
        assertTrue(StartApp.waitFor({ detail.tvLikeCount.text.toString() == "1" }, 10000))
        // Collecting toggles: collect, take it back (the DELETE with a body), collect again.
        for (count in listOf("1", "0", "1")) {
            touch("收藏")
            assertTrue("collect count $count", StartApp.waitFor({
                detail.tvCollectCount.text.toString() == count && detailAct.viewModel.isCollect.value == (count == "1")
            }, 10000))
        }
        touch(detail.etComment)
        assertTrue(detail.etComment.hasFocus())
        comment(detail.etComment, "  ")
        assertEquals("请输入评论内容", ShadowToast.getTextOfLatestToast())
        assertTrue(sent("community-info/discuss/add").isEmpty())
        comment(detail.etComment, "这个大叔音太像了")
        assertTrue(StartApp.waitFor({ StartApp.find(detail.rvComments, "这个大叔音太像了") != null }, 10000))
        assertEquals("", detail.etComment.text.toString())
        back(list)
        // Brought back by the system, the list's page keeps its tab and shows its posts.
        val restored = restore(list)
        assertTrue(StartApp.waitFor({ StartApp.find(restored.window.decorView, post) != null }, 10000))
        restored.finish()
        back(community)

        StartApp.tap("测试发布类型")
        StartApp.tap("提问")
        question().setText("太短了")
        StartApp.tap("发布")
        assertEquals("至少输入10个字", ShadowToast.getTextOfLatestToast())
        question().setText(mine)
        StartApp.tap("发布")
        assertTrue(StartApp.waitFor({ ShadowToast.getTextOfLatestToast() == "发布成功" }, 10000))

        open("我的帖子", MyCommunityListAct::class.java)
        assertTrue(StartApp.waitFor({ StartApp.find(mine) != null }, 10000))
        assertTrue(StartApp.texts().containsAll(listOf("审核中", "公开")))
        assertReadable()
        back(community)
        open("我喜欢的帖子", MyLikeCommunityListAct::class.java)
        assertTrue(StartApp.waitFor({ StartApp.find(post) != null }, 10000))
        back(community)
        open("我收藏帖子", MyCollectCommunityListAct::class.java)
        assertTrue(StartApp.waitFor({ StartApp.find(post) != null }, 10000))
    }

    /** Touches the post's row on the list; answers its detail screen. */
    private fun openPost(text: String): CommunityDetailActivity {
        touch(text)
        assertTrue("$text not opened", StartApp.waitFor({ StartApp.screen is CommunityDetailActivity }, 10000))
        return StartApp.screen as CommunityDetailActivity
    }

    /** Types the comment into the detail's field and sends it with the keyboard's send key. */
    private fun comment(field: EditText, text: String) {
        type("说点什么", text)
        field.onEditorAction(EditorInfo.IME_ACTION_SEND)
    }

    /** The picture the pager's first page shows. */
    private fun picture(pager: View) = pager.findViewById<ImageView>(R.id.image)?.drawable

    /** The question dialog's text field. */
    private fun question() = StartApp.dialog()!!.findViewById<EditText>(R.id.et_content)!!

    @Suppress("UNCHECKED_CAST")
    private fun sent(path: String) = server.requests.filter { it["path"] == path }.map { it["params"] as Map<String, String> }
}
