/*
 * Extension functions for Android views, snackbars and RecyclerViews, plus dp-to-pixel conversion.
 * The snackbar action and click helpers both wrap the caller's lambda in a DebouncedClickListener.
 * The color helpers turn a resource or color string into a single-state ColorStateList. The
 * functions keep no state, so they can be called in any order.
 */
package br.com.qualanix.qualanix.core.extensions

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.qualanix.qualanix.core.util.android.DebouncedClickListener
import android.graphics.Color as ColorParser
import com.google.android.material.snackbar.Snackbar

/**
 * The resolved string becomes the action label, not the snackbar text, because it is passed on to
 * showSnackbarWithAction.
 */
fun Snackbar.showSnackbar(stringRes: Int, actionColor: Int? = null, listener: () -> Unit) {
    val message = context.resources.getString(stringRes)
    showSnackbarWithAction(message, actionColor, listener)
}

fun Snackbar.showSnackbarWithAction(action: String, actionColor: Int? = null, listener: () -> Unit) {
    setAction(action, DebouncedClickListener { listener() })
    // A null actionColor leaves the snackbar's current action text color unchanged.
    actionColor?.let { setActionTextColor(it) }
}

fun View.setVisible(visible: Boolean) {
    // False maps to GONE, so the view also gives up its layout space, while setInvisible keeps
    // that space.
    visibility = if (visible) View.VISIBLE else View.GONE
}

fun View.setInvisible() {
    visibility = View.INVISIBLE
}

/**
 * The suppression covers passing orientation as a plain Int where LinearLayoutManager expects its
 * annotated orientation constants.
 */
@SuppressLint("WrongConstant")
fun RecyclerView.setupRecyclerView(
    context: Context,
    recyclerViewAdapter: RecyclerView.Adapter<*>,
    fixedSize: Boolean = true,
    itemAnimator: RecyclerView.ItemAnimator? = null,
    orientation: Int = RecyclerView.VERTICAL
) {
    // reverseLayout is false, so items are laid out from the start or top.
    layoutManager = LinearLayoutManager(context, orientation, false)
    setHasFixedSize(fixedSize)
    // With the default null, item changes are not animated.
    this.itemAnimator = itemAnimator
    this.adapter = recyclerViewAdapter
}

fun View.getInflater(): LayoutInflater = LayoutInflater.from(context)

fun View.getStringRes(resId: Int): String = context.getString(resId)

fun View.hideKeyboard() {
    val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
}

/**
 * attachToRoot is false, so the parent only supplies layout params, and the caller must add the
 * returned view.
 */
fun ViewGroup.inflateView(layoutResId: Int): View = LayoutInflater.from(context).inflate(layoutResId, this, false)

/**
 * Both INVISIBLE and GONE return false.
 */
fun View.isVisible(): Boolean = visibility == View.VISIBLE

fun View.setDebouncedClickListener(action: () -> Unit) {
    setOnClickListener(DebouncedClickListener { action() })
}

fun TextView.setTextColorRes(colorRes: Int) {
    setTextColor(ContextCompat.getColor(context, colorRes))
}

fun View.showSnackbarWithCustomizer(
    message: String,
    actionColor: Int?,
    duration: Int = Snackbar.LENGTH_LONG,
    f: (Snackbar) -> Unit
) {
    val snackbar = Snackbar.make(this, message, duration)
    // The customizer gets the Snackbar before show() is called on it, so its changes are already in
    // place.
    f(snackbar)
    snackbar.show()
}

fun ImageView.setImageTintColorRes(colorRes: Int) {
    // The resource is first resolved to a color int, so the tint is the same for every view state.
    imageTintList = ColorStateList.valueOf(ContextCompat.getColor(context, colorRes))
}

fun View.setBackgroundTintColorRes(colorRes: Int) {
    backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, colorRes))
}

fun View.setBackgroundTintColorCode(colorCode: String) {
    // Color.parseColor accepts forms such as "#RRGGBB" and "#AARRGGBB", and it throws
    // IllegalArgumentException on a string it cannot parse.
    backgroundTintList = ColorStateList.valueOf(ColorParser.parseColor(colorCode))
}

/**
 * This uses the system display density rather than the view's context. For example, 8f at density
 * 2.75 gives 22.0.
 */
fun Float.floatDpToPx(): Float = this * Resources.getSystem().displayMetrics.density
/**
 * toInt() truncates, so 5 at density 2.75 gives 13.75, which becomes 13.
 */
fun Int.dpToPx(): Int = (this * Resources.getSystem().displayMetrics.density).toInt()
