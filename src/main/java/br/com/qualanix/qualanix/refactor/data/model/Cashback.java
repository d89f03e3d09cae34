package br.com.qualanix.qualanix.refactor.data.model;

import java.io.Serializable;

import br.com.qualanix.qualanix.core.util.lang.DateUtils;

public class Cashback implements Serializable {

	@Nc.c_2(value = "id")
	public String id;

	@Nc.c_2(value = "display_cashback_total")
	public String valueCashback;

	@Nc.c_2(value = "label")
	public String message;

	@Nc.c_2(value = "expires_at")
	public String dateExpire;

	public Cashback() {
	}

	/**
	 * Returns the cashback expire date, formatted
	 * @return expire date formatted
	 */
	public String getFormattedDateExpire() {
		return DateUtils.formatIsoToBrazil(dateExpire);
	}

}
