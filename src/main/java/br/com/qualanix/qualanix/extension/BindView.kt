package br.com.qualanix.qualanix.extension

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Property delegates that look a view up by id on first read and keep it: in an Activity's
 * content, a custom view's children or a Fragment's view.
 */
fun <V : View> Activity.bindView(id: Int): ReadOnlyProperty<Activity, V> = LazyView(id) { findViewById(id) }

fun <V : View> View.bindView(id: Int): ReadOnlyProperty<View, V> = LazyView(id) { findViewById(id) }

fun <V : View> Fragment.bindView(id: Int): ReadOnlyProperty<Fragment, V> = LazyView(id) { requireView().findViewById(id) }

private class LazyView<T, V : View>(private val id: Int, private val finder: () -> V?) : ReadOnlyProperty<T, V> {

    private var view: V? = null

    override fun getValue(thisRef: T, property: KProperty<*>): V =
        view ?: (finder() ?: throw IllegalStateException("View ${property.name} (id $id) not found")).also { view = it }
}
