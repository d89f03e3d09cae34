/*
 * A notification banner whose setters fill in the title and message, an optional icon, the divider
 * color and an action button. Each setter returns this view so calls can be chained. Clicking the
 * button opens NotificationAlertWebViewActivity when a non-blank URL was given, and otherwise
 * shows the HTML in a dialog. When both are present, the URL takes priority.
 */
package br.com.qualanix.qualanix.core.component

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import app.databinding.TextIconBinding
import br.com.qualanix.qualanix.core.extensions.isNotNullOrBlank
import res.IdRes
import res.LayoutIds
import util.ColorParser

class NotificationAlertView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: TextIconBinding

    init {
        val inflater = LayoutInflater.from(context)
        // The inflated views are added directly under this FrameLayout.
        binding = TextIconBinding.inflate(inflater, this)
    }

    /**
     * url and html are captured when this is called, not when the button is clicked. If both are
     * null or blank, a click does nothing. The button is made visible here, and nothing in this
     * view hides it again.
     */
    fun setButton(text: String, url: String?, html: String?): NotificationAlertView {
        binding.notificationAlertButton.text = text
        binding.notificationAlertButton.visibility = View.VISIBLE
        binding.notificationAlertButton.setOnClickListener {
            if (url.isNotNullOrBlank()) {
                context.startActivity(
                    Intent(this.context, NotificationAlertWebViewActivity::class.java).apply {
                        putExtra("bundle_url_extra", url)
                    })
            } else if (html.isNotNullOrBlank()) {
                showHtmlDialog(html)
            }
        }
        return this
    }

    fun setIcon(iconUrl: String?, color: String): NotificationAlertView {
        // Only a non-blank icon URL shows the icon. The divider color is applied in both branches.
        if (!iconUrl.isNullOrBlank()) {
            binding.notificationAlertIcon.visibility = View.VISIBLE
            binding.notificationAlertIcon.loadUrlWithDefaults(iconUrl)
        } else {
            binding.notificationAlertIcon.visibility = View.GONE
        }
        binding.divider.setBackgroundColor(ColorParser.parseColor(color))
        return this
    }

    fun setTitleAndMessage(title: String, message: String): NotificationAlertView {
        binding.footerText.text = title
        binding.subtitleText.text = message
        return this
    }

    /**
     * The dialog is shown before its views are looked up, because an AlertDialog builds its
     * content view during show(). Lookups made before show() would return null.
     */
    private fun showHtmlDialog(html: String?) {
        if (html != null) {
            val alertDialog = AlertDialog.Builder(context).apply {
                setView(LayoutIds.j)
            }.show()

            alertDialog.findViewById<WebView>(IdRes.m1)?.run {
                // The HTML is passed as base64 with the "base64" encoding argument, so characters
                // such as '#' or '%' are not read as URL syntax by loadData.
                val data = html.toByteArray(Charsets.UTF_8)
                loadData(Base64.encodeToString(data, Base64.NO_PADDING), "text/html; charset=utf-8", "base64")
            }
            // The view with id q is hidden, and a click on the view with id p closes the dialog.
            alertDialog.findViewById<View>(IdRes.q)?.visibility = View.GONE
            alertDialog.findViewById<View>(IdRes.p)?.setOnClickListener {
                alertDialog.dismiss()
            }
        }
    }
}
