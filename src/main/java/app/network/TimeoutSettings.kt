/*
 * Shared timeout of 30 seconds that NetworkClientFactory applies to read, connect and write.
 */
package app.network

import java.util.concurrent.TimeUnit

const val TIMEOUT_VALUE = 30L
val TIMEOUT_UNIT: TimeUnit = TimeUnit.SECONDS
