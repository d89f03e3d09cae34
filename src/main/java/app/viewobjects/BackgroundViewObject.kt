/*
 * Offers two fixed backgrounds as singleton objects under a sealed base, so a when over
 * BackgroundViewObject only has to handle the cases declared in this file.
 */
package app.viewobjects

import app.resource.AttrIds
import br.com.qualanix.designsystem.gradient.Orientation
import gradient.Gradient

sealed class BackgroundViewObject {
    object SolidBackground : BackgroundViewObject() {
        /**
         * Holds the AttrIds constant itself, not a resolved colour.
         */
        val color: Int = AttrIds.colorPrimary
    }

    object GradientBackground : BackgroundViewObject() {
        /**
         * Runs from colorPrimary to colorSecondary, bottom-left to top-right, with a colorPrimary
         * stroke.
         */
        val gradient = Gradient(
            startColor = AttrIds.colorPrimary,
            endColor = AttrIds.colorSecondary,
            strokeWidth = AttrIds.strokeWidth,
            strokeColor = AttrIds.colorPrimary,
            gradientOrientation = Orientation.BottomLeftToTopRight
        )
    }
}
