package br.com.qualanix.qualanix.refactor.domain.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One image with its caption, as the item lists show it.
 */
public class ItemModel implements Serializable {
	@SerializedName("image")
	String image;

	@SerializedName("title")
	String title;

	public String getImage() {
		return image;
	}

	public String getTitle() {
		return title;
	}
}
