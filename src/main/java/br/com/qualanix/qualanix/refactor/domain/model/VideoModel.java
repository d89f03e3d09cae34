package br.com.qualanix.qualanix.refactor.domain.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class VideoModel implements Serializable {
	@SerializedName("content")
	String content;

	@SerializedName("content_type")
	String contentType;

	@SerializedName("image_url")
	String imageUrl;

	@SerializedName("url")
	String url;

	public String getContent() {
		return content;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public String getUrl() {
		return url;
	}

	/**
	 * Exact, case-sensitive match, so "YouTube" gives false; a null content type also gives false.
	 */
	public boolean isYoutube() {
		return contentType != null && contentType.equals("youtube");
	}

	/**
	 * The YouTube video id travels in content, as in the subscription landing page's videos.
	 */
	public String getVideoId() {
		return content;
	}

	/**
	 * Only YouTube videos play in the embedded YouTube player.
	 */
	public boolean isEmbeddable() {
		return isYoutube();
	}
}
