package tracking

import analytics.events.EventTracker
import app.ui.callbacks.ActionCallbacks

/**
 * Reports each of the action hooks as a Prime click event named after the hook.
 */
class ActionCallbacksImpl(private val tracker: EventTracker) : ActionCallbacks {

    override fun onShow() = tracker.track(PrimeEvent("click", "action:show"))

    override fun onHide() = tracker.track(PrimeEvent("click", "action:hide"))

    override fun onCancel() = tracker.track(PrimeEvent("click", "action:cancel"))
}
