/*
 * Holds an order line item parsed from JSON, including its nested variant.
 * CreateSubscriptionProduct reads the variant and the quantity to build subscription entries.
 */
package br.com.qualanix.qualanix.refactor.data.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class LineItemModel implements Serializable {

	@SerializedName(value = "brand")
	String brand;

	@SerializedName(value = "id")
	int id;

	@SerializedName(value = "price")
	float price;

	@SerializedName(value = "promotional_item")
	boolean promotionalItem;

	@SerializedName(value = "quantity")
	int quantity;

	@SerializedName(value = "sku")
	String sku;

	@SerializedName(value = "total")
	String total;

	/**
	 * Unlike id and quantity, which default to 0, this is an Integer, so a missing variant_id
	 * stays null.
	 */
	@SerializedName(value = "variant_id")
	Integer variantId;

	@SerializedName(value = "variant")
	ProductVariantModel productVariantModel;

	@SerializedName(value = "category")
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
	 * Boxes the int field, so this never returns null, unlike getVariantId.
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

	/**
	 * A promotional item came with the order and is not ordered again.
	 */
	public boolean isExcluded() {
		// Returns the same promotional_item flag as isPromotionalItem.
		return promotionalItem;
	}

	public Integer getVariantId() {
		return variantId;
	}

	public void setCategory(String category) {
		this.category = category;
	}

}
