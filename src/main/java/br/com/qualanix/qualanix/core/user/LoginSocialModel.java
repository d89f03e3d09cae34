/*
 * Holds the email, provider name and token for a social login, keeping the provider name
 * lower-cased with BRAZIL_LOCALE on every path that writes or reads it.
 */
package br.com.qualanix.qualanix.core.user;

import com.google.gson.annotations.SerializedName;

import br.com.qualanix.qualanix.core.util.lang.StringUtils;

import static br.com.qualanix.qualanix.core.util.lang.BrazilLocale.BRAZIL_LOCALE;

public class LoginSocialModel {
	@SerializedName("email") String email;
	@SerializedName("source") String source;
	@SerializedName("token") String token;

	public LoginSocialModel(String email, String source, String token) {
		this.email = email;
		// Requires a non-null source, which is lower-cased here, so "GOOGLE" is stored as
		// "google".
		this.source = source.toLowerCase(BRAZIL_LOCALE);
		this.token = token;
	}

	public String getEmail() {
		return email;
	}

	public String getSource() {
		if (source != null) {
			return source.toLowerCase(BRAZIL_LOCALE);
		}

		return null;
	}

	public String getToken() {
		return token;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	/**
	 * Null leaves the current value. GOOGLE becomes "google", the form that
	 * UserModel.getSocialSource upper-cases back into the enum.
	 */
	public void setSource(Source source) {
		if (source != null) {
			this.source = source.name().toLowerCase(BRAZIL_LOCALE);
		}
	}

	public void setSource(String source) {
		// Input rejected by the empty-or-null check keeps the previous source.
		if (!StringUtils.isEmptyOrNullString(source)) {
			this.source = source.toLowerCase(BRAZIL_LOCALE);
		}
	}

	public void setToken(String token) {
		this.token = token;
	}

	public enum Source {FACEBOOK, GOOGLE}
}
