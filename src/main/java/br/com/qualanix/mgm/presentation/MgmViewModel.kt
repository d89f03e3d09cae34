/*
 * Runs three actions in viewModelScope coroutines and exposes their results as observable state.
 * getMgmInfo emits Loading to infoState, then Success with mapped sections or Error;
 * getMgmShareImage maps a share image into shareImageState; downloadImage forwards an image's
 * fields and ignores the result.
 */
package br.com.qualanix.mgm.presentation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.list.Listable
import app.livedata.SingleLiveEvent
import app.mapper2.CouponCache
import app.mapper2.EditMapper
import app.share.model.DownloadImage
import app.viewbinding.UiState
import br.com.qualanix.mgm.domain.use_cases.DownloadImageUseCase
import br.com.qualanix.mgm.domain.use_cases.GetInfoUseCase
import br.com.qualanix.mgm.domain.use_cases.MgmGetShareImageUseCase
import domain.result.onFailure
import domain.result.onSuccess
import kotlinx.coroutines.launch

class MgmViewModel(
    private val getInfoUseCase: GetInfoUseCase,
    private val shareImageUseCase: MgmGetShareImageUseCase,
    private val downloadImageUseCase: DownloadImageUseCase,
    private val viewObjectMapper: EditMapper,
    private val shareImageMapper: CouponCache
) : ViewModel() {

    // Download Image
    fun downloadImage(image: DownloadImage) {
        // The use-case Result is discarded, so callers get no success or failure signal.
        viewModelScope.launch { downloadImageUseCase(DownloadImageUseCase.Params(image.image, image.readableName, image.extension)) }
    }

    // Fetch Info
    val infoState = MutableLiveData<UiState<List<Listable>>>()
    fun getMgmInfo() {
        viewModelScope.launch {
            // Set inside the coroutine, before the use case is awaited, so observers see Loading
            // first.
            infoState.value = UiState.Loading()
            getInfoUseCase()
                .onSuccess { infoState.value = UiState.Success(viewObjectMapper.mapSections(it)) }
                .onFailure { infoState.value = UiState.Error() }
        }
    }

    // Fetch Share Image
    val shareImageState = SingleLiveEvent<DownloadImage>()
    fun getMgmShareImage(coupon: String, channel: String) {
        viewModelScope.launch { shareImageUseCase(MgmGetShareImageUseCase.Params(coupon, channel))
            .onSuccess {
                // Failures are not handled, so shareImageState fires only when the request
                // succeeds.
                shareImageState.value = shareImageMapper.toHeader(it)
            }
        }
    }
}
