/*
 * Reads an error body shaped like {"error":{"errors":[...]}} through Gson and offers its messages
 * as one string.
 */
package br.com.qualanix.qualanix.refactor.domain.model;

import java.util.List;

public class ErrorResponseModel {
	static class ErrorDetailModel {
		@com.google.gson.annotations.SerializedName("errors")
		List<String> errors;
	}

	@com.google.gson.annotations.SerializedName("error")
	ErrorDetailModel error;

	// Joins all error messages, one per line
	public String getErrorMessage() {
		// A missing "error" object or a missing "errors" array gives null, not an empty string.
		if(error == null || error.errors == null) return null;

		final StringBuilder builder = new StringBuilder();

		// Each message gets its own trailing newline, so ["a","b"] yields "a\nb\n" and an empty
		// array yields "".
		for(String string: error.errors) builder.append(string).append("\n");

		return builder.toString();
	}
}
