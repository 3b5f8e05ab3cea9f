// Working replacement for silladus.basic.systembar.IStatusBar (base library no registry serves):
// the status bar settings ActivityInitConfig applies.
package silladus.basic.systembar

interface IStatusBar {
    fun statusBarColor(): Int

    fun lightStatusBar(): Boolean

    fun isClipToPadding(): Boolean
}
