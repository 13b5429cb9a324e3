// Stand-in for the root-shell library's opener of a new root shell.
package c

import w0.d_2
import w0.f_2
import w0.m

class a_2(owner: Any?, val task: f_2, kind: Int) : Runnable {
    override fun run() {
        val shell = m(1)
        synchronized(d_2.a) { d_2.a[0] = shell }
        task.run(shell)
    }
}
