/*
 * Describes a stored credit card read from JSON. Its string getters turn null into an empty
 * string.
 */
package br.com.qualanix.qualanix.refactor.data.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class BeagleCreditCardModel implements Serializable {

	@SerializedName(value = "id")
	int id;

	@SerializedName(value = "last_digits")
	String lastDigits;

	@SerializedName(value = "cc_type")
	String type;

	@SerializedName(value = "name")
	String holderName;

	public BeagleCreditCardModel() {
	}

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
	 * Equality and hashCode use only id. Two cards with the same id but different digits are
	 * therefore equal, for example in a list's contains or in a HashSet.
	 */
	@Override
	public boolean equals(Object obj) {
		return obj != null && obj instanceof BeagleCreditCardModel
				&& this.id == ((BeagleCreditCardModel) obj).id;
	}

	@Override
	public int hashCode() {
		return id;
	}
}
