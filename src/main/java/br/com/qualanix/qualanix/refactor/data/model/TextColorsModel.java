/*
 * Holds two text/color pairs and a plain text from JSON, and turns each color string into an int
 * through ColorParser on first request, caching the result in a transient field.
 */
package br.com.qualanix.qualanix.refactor.data.model;

import color.ColorParser;

import com.google.gson.annotations.SerializedName;

public class TextColorsModel {

    @SerializedName("primary_text")
    String primaryText;

    @SerializedName("primary_color")
    String primaryColor;

    @SerializedName("secondary_text")
    String secondaryText;

    @SerializedName("secondary_color")
    String secondaryColor;

    @SerializedName("text")
    String text;

    // Parsed colors, cached lazily (0 means not parsed yet)
    private transient int primaryColorValue;
    /**
     * Both caches are transient, so Gson and Java serialization skip them, and each new instance
     * parses again on first use.
     */
    private transient int secondaryColorValue;

    /**
     * Because 0 marks "not parsed", a color that ColorParser turns into 0 is parsed again on every
     * call. There is no locking, so concurrent first calls may each parse.
     */
    public int getPrimaryColorValue() {
        if (primaryColorValue == 0)
            primaryColorValue = ColorParser.parse(primaryColor);

        return primaryColorValue;
    }

    public String getPrimaryText() {
        return primaryText;
    }

    public int getSecondaryColorValue() {
        if (secondaryColorValue == 0)
            secondaryColorValue = ColorParser.parse(secondaryColor);

        return secondaryColorValue;
    }

    public String getSecondaryText() {
        return secondaryText;
    }

    public String getText() {
        return text;
    }
}
