package br.com.qualanix.qualanix.refactor.domain.model;

import java.util.List;

/**
 * Either species list may be null; the getters do not substitute empty lists.
 */
public class ProductCatalogModel {
	@Nc.c_2("dog")
	List<ProductItemModel> dog;

	@Nc.c_2("cat")
	List<ProductItemModel> cat;

	public List<ProductItemModel> getCat() {
		return cat;
	}

	public List<ProductItemModel> getDog() {
		return dog;
	}
}
