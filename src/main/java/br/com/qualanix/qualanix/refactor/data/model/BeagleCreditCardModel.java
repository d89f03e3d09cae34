package br.com.qualanix.qualanix.refactor.data.model;

import java.io.Serializable;

public class BeagleCreditCardModel implements Serializable {

	@Nc.c_2(value = "id")
	int id;

	@Nc.c_2(value = "last_digits")
	String lastDigits;

	@Nc.c_2(value = "cc_type")
	String type;

	@Nc.c_2(value = "name")
	String holderName;

	public BeagleCreditCardModel() {
	}

	/**
	 * The text getters return "" instead of null.
	 */
	public String getHolderName() {
		return holderName != null ? holderName : "";
	}

	public int getId() {
		return id;
	}

	public String getLastDigits() {
		return lastDigits != null ? lastDigits : "";
	}

	public String getType() {
		return type != null ? type : "";
	}

	/**
	 * Cards are equal when their ids match, whatever their digits, type or holder name.
	 */
	@Override
	public boolean equals(Object obj) {
		return obj != null && obj instanceof BeagleCreditCardModel
				&& this.id == ((BeagleCreditCardModel) obj).id;
	}
}
