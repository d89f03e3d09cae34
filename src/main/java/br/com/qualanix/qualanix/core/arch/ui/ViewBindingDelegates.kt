/*
 * Gives fragments and activities delegates that create a view binding for the screen.
 */
package br.com.qualanix.qualanix.core.arch.ui

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.viewbinding.FragmentViewBindingProperty
import kotlin.LazyThreadSafetyMode

fun <T : ViewBinding> Fragment.fragmentViewBinding(
    viewBindingFactory: (View) -> T,
) = FragmentViewBindingProperty(this, viewBindingFactory)

/**
 * Inflates the binding from the activity's layoutInflater on first access only;
 * LazyThreadSafetyMode.NONE skips locking, so access from several threads at once is not guarded.
 */
fun <T : ViewBinding> AppCompatActivity.activityViewBinding(
    bindingInflater: (LayoutInflater) -> T,
): Lazy<T> = lazy(LazyThreadSafetyMode.NONE) { bindingInflater.invoke(layoutInflater) }
