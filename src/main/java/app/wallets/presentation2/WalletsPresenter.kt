/*
 * Fetches wallets for an email, with the request subscribed on processScheduler and its callbacks
 * delivered on observerScheduler. Each subscription is registered with addToDisposable, and
 * dispose clears them through clearDisposables.
 */
package app.wallets.presentation2

import api.AboutApi
import io.reactivex.Scheduler
import br.com.qualanix.qualanix.ui.base.BaseViewModel
import br.com.qualanix.qualanix.ui.wallets.presentation.model.WalletsResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

class WalletsPresenter(
    private val api: AboutApi,
    private val processScheduler: Scheduler = Schedulers.io(),
    private val observerScheduler: Scheduler = AndroidSchedulers.mainThread()
) : BaseViewModel(), WalletsView {

    override fun dispose() {
        clearDisposables()
    }

    /**
     * The error's throwable is dropped, and when onError is null a failure reaches no callback.
     */
    override fun fetchWallets(email: String, onSuccess: (data: WalletsResponse) -> Unit, onError: (() -> Unit)?) {
        api.getWallets(email)
            .subscribeOn(processScheduler)
            .observeOn(observerScheduler)
            .subscribe(Consumer { response ->
                onSuccess(response!!)
            }, Consumer { throwable ->
                onError?.invoke()
            }).addToDisposable()
    }
}
