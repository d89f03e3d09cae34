package br.com.qualanix.qualanix.refactor.domain.model;

import java.io.Serializable;

public class VideoModel implements Serializable {
	@Nc.c_2("content")
	String content;

	@Nc.c_2("content_type")
	String contentType;

	@Nc.c_2("image_url")
	String imageUrl;

	@Nc.c_2("url")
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
}
