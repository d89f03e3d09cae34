/*
 * Holds a search answer: an optional breed profile, a list of categories, and top and bottom
 * recommendation groups nested under recommendations. Getters reach into that nested object so
 * callers never handle it directly.
 */
package br.com.qualanix.qualanix.refactor.domain.model;

import br.com.qualanix.qualanix.refactor.data.model.navigation.CategoryModel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SearchResultModel {
	/**
	 * Package-private on purpose of access: only the two getters below expose its groups.
	 */
	static class RecommendationsModel {
		@SerializedName("top")
		RecommendationGroupModel top;

		@SerializedName("bottom")
		RecommendationGroupModel bottom;
	}

	@SerializedName("breed")
	ProductItemModel breed;

	@SerializedName("categories")
	List<CategoryModel> categories;

	@SerializedName("recommendations")
	RecommendationsModel recommendations;

	/**
	 * If "recommendations" is absent this gives null instead of throwing; a present object without
	 * "bottom" also gives null.
	 */
	public RecommendationGroupModel getBottomRecommendations() {
		return recommendations == null ? null : recommendations.bottom;
	}

	public ProductItemModel getBreed() {
		return breed;
	}

	public List<CategoryModel> getCategories() {
		return categories;
	}

	/**
	 * Same null handling as getBottomRecommendations, for the top group.
	 */
	public RecommendationGroupModel getTopRecommendations() {
		return recommendations == null ? null : recommendations.top;
	}
}
