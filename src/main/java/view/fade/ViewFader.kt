/*
 * Fades a view in or out over 200 ms. The view is made visible before a fade-in starts and
 * invisible after a fade-out ends, and it keeps its layout space.
 */
package view.fade

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

fun fade(view: View, visible: Boolean)
{
    view
        .animate()
        .alpha(if(visible) 1.0f else 0.0f)
        .setDuration(200)
        .setListener(
            object : AnimatorListenerAdapter()
            {
                override fun onAnimationStart(animator: Animator)
                {
                    if(visible) view.visibility = View.VISIBLE
                }

                override fun onAnimationEnd(animator: Animator)
                {
                    if(!visible) view.visibility = View.INVISIBLE
                }
            }
        )
        .start()
}
