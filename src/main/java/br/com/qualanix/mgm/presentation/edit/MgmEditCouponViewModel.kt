/*
 * Runs the coupon update for the edit screen. updateMgmCoupon launches a coroutine that emits
 * Loading and calls MgmUpdateCouponUseCase. It then emits Success with the response mapped through
 * EditMapper, or an Error carrying nothing.
 */
package br.com.qualanix.mgm.presentation.edit

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.com.qualanix.mgm.domain.use_cases.MgmUpdateCouponUseCase
import br.com.qualanix.mgm.presentation.edit.view_object.MgmEditVO
import kotlinx.coroutines.launch
import app.mapper2.EditMapper
import results.onFailure
import results.onSuccess
import app.viewbinding.UiState

class MgmEditCouponViewModel(
    private val mgmUpdateCouponUseCase: MgmUpdateCouponUseCase,
    private val mapper: EditMapper
) : ViewModel() {

    val state = MutableLiveData<UiState<MgmEditVO>>()

    fun updateMgmCoupon(coupon: String) {
        viewModelScope.launch {

            state.r(UiState.Loading())

            // Running in viewModelScope ties the call to the ViewModel, which cancels it when
            // cleared.
            val result = mgmUpdateCouponUseCase(
                MgmUpdateCouponUseCase.UpdateCouponParams(coupon)
            )

            result.onSuccess {
                state.r(UiState.Success(mapper.toEditVO(it.edit)))
            }
                .onFailure {
                    state.r(UiState.Error())
                }
        }
    }
}
