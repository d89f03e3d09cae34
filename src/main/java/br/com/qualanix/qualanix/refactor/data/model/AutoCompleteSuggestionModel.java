package br.com.qualanix.qualanix.refactor.data.model;

import java.io.Serializable;

/**
 * Autocomplete entry pairing a title with a url, exposed through getters only.
 */
public class AutoCompleteSuggestionModel implements Serializable {

	@Nc.c_2(value = "title")
	private String title;

	@Nc.c_2(value = "url")
	private String url;

	public String getTitle() {
		return title;
	}

	public String getUrl() {
		return url;
	}

}
