package br.com.qualanix.qualanix.core.util.lang;

import java.util.Locale;

/**
 * Classe utilitária da localidade Brasileira
 *
 */
public class BrazilLocale {

	/**
	 * Portuguese language, Brazil region; DateUtils uses Locale.getDefault() instead.
	 */
	public static final Locale BRAZIL_LOCALE = new Locale("pt", "BR");
}
