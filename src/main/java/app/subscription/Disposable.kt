package app.subscription

/**
 * A screen's load that can be started and cancelled.
 */
interface Disposable {

    fun loadInfo()

    fun cancelLoad()
}
