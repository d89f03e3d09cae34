package br.com.qualanix.qualanix.refactor.domain.model;

import br.com.qualanix.qualanix.refactor.data.model.navigation.CategoryModel;

import java.util.List;

public class SearchResultModel {
	/**
	 * Either group may be absent.
	 */
	static class RecommendationsModel {
		@Nc.c_2("top")
		RecommendationGroupModel top;

		@Nc.c_2("bottom")
		RecommendationGroupModel bottom;
	}

	@Nc.c_2("breed")
	ProductItemModel breed;

	@Nc.c_2("categories")
	List<CategoryModel> categories;

	@Nc.c_2("recommendations")
	RecommendationsModel recommendations;

	/**
	 * Returns null when the recommendations block is null, so callers must null-check instead of
	 * expecting an empty group.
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

	public RecommendationGroupModel getTopRecommendations() {
		return recommendations == null ? null : recommendations.top;
	}
}
