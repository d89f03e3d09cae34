package views

import android.view.View
import android.view.ViewGroup

/**
 * Detaches the view from its parent; a view without a parent stays as it is.
 */
fun removeFromParent(view: View) {
    (view.parent as? ViewGroup)?.removeView(view)
}
