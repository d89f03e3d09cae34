/*
 * Collects a calendar view's settings once, at construction: flags read from the styled
 * TypedArray, colours resolved from theme attributes through the Context, typefaces and month
 * names. Only selectionMode, showsDayNames, monthCount and selectedDates are var and can change
 * afterwards.
 */
package app.calendar

import android.content.Context
import android.content.res.TypedArray
import app.resource.ArrayIds
import app.resource.AttrIds
import app.resource.DimenIds
import app.resource.StyleableAttrs
import br.com.qualanix.designsystem.calendar.DesignSystemCalendarSelectionMode
import br.com.qualanix.designsystem.text_view.FontWeight
import java.util.Calendar
import resources.resolveAttributeData

class CalendarAttributes(context: Context, array: TypedArray) {
    /**
     * -1 is the default passed to fromAttr when the layout does not set the attribute.
     */
    private val rawSelectionMode = array.getInt(StyleableAttrs.selectionMode, -1)

    // Falls back to range selection when the attribute is missing or unknown
    var selectionMode: DesignSystemCalendarSelectionMode =
        DesignSystemCalendarSelectionMode.fromAttr(rawSelectionMode) ?: DesignSystemCalendarSelectionMode.Range

    var showsDayNames = array.getBoolean(StyleableAttrs.showsDayNames, true)

    /**
     * Read once and kept as val, unlike showsDayNames, so it cannot be switched after
     * construction.
     */
    val showsWeekNumbers = array.getBoolean(StyleableAttrs.showsWeekNumbers, true)

    var monthCount = 12

    /**
     * Null until assigned; nothing here reads selected dates from the attributes.
     */
    var selectedDates: List<Calendar>? = null
    val headerColor = context.resolveAttributeData(AttrIds.colorHeader)
    val weekdayColor = context.resolveAttributeData(AttrIds.colorWeekday)
    val dayColor = context.resolveAttributeData(AttrIds.colorDay)
    /**
     * selectedDayColor and inRangeColor both resolve colorPrimary, so they hold the same value;
     * giving one its own colour means changing its attribute here.
     */
    val selectedDayColor = context.resolveAttributeData(AttrIds.colorPrimary)
    val inRangeColor = context.resolveAttributeData(AttrIds.colorPrimary)
    /**
     * These three keep the DimenIds constants as they are; nothing here resolves them against the
     * Context.
     */
    val dayTextSize = DimenIds.dayTextSize
    val monthTextSize = DimenIds.monthTextSize
    val cellSize = DimenIds.cellSize
    val regularTypeface = FontWeight.Regular.createTypeface(context)
    val mediumTypeface = FontWeight.Medium.createTypeface(context)
    val monthNames: Array<String> = context.resources.getStringArray(ArrayIds._ds_calendar_months)
}
