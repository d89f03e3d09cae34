package app.bootstrap

import app.useragent.UserAgentConfig

/**
 * Process-wide analytics settings that are needed before Koin starts and outside it: the user
 * agent that CommonHeadersInterceptor sends with every request. QualaNixApp calls initialize()
 * first thing in onCreate.
 */
class AnalyticsInitializer private constructor(val config: String) {

    companion object {
        private const val PROJECT_NAME = "Bear"
        const val VERSION_CODE = 70201
        private const val VERSION_NAME = "7.2.1"

        private var instance: AnalyticsInitializer? = null

        @JvmStatic
        fun initialize() {
            if (instance == null) {
                instance = AnalyticsInitializer(UserAgentConfig(PROJECT_NAME, VERSION_CODE, VERSION_NAME).buildHeaderValue())
            }
        }

        @JvmStatic
        fun getInstance(): AnalyticsInitializer =
            checkNotNull(instance) { "AnalyticsInitializer.initialize() must run first" }
    }
}
