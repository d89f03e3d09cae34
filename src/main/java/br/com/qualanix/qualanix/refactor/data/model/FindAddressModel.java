/*
 * Holds an address lookup result read from JSON. Every getter returns its field as stored, except
 * the one for the state abbreviation.
 */
package br.com.qualanix.qualanix.refactor.data.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class FindAddressModel implements Serializable {

	@SerializedName(value = "city")
	String city;

	@SerializedName(value = "message")
	String message;

	@SerializedName(value = "neighborhood")
	String neighborhood;

	@SerializedName(value = "state_short")
	String stateShort;

	@SerializedName(value = "street")
	String street;

	public FindAddressModel() {
	}

	public String getCity() {
		return city;
	}

	public String getMessage() {
		return message;
	}

	public String getNeighborhood() {
		return neighborhood;
	}

	public String getStateShort() {
		// Upper-cases with the default locale, so "sp" becomes "SP". A missing state stays null
		// rather than becoming empty.
		return stateShort == null ? null : stateShort.toUpperCase();
	}

	public String getStreet() {
		return street;
	}

}
