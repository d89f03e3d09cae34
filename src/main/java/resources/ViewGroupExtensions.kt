package resources

import android.view.View
import android.view.ViewGroup
import androidx.core.view.children

/**
 * Without recursive, block gets each direct child, ViewGroups included. With it, only leaf views
 * reach block; nested ViewGroups are descended into, never passed.
 */
fun ViewGroup.forEachView(recursive: Boolean = false, block: (View) -> Unit) {
    children.forEach {
        if (recursive && it is ViewGroup) {
            it.forEachView(recursive, block)
        } else {
            block(it)
        }
    }
}
