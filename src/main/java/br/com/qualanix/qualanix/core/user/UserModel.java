/*
 * Holds a user's profile as read by Gson, including session id, access token, subscription flags
 * and the last address. Two transient fields hold local pending markers that neither Java
 * serialization nor Gson writes. Some getters reshape raw values: publicId never comes back null,
 * the picture becomes a Uri, and social is turned into the LoginSocialModel.Source enum.
 */
package br.com.qualanix.qualanix.core.user;

import android.net.Uri;

import com.google.gson.annotations.SerializedName;

import br.com.qualanix.qualanix.core.util.lang.StringUtils;

import java.io.Serializable;

import static br.com.qualanix.qualanix.core.util.lang.BrazilLocale.BRAZIL_LOCALE;

public class UserModel implements Serializable {
	@SerializedName("id") long id;
	@SerializedName("lastname") String lastName;
	@SerializedName("email") String email;
	@SerializedName("firstname") String firstName;
	@SerializedName("phone") String phone;
	@SerializedName("document_number") String documentNumber;
	@SerializedName("social") String social;
	@SerializedName("is_completed") boolean isCompleted;
	@SerializedName("session_id") public String sessionId;
	@SerializedName("confirmed") boolean confirmed;
	@SerializedName("public_id") String publicId;
	@SerializedName("repet_subscriber") boolean repetSubscriber;
	@SerializedName("new_record") boolean newSocialAccount;
	@SerializedName("subscriber") boolean subscriber;
	/**
	 * Nested address parsed with UserAddressModel's own key mapping; setLastAddress never clears
	 * it.
	 */
	@SerializedName("last_address") UserAddressModel lastAddress;
	@SerializedName("user_access_token") String accessToken;
	@SerializedName("profile_picture") String profilePicture;

	/**
	 * The transient modifier keeps these out of Java serialization and, through Gson's default
	 * exclusion, out of JSON too. They are therefore lost whenever the model is serialized and
	 * restored.
	 */
	public transient String pendingUpdate;
	public transient String pendingSync;

	public void setNewSocialAccount(boolean newSocialAccount) {
		this.newSocialAccount = newSocialAccount;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public void setPublicId(String publicId) {
		this.publicId = publicId;
	}

	public void setRepetSubscriber(boolean repetSubscriber) {
		this.repetSubscriber = repetSubscriber;
	}

	public void setSocial(String social) {
		this.social = social;
	}

	public void setSubscriber(boolean subscriber) {
		this.subscriber = subscriber;
	}

	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
	}

	public String getDocumentNumber() {
		return documentNumber;
	}

	/**
	 * The picture's address, or null when the account has none.
	 */
	public Uri getProfilePicture() {
		return StringUtils.isNotEmpty(profilePicture) ? Uri.parse(profilePicture) : null;
	}

	public String getEmail() {
		return email;
	}

	public String getFirstName() {
		return firstName;
	}

	public String getFullName() {
		// Joins first and last name with one space; a null part prints as the text null, because
		// String.format renders null that way.
		return String.format("%s %s", firstName, lastName);
	}

	public long getId() {
		return id;
	}

	public UserAddressModel getLastAddress() {
		return lastAddress;
	}

	public String getLastName() {
		return lastName;
	}

	public String getPhone() {
		return phone;
	}

	public String getPublicId() {
		// Converts a null publicId to the empty string so callers can skip null checks.
		return publicId == null ? "" : publicId;
	}

	public boolean isRepetSubscriber() {
		return repetSubscriber;
	}

	public String getSocial() {
		return social;
	}

	public LoginSocialModel.Source getSocialSource() {
		LoginSocialModel.Source socialSource = null;

		// Only text that passes isNotEmptyString is converted; otherwise null is returned.
		if(StringUtils.isNotEmptyString(social)) {
			// Upper-cases with BRAZIL_LOCALE to reverse the lower-casing done by LoginSocialModel,
			// so "facebook" gives FACEBOOK. Any value other than the two enum names makes valueOf
			// throw IllegalArgumentException.
			socialSource = LoginSocialModel.Source.valueOf(social.toUpperCase(BRAZIL_LOCALE));
		}

		return socialSource;
	}

	public String getAccessToken() {
		return accessToken;
	}

	public boolean isCompleted() {
		return isCompleted;
	}

	public boolean isConfirmed() {
		return confirmed;
	}

	public boolean isNewSocialAccount() {
		return newSocialAccount;
	}

	public boolean isSubscriber() {
		return subscriber;
	}

	public void setCompleted(boolean completed) {
		isCompleted = completed;
	}

	public void setConfirmed(boolean confirmed) {
		this.confirmed = confirmed;
	}

	public void setDocumentNumber(String documentNumber) {
		this.documentNumber = documentNumber;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	public void setId(long id) {
		this.id = id;
	}

	public void setLastAddress(UserAddressModel lastAddress) {
		// Null is ignored, so once an address is set, this method can only replace it, never clear
		// it.
		if(lastAddress != null) {
			this.lastAddress = lastAddress;
		}
	}

	public void setLastName(String lastName) {
		this.lastName = lastName;
	}
}
