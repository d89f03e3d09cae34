/*
 * Declares how a typed input is sent: subclasses supply the contract, sendWith and release, and
 * send calls sendWith with null options.
 */
package app.dispatch

import androidx.core.app.d_2
import androidx.activity.result.contract.ActivityResultContract

abstract class Sender<I> {
    abstract fun createConfig(): ActivityResultContract<I, *>

    open fun send(input: I) = sendWith(input, null)

    /**
     * Sends [input] with the given [options].
     */
    abstract fun sendWith(input: I, options: d_2?)

    abstract fun release()
}
