package ui

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.core.view.WindowCompat
import com.google.android.material.bottomnavigation.BottomNavigationView

/**
 * Brings the activity's bottom navigation bar back into view, sliding it in when animate is true.
 */
fun Activity.showNavigation(animate: Boolean) {
    val navigation = window.decorView.findBottomNavigation() ?: return
    navigation.visibility = View.VISIBLE
    if (animate) {
        navigation.animate().translationY(0f)
    } else {
        navigation.translationY = 0f
    }
}

/**
 * With enabled true the content is drawn behind the system bars; with false it fits inside them.
 */
fun Activity.applyWindowStyle(enabled: Boolean) {
    WindowCompat.setDecorFitsSystemWindows(window, !enabled)
}

private fun View.findBottomNavigation(): BottomNavigationView? {
    if (this is BottomNavigationView) return this
    if (this !is ViewGroup) return null
    for (index in 0 until childCount) {
        getChildAt(index).findBottomNavigation()?.let { return it }
    }
    return null
}
