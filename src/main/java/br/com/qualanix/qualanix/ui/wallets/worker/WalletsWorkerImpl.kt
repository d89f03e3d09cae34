/*
 * Runs the wallets API call on one scheduler and delivers its result through plain callbacks on
 * another. By default the work runs on the IO scheduler and the result is reported on the Android
 * main thread.
 */
package br.com.qualanix.qualanix.ui.wallets.worker

import api.AboutApi
import br.com.qualanix.qualanix.ui.base.BaseWorker
import br.com.qualanix.qualanix.ui.wallets.presentation.model.WalletsResponse
import mainthread.AndroidSchedulers
import reactive.Scheduler
import schedulers.Schedulers

class WalletsWorkerImpl(
    private val api: AboutApi,
    private val processScheduler: Scheduler = Schedulers.io(),
    private val observerScheduler: Scheduler = AndroidSchedulers.mainThread()
) : BaseWorker(), WalletsWorker {

    override fun fetchWallets(email: String, onSuccess: (WalletsResponse) -> Unit, onFailure: (() -> Unit)?) {
        val wallets = api.wallets(email)
            .subscribeOn(processScheduler)
            .observeOn(observerScheduler)
            .subscribe({
                onSuccess.invoke(it)
            }, {
                onFailure?.invoke()
            })
        // Keeping the subscription lets onDestroy dispose of it, so the callbacks do not fire
        // after the screen is gone.
        addDisposable(wallets)
    }

    override fun onDestroy() {
        clearDisposables()
    }

}
