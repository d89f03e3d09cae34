package br.com.qualanix.qualanix.core.extensions

import disposal.DisposableResource
import disposalgroup.DisposableBag
import reactive.AsyncOperation
import reactive.AsyncResult
import scheduling.IoSchedulerProvider
import uischeduling.UiSchedulers

fun DisposableResource.disposeWith(container: DisposableBag) {
    container.add(this)
}

fun AsyncOperation.observeOnMainThread(): AsyncOperation {
    // Work is subscribed on the io scheduler, and results are delivered on the main thread.
    return this.subscribeOn(IoSchedulerProvider.io()).observeOn(UiSchedulers.mainThread())
}

fun <T : Any> AsyncResult<T>.observeOnMainThread(): AsyncResult<T> {
    return this.subscribeOn(IoSchedulerProvider.io()).observeOn(UiSchedulers.mainThread())
}
