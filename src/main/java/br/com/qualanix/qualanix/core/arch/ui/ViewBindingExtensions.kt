package br.com.qualanix.qualanix.core.arch.ui

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * Inflation runs once, on first read, without synchronization, so the binding must only be read
 * from the main thread after the activity has its layoutInflater.
 */
fun <T : ViewBinding> AppCompatActivity.viewBinding(bindingInflater: (LayoutInflater) -> T) =
    lazy(LazyThreadSafetyMode.NONE) {
        bindingInflater.invoke(layoutInflater)
    }

/**
 * Binds the fragment's current view on first read and binds again when the view is recreated, so
 * the binding must only be read between onViewCreated and onDestroyView.
 */
fun <T : ViewBinding> Fragment.viewBinding(viewBinder: (View) -> T) =
    object : kotlin.properties.ReadOnlyProperty<Fragment, T> {
        private var boundView: View? = null
        private var binding: T? = null

        override fun getValue(thisRef: Fragment, property: kotlin.reflect.KProperty<*>): T {
            val view = thisRef.requireView()
            if (boundView !== view) {
                binding = viewBinder(view)
                boundView = view
            }
            return binding!!
        }
    }
