/*
 * Starts coroutines through their context's continuation interceptor with cancellable resumption,
 * instead of running them in the caller's frame. If creating or dispatching throws, the given
 * completion is failed with that exception before it is rethrown, so whoever waits on it is not
 * left pending.
 */
@file:OptIn(InternalCoroutinesApi::class)

package app.coroutines.util

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.internal.resumeCancellableWith

/**
 * onCancellation is handed to resumeCancellableWith along with the first resume, which carries
 * Unit.
 */
internal fun <R, T> (suspend (R) -> T).startCoroutineCancellable(
    receiver: R, completion: Continuation<T>,
    onCancellation: ((cause: Throwable) -> Unit)? = null
) =
    runSafely(completion) {
        createCoroutineUnintercepted(receiver, completion).intercepted().resumeCancellableWith(Result.success(Unit), onCancellation)
    }

/**
 * The continuation is already created, so only its first resume is dispatched; failures go to
 * fatalCompletion.
 */
internal fun Continuation<Unit>.startCoroutineCancellable(fatalCompletion: Continuation<*>) =
    runSafely(fatalCompletion) {
        intercepted().resumeCancellableWith(Result.success(Unit))
    }

private inline fun runSafely(completion: Continuation<*>, block: () -> Unit) {
    try {
        block()
    } catch (e: Throwable) {
        failAndRethrow(completion, e)
    }
}

// Completes the continuation with the failure, then rethrows it to the caller.
private fun failAndRethrow(completion: Continuation<*>, e: Throwable) {
    completion.resumeWithException(e)
    throw e
}
