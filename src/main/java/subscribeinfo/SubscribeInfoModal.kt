package subscribeinfo

import android.os.Bundle
import android.view.View
import app.ui.binding3.SingleTextBinding
import br.com.qualanix.designsystem.modal.DesignSystemModal
import br.com.qualanix.qualanix.R
import ids.LayoutIds
import br.com.qualanix.qualanix.core.arch.ui.fragmentViewBinding

/**
 * The subscription card's information modal, written from the product page's call: what buying
 * with a subscription means, and one button that closes it.
 */
class SubscribeInfoModal : DesignSystemModal(layoutResId = LayoutIds.singleText) {

    private val binding by fragmentViewBinding(SingleTextBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitleRes(R.string.subscribe_info_title)
        binding.textView.text = getString(R.string.subscribe_info_description)
        setPrimaryButton(R.string.subscribe_info_button) { dismiss() }
    }
}
