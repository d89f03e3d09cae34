/*
 * Actions for loading the landing page and submitting an email and zip code.
 */
package cybetec

interface CybeTecContract {
    fun showLoading()
    fun showContent()
    fun submitAvailabilityForm(email: String, zipCode: String)
}
