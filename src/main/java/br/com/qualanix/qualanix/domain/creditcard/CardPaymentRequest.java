package br.com.qualanix.qualanix.domain.creditcard;

import br.com.qualanix.qualanix.core.util.EncryptionUtils;

/**
 * Requisição com o e-mail e os dados do cartão criptografados
 */
public class CardPaymentRequest {

	@Nc.c_2("email")
	String email;

	@Nc.c_2("encrypted")
	EncryptedPayload encrypted;

	public CardPaymentRequest(String email, LocalCreditCardModel card) {
		this.email = email;
		// Card fields go in this fixed order with an empty last argument; only the resulting
		// string is kept, not the card.
		this.encrypted = new EncryptedPayload(
				EncryptionUtils.buildEncryptedPayload(
						card.getHolderName(),
						card.getNumber(),
						card.getMonth(),
						card.getYear(),
						card.getCvv(),
						""
				)
		);
	}

	/**
	 * Nests the encrypted string one level below email.
	 */
	private static class EncryptedPayload {

		@Nc.c_2("json")
		String json;

		public EncryptedPayload(String json) {
			this.json = json;
		}
	}

}
