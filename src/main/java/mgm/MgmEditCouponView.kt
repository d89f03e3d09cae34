/*
 * Vertical layout that fills an icon-text-button binding with coupon header data. bind sets every
 * text plus the edit button's label, listener and visibility. bindMgmEdit later replaces only the
 * coupon text and the edit visibility, and setCopyIconListener wires the icon separately.
 */
package mgm

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.isVisible
import app.mgm.header.MgmHeaderViewObject
import app.resource.AttrIds
import app.ui.binding4.IconTextButtonBinding
import br.com.qualanix.mgm.presentation.edit.view_object.MgmEditVO
import resources.resolveAttributeData
import resources.resolveAttributeDimensionPixelSize

class MgmEditCouponView(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val binding = IconTextButtonBinding.inflate(LayoutInflater.from(context), this)

    init {
        orientation = VERTICAL
        // Only bottom padding is set, from a theme attribute; the other sides are zero.
        setPadding(0, 0, 0, context.resolveAttributeDimensionPixelSize(AttrIds.bottomPadding))
        setBackgroundColor(context.resolveAttributeData(AttrIds.backgroundColor))
    }

    fun bind(viewObject: MgmHeaderViewObject, editCouponListener: View.OnClickListener) {
        binding.mgmEditCouponButton.setOnClickListener(editCouponListener)
        // A non-editable coupon hides the button, but the listener is still attached.
        binding.mgmEditCouponButton.isVisible = viewObject.editVO.isEditable

        binding.apply {
            secondTitle.setText(viewObject.title)
            secondText.setText(viewObject.subtitle)
            // The coupon goes to firstText, while the description goes to firstTitle.
            firstText.setText(viewObject.coupon)
            mgmEditCouponButton.setLabel(viewObject.edit)
            firstTitle.setText(viewObject.description)
        }
    }

    fun bindMgmEdit(viewObject: MgmEditVO) {
        // Prefix and edited code are concatenated with no separator: "ABC" and "123" give
        // "ABC123".
        binding.firstText.setText(String.format("%s%s", viewObject.couponPrefix, viewObject.couponEdit))
        binding.mgmEditCouponButton.isVisible = viewObject.isEditable
    }

    fun setCopyIconListener(listener: View.OnClickListener) {
        binding.icon.setOnClickListener(listener)
    }
}
