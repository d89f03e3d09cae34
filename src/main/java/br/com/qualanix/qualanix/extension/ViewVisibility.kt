package br.com.qualanix.qualanix.extension

import android.view.View

/**
 * Sets the view's visibility (View.VISIBLE, View.INVISIBLE or View.GONE).
 */
fun View.updateVisibility(visibility: Int) {
    this.visibility = visibility
}
