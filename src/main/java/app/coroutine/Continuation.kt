/*
 * Callback that receives a coroutine's result, success or failure, plus its context.
 */
package app.coroutine

import kotlin.coroutines.CoroutineContext

interface Continuation<in T> {
    val context: CoroutineContext
    fun resumeWith(result: Result<T>)
}
