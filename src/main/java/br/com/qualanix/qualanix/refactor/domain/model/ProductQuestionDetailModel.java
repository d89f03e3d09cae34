package br.com.qualanix.qualanix.refactor.domain.model;

import java.io.Serializable;

/**
 * Java serialization reaches the question and its answers, so every entry in those lists must be
 * serializable.
 */
public class ProductQuestionDetailModel implements Serializable {
	@Nc.c_2("image_url")
	String imageUrl;

	@Nc.c_2("name")
	String name;

	@Nc.c_2("question")
	ProductQuestionModel question;

	@Nc.c_2("sku")
	String sku;

	@Nc.c_2("slug")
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
