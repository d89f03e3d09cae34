package domain

/**
 * What the about-company screen asks of its presenter: load the entries, and release the request
 * when the view goes away.
 */
interface CompanyInteractor {
    fun load()
    fun destroy()
}
