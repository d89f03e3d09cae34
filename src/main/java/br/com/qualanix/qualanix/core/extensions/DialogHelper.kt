package br.com.qualanix.qualanix.core.extensions

import android.content.Context
import androidx.appcompat.app.AlertDialog

/**
 * Funções utilitárias para facilitar o uso de [AlertDialog.Builder].
 */
class DialogHelper {

    /**
     * Atalhos para exibir diálogos com configurações simplificadas.
     */
    companion object DialogShortcuts {

        /**
         * Exibe um [AlertDialog] com conteúdo HTML.
         *
         * @param context O contexto necessário para criar o [AlertDialog.Builder].
         * @param content O conteúdo em HTML a ser exibido no diálogo.
         *
         * @see showHtmlContent
         */
        @JvmStatic
        fun showHtmlDialog(context: Context, content: String) {
            // showHtmlContent shows the dialog itself, so nothing is returned here and the builder
            // is not reused.
            with(AlertDialog.Builder(context)) {
                showHtmlContent(content)
            }
        }

        /**
         * Cria um [AlertDialog.Builder] com título e mensagem rolável.
         *
         * @param context O contexto necessário para criar o [AlertDialog.Builder].
         * @param title O título a ser exibido no diálogo.
         * @param message A mensagem rolável a ser exibida no diálogo.
         * @return Um [AlertDialog.Builder] configurado com os valores fornecidos.
         *
         * @see setStyledTitle
         * @see addScrollableMessage
         */
        @JvmStatic
        fun createTitledDialog(
            context: Context,
            title: String,
            message: String
        ): AlertDialog.Builder {
            // Returned unshown so callers can still add buttons before showing it. An empty title
            // adds no title.
            return AlertDialog.Builder(context)
                .setStyledTitle(title)
                .addScrollableMessage(message)
        }
    }
}
