/*
 * Runs coroutine blocks at once on the calling thread, without going through a dispatcher.
 * startUndispatchedCoroutine delivers the outcome to a completion continuation. The two
 * ScopeCoroutine helpers complete the scope themselves and return its final value, or
 * COROUTINE_SUSPENDED when the result must wait for a suspension or for child coroutines.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutines.util

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.probeCoroutineCreated
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.COMPLETING_WAITING_CHILDREN
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import kotlinx.coroutines.unboxState

internal fun <R, T> (suspend (R) -> T).startUndispatchedCoroutine(
    receiver: R,
    completion: Continuation<T>
) {
    // Both the start and the direct resume below go through the continuation returned by the
    // probe.
    val completionWrapper = probeCoroutineCreated(completion)

    val result = try {
        val context = completion.context
        // Thread-context elements of the completion's context are installed for the synchronous
        // part of the run and restored in finally, even when the block throws.
        val oldValue = updateThreadContext(context, null)
        try {
            startCoroutineUninterceptedOrReturn(receiver, completionWrapper)
        } finally {
            restoreThreadContext(context, oldValue)
        }
    } catch (e: Throwable) {
        completionWrapper.resumeWithException(e)
        return
    }
    // On suspension the coroutine resumes the completion itself later; only a direct return is
    // delivered here.
    if (result !== COROUTINE_SUSPENDED) {
        completionWrapper.resume(result as T)
    }
}

internal fun <T, R> ScopeCoroutine<T>.undispatchedCompleteWithResultOf(
    receiver: R,
    block: (suspend R.() -> T)
): Any? {
    val result = try {
        block.startCoroutineUninterceptedOrReturn(receiver, this)
    } catch (e: Throwable) {
        CompletedExceptionally(e)
    }
    if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
    // makeCompletingOnce records the result; if children are still running the scope finishes
    // later, so the caller sees a suspension.
    val state = makeCompletingOnce(result)
    if (state === COMPLETING_WAITING_CHILDREN) return COROUTINE_SUSPENDED
    if (state is CompletedExceptionally) throw state.cause
    return state.unboxState()
}

internal fun <T, R> ScopeCoroutine<T>.undispatchedSafeSuspendWithTimeout(
    receiver: R,
    block: (suspend R.() -> T)
): Any? {
    val result = try {
        block.startCoroutineUninterceptedOrReturn(receiver, this)
    } catch (e: Throwable) {
        CompletedExceptionally(e)
    }
    if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
    val state = makeCompletingOnce(result)
    if (state === COMPLETING_WAITING_CHILDREN) return COROUTINE_SUSPENDED
    if (state is CompletedExceptionally) {
        val exception = state.cause
        // Only this coroutine's own timeout is swallowed; the block's result is returned as is.
        if (exception !is TimeoutCancellationException || exception.coroutine !== this) throw exception
        // When this coroutine's own timeout is the cause, a failure produced by the block is still
        // rethrown; otherwise the block's plain result is returned.
        if (result is CompletedExceptionally) throw result.cause
        return result
    }
    return state.unboxState()
}
