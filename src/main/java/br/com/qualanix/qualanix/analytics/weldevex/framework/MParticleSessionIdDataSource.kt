/*
 * Supplies the current mParticle session id, polling while it reads null: up to 25 retries 10 ms
 * apart, so about 250 ms of waiting before null is returned.
 */
package br.com.qualanix.qualanix.analytics.weldevex.framework

import br.com.qualanix.qualanix.analytics.weldevex.data.SessionIdDataSource
import br.com.qualanix.qualanix.analytics.mparticle.MParticleAnalytics
import kotlinx.coroutines.delay

class MParticleSessionIdDataSource(
    private val mParticleInitializer: MParticleAnalytics,
) : SessionIdDataSource {

    /**
     * These are retries after the first read, so there are at most 26 calls to currentSessionId.
     */
    private val maxAttempts = 25
    private val retryDelay = 10L

    override suspend fun getSessionId(): Long? {
        var sessionId = mParticleInitializer.currentSessionId()
        var attempt = 0

        // Poll until mParticle reports a session or the attempts run out
        while (sessionId == null && attempt < maxAttempts) {
            attempt++
            delay(retryDelay)
            sessionId = mParticleInitializer.currentSessionId()
        }

        return sessionId
    }
}
