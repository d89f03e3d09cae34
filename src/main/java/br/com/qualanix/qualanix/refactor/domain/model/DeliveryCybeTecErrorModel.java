/*
 * Holds one product entry (image link, name and SKU) that Gson reads from the JSON keys image_url,
 * name and sku. Its setters let callers fill in or replace an entry after parsing.
 */
package br.com.qualanix.qualanix.refactor.domain.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class DeliveryCybeTecErrorModel implements Serializable {
	@SerializedName("image_url")
	String imageUrl;

	@SerializedName("name")
	String name;

	@SerializedName("sku")
	String sku;

	public String getImageUrl() {
		return imageUrl;
	}

	public String getSku() {
		return sku;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setSku(String sku) {
		this.sku = sku;
	}

	public String getName() {
		return name;
	}
}
