package br.com.qualanix.qualanix.refactor.domain.model;

import java.io.Serializable;

/**
 * No setters; fields are only assigned within this package or reflectively.
 */
public class QuestionAndAnswer implements Serializable {
	@Nc.c_2("content")
	String content;

	@Nc.c_2("title")
	String title;

	public String getContent() {
		return content;
	}

	public String getTitle() {
		return title;
	}
}
