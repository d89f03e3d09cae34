package app.resource;

import br.com.qualanix.qualanix.R;

/**
 * Resource ids read from R. The fields are not final, so callers read them at run time.
 */
public final class StyleableAttrs {
    private StyleableAttrs() {
    }

    public static int[] DesignSystemCalendar = R.styleable.DesignSystemCalendar;
    public static int selectionMode = R.styleable.DesignSystemCalendar_selectionMode;
    public static int showsDayNames = R.styleable.DesignSystemCalendar_showsDayNames;
    public static int showsWeekNumbers = R.styleable.DesignSystemCalendar_showsWeekNumbers;
    public static int tagType = R.styleable.DesignSystemTag_tagType;
    public static int tagSize = R.styleable.DesignSystemTag_tagSize;
    public static int tagResourceId = R.styleable.DesignSystemTag_tagResourceId;
    public static int tagText = R.styleable.DesignSystemTag_tagText;
}
