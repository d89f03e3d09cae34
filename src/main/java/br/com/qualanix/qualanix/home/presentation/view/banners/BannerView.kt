/*
 * Rotates through the bound banners on the main thread. bind stores the list and shows the first
 * banner. resume posts a Runnable that advances current by one and then reposts itself every
 * BANNER_INTERVAL_MS, and pause cancels it. The click listener reads current at click time, so it
 * reports whichever banner is showing.
 */
package br.com.qualanix.qualanix.home.presentation.view.banners

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import br.com.qualanix.qualanix.home.presentation.HomeViewEvent
import homemodel.HomeItemState

/**
 * The home's banners: one shows at a time and the next follows every few seconds while the
 * banners play (resume/pause); a click reports the banner shown.
 */
class BannerView(context: Context) : LinearLayout(context) {

    private val handler = Handler(Looper.getMainLooper())
    private val titleView = TextView(context)
    private val bannerView = TextView(context)
    private var banners: List<HomeItemState> = emptyList()
    private var current = 0
    /**
     * Keeps resume from posting next a second time, since two pending copies would advance two
     * banners per interval.
     */
    private var playing = false
    private val next = object : Runnable {
        override fun run() {
            // Wraps around: with 3 banners, current 2 goes to (2 + 1) % 3 = 0. With no banners it
            // shows nothing but still reposts, so the loop runs until pause.
            if (banners.isNotEmpty()) show((current + 1) % banners.size)
            handler.postDelayed(this, BANNER_INTERVAL_MS)
        }
    }

    init {
        orientation = VERTICAL
        addView(titleView)
        addView(bannerView, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }

    fun bind(banners: List<HomeItemState>, title: String?, listener: (HomeViewEvent) -> Unit) {
        this.banners = banners
        titleView.text = title
        bannerView.setOnClickListener { banners.getOrNull(current)?.let { listener(HomeViewEvent.BannerClicked(it)) } }
        // bind restarts at the first banner even while playing, and a tick already pending then
        // moves on to the second.
        show(0)
    }

    /** The banner's height follows the screen width (a wide, 2:1 banner). */
    fun setViewHeight(viewWidth: Int) {
        // Integer division: a width of 1081 px gives a height of 540.
        bannerView.layoutParams = bannerView.layoutParams.apply { height = viewWidth / 2 }
    }

    fun resume() {
        if (playing) return
        playing = true
        handler.postDelayed(next, BANNER_INTERVAL_MS)
    }

    fun pause() {
        playing = false
        handler.removeCallbacks(next)
    }

    private fun show(index: Int) {
        current = index
        bannerView.text = banners.getOrNull(index)?.title
    }

    private companion object {
        const val BANNER_INTERVAL_MS = 5000L
    }
}
