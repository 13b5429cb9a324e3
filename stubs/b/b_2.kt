// Stand-in for the settings UI library's page base.
package b

import android.app.Activity
import android.widget.LinearLayout
import android.widget.TextView

import d.u_2
import d.x_2

abstract class b_2 {
    lateinit var activity: Activity
    val rows by lazy { LinearLayout(activity).apply { orientation = LinearLayout.VERTICAL } }

    abstract fun onCreate()

    fun TextSummaryWithSpinner(title: x_2, spinner: u_2) {
        rows.addView(LinearLayout(activity).apply {
            addView(TextView(activity).apply { setText(title.textId) }, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
            addView(spinner.view(activity))
        })
    }
}
