/*
 * Carries one product as parsed by Gson from snake_case JSON keys and exposes it through read-only
 * getters; nothing here computes or formats values. Prices arrive twice, as ready-to-show strings
 * and as numbers, so display text and arithmetic never depend on each other.
 */
package br.com.qualanix.qualanix.core.navigator.productnavigation;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ProductModel implements Serializable {
	@SerializedName("sku") String sku;
	@SerializedName("brand") String brand;
	@SerializedName("category") String category;
	@SerializedName("name") String name;
	@SerializedName("slug") String slug;
	@SerializedName("variant") String variant;
	@SerializedName("variant_name") String variantName;
	@SerializedName("display_price") String displayPrice;
	@SerializedName("display_price_from") String displayPriceFrom;
	@SerializedName("display_discount") String displayDiscount;
	@SerializedName("display_subscriber_price") String displaySubscriberPrice;
	@SerializedName("options") List<String> options;
	/**
	 * The JSON key image is mapped to imageUrl, so the key and the getter name differ.
	 */
	@SerializedName("image") String imageUrl;
	/**
	 * Boxed Float, so a missing or null price stays null rather than 0. Callers must check it
	 * before unboxing, unlike rating below, which defaults to 0.
	 */
	@SerializedName("price") Float price;
	@SerializedName("subscriber_price") Float subscriberPrice;
	@SerializedName("rating") float rating;
	/**
	 * Primitive booleans default to false when the key is absent.
	 */
	@SerializedName("multiple_skus") boolean multipleSkus;
	@SerializedName("in_stock") boolean inStock;
	@SerializedName("tags") List<ProductTagModel> tags;

	public String getBrand() {
		return brand;
	}

	public String getCategory() {
		return category;
	}

	public String getDisplayDiscount() {
		return displayDiscount;
	}

	public String getDisplayPrice() {
		return displayPrice;
	}

	public String getDisplayPriceFrom() {
		return displayPriceFrom;
	}

	public String getDisplaySubscriberPrice() {
		return displaySubscriberPrice;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public String getName() {
		return name;
	}

	public List<String> getOptions() {
		return options;
	}

	/**
	 * Returns null when the JSON had no price; unboxing that null throws NullPointerException.
	 */
	public Float getPrice() {
		return price;
	}

	public float getRating() {
		return rating;
	}

	public String getSku() {
		return sku;
	}

	public String getSlug() {
		return slug;
	}

	public Float getSubscriberPrice() {
		return subscriberPrice;
	}

	public List<ProductTagModel> getTags() {
		return tags;
	}

	public String getVariant() {
		return variant;
	}

	public String getVariantName() {
		return variantName;
	}

	public boolean isMultipleSkus() {
		return multipleSkus;
	}

	public boolean isInStock() {
		return inStock;
	}
}
