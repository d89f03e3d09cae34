/*
 * Holds a file-private cart key string, visible only within this file.
 */
package br.com.qualanix.qualanix.refactor.presentation.checkout

private const val cartKey = "cart"
