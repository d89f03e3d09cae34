/*
 * Extension helpers for Android views, text views, snackbars and recycler views: visibility
 * toggles, resource lookups for strings and colors, tinting, keyboard hiding and dp-to-pixel
 * conversion. Click handlers on views and snackbar actions are both wrapped in
 * DebouncedClickListener. Resource lookups go through the view's or given context. The dp
 * conversions instead read the system display metrics.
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
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.qualanix.qualanix.core.util.android.DebouncedClickListener
import android.graphics.Color
import com.google.android.material.snackbar.Snackbar

/**
 * Resolves the string through the snackbar's own view, then delegates to setSnackbarAction.
 */
fun Snackbar.setSnackbarActionRes(
    @StringRes actionRes: Int,
    color: Int? = null,
    action: () -> Unit
) {
    val actionMessage = view.resources.getString(actionRes)
    setSnackbarAction(actionMessage, color, action)
}

/**
 * The action runs inside DebouncedClickListener. A null color leaves the action text color as the
 * snackbar already has it.
 */
fun Snackbar.setSnackbarAction(actionMessage: String, color: Int? = null, action: () -> Unit) {
    setAction(
        actionMessage,
        DebouncedClickListener {
            action.invoke()
        })
    color?.let {
        setActionTextColor(it)
    }
}

fun View.setVisible(isVisible: Boolean) {
    // Uses GONE rather than INVISIBLE, so a hidden view takes no layout space. Use setInvisible to
    // keep the space.
    visibility = if (isVisible) View.VISIBLE else View.GONE
}

fun View.setInvisible() {
    visibility = View.INVISIBLE
}
@SuppressLint("WrongConstant")
fun RecyclerView.setupRecyclerView(
    context: Context,
    recyclerViewAdapter: RecyclerView.Adapter<*>,
    hasFixedSize: Boolean = true,
    itemAnimator: RecyclerView.ItemAnimator? = null,
    @RecyclerView.Orientation recyclerOrientation: Int = RecyclerView.VERTICAL

) {
    // The linear layout is never reversed. A null itemAnimator, the default, turns off item change
    // animations.
    layoutManager = LinearLayoutManager(context, recyclerOrientation, false)
    setHasFixedSize(hasFixedSize)
    this.itemAnimator = itemAnimator
    adapter = recyclerViewAdapter
}

fun TextView.applyTextAppearance(resId: Int) {
    androidx.core.widget.TextViewCompat.setTextAppearance(this, resId)
}

fun View.getLayoutInflater(): LayoutInflater = LayoutInflater.from(context)

fun View.getStringFromRes(@StringRes stringRes: Int): String = context.getString(stringRes)

fun View.getColor(@ColorRes colorRes: Int): Int = ContextCompat.getColor(context, colorRes)

fun Context.color(@ColorRes colorRes: Int): Int = ContextCompat.getColor(this, colorRes)

fun View.hideKeyboard() {
    val inputMethodManager =
        context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // The token comes from this view, which has one only while attached to a window. Flag 0 asks
    // for a plain hide.
    inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
}

/**
 * attachToRoot is false, so the parent only supplies layout params and the caller must add the
 * returned view itself.
 */
fun ViewGroup.inflateView(
    layoutId: Int
): View = LayoutInflater.from(context).inflate(layoutId, this, false)

/**
 * True only for VISIBLE; both INVISIBLE and GONE count as not visible.
 */
fun View.isVisible(): Boolean = visibility == View.VISIBLE

fun View.setOnClickAction(action: () -> Unit) {
    setOnClickListener(DebouncedClickListener {
        action.invoke()
    })
}

fun TextView.setTextColorRes(@ColorRes resource: Int, ) {
    this.setTextColor(ContextCompat.getColor(context, resource))
}

fun View.showSnackbar(
    message: String,
    actionRes: Int?,
    duration: Int = Snackbar.LENGTH_LONG,
    block: Snackbar.() -> Unit
) {
    // block runs on the snackbar before it is shown, for example to call setSnackbarActionRes.
    val snackbar = Snackbar.make(this, message, duration).apply(block)
    snackbar.show()
}


fun ImageView.setImageTintRes(@ColorRes resource: Int, ) {
    this.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(context, resource))
}

fun View.setBackgroundTintRes(@ColorRes resource: Int, ) {
    this.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, resource))
}

fun View.setBackgroundTintColor(colorCode: String) {
    // colorCode must be in a form Color.parseColor accepts, such as "#FF0000"; anything else
    // throws IllegalArgumentException.
    this.backgroundTintList = ColorStateList.valueOf(Color.parseColor(colorCode))
}

fun Float.dpToPx(): Float {
    // Uses system metrics, not the view's: 8f at density 2.75 gives 22f.
    return this * Resources.getSystem().displayMetrics.density
}

fun Int.dpToPx(): Int {
    // toInt truncates: 5 at density 2.75 is 13.75, returned as 13.
    return (this * Resources.getSystem().displayMetrics.density).toInt()
}

/**
 * Shows the text view (its text as set) or hides it, taking no layout space.
 */
fun TextView.setTextOrHide(isVisible: Boolean) {
    visibility = if (isVisible) View.VISIBLE else View.GONE
}
