/*
 * Holds delivery results: the free-shipping threshold and remaining amount, each as a float and as
 * display text, plus the list of DeliveryOptionModel entries.
 */
package br.com.qualanix.qualanix.refactor.domain.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class ProductResultModel {
	@SerializedName("free_shipping_min_value")
	float freeShippingMinValue;

	@SerializedName("display_free_shipping_min_value")
	String displayFreeShippingMinValue;

	/**
	 * The float values and their display_ strings are separate JSON fields; nothing here computes
	 * the remaining amount from the threshold.
	 */
	@SerializedName("free_shipping_remaining")
	float freeShippingRemaining;

	@SerializedName("display_free_shipping_remaining")
	String displayFreeShippingRemaining;

	@SerializedName("delivery_options")
	List<DeliveryOptionModel> deliveryOptions;

	public List<DeliveryOptionModel> getDeliveryOptions() {
		return deliveryOptions;
	}

	public String getDisplayFreeShippingMinValue() {
		return displayFreeShippingMinValue;
	}

	public String getDisplayFreeShippingRemaining() {
		return displayFreeShippingRemaining;
	}

	public float getFreeShippingMinValue() {
		return freeShippingMinValue;
	}

	public float getFreeShippingRemaining() {
		return freeShippingRemaining;
	}
}
