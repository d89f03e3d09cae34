/*
 * Builds a themed linear, rectangular GradientDrawable. The start, optional center and end colors
 * are theme attribute ids, resolved against the given Context into two or three colors. A stroke
 * is added only when strokeColor is set, and its width is resolved as a pixel-size attribute.
 */
package gradient

import android.content.Context
import android.graphics.drawable.GradientDrawable
import app.resource.AttrIds
import br.com.qualanix.designsystem.gradient.Orientation
import resources.resolveAttributeData
import resources.resolveAttributeDimensionPixelSize

/**
 * Define os parâmetros para a criação de um gradiente.
 */
data class Gradient(
    private val startColor: Int,
    private val endColor: Int,
    private val centerColor: Int? = null,
    private val strokeWidth: Int = AttrIds.defaultStrokeWidth,
    private val strokeColor: Int? = null,
    private val gradientOrientation: Orientation = Orientation.TopToBottom,
) {
    /**
     * Cria um gradiente que respeite os temas da aplicação.
     *
     * @param context Contexto da aplicação.
     * @return Retorna um [GradientDrawable] para ser utilizado em um [View.setBackgroundDrawable].
     */
    fun createDrawable(context: Context): GradientDrawable {
        // Order matters: setColors spreads the array along the orientation, so the list is start,
        // then center if present, then end.
        val colors =
            mutableListOf(context.resolveAttributeData(startColor))
                .apply {
                    if (centerColor != null) {
                        add(context.resolveAttributeData(centerColor))
                    }
                }
                .apply {
                    add(context.resolveAttributeData(endColor))
                }
        return GradientDrawable()
            .apply {
                setColors(colors.toIntArray())
                gradientType = GradientDrawable.LINEAR_GRADIENT
                shape = GradientDrawable.RECTANGLE
                orientation = gradientOrientation.drawableOrientation
            }
            .apply {
                // With no strokeColor, no stroke is drawn and strokeWidth goes unused.
                if (strokeColor != null) {
                    setStroke(
                        context.resolveAttributeDimensionPixelSize(strokeWidth),
                        context.resolveAttributeData(strokeColor),
                    )
                }
            }
    }
}
