package br.com.qualanix.qualanix.core.util.lang;

import android.text.TextWatcher;
import android.widget.EditText;

import br.com.qualanix.qualanix.core.util.android.SimpleTextWatcher;

/**
 * Classe utilitária para aplicar formatação em campos de texto
 *
 */
public class TextMaskUtils {

	// constantes
	public static final String CPF_MASK = "###.###.###-##";
	/**
	 * Each '#' takes the next input character and every other mask character is copied as-is.
	 */
	public static final String CEP_MASK = "#####-###";
	public static final String CARD_MASK = "#### #### #### ####";
	public static final String PHONE_MASK = "(##) ####-####";
	public static final String CELLPHONE_MASK = "(##) #####-####";

	/**
	 * Aplica uma máscara qualquer na String desejada
	 *
	 * @param mask máscara desejada
	 * @param text string a ser mascarada
	 *
	 * @return String mascarada
	 */
	public String applyMask(String mask, String text) {
		// Output stops at the first '#' with no input left, and extra input is dropped: CEP with
		// "1234" gives "1234", with "12345" gives "12345-".
		final StringBuilder buffer = new StringBuilder();
		int i = 0;

		for (char m : mask.toCharArray()) {
			if (m != '#') {
				buffer.append(m);
				continue;
			}
			try {
				buffer.append(text.charAt(i++));
			} catch (Exception e) {
				break;
			}
		}

		return buffer.toString();
	}

	/**
	 * Cria o watcher relacionado a máscara desejada
	 *
	 * @param mask máscara desejada
	 * @param editText campo a ser mascarado
	 *
	 * @return {@link TextWatcher} monitorando o EditText desejado
	 */
	public TextWatcher createMaskWatcher(final String mask, final EditText editText) {
		return new SimpleTextWatcher() {

			// State is per watcher, so each field needs its own instance.
			String oldStr = "";
			boolean isUpdating;

			@Override
			public void onTextChanged(CharSequence c, int start, int before, int count) {
				String str = stripMask(c.toString());
				String maskedStr;

				// setText below fires this callback again; the flag turns that echo into a length
				// update, which prevents endless recursion.
				if (isUpdating) {
					oldStr = str;
					isUpdating = false;
					return;
				}

				// The mask is reapplied only when digits were added, so on deletion the text stays
				// as typed and separators can be erased.
				if (str.length() > oldStr.length()) {
					maskedStr = applyMask(mask, str);
				} else {
					oldStr = str;
					return;
				}

				isUpdating = true;
				if (editText != null) {
					editText.setText(maskedStr);
					editText.setSelection(maskedStr.length());
				}
			}
		};
	}

	/**
	 * Cria um watcher utilizando máscara para números de cartão
	 *
	 * @param editText campo a ser mascarado
	 */
	public TextWatcher cardNumberWatcher(EditText editText) {
		return createMaskWatcher(CARD_MASK, editText);
	}

	/**
	 * Cria um watcher utilizando máscara para CPF
	 *
	 * @param editText campo a ser mascarado
	 */
	public TextWatcher cpfWatcher(EditText editText) {
		return createMaskWatcher(CPF_MASK, editText);
	}

	/**
	 * Cria um watcher utilizando máscara para telefone
	 *
	 * @param editText campo a ser mascarado
	 */
	public TextWatcher phoneWatcher(final EditText editText) {
		return new SimpleTextWatcher() {

			String oldStr = "";
			boolean isUpdating;

			@Override
			public void onTextChanged(CharSequence c, int start, int before, int count) {

				String str = stripMask(c.toString());
				StringBuilder formattedStringBuilder = new StringBuilder();
				int i = 0;

				if (isUpdating) {
					oldStr = str;
					isUpdating = false;
					return;
				}
				if (str.length() > oldStr.length()) {
					String mask;
					// More than 10 digits switches to the 11-digit mask: "11987654321" gives "(11)
					// 98765-4321", "1187654321" gives "(11) 8765-4321".
					if (str.length() > 10) {
						mask = CELLPHONE_MASK;
					} else {
						mask = PHONE_MASK;
					}

					for (char m : mask.toCharArray()) {
						if (m != '#') {
							formattedStringBuilder.append(m);
							continue;
						}
						try {
							formattedStringBuilder.append(str.charAt(i++));
						} catch (Exception e) {
							break;
						}
					}
				} else {
					oldStr = str;
					return;
				}
				isUpdating = true;
				// editText must be non-null here; createMaskWatcher checks it, this watcher does
				// not.
				editText.setText(formattedStringBuilder.toString());
				editText.setSelection(formattedStringBuilder.length());
			}
		};
	}

	/**
	 * Cria um watcher utilizando máscara para CEP
	 *
	 * @param editText campo a ser mascarado
	 */
	public TextWatcher cepWatcher(EditText editText) {
		return createMaskWatcher(CEP_MASK, editText);
	}

	/**
	 * Remove as máscaras e caracteres especiais das string desejadas
	 *
	 * @param text String desejada
	 * @return String sem máscara e caracteres especiais
	 */
	public String stripMask(String text) {
		// Only . - / ( ) and spaces are removed; letters and other symbols stay.
		return text.replaceAll("[.]", "")
				.replaceAll("[-]", "")
				.replaceAll("[/]", "")
				.replaceAll("[(]", "")
				.replaceAll("[)]", "")
				.replaceAll("[ ]", "");
	}

	/**
	 * Verifica se o número de telefone atual é válido
	 *
	 * @param cellphone String com o numero atual a ser validado
	 * @return TRUE para um numero de telefone válido, FALSE para inválido
	 */
	public boolean isValidCellphone(String cellphone) {
		// Expects the masked form with an area code free of zeros: "(11) 98765-4321" matches,
		// "11987654321" does not.
		String pattern = "^\\([1-9]{2}\\) [9]?[6-9][0-9]{3}\\-[0-9]{4}$";
		return cellphone.matches(pattern);
	}
}
