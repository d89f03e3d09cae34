package br.com.qualanix.designsystem.slider

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.SeekBar
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import databinding.SliderBinding
import kotlin.math.abs
import resources.R
import viewutils.SeekBarChangeListener
import viewutils.afterMeasured
import viewutils.getDimension

/**
 * XML attributes: [R.styleable.DesignSystemSlider]
 *
 * Values can be updated using [setValues].
 *
 * To update the displayed text, it is possible to apply a [ValueFormatter] using [setFormatter].
 */
class DesignSystemSlider @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    private val binding: SliderBinding

    interface ValueUpdateListener {
        fun onValueUpdated(value: Float, valueAsText: String)
    }
    private var valueUpdateListener: ValueUpdateListener? = null
    private var textWatcher: TextWatcher? = null
    private var formatter: ValueFormatter =
        DefaultValueFormatter()

    /**
     * Assigned in applyAttributes during init, so currentValue can be read once the view is
     * constructed.
     */
    private lateinit var values: SliderValues

    var currentValue: Float
        get() = values.iniValue
        set(value) {
            values.iniValue = value
            // The new value is only written here; progress and text are synced on the next layout
            // pass.
            refresh()
        }

    init {
        val inflater = LayoutInflater.from(context)
        binding = SliderBinding.inflate(inflater, this)

        applyAttributes(attrs)
    }

    private fun applyAttributes(attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.DesignSystemSlider, 0, 0)
        val sliderAttributes = SliderAttributes(typedArray)
        typedArray.recycle()

        values = SliderValues(
            min = sliderAttributes.min,
            max = sliderAttributes.max,
            step = sliderAttributes.step,
            iniValue = sliderAttributes.iniValue
        )

        setLabel(sliderAttributes.labelRes)
    }

    /**
     * Example: min 0, max 100, progress 25 of max 50 gives 0.5 and a value of 50. Writing the
     * value back into values snaps it to the step grid.
     */
    private fun updateValue(notify: Boolean) {
        // The progress is normalized relative to the total range [0f..1f]
        val normalizedProgress = binding.seekBar.progress.toFloat() / binding.seekBar.max

        // Map the normalized progress to the actual range between min and max
        val newValue = values.min + (values.max - values.min) * normalizedProgress
        val valueText = formatter.format(newValue)

        values.iniValue = newValue
        binding.sliderValueText.text = valueText

        if (notify) valueUpdateListener?.onValueUpdated(newValue, valueText)
    }

    private fun setupAfterOnGlobalLayout() {
        afterMeasured {
            updateSeekBarMax()
            syncProgressFromValue()
            setupTextListener()
            setupSeekListener()
        }
    }

    private fun updateSeekBarMax() {
        // The step count becomes the SeekBar max. For example, range 0..10 with step 0.5 gives 20.
        // toInt truncates, so a remainder smaller than one step is dropped.
        binding.seekBar.max = ((values.max - values.min) / values.step).toInt()
    }

    /**
     * Example: iniValue 7 in 0..10 with max 20 gives 0.7 × 20 = progress 14. toInt rounds down to
     * the lower step.
     */
    private fun syncProgressFromValue() {
        // Convert initialValue to a normalized progress value
        val progress = (values.iniValue - values.min) / (values.max - values.min)

        // Update SeekBar progress to match initialValue
        binding.seekBar.progress = (progress * binding.seekBar.max).toInt()

        // Initialize the label with the initialValue
        updateValue(false)
        positionLabel()
    }

    /**
     * On the first pass this runs after syncProgressFromValue, so setting the initial progress
     * does not notify valueUpdateListener.
     */
    private fun setupSeekListener() {
        binding.seekBar.setOnSeekBarChangeListener(object : SeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // fromUser is ignored, so programmatic progress changes notify the listener as
                // well.
                updateValue(true)
            }
        })
    }

    private fun setupTextListener() {
        textWatcher?.let { binding.sliderValueText.removeTextChangedListener(it) }
        textWatcher = object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // A different text changes the label width, so the label is centred again.
                positionLabel()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun afterTextChanged(s: Editable?) {}
        }.also { binding.sliderValueText.addTextChangedListener(it) }
    }

    private fun refresh() {
        setupAfterOnGlobalLayout()
        requestLayout()
    }

    private fun positionLabel() {
        // Aguarda até que todas as medições estejam finalizadas para ler as larguras corretas.
        binding.sliderValueText.post {
            layoutLabel()
        }
    }

    private fun layoutLabel() {
        // Calcula o desvio máximo e as larguras necessárias para posicionar o label
        val maxDiff = context.getDimension(R.dimen.radius_xl) / 2f
        val seekBarWidth = binding.seekBar.width
        val labelWidth = binding.sliderValueText.width

        // Calcula o progresso normalizado
        val progress = binding.seekBar.progress / binding.seekBar.max.toFloat()

        /**
         * Define o ponto médio (mid) e o desvio (diff)
         * utilizados para aplicar o ajuste correspondente a movimentação.
         *
         * Quanto mais ele se aproxima da posição de início ou fim, maior será o desvio.
         * Mas quanto mais próximo estiver do centro, menor será o desvio no valor.
         *
         * O '* -1' é usado para inverter o sinal do valor de `diff` a partir do centro.
         */
        val mid = 0.5f
        // diff is maxDiff at both ends and 0 at the centre. With maxDiff 8 and progress 0.25, diff
        // is |4 − 8| = 4. Past the centre it is negated, so the label is always pushed inward.
        val diff = abs(((progress * maxDiff) / mid) - maxDiff)
        val diffCorrection = if (progress > mid) {
            diff * -1 // correção para subtrair ao passar do centro
        } else diff

        // Calcula a posição do 'label' ao longo do SeekBar.
        val posCenter = seekBarWidth * progress
        val posStart = posCenter - (labelWidth / 2f) // Ajusta o centro do label
        var xPosition = posStart + diffCorrection // Aplica a correção progressiva.

        // Mantém o label dentro dos limites do SeekBar.
        when {
            // The label is clamped so that it never extends past the SeekBar's left or right edge.
            xPosition < binding.seekBar.left -> {
                xPosition = binding.seekBar.left.toFloat()
            }
            xPosition + labelWidth > binding.seekBar.right -> {
                xPosition = (binding.seekBar.right - labelWidth).toFloat()
            }
        }

        // Aplica a posição ajustada ao label.
        binding.sliderValueText.x = xPosition
    }

    fun setValues(values: SliderValues) {
        // This instance is kept, and later value updates write iniValue into it, so the caller's
        // object changes too.
        this.values = values
        refresh()
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)

        binding.sliderValueText.isEnabled = enabled
        binding.seekBar.isEnabled = enabled
        binding.sliderLabelText.isEnabled = enabled
    }

    fun setLabel(text: String?) {
        binding.sliderLabelText.text = text

        // Null or blank text hides the label row.
        binding.sliderLabelText.visibility = if (!text.isNullOrBlank()) {
            View.VISIBLE
        } else {
            View.GONE
        }

        refresh()
    }

    fun setLabel(@StringRes textRes: Int) {
        binding.sliderLabelText.setText(textRes)
        // Unlike the String overload, a resource label is always shown.
        binding.sliderLabelText.visibility = View.VISIBLE

        refresh()
    }

    fun setValueUpdateListener(listener: ValueUpdateListener) {
        this.valueUpdateListener = listener
    }

    fun setFormatter(formatter: ValueFormatter) {
        this.formatter = formatter
        refresh()
    }
}
