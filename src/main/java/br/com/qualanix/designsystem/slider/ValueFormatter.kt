package br.com.qualanix.designsystem.slider

/**
 * Writes a slider value as the text shown over the slider.
 */
interface ValueFormatter {

    fun format(value: Float): String
}
