package br.com.qualanix.qualanix.pet

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

/** Views of a screen as a user sees them. */
fun View.all(): Sequence<View> = sequence {
    yield(this@all)
    if (this@all is ViewGroup) for (i in 0 until childCount) yieldAll(getChildAt(i).all())
}

inline fun <reified T : View> Activity.shown(): List<T> = window.decorView.all().filterIsInstance<T>().filter { it.isShown }.toList()

fun Activity.texts(): List<String> = shown<TextView>().map { it.text.toString().trim() }
