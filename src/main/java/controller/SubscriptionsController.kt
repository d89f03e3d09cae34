/*
 * Declares a two-call contract: load content, then release it.
 */
package controller

interface SubscriptionsController {

    fun load()

    fun release()
}
