/*
 * Lists the callbacks the recommendation screen offers: visibility switches for content, loading
 * and error, product and summary display, a dialog, and finishing with the kept SKUs.
 */
package br.com.qualanix.qualanix.ui.checkout.recommendation.presentation

import br.com.qualanix.qualanix.ui.checkout.recommendation.presentation.model.CybeTecLightboxViewModel

interface RecommendationCybeTecView {

    fun showContent()

    fun showError()

    fun hideError()

    fun showProductsRecommendations(recommendations: CybeTecLightboxViewModel)

    fun showSummary(imageUrl: String?, subtitle: String?)

    fun showDialog()

    fun showLoading()

    fun finishWithSkus(skuListSaved: ArrayList<String>)

}
