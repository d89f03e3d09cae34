package br.com.qualanix.qualanix.core.navigator.productnavigation;

import Nc.c_2;

import java.io.Serializable;
import java.util.List;

/**
 * Product as listed in navigation; the display fields are preformatted strings kept apart from the
 * numeric prices.
 */
public class ProductModel implements Serializable {
	@c_2("sku") String sku;
	@c_2("brand") String brand;
	@c_2("category") String category;
	@c_2("name") String name;
	@c_2("slug") String slug;
	@c_2("variant") String variant;
	@c_2("variant_name") String variantName;
	@c_2("display_price") String displayPrice;
	@c_2("display_price_from") String displayPriceFrom;
	@c_2("display_discount") String displayDiscount;
	@c_2("display_subscriber_price") String displaySubscriberPrice;
	@c_2("options") List<String> options;
	@c_2("image") String imageUrl;
	/**
	 * Boxed `Float`, so an absent price stays null, unlike `rating`, which defaults to 0.
	 */
	@c_2("price") Float price;
	/**
	 * Null-safe unboxing is needed here too, since this field can also be null.
	 */
	@c_2("subscriber_price") Float subscriberPrice;
	@c_2("rating") float rating;
	@c_2("multiple_skus") boolean multipleSkus;
	@c_2("in_stock") boolean inStock;
	@c_2("tags") List<ProductTagModel> tags;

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
