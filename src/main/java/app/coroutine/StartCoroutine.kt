/*
 * Starts a suspending receiver lambda immediately and sends its result to completion.
 */
package app.coroutine

import kotlin.Result
import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted

fun <R, T> (suspend R.() -> T).startCoroutine(receiver: R, completion: Continuation<T>) {
    // Interception lets the context's dispatcher pick the thread before Unit starts the body.
    val c = createCoroutineUnintercepted(receiver, completion).intercepted()
    c.resumeWith(Result.success(Unit))
}
