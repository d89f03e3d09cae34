/*
 * Defines a no-argument, no-result callback that callers invoke through run.
 */
package br.com.qualanix.qualanix.ui.base

interface Action {
    fun run()
}
