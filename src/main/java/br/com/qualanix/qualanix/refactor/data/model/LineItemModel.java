package br.com.qualanix.qualanix.refactor.data.model;

import java.io.Serializable;

public class LineItemModel implements Serializable {

	@Nc.c_2(value = "brand")
	String brand;

	@Nc.c_2(value = "id")
	int id;

	@Nc.c_2(value = "price")
	float price;

	@Nc.c_2(value = "promotional_item")
	boolean promotionalItem;

	@Nc.c_2(value = "quantity")
	int quantity;

	@Nc.c_2(value = "sku")
	String sku;

	@Nc.c_2(value = "total")
	String total;

	/**
	 * Boxed, so a missing variant id stays null. Check for null before unboxing.
	 */
	@Nc.c_2(value = "variant_id")
	Integer variantId;

	/**
	 * CreateSubscriptionProduct builds from this variant, so it must be present for that use.
	 */
	@Nc.c_2(value = "variant")
	ProductVariantModel productVariantModel;

	@Nc.c_2(value = "category")
	String category;

    public LineItemModel() {
	}

	public String getBrand() {
		return brand;
	}

	public String getCategory() {
		return category;
	}

	/**
	 * id and quantity are primitive fields boxed on return, so these getters never return null.
	 */
	public Integer getId() {
		return id;
	}

	public float getPrice() {
		return price;
	}

	public ProductVariantModel getProductVariantModel() {
		return productVariantModel;
	}

	public boolean isPromotionalItem() {
		return promotionalItem;
	}

	public Integer getQuantity() {
		return quantity;
	}

	public String getSku() {
		return sku;
	}

	public String getTotal() {
		return total;
	}

	public Integer getVariantId() {
		return variantId;
	}

	public void setCategory(String category) {
		this.category = category;
	}

}
