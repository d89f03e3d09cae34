package br.com.qualanix.qualanix.refactor.data.model;

import java.io.Serializable;

public class FindAddressModel implements Serializable {

	@Nc.c_2(value = "city")
	String city;

	@Nc.c_2(value = "message")
	String message;

	@Nc.c_2(value = "neighborhood")
	String neighborhood;

	@Nc.c_2(value = "state_short")
	String stateShort;

	@Nc.c_2(value = "street")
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
		// Upper-cases the state abbreviation with the default locale, and null stays null. The
		// other getters return values unchanged.
		return stateShort == null ? null : stateShort.toUpperCase();
	}

	public String getStreet() {
		return street;
	}

}
