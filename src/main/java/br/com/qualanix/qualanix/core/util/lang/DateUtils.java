package br.com.qualanix.qualanix.core.util.lang;

import androidx.annotation.NonNull;

import java.text.DateFormat;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import app.theme.CrashReporter;
import com.google.gson.internal.bind.util.ISO8601Utils;

/**
 * Classe utilitária para tratamento de Datas
 *
 */
public class DateUtils {

	/**
	 * SimpleDateFormat's Z reads zones written as "+hhmm" or "-hhmm" (for example "-0300"), so a
	 * trailing literal "Z" does not match this pattern.
	 */
	public static final String ISO_DATETIME_MILLIS_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSSZ";

	public static final String ISO_DATETIME_FORMAT = "yyyy-MM-dd'T'HH:mm:ssZ";

	/**
	 * Reformata uma data UTC para o padrão brasileiro 'dd/MM/yyyy'
	 *
	 * @param utcDate data UTC a ser formatada.
	 *
	 * @return data no padrão brasileiro 'dd/MM/yyyy'.
	 */
	public static String formatIsoToBrazil(String utcDate) {
		// The input must include milliseconds; any text that fails to parse gives "", never null.
		return reformatDate(utcDate, ISO_DATETIME_MILLIS_FORMAT, "dd/MM/yyyy");
	}

	/**
	 * Reformata uma String em data com formato definido para uma String com novo formato de data, também definido.
	 *
	 * @param date data a ser reformatada.
	 * @param formatFrom formato da data a ser reformatada.
	 * @param formatTo novo formato da data reformatada.
	 *
	 * @return String com a data reformatada.
	 */
	public static String reformatDate(String date, String formatFrom, String formatTo) {
		// A null or empty date or source format, or the text "null" in any casing, gives ""
		// without trying to parse.
		if (StringUtils.isNotEmptyString(date) && StringUtils.isNotEmptyString(formatFrom)) {
			Calendar calendar = parseCalendar(formatFrom, date);
			if (calendar != null && StringUtils.isNotEmptyString(formatTo)) {
				return format(calendar, formatTo);
			}
		}

		return "";
	}

	/**
	 * Formata um objeto Calendar em uma String com o formato definido.
	 *
	 * @param calendar Calendar a ser formatado.
	 * @param format formato da data formatada.
	 *
	 * @return String com a data formatada.
	 */
	public static String format(Calendar calendar, String format) {
		// Uses the device locale, so any month or day names follow the device language.
		return new SimpleDateFormat(format, Locale.getDefault()).format(calendar.getTime());
	}

	/**
	 * Efetua o parsing de uma string no formato definido, para um Calendar.
	 *
	 * @param format formato da String da data.
	 * @param value data a ser formatada, representada no seu formato original, onde a mesma encontra-se.
	 *
	 * @return Calendar com a data formatada ou null caso não tenha sido possível formata-la.
	 */
	public static Calendar parseCalendar(String format, String value) {
		Calendar calendar = Calendar.getInstance();
		try {
			// The parser is lenient and ignores trailing text, so "2020-13-01" rolls over into the
			// next year; any exception, including one from a null value, becomes null.
			final Date date = new SimpleDateFormat(format, Locale.getDefault()).parse(value);
			calendar.setTime(date);
		} catch (Exception e) {
			return null;
		}
		return calendar;
	}

	/**
	 * Efetua o parsing de uma data ISO 8601 para um Calendar.
	 *
	 * @param isoDate data no formato ISO 8601.
	 *
	 * @return Calendar com a data parseada ou null caso não tenha sido possível formata-la.
	 */
	public static Calendar parseIsoCalendar(String isoDate) {
		Calendar calendar;
		// Every exception here becomes a null return and is not reported.
		try {
			calendar = Calendar.getInstance();
			calendar.setTime(ISO8601Utils.parse(isoDate, new ParsePosition(0)));
		} catch (Exception e) {
			return null;
		}
		return calendar;
	}

	/**
	 * Efetua o parsing de um String em Date, baseado no padrão ISO_DATETIME
	 *
	 * @param isoDate presentando uma data no padrão ISO_DATETIME.
	 *
	 * @return Date data relacionada, reformatada para o padrão especificado.
	 */
	public static Date parseIsoDate(String isoDate) {
		DateFormat dt = new SimpleDateFormat(ISO_DATETIME_MILLIS_FORMAT, Locale.getDefault());
		try {
			return dt.parse(isoDate);
		} catch (Exception e) {
			// Unlike parseCalendar, a failure is sent to the crash reporter before returning null.
			CrashReporter.logException(e);
			return null;
		}
	}

	/**
	 * Calcula a quantidade de dias que são dessas duas {@link Calendar}.
	 *
	 * @param calendarA data inicial.
	 * @param calendarB data final.
	 *
	 * @return quantidade de dias entre as duas datas.
	 */
	public static int daysBetween(@NonNull Calendar calendarA, @NonNull Calendar calendarB) {
		// This is A minus B, so the result is positive when A is later; division truncates toward
		// zero, so 36 h gives 1 and -36 h gives -1.
		return (int) ((calendarA.getTimeInMillis() - calendarB.getTimeInMillis()) / 1000 / 60 / 60 / 24);
	}

	/**
	 * Calcula a quantidade de dias que são desde a data atual ({@link Calendar#getInstance()}) até a data passada
	 * como parâmetro.
	 *
	 * @param calendar data final.
	 *
	 * @return quantidade de dias entre as essas datas.
	 */
	public static int daysFromToday(@NonNull Calendar calendar) {
		// This changes the caller's Calendar: its time of day is left at midnight.
		calendar.set(Calendar.HOUR_OF_DAY, 0);
		calendar.set(Calendar.MINUTE, 0);
		calendar.set(Calendar.SECOND, 0);
		calendar.set(Calendar.MILLISECOND, 0);

		// Both sides are cut to midnight so time of day cannot drop a day; a positive result means
		// the date is in the future.
		final Calendar today = Calendar.getInstance();
		today.set(Calendar.HOUR_OF_DAY, 0);
		today.set(Calendar.MINUTE, 0);
		today.set(Calendar.SECOND, 0);
		today.set(Calendar.MILLISECOND, 0);

		return daysBetween(calendar, today);
	}

	/**
	 * Descobre a quantidade de dias em um mês.
	 *
	 * @param month zero-based month do ano.
	 * @param year ano do mês.
	 *
	 * @return quantidade de dias do mês determinado.
	 */
	public static int daysInMonth(int month, int year) {
		Calendar calendar = Calendar.getInstance();
		// The day is set to 1 first so a current day of 31 cannot roll a shorter month into the
		// next one; (1, 2024) gives 29.
		calendar.set(Calendar.DAY_OF_MONTH, 1);
		calendar.set(Calendar.MONTH, month);
		calendar.set(Calendar.YEAR, year);

		return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
	}
}
