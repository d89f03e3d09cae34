/*
 * Private fetch-interval constants in seconds, visible only in this file.
 */
package app.config

// 1 hour
private const val MIN_FETCH_INTERVAL: Long = 60 * 60
private const val MIN_FETCH_INTERVAL_DEBUG: Long = 0
