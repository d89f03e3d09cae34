package animation

import android.view.animation.AccelerateDecelerateInterpolator

/**
 * The easing of the design system's expand and collapse slides: starts and ends slowly.
 */
class ProductAction : AccelerateDecelerateInterpolator()
