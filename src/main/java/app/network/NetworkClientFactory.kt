/*
 * Builds the shared OkHttpClient from a UserAgent configuration and keeps it in a singleton
 * property. configure must run before client is read, because reading the lateinit property
 * earlier throws; each later call replaces the client. Interceptors go into a fixed chain: common
 * headers, the config's own interceptors, optional body logging, then optional response-header
 * handling.
 */
package app.network

import app.useragent.UserAgent
import br.com.qualanix.foundation.network.interceptors.CommonHeadersInterceptor
import br.com.qualanix.foundation.network.interceptors.ResponseHeadersInterceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

object NetworkClientFactory {
  lateinit var client: OkHttpClient

  fun configure(config: UserAgent) {
    client = OkHttpClient.Builder()
      .applyTimeout()
      .addCommonHeaders(config)
      .addInterceptors(config)
      .addLogging(config)
      .addResponseHeaders(config)
      .build()
  }

  private infix fun OkHttpClient.Builder.addCommonHeaders(config: UserAgent): OkHttpClient.Builder = apply {
    addInterceptor(CommonHeadersInterceptor(config.config.buildHeaderValue()))
  }

  private infix fun OkHttpClient.Builder.addInterceptors(config: UserAgent): OkHttpClient.Builder = apply {
    // These are added in list order, and OkHttp runs application interceptors in the order they
    // were added.
    config.interceptors.forEach { addInterceptor(it) }
  }

  private infix fun OkHttpClient.Builder.addLogging(config: UserAgent): OkHttpClient.Builder = apply {
    if (config.loggingEnabled) {
      // BODY level logs full request and response bodies.
      addInterceptor(HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY))
    }
  }

  private infix fun OkHttpClient.Builder.addResponseHeaders(config: UserAgent): OkHttpClient.Builder = apply {
    if (config.cachingEnabled) {
      addInterceptor(ResponseHeadersInterceptor())
    }
  }

  /**
   * The same TIMEOUT_VALUE and TIMEOUT_UNIT, 30 seconds, apply to the read, connect and write
   * timeouts.
   */
  private fun OkHttpClient.Builder.applyTimeout() = apply {
    readTimeout(TIMEOUT_VALUE, TIMEOUT_UNIT)
    connectTimeout(TIMEOUT_VALUE, TIMEOUT_UNIT)
    writeTimeout(TIMEOUT_VALUE, TIMEOUT_UNIT)
  }
}
