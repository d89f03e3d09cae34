package ui.extensions

import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import app.viewbinding.UiState
import br.com.qualanix.designsystem.header.DesignSystemHeader
import br.com.qualanix.qualanix.R

/**
 * Success hands its data to onSuccess. The screen's empty state (its error view) is shown only
 * while the state is Error.
 */
fun <T> Fragment.handleUiState(state: UiState<T>, onSuccess: (T) -> Unit) {
    view?.findViewById<View>(R.id.emptyState)?.isVisible = state is UiState.Error
    if (state is UiState.Success) {
        onSuccess(state.data)
    }
}

/**
 * The header's start button goes back, as the system back button does.
 */
fun Fragment.setupHeader(header: DesignSystemHeader) {
    header.setStartButtonClickListener {
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }
}
