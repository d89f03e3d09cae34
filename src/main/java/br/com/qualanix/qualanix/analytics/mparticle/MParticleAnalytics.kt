package br.com.qualanix.qualanix.analytics.mparticle

import com.mparticle.MParticle

/**
 * The app's mParticle session: its id while one runs, and the sign-out of the mParticle user.
 * Both do nothing until mParticle has been started.
 */
class MParticleAnalytics {

    fun currentSessionId(): Long? = MParticle.getInstance()?.currentSession?.sessionID

    fun logout() {
        MParticle.getInstance()?.Identity()?.logout()
    }
}
