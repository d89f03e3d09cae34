/*
 * Loads an order and a pet disclosure card through their use cases and publishes each in its own
 * LiveData as a Resource. A fetch first posts loading, then success or error. Each subscription is
 * added to the view model's composite disposable. A preference flag lets the resume dialogs be
 * reported as not yet shown only once.
 */
package br.com.qualanix.qualanix.ui.checkout.resume

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import br.com.qualanix.qualanix.core.base.BaseViewModel
import br.com.qualanix.qualanix.core.util.android.AndroidResources
import br.com.qualanix.qualanix.domain.pet.model.PetDisclosureCard
import br.com.qualanix.qualanix.refactor.data.model.OrderModel
import mo.Scheduler
import resource.Resource
import resource.ResourceError
import resource.ResourceLoading
import resource.ResourceSuccess

class ResumeViewModel(
    private val fetchOrder: FetchOrderUseCase,
    private val fetchPetDisclosureCardUseCase: FetchPetDisclosureCardUseCase,
    private val preferenceUtils: AndroidResources,
    private val schedule: Scheduler
) : BaseViewModel() {

    private val orderResult: MutableLiveData<Resource<OrderModel>> = MutableLiveData()
    private val petDisclosureCardResult: MutableLiveData<Resource<PetDisclosureCard>> =
        MutableLiveData()

    /**
     * Read from preferences on every access, never cached here.
     */
    private val resumeDialogsDisplayed
        get() = preferenceUtils.getBoolean("resumeDialogsDisplayed")

    // Returns whether the resume dialogs were already shown and marks them as shown.
    val consumeResumeDialogsDisplayed: Boolean
        get() {
            // On the first call the flag reads false, so true is written and false is returned;
            // every later call returns true.
            val get = resumeDialogsDisplayed

            if (!get) {
                preferenceUtils.putBoolean("resumeDialogsDisplayed", true)
            }

            return get
        }

    fun getOrderResult(): LiveData<Resource<OrderModel>> {
        return orderResult
    }

    fun getPetDisclosureCardResult(): LiveData<Resource<PetDisclosureCard>> {
        return petDisclosureCardResult
    }

    /**
     * Inside the success lambda, order is the fetched result and shadows the order parameter.
     */
    fun fetchOrder(orderNumber: String, order: OrderModel) {
       compositeDisposable().b(
            fetchOrder.execute(FetchOrderUseCase.Params(orderNumber, order))
                .j(schedule)
                .doOnSubscribe {
                    orderResult.r(ResourceLoading())
                }

                .subscribe(
                    { order ->
                        orderResult.r(ResourceSuccess(order))
                    },
                    {
                        // The original error is discarded and observers get a generic Throwable
                        // with the fixed message.
                        orderResult.r(ResourceError(Throwable(ERROR_MESSAGE)))
                    }
                ))
    }

    fun fetchPetDisclosureCard() {
        compositeDisposable().b(
            fetchPetDisclosureCardUseCase.execute(FetchPetDisclosureCardUseCase.Params())
                .j(schedule)
                .doOnSubscribe {
                    petDisclosureCardResult.r(ResourceLoading())
                }

                .subscribe(
                    {
                        // If the response has no card, nothing more is posted, so the LiveData
                        // stays at the loading state set on subscribe.
                        it.card?.let { card ->
                            petDisclosureCardResult.r(ResourceSuccess(card))
                        }
                    },
                    {
                        // Unlike fetchOrder, the original throwable reaches observers unchanged.
                        petDisclosureCardResult.r(ResourceError(it))
                    }
                ))
    }

    companion object {
        private const val ERROR_MESSAGE = "error"
    }
}
