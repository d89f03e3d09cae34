package app.bootstrap

import br.com.qualanix.qualanix.initializers.NetworkInitializer

/**
 * Process-wide setup that comes before Koin and stands outside it, run first thing in
 * QualaNixApp.onCreate: it installs the network configuration (NetworkInitializer) and keeps the
 * user agent that CommonHeadersInterceptor sends with every request.
 */
class AnalyticsInitializer private constructor(val config: String) {

    companion object {
        private var instance: AnalyticsInitializer? = null

        @JvmStatic
        fun initialize() {
            if (instance == null) {
                NetworkInitializer.initialize()
                instance = AnalyticsInitializer(NetworkInitializer.userAgentConfig.buildHeaderValue())
            }
        }

        @JvmStatic
        fun getInstance(): AnalyticsInitializer =
            checkNotNull(instance) { "AnalyticsInitializer.initialize() must run first" }
    }
}
