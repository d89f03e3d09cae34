package app.livedata

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.MutableLiveData
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A LiveData class that can be used for events such as Toasts, Snackbars, or Navigation sessions,
 * where a value must only be used once by exactly one observer.
 */
open class SingleLiveEvent<T> : MutableLiveData<T>() {

    /**
     * Raised by every setValue call and cleared by the first wrapper whose compareAndSet succeeds, so
     * each value reaches at most one observer.
     */
    private val pending = AtomicBoolean(false)

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        // Only the first observer to see a pending value receives it
        super.observe(owner) { value ->
            if (pending.compareAndSet(true, false)) observer.onChanged(value)
        }
    }

    override fun setValue(value: T?) {
        pending.set(true)
        super.setValue(value)
    }
}
