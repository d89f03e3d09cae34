/*
 * Declares the show, hide and cancel hooks that an implementer must provide.
 */
package app.ui.callbacks

interface ActionCallbacks {
    fun onShow()
    fun onHide()
    fun onCancel()
}
