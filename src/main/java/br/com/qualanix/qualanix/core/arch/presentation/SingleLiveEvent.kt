package br.com.qualanix.qualanix.core.arch.presentation

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

open class SingleLiveEvent<T> : MutableLiveData<T>() {

    /**
     * Set by setValue and cleared by the first wrapped observer that delivers the value.
     */
    private val pending = AtomicBoolean(false)

    // Each value set is delivered only once, to the first observer that takes it
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner, Observer {
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(it)
            }
        })
    }

    /**
     * Marks the value pending before dispatch, so wrapped observers see the flag during
     * super.setValue.
     */
    override fun setValue(value: T?) {
        pending.set(true)
        super.setValue(value)
    }
}
