package br.com.qualanix.qualanix.core.util.lang;

import java.text.Normalizer;

/**
 * Classe utilitária para Strings
 *
 */
public class StringUtils {

	/**
	 * Retorna uma String com o primeiro caracter em caixa alta
	 *
	 * @param str String a ser capitalizada
	 *
	 * @return String capitalizada
	 */
	public static String capitalize(String str) {
		// Null or empty input gives "", not null; upper-casing uses the default locale.
		if (str != null && !str.isEmpty())
			return str.substring(0, 1).toUpperCase() + str.substring(1);
		return "";
	}

	/**
	 * Verifica se uma string está vazia, nula ou possui os valores "null" ou "NULL"
	 *
	 * @param str String a ser verificada
	 *
	 * @return true caso a string esteja vazia
	 */
	public static boolean isEmptyOrNull(CharSequence str) {
		// The check is case-sensitive, and only a String equals "null": "Null", or a StringBuilder
		// holding "null", counts as not empty.
		return str == null || str.length() < 1 || str.equals("null") || str.equals("NULL");
	}

	/**
	 * Verifica se uma string está vazia, nula ou possui o valor "null" (ignorando maiúsculas e minúsculas)
	 *
	 * @param str String a ser verificada
	 *
	 * @return true caso a string esteja vazia
	 */
	public static boolean isEmptyOrNullString(String str) {
		// Any casing of "null" counts as empty here, unlike isEmptyOrNull.
		return str == null || str.isEmpty() || str.equalsIgnoreCase("null");
	}

	/**
	 * Inverse do {@link #isEmptyOrNull(CharSequence)}
	 *
	 * @param str String a ser verificada
	 *
	 * @return true caso a String NÃO esteja vazia
	 */
	public static boolean isBlank(CharSequence str) {
		return str == null || str.toString().trim().isEmpty();
	}

	public static boolean isNotBlank(CharSequence str) {
		return !isBlank(str);
	}

	public static boolean isNotEmpty(CharSequence str) {
		return !isEmptyOrNull(str);
	}

	/**
	 * Inverse do {@link #isEmptyOrNullString(String)}
	 *
	 * @param str String a ser verificada
	 *
	 * @return true caso a String NÃO esteja vazia
	 */
	public static boolean isNotEmptyString(String str) {
		return !isEmptyOrNullString(str);
	}

	/**
	 * Remove os hifens de uma determinada String
	 *
	 * @param str String a ter os hifens removidos
	 *
	 * @return String sem os hifens
	 */
	public static String removeDashes(String str) {
		// NFC keeps accented letters composed, so "é" comes back as a single character.
		return Normalizer.normalize(str, Normalizer.Form.NFC).replaceAll("[-]", "");
	}

	/**
	 * Remove os diacríticos de uma determinada String
	 *
	 * @param str String a ter os diacríticos removidos
	 *
	 * @return String sem os diacríticos
	 */
	public static String removeDiacritics(String str) {
		// After NFD the combining marks are non-ASCII and dropped, so "São" gives "Sao"; other
		// non-ASCII characters are removed entirely.
		return Normalizer.normalize(str, Normalizer.Form.NFD).replaceAll("[^\\p{ASCII}]", "");
	}

	/**
	 * Repete a quantidade passada de vezes a String desejada
	 *
	 * @param str String a ser duplicada
	 * @param times quantidade de repetições
	 *
	 * @return String com as cópias
	 */
	public static String repeat(String str, int times) {
		// Zero times gives ""; a negative times, or a size product that overflows int, makes the
		// capacity negative and throws.
		StringBuilder sb = new StringBuilder(str.length() * times);
		for (int i = 0; i < times; i++)
			sb.append(str);
		return sb.toString();
	}

	/**
	 * Repete a quantidade passada de vezes a String desejada adicionando um espaço após cada repetição
	 *
	 * @param str String a ser duplicada
	 * @param times quantidade de repetições
	 *
	 * @return String com as cópias
	 */
	public static String repeatWithTrailingSpace(String str, int times) {
		// A space follows the last copy too: ("a", 3) gives "a a a ".
		return repeat(str + " ", times);
	}
}
