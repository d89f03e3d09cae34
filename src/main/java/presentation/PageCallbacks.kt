/*
 * View callbacks for errors, loading, zip code filter actions and enabling.
 */
package presentation

import app.filter.ZipCodeFilterModel

interface PageCallbacks {
    fun showError(message: String)
    fun hideLoading()
    fun showAction(filterModel: ZipCodeFilterModel)
    fun setEnabled(enabled: Boolean)
}
