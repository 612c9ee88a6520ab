package com.tordatix.coin.db

import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.litepal.LitePal
import org.robolectric.RobolectricTestRunner

/** Favourites as the app keeps them: packs by icon id (VoiceDetailAct), clips by url (RyVoiceDetailVM, RyMusicVM). */
@RunWith(RobolectricTestRunner::class)
class FavouritesTest {

    @Before
    fun init() = LitePal.initialize(ApplicationProvider.getApplicationContext())

    private fun pack(iconId: String) = LitePal.where("iconId = ?", iconId).findFirst(PageDB::class.java)

    @Test
    fun packFavouriteIsFoundByIconIdUntilRemoved() {
        assertNull(pack("icon-7"))
        PageDB("Cat voices", "icon-7", "tab-2", "http://host/cat.png").save()
        PageDB("Dog voices", "icon-8", "tab-2", "http://host/dog.png").save()

        val found = pack("icon-7")!!
        assertEquals("Cat voices", found.name)
        assertEquals("tab-2", found.tabId)
        assertEquals("http://host/cat.png", found.url)

        // the second tap on the screen removes the record it finds
        found.delete()
        assertNull(pack("icon-7"))
        assertEquals(listOf("Dog voices"), LitePal.findAll(PageDB::class.java).map { it.name })
    }

    @Test
    fun clipFavouriteIsListedAndFoundByUrlUntilRemoved() {
        val url = "http://host/clips/1.mp3"
        assertNull(LitePal.where("url = ?", url).findFirst(DetailDB::class.java))
        DetailDB("Hello", url).save()

        // the collect list reads every stored clip, each one marked as saved
        val listed = LitePal.findAll(DetailDB::class.java)
        assertEquals(listOf("Hello"), listed.map { it.name })
        assertTrue(listed.single().isSaved)

        LitePal.where("url = ?", url).findFirst(DetailDB::class.java)!!.delete()
        assertNull(LitePal.where("url = ?", url).findFirst(DetailDB::class.java))
        assertTrue(LitePal.findAll(DetailDB::class.java).isEmpty())
    }
}
