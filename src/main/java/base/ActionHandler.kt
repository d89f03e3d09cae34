package base

import action.Action

/**
 * ActionHandler provides common functionality for handling actions.
 */
abstract class ActionHandler {
    /**
     * Both bounds start at zero, and this class never checks minValue against maxValue.
     */
    var minValue: Int = 0
    var maxValue: Int = 0

    /**
     * Apply an action.
     * @param action The action to apply.
     */
    abstract fun apply(action: Action)
}
