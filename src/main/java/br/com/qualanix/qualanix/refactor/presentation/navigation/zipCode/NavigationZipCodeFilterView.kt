/*
 * Shows a zip code filter row with a title, a switch and enabled, disabled and highlight states.
 * The layout is inflated once in init on a white background. bind fills the views from a
 * ZipCodeFilter on each call, looking each child up by id. It restores the switch state without
 * firing the caller's listener, and only then attaches that listener.
 */
package br.com.qualanix.qualanix.refactor.presentation.navigation.zipCode

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.CompoundButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import br.com.qualanix.qualanix.R
import br.com.qualanix.qualanix.ViewIds
import br.com.qualanix.qualanix.core.component.QualaNixFontTextView
import br.com.qualanix.qualanix.refactor.data.model.navigation.ZipCodeFilter
import com.google.android.material.switchmaterial.SwitchMaterial

class NavigationZipCodeFilterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {
    init {
        inflate(context, R.layout.view_navigation_zip_code_filter, this)
        setBackgroundColor(Color.WHITE)
    }

    fun bind(
        zipCodeFilter: ZipCodeFilter,
        toggleListener: CompoundButton.OnCheckedChangeListener
    ) {
        findViewById<QualaNixFontTextView>(ViewIds.Id.textTitle).text = zipCodeFilter.title
        findViewById<QualaNixFontTextView>(ViewIds.Id.textZipCodeEnabled).text = zipCodeFilter.zipCode
        findViewById<SwitchMaterial>(ViewIds.Id.switchZipCode).apply {
            // Detach the listener so restoring the state does not fire it
            setOnCheckedChangeListener(null)
            isChecked = zipCodeFilter.isChecked
            // The listener goes back on only after isChecked is set, so it reports later user
            // toggles but not the state restored here.
            setOnCheckedChangeListener(toggleListener)
        }
        // The zip code is written to both the enabled and disabled texts, so the same code shows
        // whichever group is visible.
        findViewById<QualaNixFontTextView>(ViewIds.Id.textZipCodeDisabled).text = zipCodeFilter.zipCode
        // The two groups are exclusive: isEnabled true shows groupEnabled and hides groupDisabled,
        // and false does the reverse, so exactly one is ever visible.
        findViewById<Group>(ViewIds.Id.groupEnabled).visibility = if (zipCodeFilter.isEnabled) View.VISIBLE else View.GONE
        findViewById<Group>(ViewIds.Id.groupDisabled).visibility = if (zipCodeFilter.isEnabled) View.GONE else View.VISIBLE
        // The highlight text is shown only when isHighlighted is true, independently of the
        // enabled state.
        findViewById<QualaNixFontTextView>(ViewIds.Id.textHighlight).visibility = if (zipCodeFilter.isHighlighted) View.VISIBLE else View.GONE
    }

    fun reset() {
    }
}
