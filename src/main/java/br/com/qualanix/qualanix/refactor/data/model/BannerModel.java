/*
 * Carries a banner's JSON fields as filled by Gson and turns the bg_color string into a color int
 * on first use.
 */
package br.com.qualanix.qualanix.refactor.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import model.decision.EngagementResponse;
import color.ColorParser;

/**
 * Disponibiliza informações sobre o banner
 */
public class BannerModel implements Serializable {

	@SerializedName(value = "name")
	String name;

	@SerializedName(value = "content")
	String content;

	@SerializedName(value = "bg_color")
	String backgroundColor;

	@SerializedName(value = "engagement_report")
	EngagementResponse engagementReport;

	@SerializedName(value = "image")
	String image;

	@SerializedName(value = "target")
	String target;

	private transient int cachedBackgroundColor;

	public BannerModel() {
	}

	/**
	 * Parses once and then caches. Zero is both the not-yet-parsed marker and parseColor's
	 * fallback here, so a color that fails to parse is parsed again on every call. The cache is
	 * transient, so it is skipped by serialization and a copy starts at 0.
	 */
	public int getBackgroundColor() {
		if (cachedBackgroundColor == 0) {
			cachedBackgroundColor = ColorParser.parseColor(backgroundColor, 0);
		}

		return cachedBackgroundColor;
	}

	public String getContent() {
		return content;
	}

	public EngagementResponse getEngagementReport() {
		return engagementReport;
	}

	public String getImage() {
		return image;
	}

	public String getTarget() {
		return target;
	}

	public String getName() {
		// Turns a missing name into an empty string.
		return name != null ? name : "";
	}

}
