// Stand-in for the settings UI library's row title and spinner.
package d

import android.content.Context
import android.widget.PopupMenu
import android.widget.TextView

class x_2(val textId: Int)

class u_2(var a: String, dropDownWidth: Float, init: u_2.() -> Unit) {
    lateinit var d: TextView
    private val choices = LinkedHashMap<String, () -> Unit>()

    init { init() }

    fun add(name: String, callback: () -> Unit) = choices.set(name, callback)

    fun view(context: Context) = TextView(context).also { d = it }.apply {
        text = a
        setOnClickListener {
            PopupMenu(context, this).apply {
                choices.keys.forEach { menu.add(it) }
                setOnMenuItemClickListener {
                    a = it.title.toString()
                    text = a
                    choices.getValue(a)()
                    true
                }
            }.show()
        }
    }
}
