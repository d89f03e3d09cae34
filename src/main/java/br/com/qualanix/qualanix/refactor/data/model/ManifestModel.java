/*
 * Represents one purchasable item read from JSON and adapts it to the PurchasableItem interface.
 * Some interface methods return fixed values: the description is always null, the item is never
 * subscribable and the cashback is always 0. getName and getProductName both return the same name
 * field.
 */
package br.com.qualanix.qualanix.refactor.data.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

import br.com.qualanix.qualanix.core.util.lang.StringUtils;
import cart.PurchasableItem;

public class ManifestModel implements Serializable, PurchasableItem {

	@SerializedName(value = "display_discount_percentage")
	String displayDiscountPercentage;

	@SerializedName(value = "display_list_price")
	String displayListPrice;

	@SerializedName(value = "display_price")
	String displayPrice;

	@SerializedName(value = "mobile_image_url")
	String mobileImageUrl;

	@SerializedName(value = "name")
	String name;

	@SerializedName(value = "price")
	float price;

	@SerializedName(value = "promotional_item")
	boolean promotionalItem;

	@SerializedName(value = "quantity")
	int quantity;

	@SerializedName(value = "sku")
	String sku;

	@SerializedName(value = "product_image_url")
	String productImageUrl;

	public ManifestModel() {
	}

	@Override
	public String getDescription() {
		return null;
	}

	public String getDisplayDiscountPercentage() {
		return displayDiscountPercentage;
	}

	public String getDisplayListPrice() {
		return displayListPrice;
	}

	public String getDisplayPrice() {
		return displayPrice;
	}

	/**
	 * Falls back to mobile_image_url when product_image_url is null or empty according to
	 * StringUtils.isEmptyOrNullString. getImageUrl returns product_image_url alone, without this
	 * fallback.
	 */
	public String getDisplayImageUrl() {
		if (StringUtils.isEmptyOrNullString(productImageUrl)) {
			return mobileImageUrl;
		}
		return productImageUrl;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public String getImageUrl() {
		return productImageUrl;
	}

	@Override
	public float getPrice() {
		return price;
	}

	@Override
	public String getProductName() {
		return name;
	}

	@Override
	public int getQuantity() {
		return quantity;
	}

	public String getSku() {
		return sku;
	}

	@Override
	public boolean isPromotionalItem() {
		return promotionalItem;
	}

	@Override
	public boolean isSubscribable() {
		return false;
	}

	@Override
	public long getCashbackAmount() {
		return 0;
	}
}
