/*
 * Pairs one ProductQuestionModel with the product it belongs to, described by image link, name,
 * SKU and slug. All values are read straight from JSON.
 */
package br.com.qualanix.qualanix.refactor.domain.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class ProductQuestionDetailModel implements Serializable {
	@SerializedName("image_url")
	String imageUrl;

	@SerializedName("name")
	String name;

	@SerializedName("question")
	ProductQuestionModel question;

	@SerializedName("sku")
	String sku;

	@SerializedName("slug")
	String slug;

	public String getImageUrl() {
		return imageUrl;
	}

	public ProductQuestionModel getQuestion() {
		return question;
	}

	public String getSku() {
		return sku;
	}

	public String getSlug() {
		return slug;
	}

	public String getName() {
		return name;
	}
}
