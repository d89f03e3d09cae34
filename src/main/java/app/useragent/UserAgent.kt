/*
 * Settings for an HTTP client: a required UserAgentConfig, OkHttp interceptors, and logging and
 * caching flags. Values are set on the Builder, then build checks that a config is present before
 * the constructor reads each value into read-only properties. Setters called after build do not
 * change the flags or the config already taken.
 */
package app.useragent

import okhttp3.Interceptor

class UserAgent(builder: Builder) {

    /**
     * The !! cannot fail for objects made by build, which rejects a null config, but calling this
     * constructor directly with an unconfigured Builder throws here.
     */
    val config: UserAgentConfig = builder.getConfig()!!

    /**
     * This is the builder's own list, not a copy, so interceptors added to the Builder after build
     * also show up here.
     */
    val interceptors: List<Interceptor> = builder.getInterceptors()
    val loggingEnabled = builder.isLoggingEnabled()
    val cachingEnabled: Boolean = builder.isCachingEnabled()

    class Builder {

        private val interceptors: MutableList<Interceptor> = ArrayList()
        private var config: UserAgentConfig? = null
        private var loggingEnabled = false
        // No setter changes this, so every built UserAgent reports caching as enabled.
        private var cachingEnabled = true

        fun setConfig(userAgentConfig: UserAgentConfig): Builder {
            this.config = userAgentConfig
            return this
        }

        fun setLoggingEnabled(enabled: Boolean): Builder {
            this.loggingEnabled = enabled
            return this
        }

        fun addInterceptor(customInterceptor: Interceptor): Builder {
            this.interceptors.add(customInterceptor)
            return this
        }

        fun getInterceptors(): List<Interceptor> {
            return interceptors
        }

        fun getConfig(): UserAgentConfig? {
            return config
        }

        fun isLoggingEnabled(): Boolean {
            return loggingEnabled
        }

        fun isCachingEnabled(): Boolean {
            return cachingEnabled
        }

        fun build(): UserAgent {
            if (config == null) {
                throw RuntimeException("User agent was not initialized")
            }
            return UserAgent(this)
        }
    }
}
