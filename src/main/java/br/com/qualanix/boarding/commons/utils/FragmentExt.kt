/*
 * Fragment extensions that bind LiveData observation to the view lifecycle and send a header's
 * start button to back navigation.
 */
package br.com.qualanix.boarding.commons.utils

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import br.com.qualanix.designsystem.header.DesignSystemHeader
import event.Event
import event.EventObserver

fun <T> Fragment.onEvent(
    eventSource: LiveData<Event<T>>,
    handler: (T) -> Unit
) {
    // viewLifecycleOwner throws when no view exists, so call this only between view creation and
    // view destruction.
    eventSource.observe(viewLifecycleOwner, EventObserver { handler(it) })
}

fun <T> Fragment.observeLiveData(
    eventSource: LiveData<T>,
    handler: (T) -> Unit
) {
    eventSource.observe(viewLifecycleOwner, { handler(it) })
}

fun Fragment.setupBackNavigation(header: DesignSystemHeader) {
    header.setStartButtonClickListener { requireActivity().onBackPressed() }
}
