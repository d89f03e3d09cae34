// Stand-in for the ViewBindingPropertyDelegate library (by.kirich1409.viewbindingdelegate), which
// Maven Central does not serve: only the Fragment.viewBinding(bind) delegate that the app uses.
package by.kirich1409.viewbindingdelegate

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Binds the fragment's view on first read and keeps the binding while that view stays the same;
 * a new view (after the fragment's view is recreated) is bound again.
 */
fun <F : Fragment, T : ViewBinding> F.viewBinding(vbFactory: (View) -> T): ReadOnlyProperty<F, T> =
    object : ReadOnlyProperty<F, T> {
        private var boundView: View? = null
        private var binding: T? = null

        override fun getValue(thisRef: F, property: KProperty<*>): T {
            val view = thisRef.requireView()
            val current = binding
            if (current != null && boundView === view) return current
            return vbFactory(view).also {
                boundView = view
                binding = it
            }
        }
    }
