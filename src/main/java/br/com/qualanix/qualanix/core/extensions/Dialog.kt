/*
 * Extensions for building and showing AlertDialogs. showDialog makes a themed builder and passes
 * it to the caller's lambda, which can call these helpers; it then creates the dialog, applies the
 * title and cancel flags, and shows it. Each button helper closes the dialog before running the
 * caller's handler. setHtmlContent instead shows a dialog itself as soon as it is called.
 */
package br.com.qualanix.qualanix.core.extensions

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.Base64
import android.view.View
import android.webkit.WebView
import android.widget.Button
import android.widget.ScrollView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import br.com.qualanix.qualanix.core.component.QualaNixFontTextView
import br.com.qualanix.qualanix.core.util.lang.StringUtils
import i3.R

fun AlertDialog.Builder.setHtmlContent(content: String) {
    // show() builds the dialog from the builder's current state, so builder calls made afterwards
    // do not change this dialog.
    val dialog = setView(R.layout.j).show()
    val webContent = dialog.findViewById<WebView>(R.id.m1)
    // The HTML is handed over Base64-encoded so that special characters survive loadData
    webContent?.loadData(
        Base64.encodeToString(content.toByteArray(), Base64.NO_PADDING),
        "text/html; charset=utf-8",
        "base64"
    )
    // Safe calls mean that if the inflated layout lacks an id, that step is skipped rather than
    // failing.
    val dialogNeutralButton = dialog.findViewById<Button>(R.id.q)
    dialogNeutralButton?.visibility = View.GONE
    val positiveButton = dialog.findViewById<Button>(R.id.p)
    positiveButton?.setOnClickListener { dialog.dismiss() }
}

fun AlertDialog.Builder.setScrollableMessage(message: String): AlertDialog.Builder {
    // The padding is used on the top and both sides, and half of it at the bottom; for example, 48
    // gives 24 at the bottom.
    val padding = 24.dpToPx()
    val textView = QualaNixFontTextView(context).apply {
        setTextColor(ContextCompat.getColor(context, R.color.b))
        setPadding(padding, padding, padding, padding / 2)
        text = HtmlCompat.fromHtml(message, HtmlCompat.FROM_HTML_MODE_LEGACY)
    }
    // The ScrollView lets a long message scroll instead of being clipped.
    val scrollView = ScrollView(context)
    scrollView.addView(textView)
    setView(scrollView)
    return this
}

fun AlertDialog.Builder.negativeButton(
    text: String = "CANCEL",
    handleClick: (Int) -> Unit = {}
) {
    // The handler receives the framework's button position, BUTTON_NEGATIVE (-2), after the
    // dismiss call.
    setNegativeButton(text) { dialog, pos ->
        dialog.dismiss()
        handleClick(pos)
    }
}

fun AlertDialog.Builder.neutralButton(text: String, handleClick: (Int) -> Unit = {}) {
    setNeutralButton(text) { dialog, pos ->
        dialog.dismiss()
        handleClick(pos)
    }
}

fun AlertDialog.Builder.positiveButton(text: String = "OK", handleClick: (Int) -> Unit = {}) {
    setPositiveButton(text) { dialog, pos ->
        dialog.dismiss()
        handleClick(pos)
    }
}

fun Context.showDialog(
    cancelable: Boolean = false,
    canceledOnTouchOutside: Boolean = false,
    title: String = "",
    builderFunction: AlertDialog.Builder.() -> Any
): AlertDialog {
    val builder = AlertDialog.Builder(this, R.style.a)
    // The lambda's return value is discarded.
    builderFunction(builder)
    val dialog = builder.create()

    // If StringUtils.isNotEmptyString rejects the title, any title set inside builderFunction is kept
    // unstyled.
    if (StringUtils.isNotEmptyString(title)) {
        val red = ForegroundColorSpan(ContextCompat.getColor(this, R.color.p))
        val text = SpannableStringBuilder(title)
        // The span covers the whole title, from 0 to title.length.
        text.setSpan(red, 0, title.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        dialog.setTitle(text)
    }
    // These are set after create, so they override cancel settings made inside builderFunction.
    dialog.setCancelable(cancelable)
    dialog.setCanceledOnTouchOutside(canceledOnTouchOutside)
    // The dialog is returned already shown, so the caller can dismiss it later.
    dialog.show()
    return dialog
}

fun AlertDialog.Builder.setDialogTitle(title: String): AlertDialog.Builder = setTitle(title)

/**
 * The dialog's one button: it closes the dialog, then runs handleClick.
 */
fun AlertDialog.Builder.setDialogButton(text: String, handleClick: () -> Unit = {}) =
    positiveButton(text) { handleClick() }
