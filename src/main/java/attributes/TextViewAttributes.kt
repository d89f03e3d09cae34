package attributes

import android.content.res.TypedArray
import br.com.qualanix.designsystem.text_view.FontWeight
import br.com.qualanix.designsystem.text_view.LineHeight
import br.com.qualanix.designsystem.text_view.TextSize
import designsystem.R

/**
 * Reads the DesignSystemTextView attributes; an absent or unknown value falls back to Body,
 * Regular and Default.
 */
class TextViewAttributes(attrs: TypedArray) {

    val textSize: TextSize =
        TextSize.fromEnumAttr(attrs.getInt(R.styleable.DesignSystemTextView_textSize, -1)) ?: TextSize.Body
    val fontWeight: FontWeight =
        FontWeight.fromEnumAttr(attrs.getInt(R.styleable.DesignSystemTextView_fontWeight, -1)) ?: FontWeight.Regular
    val lineHeight: LineHeight =
        LineHeight.fromEnumAttr(attrs.getInt(R.styleable.DesignSystemTextView_lineHeight, -1)) ?: LineHeight.Default
}
