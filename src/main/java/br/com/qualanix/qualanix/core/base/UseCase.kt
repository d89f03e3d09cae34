/*
 * Runs an Rx Single built by the subclass on the I/O scheduler and delivers its success or error
 * to an ErrorHandlingObserver on the main scheduler, keeping one subscription at a time.
 */
package br.com.qualanix.qualanix.core.base

import app.scheduler.SchedulerProvider
import io.reactivex.Single
import io.reactivex.disposables.Disposable

abstract class UseCase<Params, Result : Any>(
    private val schedulersProvider: SchedulerProvider
) {

    private var disposable: Disposable? = null

    fun dispose() {
        disposable?.dispose()
    }

    fun execute(params: Params, observer: ErrorHandlingObserver<Result>) {
        // Disposes any earlier run first, so a new execute stops the previous request from being
        // delivered.
        disposable?.dispose()
        disposable = buildObservable(params)
            .subscribeOn(schedulersProvider.ioScheduler)
            .observeOn(schedulersProvider.mainScheduler)
            .subscribe(observer::onNext, observer::onError)
    }

    abstract fun buildObservable(params: Params): Single<Result>
}
