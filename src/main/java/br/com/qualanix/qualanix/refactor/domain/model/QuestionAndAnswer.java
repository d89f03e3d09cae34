/*
 * Holds a title and its content text, both read from JSON.
 */
package br.com.qualanix.qualanix.refactor.domain.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class QuestionAndAnswer implements Serializable {
	@SerializedName("content")
	String content;

	@SerializedName("title")
	String title;

	public String getContent() {
		return content;
	}

	public String getTitle() {
		return title;
	}
}
