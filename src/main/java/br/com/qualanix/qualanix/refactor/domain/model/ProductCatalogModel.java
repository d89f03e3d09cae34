/*
 * Holds two lists of ProductItemModel, read from the JSON keys dog and cat; either list may be
 * null if its key is absent.
 */
package br.com.qualanix.qualanix.refactor.domain.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProductCatalogModel {
	@SerializedName("dog")
	List<ProductItemModel> dog;

	@SerializedName("cat")
	List<ProductItemModel> cat;

	public List<ProductItemModel> getCat() {
		return cat;
	}

	public List<ProductItemModel> getDog() {
		return dog;
	}
}
