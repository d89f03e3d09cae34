/*
 * Builds two alternative constraint sets for the hint label of an input text layout. Each set
 * starts from a snapshot of the layout's current constraints and rewires only the label's top and
 * bottom anchors. One pins the label to the input container and the other to the top label anchor.
 * The caller applies the chosen set, for example when animating between hint states.
 */
package br.com.qualanix.designsystem.input_text

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import app.resource.ViewIds

internal class InputTextConstraints(
    private val layout: ConstraintLayout,
) {

    fun createTopConstraints(): ConstraintSet {
        return ConstraintSet().apply {
            // Cloning at call time keeps every other view's current constraints, so applying the
            // set moves only the hint label.
            clone(layout)
            // Tying both the top and bottom edges to the same view centres the label vertically on
            // that view.
            connect(
                ViewIds.hintLabel,
                ConstraintSet.TOP,
                ViewIds.inputContainer,
                ConstraintSet.TOP
            )
            connect(
                ViewIds.hintLabel,
                ConstraintSet.BOTTOM,
                ViewIds.inputContainer,
                ConstraintSet.BOTTOM
            )
        }
    }

    fun createBottomConstraints(): ConstraintSet {
        return ConstraintSet().apply {
            clone(layout)
            connect(
                ViewIds.hintLabel,
                ConstraintSet.TOP,
                ViewIds.topLabelAnchor,
                ConstraintSet.TOP
            )
            connect(
                ViewIds.hintLabel,
                ConstraintSet.BOTTOM,
                ViewIds.topLabelAnchor,
                ConstraintSet.BOTTOM
            )
        }
    }
}
