package br.com.qualanix.qualanix.core.extensions

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.Base64
import android.view.View
import android.webkit.WebView
import android.widget.Button
import android.widget.ScrollView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import br.com.qualanix.qualanix.core.component.QualaNixFontTextView
import br.com.qualanix.qualanix.core.util.lang.StringUtils
import androidx.core.text.HtmlCompat
import res.ColorIds
import res.IdRes
import res.LayoutIds
import res.ThemeIds

fun AlertDialog.Builder.showHtmlContent(content: String) {
    // Shown before the lookups, because the layout's views exist only once the dialog is created.
    // Every lookup below tolerates null.
    val dialog = setView(LayoutIds.webViewDialog).show()

    val webView = dialog.findViewById<WebView>(IdRes.webView)
    // Base64 keeps characters such as '#' or '%' in the HTML from being read as URL syntax.
    // toByteArray encodes as UTF-8, matching the declared charset.
    webView?.loadData(
        Base64.encodeToString(
            content.toByteArray(),
            Base64.NO_PADDING
        ), "text/html; charset=utf-8", "base64"
    )
    // Only the close button is used by this dialog.
    dialog.findViewById<Button>(IdRes.secondaryButton)?.visibility = View.GONE

    dialog.findViewById<Button>(IdRes.closeButton)?.setOnClickListener {
        dismissDialog(dialog, it)
    }
}

private fun dismissDialog(dialog: AlertDialog, it: View) {
    dialog.dismiss()
}

/**
 * Adiciona uma mensagem rolável ao [AlertDialog.Builder] com suporte para formatação.
 *
 * Esta função envolve o conteúdo da mensagem em um [ScrollView] e aplica uma formatação específica
 * através da classe [HtmlCompat].
 *
 * @param message A mensagem a ser exibida dentro do diálogo.
 * @return O [AlertDialog.Builder] atualizado para encadeamento de chamadas.
 *
 * @see HtmlCompat
 */
fun AlertDialog.Builder.addScrollableMessage(message: String): AlertDialog.Builder = apply {
    // Converte 24 DP para pixels convertidos
    val margin: Int = 24.dpToPx()

    // Bottom padding is half the margin: 24 dp on the sides and top, 12 dp at the bottom.
    val textView = QualaNixFontTextView(context).apply {
        setTextColor(
            ContextCompat.getColor(context, ColorIds.textMessage)
        )

        // Ajusta o preenchimento da TextView com base na margem calculada
        setPadding(
            margin,
            margin,
            margin,
            margin / 2
        )
        text = HtmlCompat.fromHtml(message, HtmlCompat.FROM_HTML_MODE_LEGACY)
    }

    // Cria um ScrollView e adiciona a TextView configurada
    val scrollView = ScrollView(context).apply {
        // A ScrollView takes a single child, so the whole message scrolls as one block.
        addView(textView)
    }

    // Define a visualização do diálogo com o ScrollView
    setView(scrollView)
}

/**
 * Adiciona um botão "Cancelar" ao [AlertDialog.Builder].
 *
 * @param text O texto a ser exibido no botão "Cancelar". Padrão é "CANCEL".
 * @param handleClick Função de callback a ser executada quando o botão "Cancelar" for clicado.
 */
fun AlertDialog.Builder.addCancelButton(
    text: String = "CANCEL",
    handleClick: ((which: Int) -> Unit) = { }
) {
    // dismiss runs before handleClick, so the callback always runs after the dialog is closed.
    // With the default lambda, the button only closes it.
    setNegativeButton(text) { dialog, which ->
        with(dialog) {
            dismiss()
            handleClick.invoke(which)
        }
    }
}

/**
 * Adiciona um botão neutro ao [AlertDialog.Builder].
 *
 * @param text O texto a ser exibido no botão.
 * @param handleClick Função de callback a ser executada quando o botão for clicado.
 */
fun AlertDialog.Builder.addNeutralButton(
    text: String,
    handleClick: ((which: Int) -> Unit) = { }
) {
    // Same order as addCancelButton: the dialog closes before handleClick runs.
    setNeutralButton(text) { dialog, which ->
        with(dialog) {
            dismiss()
            handleClick.invoke(which)
        }
    }
}

/**
 * Adiciona um botão positivo ao [AlertDialog.Builder].
 *
 * @param text O texto a ser exibido no botão. Padrão é "OK".
 * @param handleClick Função de callback a ser executada quando o botão for clicado.
 */
fun AlertDialog.Builder.addPositiveButton(
    text: String = "OK",
    handleClick: ((which: Int) -> Unit) = { }
) {
    // Same order: the dialog closes first, then handleClick receives which.
    setPositiveButton(text) { dialog, which ->
        with(dialog) {
            dismiss()
            handleClick.invoke(which)
        }
    }
}

/**
 * Exibe um [AlertDialog] com um título estilizado e configurações opcionais.
 *
 * Esta função permite a criação e exibição de um diálogo com um título personalizado, aplicando
 * estilos específicos caso o título não esteja vazio. Além disso, é possível configurar se o
 * diálogo pode ser cancelado ao clicar fora ou ao usar o botão de voltar.
 *
 * @receiver O [Context] utilizado para acessar os recursos e estilos.
 * @param cancelable Determina se o diálogo pode ser cancelado ao pressionar o botão de voltar. O valor padrão é `false`.
 * @param canceledOnTouchOutside Determina se o diálogo é cancelado ao clicar fora da área do diálogo. O valor padrão é `false`.
 * @param title O título do diálogo. Se não estiver vazio, será estilizado e exibido.
 * @param builderFunction Uma função que conecta [AlertDialog.Builder], permitindo configurar o diálogo antes de ser exibido.
 * @return O [AlertDialog] configurado e exibido.
 *
 * @see ThemeIds
 * @see AlertDialog.Builder
 */
fun Context.showStyledDialog(
    cancelable: Boolean = false,
    canceledOnTouchOutside: Boolean = false,
    title: String = "",
    builderFunction: AlertDialog.Builder.() -> Any
): AlertDialog {
    // builderFunction runs before create(), so everything it sets ends up in the dialog. Its
    // return value is ignored.
    val builder = AlertDialog.Builder(this, ThemeIds.dialogTheme)
    builderFunction(builder)
    val customAlertDialog = builder.create()

    // Define o título do diálogo se não estiver vazio
    if (StringUtils.isNotEmptyString(title)) {
        // The accent span covers the whole title, from 0 to title.length. Exclusive flags keep it
        // off text inserted at either edge.
        val color = ForegroundColorSpan(
            ContextCompat.getColor(this, ColorIds.accent)
        )
        val styledText = SpannableStringBuilder(title)
        styledText.setSpan(
            color,
            0,
            title.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Applied after create(), so this replaces any title set in builderFunction. An empty
        // title leaves that one in place.
        customAlertDialog.setTitle(styledText)
    }

    // These flags are also set after builderFunction, so they override whatever it chose.
    customAlertDialog.setCancelable(cancelable)
    customAlertDialog.setCanceledOnTouchOutside(canceledOnTouchOutside)
    // Returned already showing; callers must dismiss it themselves.
    customAlertDialog.show()

    return customAlertDialog
}

/**
 * Define um título estilizado para o [AlertDialog.Builder].
 *
 * Esta função permite adicionar um título personalizado ao diálogo, aplicando estilos específicos
 * caso o texto não esteja vazio.
 *
 * @param text O texto a ser exibido como título do diálogo.
 * @return O [AlertDialog.Builder] atualizado para encadeamento de chamadas.
 *
 * @see ForegroundColorSpan
 */
fun AlertDialog.Builder.setStyledTitle(
    text: String = ""
) = apply {
    // An empty text sets no title, leaving any earlier one untouched.
    if (StringUtils.isNotEmptyString(text)) {
        val color = ForegroundColorSpan(
            ContextCompat.getColor(context, ColorIds.accent)
        )
        val styledText = SpannableStringBuilder(text)
        styledText.setSpan(
            color,
            0,
            text.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        setTitle(styledText)
    }
}

/** Shows the message in the builder's dialog with an OK button. */
fun showMessage(builder: AlertDialog.Builder, message: String) {
    builder.setMessage(message).setPositiveButton(android.R.string.ok, null).show()
}
