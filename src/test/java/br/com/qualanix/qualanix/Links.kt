/*
 * Walks a view tree lazily, depth-first, each parent before its children.
 */
package br.com.qualanix.qualanix

import android.view.View
import android.view.ViewGroup

fun View.all(): Sequence<View> = sequence {
    yield(this@all)
    if (this@all is ViewGroup) for (i in 0 until childCount) yieldAll(getChildAt(i).all())
}
