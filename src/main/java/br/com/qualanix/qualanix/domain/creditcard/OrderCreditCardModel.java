/*
 * Order-side card summary filled by Gson, with the SerializedName keys cc_type, id and last_digits
 * mapped onto fields exposed only through getters.
 */
package br.com.qualanix.qualanix.domain.creditcard;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * Model para cartões de créditos relacionados a pedidos
 *
 */
public class OrderCreditCardModel implements Serializable {

	// propriedades
	@SerializedName("cc_type")
	String ccType;

	@SerializedName("id")
	int id;

	@SerializedName("last_digits")
	String lastDigits;

	/**
	 * Raw type string; CreditCardTypeModel.fromName matches it case-insensitively, falling back to
	 * DEFAULT.
	 */
	public String getCcType() {
		return ccType;
	}

	public int getId() {
		return id;
	}

	public String getLastDigits() {
		return lastDigits;
	}
}
