package tracking

import analytics.events.EventTracker
import app.ui.callbacks.ScreenCallbacks

/**
 * Reports each of the screen's hooks as a Prime click event named after the hook.
 */
class ScreenCallbacksImpl(private val tracker: EventTracker) : ScreenCallbacks {

    override fun onShow() = tracker.track(PrimeEvent("click", "screen:show"))

    override fun onHide() = tracker.track(PrimeEvent("click", "screen:hide"))

    override fun onCancel() = tracker.track(PrimeEvent("click", "screen:cancel"))

    override fun onConfirm() = tracker.track(PrimeEvent("click", "screen:confirm"))
}
