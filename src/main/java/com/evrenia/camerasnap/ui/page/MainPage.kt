/*
 * Shows a page with one spinner that picks what a long press on volume down does, using the secure
 * setting key_long_press_volume_down. onCreate builds the row and keeps the spinner in
 * snapModeSpinner. Each entry calls writeConfig, which runs a settings command and, in its
 * callback, reads the setting back. On a mismatch it shows a toast and resets the spinner to the
 * label of the stored value.
 */
package com.evrenia.camerasnap.ui.page

import android.provider.Settings
import android.widget.Toast

import b.b_2

import cn.fkj233.ui.activity.annotation.BMMainPage

import com.evrenia.camerasnap.R

import d.u_2
import d.x_2

import w0.a_2
import w0.d_2
import w0.f_2
import w0.g_2
import w0.m
import w0.s_2

@BMMainPage(title = " UnlockMIUICameraSnap")
class MainPage : b_2() {
    /**
     * Set in onCreate through also, so writeConfig callbacks rely on onCreate having run first.
     */
    private lateinit var snapModeSpinner: u_2

    /**
     * Read afresh on every access and may be null when the key is unset.
     */
    private val snapConfig
        get() = Settings.Secure.getString(
            activity.contentResolver,
            "key_long_press_volume_down"
        )

    /**
     * Both "none" and "public_transportation_shortcuts" show the default label, while null or any
     * other value, for example a null read, gives the unknown label.
     */
    fun getSnapConfigString(mode: String?): String {
        return when (mode) {
            "Street-snap-movie" -> activity.getString(R.string.pref_camera_snap_value_take_movie)
            "Street-snap-picture" -> activity.getString(R.string.pref_camera_snap_value_take_picture)
            "none", "public_transportation_shortcuts" -> activity.getString(
                R.string.pref_camera_snap_default
            )

            else -> activity.getString(R.string.pref_camera_snap_value_unknown)
        }
    }

    // Runs the settings command asynchronously in the root shell, reusing the cached shell if there is one
    private fun setSnapConfig(mode: String, callback: Runnable) {
        val commands = arrayOf("settings put secure key_long_press_volume_down $mode")
        val job = g_2()
        job.c.add(a_2(commands))
        val task = f_2(job, s_2.b, callback)
        val cached = d_2.a
        // Under the lock, a cached entry whose a is negative is cleared, so it yields null and the
        // else branch runs.
        val shell: m? = synchronized(cached) {
            val current = cached[0]
            if (current != null && current.a < 0) {
                cached[0] = null
            }
            cached[0]
        }
        if (shell != null) {
            d_2.a(task, shell, null)
        } else {
            m.h.execute(c.a_2(null, task, 2))
        }
    }

    fun writeConfig(mode: String) {
        // Updates both the shown text and a so the two stay in step.
        fun setSpinnerText(text: String) {
            snapModeSpinner.d.text = text
            snapModeSpinner.a = text
        }

        setSnapConfig(mode) {
            // A null read also counts as a failed write, since null never equals mode.
            if (snapConfig != mode) {
                Toast.makeText(
                    activity,
                    activity.getString(R.string.config_write_failed),
                    Toast.LENGTH_SHORT
                ).show()
                setSpinnerText(getSnapConfigString(snapConfig))
            }
        }
    }

    override fun onCreate() {
        TextSummaryWithSpinner(
            x_2(textId = R.string.pref_camera_snap_enable_title),
            u_2(getSnapConfigString(snapConfig), 180.0F) {
                // Choosing the default writes "none" even if the stored value was
                // "public_transportation_shortcuts".
                add(activity.getString(R.string.pref_camera_snap_default)) { writeConfig("none") }
                add(activity.getString(R.string.pref_camera_snap_value_take_picture)) { writeConfig("Street-snap-picture") }
                add(activity.getString(R.string.pref_camera_snap_value_take_movie)) { writeConfig("Street-snap-movie") }
            }.also { snapModeSpinner = it }
        )
    }
}
