/*
 * File-private action names for the click and view-element tracking types.
 */
package tracking

private const val CLICK_ACTION = "click"
private const val VIEW_ELEMENT_ACTION = "view_element"
