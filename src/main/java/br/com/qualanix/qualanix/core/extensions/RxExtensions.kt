/*
 * Rx helpers that register a Disposable in a CompositeDisposable so it is disposed along with the
 * rest. They also run Completable or Single work on the IO scheduler and deliver results on the
 * Android main thread.
 */
package br.com.qualanix.qualanix.core.extensions

import io.reactivex.disposables.Disposable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

fun Disposable.disposeWith(container: CompositeDisposable) {
    container.add(this)
}

fun Completable.observeOnMainThread(): Completable {
    return this.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
}

fun <T : Any> Single<T>.observeOnMainThread(): Single<T> {
    return this.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
}
