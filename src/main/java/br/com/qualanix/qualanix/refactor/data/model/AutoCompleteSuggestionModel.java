/*
 * Holds one autocomplete suggestion, a title and a URL filled by Gson from the JSON keys title and
 * url.
 */
package br.com.qualanix.qualanix.refactor.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AutoCompleteSuggestionModel implements Serializable {

	@SerializedName(value = "title")
	private String title;

	@SerializedName(value = "url")
	private String url;

	public String getTitle() {
		return title;
	}

	public String getUrl() {
		return url;
	}

}
