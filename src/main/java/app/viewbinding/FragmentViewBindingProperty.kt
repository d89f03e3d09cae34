/*
 * A property delegate that creates a fragment's view binding on first read and caches it until the
 * view lifecycle is destroyed. When the fragment is created, it starts observing the view
 * lifecycle owner LiveData. Each non-null owner gets an observer that clears the cache when that
 * view is destroyed. The LiveData observer is removed when the fragment is destroyed, so a
 * recreated view gets a fresh binding.
 */
package app.viewbinding

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class FragmentViewBindingProperty<T : ViewBinding>(
    val fragment: Fragment,
    private val viewBindingFactory: (View) -> T
) : ReadOnlyProperty<Fragment, T> {

    private var binding: T? = null

    init {
        fragment.lifecycle.addObserver(object : DefaultLifecycleObserver {
            private val observer = Observer<LifecycleOwner?> { viewLifecycleOwner ->
                bind(viewLifecycleOwner)
            }

            override fun onCreate(owner: LifecycleOwner) {
                // observeForever delivers owners whatever the fragment's state, which is why
                // onDestroy must remove it explicitly.
                fragment.viewLifecycleOwnerLiveData.observeForever(observer)
            }

            override fun onDestroy(owner: LifecycleOwner) {
                fragment.viewLifecycleOwnerLiveData.removeObserver(observer)
            }
        })
    }

    private fun bind(viewLifecycleOwner: LifecycleOwner?) {
        // A null owner means there is no view now, so there is nothing to watch.
        viewLifecycleOwner ?: return
        viewLifecycleOwner.lifecycle.addObserver(ViewDestroyObserver())
    }

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        binding?.let { return it }
        val lifecycle = fragment.viewLifecycleOwner.lifecycle
        // Every state except DESTROYED passes this check, so the exception fires only after the
        // view lifecycle has ended.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
            val view = thisRef.requireView()
            return viewBindingFactory(view).also { binding = it }
        } else {
            throw IllegalStateException(
                "Should not attempt to get bindings when Fragment views are destroyed."
            )
        }
    }

    // Drops the cached binding once the fragment's view is destroyed.
    private inner class ViewDestroyObserver : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            // The next getValue then builds a new binding from the new view.
            binding = null
        }
    }
}
