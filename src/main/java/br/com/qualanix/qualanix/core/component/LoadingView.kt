/*
 * Looping Lottie loading animation that starts playing as soon as it is constructed and sizes
 * itself to 72 dp square.
 */
package br.com.qualanix.qualanix.core.component

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import br.com.qualanix.qualanix.core.extensions.dpToPx
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import resourceids.RawResources

class LoadingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LottieAnimationView(context, attrs) {

    init {
        // These params apply when the view is created in code; adding it with other params
        // replaces them.
        layoutParams = ViewGroup.LayoutParams(72.dpToPx(), 72.dpToPx())
        setupAnimation()
    }

    private fun setupAnimation() {
        setAnimation(RawResources.loading)
        repeatCount = LottieDrawable.INFINITE
        playAnimation()
    }
}
