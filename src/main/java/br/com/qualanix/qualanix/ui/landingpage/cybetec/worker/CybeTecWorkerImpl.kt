/*
 * Fetches the CybeTec landing page and sends the availability form through two injected services,
 * running each request on processScheduler and delivering its result on observerScheduler. Each
 * subscription is registered with addDisposable from BaseViewModel, and onDestroy hands them all
 * to clearDisposables. Sending the form has two success paths: a normal response goes to
 * onSuccessOn, while an HTTP 422 error is parsed into the same message type and passed to
 * onSuccessOff.
 */
package br.com.qualanix.qualanix.ui.landingpage.cybetec.worker

import br.com.qualanix.qualanix.ui.base.BaseViewModel
import br.com.qualanix.qualanix.ui.landingpage.cybetec.presentation.model.CybeTecAvailabilityFormUserResponse
import br.com.qualanix.qualanix.ui.landingpage.cybetec.presentation.model.CybeTecAvailabilityMessageResponse
import br.com.qualanix.qualanix.ui.landingpage.cybetec.presentation.model.CybeTecResponse

import com.google.gson.Gson

import io.reactivex.Scheduler

import io.reactivex.android.schedulers.AndroidSchedulers

import api.AboutApi
import repository.CartRepository

import retrofit2.HttpException

import io.reactivex.schedulers.Schedulers

/**
 * Both schedulers are constructor parameters with defaults (io for the request, Android main
 * thread for callbacks), so a caller can supply others to choose which threads the chains use.
 */
class CybeTecWorkerImpl(
    private val apiDuckService: CartRepository,
    private val apiBeagleService: AboutApi,
    private val processScheduler: Scheduler = Schedulers.io(),
    private val observerScheduler: Scheduler = AndroidSchedulers.mainThread()
) : BaseViewModel(), CybeTecWorker {

    override fun fetchCybeTecLandingPage(
        onSuccess: ((CybeTecResponse) -> Unit),
        onFailure: (() -> Unit)?
    ) {
        // The error lambda ignores the throwable and only calls onFailure when it is non-null;
        // supplying an error consumer at all keeps RxJava from routing errors to its global error
        // handler.
        addDisposable(
            apiDuckService
                .cybeTecLandingPage()
                .subscribeOn(processScheduler)
                .observeOn(observerScheduler)
                .subscribe(onSuccess::invoke) { onFailure?.invoke() }
        )
    }

    override fun sendFormLandingPageAvailability(
        userForm: CybeTecAvailabilityFormUserResponse,
        onSuccessOn: ((CybeTecAvailabilityMessageResponse) -> Unit),
        onSuccessOff: ((CybeTecAvailabilityMessageResponse) -> Unit),
        onFailure: (() -> Unit)?
    ) {
        addDisposable(
            apiBeagleService.cybeTecNotifyForm(
                userForm
            )
                .subscribeOn(processScheduler).observeOn(observerScheduler)
                .subscribe(
                    onSuccessOn::invoke
                ) {
                    // A 422 response carries the availability message in its error body
                    if (it is HttpException && it.code() == 422) {
                        // The error body is read as a string and deserialized with a new Gson
                        // instance into the message type that onSuccessOn also receives; any other
                        // status, such as 500, or a non-HTTP error goes to onFailure.
                        val availabilityMessage = Gson().fromJson(
                            it.response()?.errorBody()?.string(),
                            CybeTecAvailabilityMessageResponse::class.java
                        )
                        onSuccessOff(availabilityMessage)
                    } else
                        onFailure?.invoke()
                }
        )
    }

    /**
     * Called when the owner is destroyed, so that results arriving after teardown are not
     * delivered to the callbacks.
     */
    override fun onDestroy() {
        clearDisposables()
    }
}
