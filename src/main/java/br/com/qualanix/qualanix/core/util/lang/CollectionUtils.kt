/*
 * Treats a null list the same as an empty one.
 */
package br.com.qualanix.qualanix.core.util.lang

fun List<*>?.isEmpty(): Boolean = this == null || this.isEmpty()
