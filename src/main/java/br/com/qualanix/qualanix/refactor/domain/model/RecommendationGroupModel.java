/*
 * Groups recommended products under a name and an identifier, as Gson reads them.
 */
package br.com.qualanix.qualanix.refactor.domain.model;

import com.google.gson.annotations.SerializedName;

import br.com.qualanix.qualanix.ui.base.model.VariantRecommendationResponse;

import java.util.List;

public class RecommendationGroupModel {
	@SerializedName("name")
	String name;

	@SerializedName("identifier")
	String identifier;

	@SerializedName("products")
	List<VariantRecommendationResponse> products;

	public String getIdentifier() {
		return identifier;
	}

	public String getName() {
		// A missing name becomes "", so callers can show it without a null check. Identifier and
		// products are returned as parsed and may be null.
		return name != null ? name : "";
	}

	public List<VariantRecommendationResponse> getProducts() {
		return products;
	}
}
