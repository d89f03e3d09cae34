/*
 * show makes a view visible; hide sets GONE, freeing its layout space.
 */
package br.com.qualanix.boarding.commons.utils

import android.view.View

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}
