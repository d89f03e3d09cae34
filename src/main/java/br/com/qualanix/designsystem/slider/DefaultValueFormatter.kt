package br.com.qualanix.designsystem.slider

/**
 * Shows the value as a whole number.
 */
class DefaultValueFormatter : ValueFormatter {

    override fun format(value: Float): String = Math.round(value).toString()
}
