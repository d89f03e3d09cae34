/*
 * Holds one user address, filled by Gson from snake_case keys or built in code through setters and
 * chainable with* methods. Identity is the numeric id: equals and hashCode both use it, so hash
 * sets and maps treat two models with the same id as one address. getState merges two state fields
 * into one value. The nested Error type carries a message and has a getter that never returns
 * null.
 */
package br.com.qualanix.qualanix.core.user;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.NonNull;

import java.io.Serializable;

public class UserAddressModel implements Serializable {
	/**
	 * Starts at 0 until withId, setId or the JSON id sets it. Every model still at 0 compares
	 * equal to every other model at 0.
	 */
	@SerializedName("id") private int id = 0;
	@SerializedName("lastname") private String lastName;
	@SerializedName("display_address") private String display;
	@SerializedName("display_short_address") private String displayShortAddress;
	@SerializedName("city") private String city;
	/**
	 * stateName and stateText are two sources for the state; getState uses stateName when it is
	 * non-null.
	 */
	@SerializedName("state_name") private String stateName;
	@SerializedName("state_text") private String stateText;
	@SerializedName("neighborhood") private String neighborhood;
	@SerializedName("address_name") private String addressName;
	@SerializedName("firstname") private String firstName;
	@SerializedName("address1") private String address1;
	@SerializedName("address2") private String address2;
	@SerializedName("zipcode") private String zipCode;
	@SerializedName("phone") private String phone;
	@SerializedName("reference") private String reference;
	/**
	 * Boxed Boolean, so it stays null rather than false when the key is missing.
	 */
	@SerializedName("is_completed") private Boolean is_completed;
	@SerializedName("is_selected") private boolean isSelected;
	@SerializedName("house_number") private String number;
	@SerializedName("favorite") private boolean favorite;
	/**
	 * The only public field, written and read directly rather than through accessors.
	 */
	@SerializedName("previous_zipcode") public String previousZipCode;

	/**
	 * Each with* method sets one field and returns this, so calls chain, for example new
	 * UserAddressModel().withId(5).withCity(c). The matching setters do the same without returning
	 * anything.
	 */
	public UserAddressModel withReference(String reference) {
		this.reference = reference;
		return this;
	}

	public UserAddressModel withSelected(boolean selected) {
		isSelected = selected;
		return this;
	}

	public void setAddress1(String address1) {
		this.address1 = address1;
	}

	public void setAddress2(String address2) {
		this.address2 = address2;
	}

	public void setAddressName(String addressName) {
		this.addressName = addressName;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public void setDisplay(String display) {
		this.display = display;
	}

	public void setDisplayShortAddress(String displayShortAddress) {
		this.displayShortAddress = displayShortAddress;
	}

	public void setFavorite(boolean favorite) {
		this.favorite = favorite;
	}

	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setLastName(String lastName) {
		this.lastName = lastName;
	}

	public void setNeighborhood(String neighborhood) {
		this.neighborhood = neighborhood;
	}

	public void setNumber(String number) {
		this.number = number;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public void setReference(String reference) {
		this.reference = reference;
	}

	public void setSelected(boolean selected) {
		isSelected = selected;
	}

	public void setStateName(String stateName) {
		this.stateName = stateName;
	}

	public void setStateText(String stateText) {
		this.stateText = stateText;
	}

	public void setZipCode(String zipCode) {
		this.zipCode = zipCode;
	}

	public UserAddressModel withStateName(String stateName) {
		this.stateName = stateName;
		return this;
	}

	public UserAddressModel withZipCode(String zipCode) {
		this.zipCode = zipCode;
		return this;
	}

	public UserAddressModel withAddress1(String address1) {
		this.address1 = address1;
		return this;
	}

	public UserAddressModel withAddress2(String address2) {
		this.address2 = address2;
		return this;
	}

	public UserAddressModel withCity(String city) {
		this.city = city;
		return this;
	}

	public UserAddressModel withFavorite(boolean favorite) {
		this.favorite = favorite;
		return this;
	}

	public UserAddressModel withFirstName(String firstName) {
		this.firstName = firstName;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		// True for the same instance or for any UserAddressModel with the same id. For example,
		// two models with id 42 are equal even if their streets differ. Subclass instances match
		// too, because instanceof is used.
		return super.equals(obj) || (obj instanceof UserAddressModel && ((UserAddressModel) obj).id == id);
	}

	@Override
	public int hashCode() {
		// Returns the id itself, so equal models, which share an id, always hash alike.
		return id;
	}

	/**
	 * Error payload read by Gson from a single message key.
	 */
	public static class Error implements Serializable {
		@SerializedName("message") String message;

		@NonNull
		public String getMessage() {
			// Maps a missing message to the empty string so the NonNull contract holds.
			return message == null ? "" : message;
		}
	}

	public String getAddress1() {
		return address1;
	}

	public String getAddress2() {
		return address2;
	}

	public String getAddressName() {
		return addressName;
	}

	public String getCity() {
		return city;
	}

	public String getDisplay() {
		return display;
	}

	public String getDisplayShortAddress() {
		return displayShortAddress;
	}

	public String getFirstName() {
		return firstName;
	}

	public int getId() {
		return id;
	}

	public String getNeighborhood() {
		return neighborhood;
	}

	public String getNumber() {
		return number;
	}

	public String getPhone() {
		return phone;
	}

	public String getReference() {
		return reference;
	}

	public String getState() {
		// Returns stateText only when stateName is null. For example, stateName null and stateText
		// "X" gives "X", while an empty stateName is still returned as is.
		return stateName == null ? stateText : stateName;
	}

	public String getZipCode() {
		return zipCode;
	}

	/**
	 * Sets the id that equals and hashCode depend on. Changing it while the model is in a hash
	 * set, or is a map key, makes it unfindable there.
	 */
	public UserAddressModel withId(int id) {
		this.id = id;
		return this;
	}

	public boolean isFavorite() {
		return favorite;
	}

	public boolean isSelected() {
		return isSelected;
	}

	public UserAddressModel withNeighborhood(String neighborhood) {
		this.neighborhood = neighborhood;
		return this;
	}

	public UserAddressModel withNumber(String number) {
		this.number = number;
		return this;
	}

	public UserAddressModel withPhone(String phone) {
		this.phone = phone;
		return this;
	}
}
