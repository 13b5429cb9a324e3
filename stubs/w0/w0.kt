// Stand-in for the root-shell library and the device's root shell.
package w0

import android.app.ActivityThread
import android.provider.Settings
import java.util.concurrent.Executors

class a_2(val commands: Array<String>)

class g_2 {
    val c = ArrayList<a_2>()
}

enum class s_2 { b }

class f_2(val job: g_2, mode: s_2, val callback: Runnable?) {
    // Only a live root shell (a > 0) writes; a dead (a < 0) or rootless (0) one does not.
    fun run(shell: m) = job.c.flatMap { it.commands.map { it.split(" ") } }.forEach {
        if (shell.a > 0 && it.take(3) == listOf("settings", "put", "secure")) {
            Settings.Secure.putString(ActivityThread.currentApplication().contentResolver, it[3], it[4])
        }
    }.also { callback?.let(ActivityThread.currentApplication().mainExecutor::execute) }
}

class m(val a: Int) {
    companion object {
        val h = Executors.newCachedThreadPool()
    }
}

object d_2 {
    val a = arrayOfNulls<m>(1)

    fun a(task: f_2, shell: m, callback: Any?) = m.h.execute { task.run(shell) }
}
