/*
 * Draws a PIN field as a row of pinCount square cells in place of the EditText's normal drawing
 * and sizing. onMeasure fits the view to the cells, and onDraw paints each cell's background and
 * then its typed character. isActiveCell picks the cell for the next digit, and onSelectionChanged
 * keeps the cursor at the end of the text.
 */
package br.com.qualanix.designsystem.input_pin

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import app.resource.AttrIds
import app.resource.ColorIds
import app.resource.ImageIds
import app.resource.RawIds
import resources.resolveAttributeDimensionPixelSize

internal class InputPinEditText constructor(
    context: Context,
    attrs: AttributeSet?
) : AppCompatEditText(context, attrs) {

    private val spacing = resolveAttributeDimensionPixelSize(
        context,
        AttrIds.inputPinSpacing,
    )

    private val pinCount = resources.getInteger(RawIds.inputPinCount)
    private val pinSize = resources.getDimensionPixelSize(ColorIds.inputPinSize)

    private val normalDrawable =
        ContextCompat.getDrawable(
            context,
            ImageIds.inputPinBackground
        )
    private val focusedDrawable =
        ContextCompat.getDrawable(
            context,
            ImageIds.inputPinBackgroundFocused
        )
    private val errorDrawable =
        ContextCompat.getDrawable(
            context,
            ImageIds.inputPinBackgroundError
        )

    private var hasError = false

    /**
     * This scratch rectangle is reused by onDraw for each cell and then overwritten by drawDigit
     * with the glyph bounds, so drawing allocates no Rect.
     */
    private val bounds = Rect()

    private fun drawCellBackground(
        canvas: Canvas,
        index: Int,
        rect: Rect
    ) {
        // An error overrides everything; only the active cell of a focused view gets the focused
        // background.
        val drawable = when {
            hasFocus() && isActiveCell(index) && !hasError -> focusedDrawable
            !hasError -> normalDrawable
            else -> errorDrawable
        }

        drawable?.let {
            it.bounds = rect
            it.draw(canvas)
        }
    }

    private fun drawDigit(
        canvas: Canvas,
        index: Int,
        x: Int,
        y: Int
    ) {
        text?.getOrNull(index)?.let { char ->
            val digit = char.toString()

            paint.getTextBounds(
                digit,
                0,
                digit.length,
                bounds
            )

            // x and y are the cell's right and bottom edges: with pinSize 48, a right edge of 48
            // and a glyph width of 20, startX is 48 - 24 - 10 = 14.
            val textHeight = bounds.height()
            val textWidth = paint.measureText(digit)

            // Centers the digit inside the cell ending at (x, y)
            val startX = x - pinSize / 2 - textWidth / 2
            val startY = y - pinSize / 2 + textHeight / 2

            canvas.drawText(
                digit,
                startX,
                startY.toFloat(),
                paint
            )
        }
    }

    private fun isActiveCell(index: Int): Boolean {
        val position = text?.length ?: 0

        // With pinCount 4, the text "12" makes index 2 active, and a full "1234" keeps the last
        // index, 3, active.
        return (index == position || position == pinCount && index == pinCount - 1)
    }

    override fun onDraw(canvas: Canvas?) {
        for (i in 0 until pinCount) {
            // With pinSize 48 and spacing 8, cell i = 2 spans x from 112 to 160.
            val left = i * (pinSize + spacing)

            bounds.set(
                left,
                0,
                left + pinSize,
                pinSize
            )

            canvas?.let {
                drawCellBackground(
                    it,
                    i,
                    bounds
                )
            }

            canvas?.let {
                drawDigit(
                    it,
                    i,
                    bounds.right,
                    bounds.bottom
                )
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The parent's specs are ignored: 4 cells of 48 with spacing 8 measure 4 * 48 + 3 * 8 =
        // 216 wide and 48 high.
        val desiredWidth =
            pinCount * pinSize + (pinCount - 1) * spacing

        setMeasuredDimension(
            desiredWidth,
            pinSize
        )
    }

    override fun onSelectionChanged(
        selStart: Int,
        selEnd: Int
    ) {
        super.onSelectionChanged(selStart, selEnd)
        // Keeps the cursor after the last entered digit
        text?.length?.let { setSelection(it) }
    }
}
