package color;

import android.graphics.Color;

/**
 * Parses colour strings such as "#RRGGBB" into colour ints.
 */
public class ColorParser {

	/**
	 * Returns the parsed colour, or defaultColor when the string is null or can't be parsed.
	 */
	public static int parseColor(String color, int defaultColor) {
		if (color == null) {
			return defaultColor;
		}
		try {
			return Color.parseColor(color);
		} catch (IllegalArgumentException e) {
			return defaultColor;
		}
	}

	/**
	 * Returns the parsed colour, or black when the string is null or can't be parsed.
	 */
	public static int parse(String color) {
		return parseColor(color, Color.BLACK);
	}
}
