/*
 * Fetches the about response from the API on the process scheduler and hands its item list to
 * onSuccess on the observer scheduler. The schedulers default to the io pool and the Android main
 * thread, and tests can replace them. Each subscription is registered with the base class, and
 * clear disposes of it there.
 */
package app.about

import api.AboutApi
import io.reactivex.Scheduler
import br.com.qualanix.qualanix.ui.about.presentation.model.AboutItemResponse
import br.com.qualanix.qualanix.ui.about.presentation.model.AboutResponse
import br.com.qualanix.qualanix.ui.base.BaseViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class AboutRepository(
    private val api: AboutApi,
    private val processScheduler: Scheduler = Schedulers.io(),
    private val observerScheduler: Scheduler = AndroidSchedulers.mainThread()
) : BaseViewModel(), AboutDataSource {

    override fun loadAboutItems(
        onSuccess: (List<AboutItemResponse>) -> Unit,
        onError: (() -> Unit)?
    ) {
        val disposable = api.about
            .subscribeOn(processScheduler)
            .observeOn(observerScheduler)
            .subscribe(
                { response -> notifySuccess(onSuccess, response) },
                { throwable -> notifyError(onError, throwable) }
            )
        // Registered so that clear, through the base class's dispose, can end this subscription.
        addDisposable(disposable)
    }

    override fun clear() = dispose()

    private fun notifySuccess(
        onSuccess: (List<AboutItemResponse>) -> Unit,
        response: AboutResponse
    ) {
        onSuccess(response.items)
    }

    private fun notifyError(onError: (() -> Unit)?, throwable: Throwable) {
        // The throwable is dropped, and a null onError means a failure has no visible effect.
        onError?.invoke()
    }

}
