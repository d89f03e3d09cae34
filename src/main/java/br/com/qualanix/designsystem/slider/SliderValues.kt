package br.com.qualanix.designsystem.slider

/**
 * A slider's range, its step and its current value.
 */
class SliderValues(
    val min: Float,
    val max: Float,
    val step: Float,
    var iniValue: Float
)
