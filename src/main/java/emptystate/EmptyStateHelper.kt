package emptystate

import android.view.View
import br.com.qualanix.boarding.R
import br.com.qualanix.designsystem.empty_state.DesignSystemEmptyState

/**
 * Shows, in the given view, that a host search found no host, or hides it.
 */
object EmptyStateHelper {

    fun setEmpty(view: DesignSystemEmptyState, isEmpty: Boolean) {
        if (isEmpty) {
            view.setTitle(R.string.boarding_host_list_empty_title)
            view.setMessage(R.string.boarding_host_list_empty_message)
        }
        view.visibility = if (isEmpty) View.VISIBLE else View.GONE
    }
}
