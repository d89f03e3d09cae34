/*
 * Single shared Throwable instance signalling that required parameters were null.
 */
package br.com.qualanix.base.domain

object NullParamsException : Throwable(message = "Params not might be null")
