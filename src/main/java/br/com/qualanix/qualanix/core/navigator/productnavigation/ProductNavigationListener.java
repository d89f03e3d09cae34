/*
 * Callbacks that a product list reports to: product or variant clicks with their position and
 * module slug, and dismissal.
 */
package br.com.qualanix.qualanix.core.navigator.productnavigation;

public interface ProductNavigationListener {
	void onProductClick(ProductModel product, int position, String moduleSlug);

	void onDismiss();

	void onVariantRecommendationClick(VariantRecommendationViewModel variant, int position, String moduleSlug);
}
