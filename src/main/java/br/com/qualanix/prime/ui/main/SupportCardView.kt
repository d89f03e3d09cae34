/*
 * Card view that inflates a button layout straight into itself at construction, so the support
 * click listener can be set on that button at any time after creation.
 */
package br.com.qualanix.prime.ui.main

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import br.com.qualanix.designsystem.card_base.DesignSystemCardBase
import app.ui.binding2.ButtonBinding

class SupportCardView(context: Context, attrs: AttributeSet?) : DesignSystemCardBase(context, attrs) {

    private val binding = ButtonBinding.inflate(LayoutInflater.from(context), this,true )

    fun setSupportClickListener(listener: View.OnClickListener) {
        binding.button.setOnClickListener(listener)
    }
}
