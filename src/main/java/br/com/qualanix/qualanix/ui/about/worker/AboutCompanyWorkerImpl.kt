/*
 * Loads the "about" items from AboutApi and hands their list to the success callback, or calls the
 * optional failure callback if the request errors. Each subscription is registered through
 * addDisposable from BaseWorker, and onDestroy clears everything registered that way.
 */
package br.com.qualanix.qualanix.ui.about.worker

import api.AboutApi
import br.com.qualanix.qualanix.ui.about.presentation.model.AboutItemResponse
import br.com.qualanix.qualanix.ui.base.BaseWorker
import mo.Scheduler
import oo.AndroidSchedulers
import wo.Schedulers

/**
 * Both schedulers have defaults, so callers only pass them when they need other ones.
 */
class AboutCompanyWorkerImpl(
    private val api: AboutApi,
    private val processScheduler: Scheduler = Schedulers.io(),
    private val observerScheduler: Scheduler = AndroidSchedulers.mainThread()
) : BaseWorker(), AboutCompanyWorker {

    override fun showAboutItems(
        onSuccess: (items: List<AboutItemResponse>) -> Unit,
        onFailure: (() -> Unit)?
    ) {
        addDisposable(
            api.about()
                .o(processScheduler)
                .j(observerScheduler)
                .subscribe({
                    onSuccess(it.items)
                }, {
                    // The error itself is dropped; the caller only learns that the request failed,
                    // and gets nothing if it passed no callback.
                    onFailure?.invoke()
                })
        )
    }

    override fun onDestroy() {
        clearDisposables()
    }
}
