package carousel

import android.os.Handler
import android.widget.TextView

/**
 * Shows the texts one after another in textView, fading each one in, and goes back to the first
 * after the last. Post it once to start; it posts itself again on handler while there is more
 * than one text, so removing its callbacks from handler stops it.
 */
class CarouselAutoScroller(
    private val handler: Handler,
    private val textView: TextView,
    private val texts: List<CharSequence?>?
) : Runnable {

    private var displayMillis = 3000L
    private var fadeMillis = 500L
    private var index = 0

    fun setTimings(displayMillis: Long, fadeMillis: Long) {
        this.displayMillis = displayMillis
        this.fadeMillis = fadeMillis
    }

    override fun run() {
        val items = texts.orEmpty()
        if (items.isEmpty()) return
        textView.alpha = 0f
        textView.text = items[index % items.size]
        textView.animate().alpha(1f).setDuration(fadeMillis).start()
        index = (index + 1) % items.size
        if (items.size > 1) {
            handler.postDelayed(this, displayMillis + fadeMillis)
        }
    }
}
