package br.com.qualanix.qualanix.refactor.data.model;

import java.io.Serializable;

import br.com.qualanix.qualanix.core.util.lang.StringUtils;
import cart.PurchasableItem;

/**
 * Cart item that is never subscribable and has no description and no cashback.
 */
public class ManifestModel implements Serializable, PurchasableItem {

	@Nc.c_2(value = "display_discount_percentage")
	String displayDiscountPercentage;

	@Nc.c_2(value = "display_list_price")
	String displayListPrice;

	@Nc.c_2(value = "display_price")
	String displayPrice;

	@Nc.c_2(value = "mobile_image_url")
	String mobileImageUrl;

	@Nc.c_2(value = "name")
	String name;

	@Nc.c_2(value = "price")
	float price;

	@Nc.c_2(value = "promotional_item")
	boolean promotionalItem;

	@Nc.c_2(value = "quantity")
	int quantity;

	@Nc.c_2(value = "sku")
	String sku;

	@Nc.c_2(value = "product_image_url")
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
	 * Uses productImageUrl and falls back to mobileImageUrl when it is null or empty. getImageUrl
	 * returns productImageUrl without this fallback.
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

	/**
	 * Returns the same name as getName.
	 */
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
