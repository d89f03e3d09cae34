/*
 * Formats and parses Brazilian real amounts with fixed pt-BR formats. Formatting goes through the
 * currency format and then removes all spaces, including non-breaking ones. Parsing strips the
 * currency sign and plain spaces and reads the rest with a #,##0.00 pattern. Empty or unparseable
 * input becomes zero instead of an error.
 */
package br.com.qualanix.qualanix.core.util;

import br.com.qualanix.qualanix.core.util.lang.StringUtils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Locale;

@Deprecated
public class MoneyFormat {

    private static final String WHITESPACE_REGEX = "\\s+";
    private static final String NON_BREAKING_SPACE = "\u00A0";

    private static final Locale LOCALE = new Locale("pt", "BR");
    private static final DecimalFormat DECIMAL_FORMAT = new DecimalFormat(
            "#,##0.00", new DecimalFormatSymbols(LOCALE));
    private static final NumberFormat CURRENCY_FORMAT = NumberFormat.getCurrencyInstance(LOCALE);

    private static String stripWhitespace(String value) {
        return value.replaceAll(WHITESPACE_REGEX, "")
                .replace(NON_BREAKING_SPACE, "");
    }

    public static String formatCurrency(Number value) {
        if (value == null) {
            value = 0;
        }

        String formatted = CURRENCY_FORMAT.format(value);
        // Java's \s does not match U+00A0, so the second replace is needed; a pt-BR result such as
        // R$ 1.234,50 comes out as R$1.234,50.
        return stripWhitespace(formatted);
    }

    public static String formatCurrencyString(String stringToFormat) {
        Number number = parseCurrency(stringToFormat);
        String formatted = CURRENCY_FORMAT.format(number);

        return stripWhitespace(formatted);
    }

    public static Number parseCurrency(String valueToParse) {
        Number value = 0;

        if (StringUtils.isNotEmptyString(valueToParse)) {
            try {
                // Drop the currency symbol and spaces before parsing
                valueToParse = valueToParse.replaceAll("R|\\$| ", "");
                // Example: "R$ 1.234,50" becomes "1.234,50" and parses to 1234.5; an integral
                // amount such as "10,00" comes back as a Long.
                value = DECIMAL_FORMAT.parse(valueToParse);
            } catch (ParseException ignored) {
            }
        }

        return value;
    }
}
