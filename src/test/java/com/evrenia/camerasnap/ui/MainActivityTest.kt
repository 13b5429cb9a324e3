package com.evrenia.camerasnap.ui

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

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val key = "key_long_press_volume_down"

    private fun row(): List<TextView> {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertEquals(MainPage::class.java.getAnnotation(BMMainPage::class.java).title, activity.title)
        val row = (activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup).getChildAt(0) as ViewGroup
        return (0..1).map { row.getChildAt(it) as TextView }
    }

    @Test
    fun rowShowsStoredValueLabel() {
        assertEquals("Unknown", row()[1].text)
        Secure.putString(getApplication().contentResolver, key, "Street-snap-movie")
        assertEquals(listOf("Camera snap", "Take movie"), row().map { it.text })
    }
}
