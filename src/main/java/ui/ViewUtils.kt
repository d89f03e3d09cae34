package ui

import com.google.android.material.appbar.AppBarLayout

/**
 * Brings a collapsed app bar fully back into view, animated.
 */
fun expandAppBar(appBar: AppBarLayout) {
    appBar.setExpanded(true, true)
}
