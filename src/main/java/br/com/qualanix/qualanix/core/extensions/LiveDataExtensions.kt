package br.com.qualanix.qualanix.core.extensions

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

/**
 * Observes liveData for as long as owner's lifecycle lasts, handing each value to action.
 */
fun <T> observe(liveData: LiveData<T>, owner: LifecycleOwner, action: (T) -> Unit) {
    liveData.observe(owner) { action(it) }
}

/**
 * Hands each value the LiveData takes while owner's lifecycle lasts to action.
 */
fun <T> LiveData<T>.observeChanges(owner: LifecycleOwner, action: (T) -> Unit) {
    observe(owner) { action(it) }
}
