/*
 * Wraps any non-null receiver in a new, unconsumed OneShotEvent.
 */
package br.com.qualanix.qualanix.core.util.android

fun <T : Any> T.asOneShot() = OneShotEvent(this)
