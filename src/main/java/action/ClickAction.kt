package action

/**
 * A click handler that the view calls with no arguments.
 */
typealias ClickAction<T> = () -> T
