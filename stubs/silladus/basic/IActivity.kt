// Working replacement for silladus.basic.IActivity (base library no registry serves): an activity's
// layout id and the hook ActivityInitConfig calls.
package silladus.basic

interface IActivity {
    val layoutRes: Int

    fun onConfigInit(config: ActivityInitConfig)
}
