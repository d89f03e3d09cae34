package app.styles

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import br.com.qualanix.base.domain.model.StylesTypeModel
import ui.util.boldRange
import ui.util.colorRange

/**
 * Returns a SpannableStringBuilder applying give styles to the StyleMessage text
 */
fun StyleMessageModel.toSpannable(): SpannableStringBuilder {
    val spannableBuilder = SpannableStringBuilder()
    // With no styles, the message is still appended once, unstyled.
    if (styles.isNotEmpty()) {
        spannableBuilder.append(message)
        styles.forEach { style ->
            val styled = style.applyStyle(message)
            if (styled is Spanned) {
                TextUtils.copySpansFrom(styled, 0, styled.length, Any::class.java, spannableBuilder, 0)
            }
        }
    } else {
        spannableBuilder.append(message)
    }
    return spannableBuilder
}

/**
 * Returns an instance of CharSequence with applied style according to the given StyleModel.type
 * Available styles are:
 *          COLOR,
 *          BOLD
 */
fun StyleModel.applyStyle(message: String): CharSequence {
    // Types other than COLOR and BOLD return the message without styling.
    return when (type) {
        StylesTypeModel.COLOR -> message.colorRange(color, start, end)
        StylesTypeModel.BOLD -> message.boldRange(start, end)
        else -> message
    }
}
