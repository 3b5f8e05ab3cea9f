// Working replacement for silladus.basic.util.AppContext (base library no registry serves): holds
// the Application for code that has no context at hand.
package silladus.basic.util

import android.app.Application

object AppContext {
    private lateinit var app: Application

    @JvmStatic
    fun init(app: Application) {
        this.app = app
    }

    @JvmStatic
    fun get(): Application = app
}
