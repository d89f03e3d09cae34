/*
 * Reads the slider attributes once, at construction; without them the range is 0 to 100 with step
 * 1.
 */
package br.com.qualanix.designsystem.slider

import android.content.res.TypedArray
import resources.R

/**
 * The DesignSystemSlider attributes of a layout: range, step, first value and label.
 */
class SliderAttributes(typedArray: TypedArray) {

    val min: Float = typedArray.getFloat(R.styleable.DesignSystemSlider_dsSliderMin, 0f)
    val max: Float = typedArray.getFloat(R.styleable.DesignSystemSlider_dsSliderMax, 100f)
    val step: Float = typedArray.getFloat(R.styleable.DesignSystemSlider_dsSliderStep, 1f)
    /**
     * Falls back to min, so it must stay after min; with only min 20 given, it starts at 20.
     */
    val iniValue: Float = typedArray.getFloat(R.styleable.DesignSystemSlider_dsSliderValue, min)
    val labelRes: Int = typedArray.getResourceId(R.styleable.DesignSystemSlider_dsSliderLabel, 0)
}
