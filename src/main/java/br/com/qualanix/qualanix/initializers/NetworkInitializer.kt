/*
 * Sets up the shared network client with a user-agent configuration built from a project name, the
 * build's version code and a version name. The configuration is installed globally, so initialize
 * must run before the first request.
 */
package br.com.qualanix.qualanix.initializers

import app.network.NetworkClientFactory
import app.useragent.UserAgent
import app.useragent.UserAgentConfig
import build.BuildConfig

object NetworkInitializer {
    /**
     * Built on first access and then reused. Lazy's default synchronized mode means concurrent
     * readers still get one instance. The version code is converted with toInt.
     */
    val userAgentConfig by lazy {
        UserAgentConfig(
            projectName = "Bear",
            versionCode = BuildConfig.APP_VERSION_CODE.toInt(),
            versionName = "6.94.1",
        )
    }

    @JvmStatic
    fun initialize() {
        // Logging is switched off on the user agent built here.
        val config = UserAgent.Builder()
            .setConfig(userAgentConfig)
            .setLoggingEnabled(false)
            .build()

        // Installs the configuration globally, so NetworkClientFactory must be configured before
        // any request is made.
        NetworkClientFactory.configure(config)
    }
}
