/*
 * Holds one stored credit card as plain string fields plus its detected type and a numeric id,
 * filled through setters that return the same instance so calls can be chained. CardPaymentRequest
 * reads the number, CVV, month, year and holder name from it to build its encrypted payload;
 * lastDigits, type and id are set separately and nothing here derives them from number.
 */
package br.com.qualanix.qualanix.domain.creditcard;

import java.io.Serializable;

/**
 * Model de Cartões de crédito armazenados localmente
 */
public class LocalCreditCardModel implements Serializable {

	private String lastDigits;
	private String month;
	private String year;
	private String number;
	private String cvv;
	private CreditCardTypeModel type;
	private String holderName;
	private int id;

	public String getCvv() {
		return cvv;
	}

	public String getHolderName() {
		return holderName;
	}

	public int getId() {
		return id;
	}

	public String getLastDigits() {
		return lastDigits;
	}

	public String getMonth() {
		return month;
	}

	public String getNumber() {
		return number;
	}

	public CreditCardTypeModel getType() {
		return type;
	}

	public String getYear() {
		return year;
	}

	public LocalCreditCardModel setHolderName(String holderName) {
		this.holderName = holderName;
		return this;
	}

	public LocalCreditCardModel setId(int id) {
		this.id = id;
		return this;
	}

	public LocalCreditCardModel setLastDigits(String lastDigits) {
		this.lastDigits = lastDigits;
		return this;
	}

	public LocalCreditCardModel setMonth(String month) {
		this.month = month;
		return this;
	}

	public LocalCreditCardModel setNumber(String number) {
		this.number = number;
		return this;
	}

	/**
	 * Unlike the other setters this returns void, so it has to be called as its own statement
	 * after a setter chain.
	 */
	public void setCvv(String cvv) {
		this.cvv = cvv;
	}

	public LocalCreditCardModel setType(CreditCardTypeModel type) {
		this.type = type;
		return this;
	}

	public LocalCreditCardModel setYear(String year) {
		this.year = year;
		return this;
	}
}
