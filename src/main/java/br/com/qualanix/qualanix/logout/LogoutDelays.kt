/*
 * Millisecond delays named for a logout wipe step and a flush step.
 */
package br.com.qualanix.qualanix.logout

private const val WIPE_DELAY_MS = 3000L
private const val FLUSH_DELAY_MS = 6000L
