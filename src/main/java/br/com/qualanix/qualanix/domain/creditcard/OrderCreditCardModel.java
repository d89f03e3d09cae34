package br.com.qualanix.qualanix.domain.creditcard;

import java.io.Serializable;

/**
 * Model para cartões de créditos relacionados a pedidos
 *
 */
public class OrderCreditCardModel implements Serializable {

	// propriedades
	@Nc.c_2("cc_type")
	String ccType;

	@Nc.c_2("id")
	int id;

	@Nc.c_2("last_digits")
	String lastDigits;

	/**
	 * Returns the raw string; nothing here maps it to CreditCardTypeModel.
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
