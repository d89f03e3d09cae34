/*
 * Contract for screens that toggle a loading state and show an error.
 */
package br.com.qualanix.qualanix.core.base

interface LoadingScreen {
    fun setLoading(isLoading: Boolean)
    fun showError()
}
