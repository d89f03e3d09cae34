package br.com.qualanix.prime.ui.main

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import app.ui.binding2.DivisorImageBinding
import br.com.qualanix.designsystem.card_base.DesignSystemCardBase

/**
 * The Prime home's benefits card: its text and pictures come from the layout, and its link opens
 * the benefits screen.
 */
class BenefitsCardView(context: Context, attrs: AttributeSet?) : DesignSystemCardBase(context, attrs) {

    private val binding = DivisorImageBinding.inflate(LayoutInflater.from(context), this, true)

    fun setBenefitsClickListener(listener: View.OnClickListener) {
        binding.link.setOnClickListener(listener)
    }
}
