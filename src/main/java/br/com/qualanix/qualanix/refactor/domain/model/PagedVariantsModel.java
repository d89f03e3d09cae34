/*
 * Holds one page of product variants with the total count, the current page and the page count.
 */
package br.com.qualanix.qualanix.refactor.domain.model;

import br.com.qualanix.qualanix.refactor.data.model.ProductVariantModel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PagedVariantsModel {

	@SerializedName("count")
	private int count;

	@SerializedName("current_page")
	private int currentPage;

	@SerializedName("pages")
	private int pages;

	@SerializedName("variants")
	private List<ProductVariantModel> variants;

	public int getCount() {
		return count;
	}

	public List<ProductVariantModel> getVariants() {
		return variants;
	}

	public int getCurrentPage() {
		return currentPage;
	}

	/**
	 * With current_page 2 and pages 3 this is true; with 3 and 3 it is false. If both keys are
	 * missing, the zero defaults also give false.
	 */
	public boolean hasMorePages() {
		return currentPage < pages;
	}
}
