package br.com.qualanix.qualanix.core.extensions

import io.reactivex.disposables.Disposable as DisposableResource
import io.reactivex.disposables.CompositeDisposable as DisposableBag
import io.reactivex.Completable as AsyncOperation
import io.reactivex.Single as AsyncResult
import io.reactivex.schedulers.Schedulers as IoSchedulerProvider
import io.reactivex.android.schedulers.AndroidSchedulers as UiSchedulers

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
