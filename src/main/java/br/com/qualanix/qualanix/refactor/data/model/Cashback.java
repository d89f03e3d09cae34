/*
 * Holds cashback data parsed from JSON in public fields. The expiry is kept as the raw string and
 * formatted only when requested.
 */
package br.com.qualanix.qualanix.refactor.data.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

import br.com.qualanix.qualanix.core.util.lang.DateUtils;

public class Cashback implements Serializable {

	@SerializedName(value = "id")
	public String id;

	@SerializedName(value = "display_cashback_total")
	public String valueCashback;

	@SerializedName(value = "label")
	public String message;

	@SerializedName(value = "expires_at")
	public String dateExpire;

	public Cashback() {
	}

	/**
	 * Returns the cashback expire date, formatted
	 * @return expire date formatted
	 */
	public String getFormattedDateExpire() {
		// Calls DateUtils.formatIsoToBrazil on every call. The raw expires_at string itself is
		// never replaced.
		return DateUtils.formatIsoToBrazil(dateExpire);
	}

}
