/*
 * Bridges the suspending session-id lookup to callback-style callers by running each lookup in a
 * coroutine on the injected dispatcher.
 */
package br.com.qualanix.qualanix.analytics.weldevex

import br.com.qualanix.qualanix.analytics.weldevex.domain.SessionIdProvider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class SessionIdAdapter(
    private val getSessionId: SessionIdProvider,
    private val dispatcher: CoroutineDispatcher
) {

    fun fetchSessionId(callback: SessionIdCallback) {
        // A new scope is made per call and not kept, so nothing here cancels the fetch, and the
        // callback runs on the dispatcher.
        CoroutineScope(dispatcher).launch {
            val sessionId = async { getSessionId.getSessionId() }
            callback.onResult(sessionId.await())
        }
    }
}
