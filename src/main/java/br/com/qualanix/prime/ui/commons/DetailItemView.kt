/*
 * A vertical LinearLayout that inflates a two-text layout into itself. It exposes three
 * resource-id properties, and assigning one pushes that resource onto its child view.
 */
package br.com.qualanix.prime.ui.commons

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.ui.binding2.TwoTextBinding
import resources.setDrawables

class DetailItemView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

	private val binding: TwoTextBinding

	/**
	 * The initial 0 never reaches the view, because a Kotlin initializer does not run the setter;
	 * children change only on assignment.
	 */
	var titleIcon: Int = 0
		set(drawableId) {
			field = drawableId
			binding.secondaryText.setDrawables(left = drawableId)
		}

	var titleText: Int = 0
		set(textId) {
			field = textId
			binding.secondaryText.setText(textId)
		}

	var descriptionText: Int = 0
		set(textId) {
			field = textId
			binding.primaryText.setText(textId)
		}

	init {
		orientation = VERTICAL

		val inflater = LayoutInflater.from(context)
		// Every setter relies on this binding, which inflates with this view as parent.
		binding = TwoTextBinding.inflate(inflater, this)
	}
}
