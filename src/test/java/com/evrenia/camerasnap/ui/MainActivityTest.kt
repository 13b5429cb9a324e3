/*
 * Robolectric tests that build MainActivity, read its first row as a title and a spinner TextView,
 * and check the spinner's label against the secure setting named by key. choose clicks the
 * spinner, fires a popup item through the shadow menu, waits for the executor m.h to complete one
 * more task, idles the main looper, then asserts both the stored setting and the label. Each
 * choosing test seeds d_2.a[0] before its choices.
 */
package com.evrenia.camerasnap.ui

import android.os.Looper.getMainLooper
import android.provider.Settings.Secure
import android.view.ViewGroup
import android.widget.TextView
import cn.fkj233.ui.activity.annotation.BMMainPage
import com.evrenia.camerasnap.ui.page.MainPage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment.getApplication
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPopupMenu
import org.robolectric.shadows.ShadowToast
import w0.d_2
import w0.m

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val key = "key_long_press_volume_down"

    private fun row(): List<TextView> {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertEquals(MainPage::class.java.getAnnotation(BMMainPage::class.java).title, activity.title)
        // The content root's first child is the page and its first child is the row; children 0
        // and 1 are the title and the spinner.
        val row = (activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup).getChildAt(0) as ViewGroup
        return (0..1).map { row.getChildAt(it) as TextView }
    }

    private fun choose(index: Int, stored: String?, label: String) {
        val spinner = row()[1]
        val pool = m.h as java.util.concurrent.ThreadPoolExecutor
        // Recording completedTaskCount lets the loop below wait until the pool finishes at least
        // one more task after the click.
        val done = pool.completedTaskCount
        spinner.performClick()
        val popup = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.getItem(index))
        while (pool.completedTaskCount == done) Thread.sleep(9)
        // Runs callbacks posted to the main thread, so the setting and label are read after them.
        shadowOf(getMainLooper()).idle()
        assertEquals(stored, Secure.getString(getApplication().contentResolver, key))
        assertEquals(label, spinner.text)
    }

    @Test
    fun rowShowsStoredValueLabel() {
        assertEquals("Unknown", row()[1].text)
        Secure.putString(getApplication().contentResolver, key, "Street-snap-movie")
        assertEquals(listOf("Camera snap", "Take movie"), row().map { it.text })
    }

    @Test
    fun choicesLandThroughNewAndCachedRootShell() {
        d_2.a[0] = m(-1)
        choose(2, "Street-snap-movie", "Take movie")
        choose(1, "Street-snap-picture", "Take picture")
    }

    @Test
    fun choiceWithoutRootFailsAndShowsStoredLabel() {
        d_2.a[0] = m(0)
        choose(0, null, "Unknown")
        assertEquals("Write failed", ShadowToast.getTextOfLatestToast())
    }
}
