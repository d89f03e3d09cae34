package br.com.qualanix.qualanix.domain.creditcard;

import androidx.annotation.NonNull;

import java.io.Serializable;

import br.com.qualanix.qualanix.R;

/**
 * Enum model para cartões de crédito
 *
 */
public enum CreditCardTypeModel implements Serializable {

	/**
	 * Arguments are name, assetId, legibleName, cardAssetId, which is not field order; name is the
	 * key fromName matches.
	 */
	AMEX("amex", R.drawable.ic_creditcard_amex, "American Express", R.drawable.ic_amex),
	MASTERCARD("mc", R.drawable.ic_creditcard_mastercard, "Mastercard", R.drawable.ic_mastercard),
	VISA("visa", R.drawable.ic_creditcard_visa, "Visa", R.drawable.ic_visa),
	HIPERCARD("hipercard", R.drawable.ic_creditcard_hipercard, "Hipercard", R.drawable.ic_hipercard),
	ELO("elo", R.drawable.ic_creditcard_elo, "Elo", R.drawable.ic_elo),
	DINERS("diners", R.drawable.ic_creditcard_diners, "Diners", R.drawable.ic_diners),
	/**
	 * The empty name makes fromName("") return DEFAULT; a cardAssetId of 0 means no card drawable.
	 */
	DEFAULT("", R.drawable.ic_creditcard_white, "", 0);

	/**
	 * Padrões REGEX para a validação da bandeira do cartão
	 */
	private static final String VISA_REGEX = "^4[0-9]{15}?";
	/**
	 * String.matches requires the whole input to match, so each full pattern fixes the length; the
	 * Visa pattern accepts exactly 16 digits.
	 */
	private static final String MASTERCARD_REGEX = "^5[1-5][0-9]{14}$";
	private static final String AMEX_REGEX = "^3[47][0-9]{13}$";
	private static final String HIPERCARD_REGEX = "^(606282\\d{10}(\\d{3})?)|(3841\\d{15})$";
	private static final String ELO_REGEX = "^((((636368)|(438935)|(504175)|(451416)|(636297))\\d{10})|((5067)|(4576)|(4011))\\d{12})$";
	private static final String DINERS_REGEX = "^3(?:0[0-5]|[68][0-9])[0-9]{11}$";

	/**
	 * Padrões REGEX para a validação da bandeira do cartão baseados no parcial
	 */
	private static final String VISA_PARTIAL_REGEX = "^4[0-9]{0,15}?";
	private static final String MASTERCARD_PARTIAL_REGEX = "^5[1-5][0-9]{0,14}$";
	private static final String AMEX_PARTIAL_REGEX = "^3[47][0-9]{0,13}$";
	private static final String HIPERCARD_PARTIAL_REGEX = "^(606282\\d{0,10}(\\d{0,3})?)|(3841\\d{0,15})$";
	private static final String ELO_PARTIAL_REGEX = "^((((636368)|(438935)|(504175)|(451416)|(636297))\\d{0,10})|((5067)|(4576)|(4011))\\d{0,12})$";
	private static final String DINERS_PARTIAL_REGEX = "^3(?:0[0-5]|[68][0-9])[0-9]{0,11}$";

	/**
	 * Guarda o id do logo do cartão
	 */
	final int cardAssetId;
	/**
	 * Guarda o id do logo da operadora
	 */
	final int assetId;
	/**
	 * Guarda o nome do cartão
	 */
	final String name;
	/**
	 * Guarda o nome legível do cartão
	 */
	final String legibleName;

	CreditCardTypeModel(String name, int assetId, String legibleName, int cardAssetId) {
		this.name = name;
		this.assetId = assetId;
		this.legibleName = legibleName;
		this.cardAssetId = cardAssetId;
	}

	/**
	 * Pega o nome {@link CreditCardTypeModel} referente ao tipo desejado
	 *
	 * @return CreditCardType objeto do tipo desejado
	 */
	@NonNull
	public static CreditCardTypeModel fromName(String name) {
		for (CreditCardTypeModel type : values()) {
			// Matching ignores case; a null or unknown name falls through to DEFAULT.
			if (type.name.equalsIgnoreCase(name)) {
				return type;
			}
		}
		return DEFAULT;
	}

	/**
	 * Detecta o tipo do cartão baseado nos números passados, mesmo que de forma incompleta
	 *
	 * @return CreditCardType objeto do tipo desejado
	 */
	@NonNull
	public static CreditCardTypeModel detectFromPartialNumber(String cardNumber) {
		// Whitespace is removed so masked input such as "4011 12" is accepted; a null argument
		// throws.
		cardNumber = cardNumber.replaceAll("\\s+", "");

		// Order decides overlaps: Elo prefixes 4011, 4576, 438935 and 451416 also fit Visa, and
		// Hipercard's 3841 also fits Diners, so the more specific brand is tested first. "401"
		// gives VISA until "4011" gives ELO; empty input gives DEFAULT.
		if (cardNumber.matches(ELO_PARTIAL_REGEX)) {
			return ELO;
		} else if (cardNumber.matches(HIPERCARD_PARTIAL_REGEX)) {
			return HIPERCARD;
		} else if (cardNumber.matches(DINERS_PARTIAL_REGEX)) {
			return DINERS;
		} else if (cardNumber.matches(AMEX_PARTIAL_REGEX)) {
			return AMEX;
		} else if (cardNumber.matches(MASTERCARD_PARTIAL_REGEX)) {
			return MASTERCARD;
		} else if (cardNumber.matches(VISA_PARTIAL_REGEX)) {
			return VISA;
		} else {
			return DEFAULT;
		}

	}

	/**
	 * Detecta o tipo do cartão baseado nos números passados
	 *
	 * @return CreditCardType objeto do tipo desejado
	 */
	@NonNull
	public static CreditCardTypeModel detectFromNumber(String cardNumber) {
		// Unlike the partial check, this needs complete lengths: Amex 15, Diners 14, Hipercard 16
		// or 19, the rest 16.
		cardNumber = cardNumber.replaceAll("\\s+", "");

		if (cardNumber.matches(ELO_REGEX)) {
			return ELO;
		} else if (cardNumber.matches(HIPERCARD_REGEX)) {
			return HIPERCARD;
		} else if (cardNumber.matches(DINERS_REGEX)) {
			return DINERS;
		} else if (cardNumber.matches(AMEX_REGEX)) {
			return AMEX;
		} else if (cardNumber.matches(MASTERCARD_REGEX)) {
			return MASTERCARD;
		} else if (cardNumber.matches(VISA_REGEX)) {
			return VISA;
		} else {
			return DEFAULT;
		}
	}

	/**
	 * Pega o logo do cartão relativo ao tipo desejado
	 *
	 * @return int com o id relacionado ao logo
	 */
	public int getCardAssetId() {
		return cardAssetId;
	}

	/**
	 * Pega o nome relativo ao tipo desejado
	 *
	 * @return String com o nome
	 */
	public String getName() {
		return name;
	}

	/**
	 * Pega o nome legível do tipo do cartão
	 *
	 * @return String com o nome legível
	 */
	public String getLegibleName() {
		return legibleName;
	}

	/**
	 * Pega o logo da operadora relativa ao tipo desejado
	 *
	 * @return int com o id relacionado ao logo
	 */
	public int getAssetId() {
		return assetId;
	}
}
