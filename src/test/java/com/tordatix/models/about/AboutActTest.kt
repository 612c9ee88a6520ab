package com.tordatix.models.about

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.tordatix.models.about.act.AboutAct
import com.tordatix.models.about.fg.AboutFg
import com.tordatix.utils.Utils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AboutActTest {

    @Test
    fun aboutScreenShowsWhatItsViewModelHolds() {
        val app: Context = ApplicationProvider.getApplicationContext()
        Utils.init(app)
        // Robolectric's package manager has no launcher icon for the app; the screen shows it
        shadowOf(app.packageManager).setApplicationIcon(app.packageName, ColorDrawable(Color.BLUE))
        val act = Robolectric.buildActivity(AboutAct::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val fg = act.supportFragmentManager.fragments.single() as AboutFg

        // the fragment's view model is the one bound to fg_about, and the name it holds is shown
        assertSame(fg.viewModel, fg.binding.aboutVM)
        assertEquals(app.applicationInfo.loadLabel(app.packageManager).toString(), fg.binding.versionText.text.toString())

        // a later value of the view model reaches the screen through the binding
        fg.viewModel.appName.value = "Voice"
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Voice", fg.binding.versionText.text.toString())
    }
}
