/*
 * Loads product suggestions for a delivery and publishes them through LiveData as a UiState.
 * loadSuggestions runs the use case on the injected scheduler and emits Loading when subscribed.
 * It then emits Success for a non-empty list, Empty for an empty one, or ErrorState on failure,
 * with results observed on the main thread.
 */
package br.com.qualanix.qualanix.repet.legacy.product_suggestion

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import br.com.qualanix.qualanix.core.base.BaseViewModel
import br.com.qualanix.qualanix.core.extensions.observeOnMainThread
import br.com.qualanix.qualanix.core.user.UserSessionManager
import br.com.qualanix.qualanix.domain.subscription.response.VariantResponse
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable
import app.core.Empty
import app.core.ErrorState
import app.core.Loading
import app.core.Success
import app.core.UiState
import subscription2.ListVariantsUseCase

class ProductSuggestionViewModel(
    private val fetchSuggestionsUseCase: ListVariantsUseCase,
    userManager: UserSessionManager,
    private val schedule: Scheduler
) : BaseViewModel() {

    private val suggestions = MutableLiveData<UiState<List<VariantResponse>>>()

    /**
     * The Disposable argument is unused and only matches the doOnSubscribe callback type.
     * doOnSubscribe sits after subscribeOn, so this runs on the thread that calls loadSuggestions,
     * and LiveData's value setter requires that thread to be the main thread.
     */
    private fun emitLoading(it: Disposable) {
        suggestions.value = Loading()
    }

    /**
     * A successful empty list becomes Empty rather than Success. For example, zero variants gives
     * Empty and three variants gives Success with all three.
     */
    private fun emitSuccess(suggestList: List<VariantResponse>) {
        if (suggestList.isNotEmpty()) {
            suggestions.value = Success(suggestList)
        } else {
            suggestions.value = Empty()
        }
    }

    private fun emitError(error: Throwable) {
        suggestions.value = ErrorState(error)
    }

    /**
     * Read once at construction, so every load uses the document number the session held at that
     * moment.
     */
    private val userId: String = userManager.documentNumber

    fun loadSuggestions(deliveryId: String) {
        fetchSuggestionsUseCase.create(ListVariantsUseCase.Params(userId, deliveryId))
            .observeOnMainThread()
            .subscribeOn(schedule)
            .doOnSubscribe(::emitLoading)
            .subscribe(::emitSuccess, ::emitError).let { disposables.add(it) }
    }

    fun getSuggestions(): LiveData<UiState<List<VariantResponse>>> = suggestions

}
