package extensions

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import app.viewbinding.UiState
import br.com.qualanix.designsystem.header.DesignSystemHeader
import common.CommonViewIds

/**
 * The header's start button goes back, as the system back button does.
 */
fun AppCompatActivity.setupHeader(header: DesignSystemHeader) {
    header.setStartButtonClickListener { onBackPressedDispatcher.onBackPressed() }
}

/**
 * Shows the screen's loading view while loading, its empty state (its error view) on error and its
 * content on success, whose data goes to bind.
 */
fun <T> AppCompatActivity.doOnBind(state: UiState<T>, bind: (T) -> Unit) {
    findViewById<View>(CommonViewIds.loading)?.isVisible = state is UiState.Loading
    findViewById<View>(CommonViewIds.emptyState)?.isVisible = state is UiState.Error
    findViewById<View>(CommonViewIds.scrollView)?.isVisible = state is UiState.Success
    if (state is UiState.Success) bind(state.data)
}
