package app.wallets.presentation

/**
 * What the wallets screen asks of its presenter: load the wallets, and cancel the request when
 * the view goes away.
 */
interface WalletsPresenterContract {
    fun loadWallets()
    fun cancelRequests()
}
