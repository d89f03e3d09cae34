/*
 * Defines the calls a presenter uses to drive the mini hub page: one method per page section, plus
 * loading, skeleton, error and dialog toggles. Every section method takes a nullable model, and
 * the shown implementation leaves a section unchanged when it gets null.
 */
package br.com.qualanix.qualanix.ui.landingpage.cybetec.presentation

import br.com.qualanix.qualanix.ui.landingpage.cybetec.presentation.model.CybeTecAvailabilityViewModel
import br.com.qualanix.qualanix.ui.landingpage.cybetec.presentation.model.CybeTecBuyNowViewModel
import br.com.qualanix.qualanix.ui.landingpage.cybetec.presentation.model.CybeTecComingSoonViewModel
import br.com.qualanix.qualanix.ui.landingpage.cybetec.presentation.model.CybeTecDescriptionsViewModel
import br.com.qualanix.qualanix.ui.landingpage.cybetec.presentation.model.CybeTecFaqViewModel
import br.com.qualanix.qualanix.ui.landingpage.cybetec.presentation.model.CybeTecFooterViewModel
import br.com.qualanix.qualanix.ui.landingpage.cybetec.presentation.model.CybeTecHeaderViewModel

interface CybeTecView {
    fun showAvailability(availability: CybeTecAvailabilityViewModel?)
    fun showBuyNow(buyNow: CybeTecBuyNowViewModel?)
    fun showComingSoon(comingSoon: CybeTecComingSoonViewModel?)
    /**
     * The implementation clears the availability form, then offers a dialog that opens a deep
     * link.
     */
    fun showDeepLinkError(message: String?)
    /**
     * Clears the form and shows a dialog that only closes, and does nothing more when message is
     * null.
     */
    fun showErrorDialog(message: String?)
    fun showFaq(faq: CybeTecFaqViewModel?)
    fun showFooter(footer: CybeTecFooterViewModel?)
    fun showGenericError()
    fun showHeader(header: CybeTecHeaderViewModel?)
    fun showLoadingDialog()
    fun showProgress()
    fun hideProgress()
    fun hideErrorView()
    fun showDescriptions(descriptions: List<CybeTecDescriptionsViewModel>?)
    fun showError()
    fun showSkeleton()
    fun hideSkeleton()
    /**
     * Dismisses only the dialog created by showLoadingDialog.
     */
    fun hideDialog()
}
