package br.com.qualanix.qualanix.domain.creditcard;

import com.google.gson.annotations.SerializedName;
import br.com.qualanix.qualanix.core.util.PayloadEncrypter;

/**
 * Requisição com o e-mail e os dados do cartão criptografados
 */
public class CardPaymentRequest {

	@SerializedName("email")
	String email;

	@SerializedName("encrypted")
	EncryptedPayload encrypted;

	public CardPaymentRequest(String email, LocalCreditCardModel card) {
		this.email = email;
		// Card fields go in PayloadEncrypter's order with an empty last argument; only the resulting
		// string is kept, not the card.
		this.encrypted = new EncryptedPayload(
				PayloadEncrypter.buildEncryptedPayload(
						card.getNumber(),
						card.getCvv(),
						card.getMonth(),
						card.getYear(),
						card.getHolderName(),
						""
				)
		);
	}

	/**
	 * Nests the encrypted string one level below email.
	 */
	private static class EncryptedPayload {

		@SerializedName("json")
		String json;

		public EncryptedPayload(String json) {
			this.json = json;
		}
	}

}
