/*
 * Declares show, hide, cancel and confirm hooks that implementers must all provide.
 */
package app.ui.callbacks

interface ScreenCallbacks {
    fun onShow()
    fun onHide()
    fun onCancel()
    fun onConfirm()
}
