package com.tordatix.coin

import android.Manifest
import android.app.Application
import android.content.Context
import android.os.Looper
import android.view.View
import android.view.WindowManager
import androidx.test.core.app.ApplicationProvider
import com.huawei.hms.mlsdk.asr.MLAsrRecognizer
import com.model.change.voice.service.FloatingWindowService
import com.model.change.voice.service.RecordCheckService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowWindowManagerImpl
import java.io.File

/** The floating voice changer from the main screen: its window turns recognised speech into a voice. */
class FloatingWindowTest : BehindCheck() {

    @Test
    fun floatingWindowTurnsRecognisedSpeechIntoAVoiceAndCloses() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        ShadowSettings.setCanDrawOverlays(true)
        signInAsVip()
        StartApp.tap("悬浮窗变声")
        val asked = shadowOf(app).nextStartedService
        assertEquals(FloatingWindowService::class.java.name, asked.component!!.className)
        val service = Robolectric.buildService(FloatingWindowService::class.java, asked).create().startCommand(0, 1)
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(onWindow("语音"))

        MLAsrRecognizer.setRecognizedText("我马上到")
        onWindow("语音")!!.performClick()
        assertTrue(StartApp.waitFor({ onWindow("语音") != null }, 10000))
        val play = shadowOf(app).nextStartedService
        assertEquals(RecordCheckService::class.java.name, play.component!!.className)
        assertTrue(File(play.getStringExtra("audio_url")!!).length() > 44)

        onWindow("关闭")!!.performClick()
        assertTrue(shadowOf(service.get()).isStoppedBySelf)
        service.destroy() // the system ends a service that stopped itself
        assertNull(onWindow("语音"))
    }

    /** The view of an added window (the floating window) that shows this text. */
    private fun onWindow(text: String): View? {
        val wm = ApplicationProvider.getApplicationContext<Context>().getSystemService(WindowManager::class.java)
        return Shadow.extract<ShadowWindowManagerImpl>(wm).views.firstNotNullOfOrNull { StartApp.find(it, text) }
    }
}
