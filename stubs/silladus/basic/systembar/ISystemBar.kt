// Working replacement for silladus.basic.systembar.ISystemBar (base library no registry serves):
// status bar settings plus the navigation bar ones.
package silladus.basic.systembar

interface ISystemBar : IStatusBar {
    fun getNavigationBarColor(): Int

    fun lightNavigationBar(): Boolean
}
