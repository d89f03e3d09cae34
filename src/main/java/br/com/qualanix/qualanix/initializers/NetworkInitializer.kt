package br.com.qualanix.qualanix.initializers

import build.BuildConfig
import config.NetworkConfig
import config.UserAgentConfig
import converter.DefaultConverter
import network.NetworkClient

object NetworkInitializer {
    /**
     * Built on first access and then reused, so every reader sees the same instance.
     */
    val userAgentConfig by lazy {
        UserAgentConfig(
            applicationName = "Bear",
            buildNumber = BuildConfig.APP_VERSION_CODE.toInt(),
            appVersion = "6.94.1",
        )
    }

    @JvmStatic
    fun initialize() {
        val config = NetworkConfig.Builder()
            .userAgentConfig(userAgentConfig)
            .addConverter(DefaultConverter())
            .setDebug(false)
            .build()

        // Installs the configuration globally, so NetworkClient must be installed before any
        // request is made.
        NetworkClient.install(config)
    }
}
