/*
 * Shows a DesignSystemCalendar as the whole content of a bottom sheet and relays its selections to
 * listeners set through the chaining setters. The inner listeners read the stored fields at call
 * time, so a listener set after the view is created is still used. A day selection only forwards,
 * while a range selection forwards and then dismisses the sheet.
 */
package datepicker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import br.com.qualanix.designsystem.calendar.DesignSystemCalendar
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * A sheet with the design system calendar; a picked day (a period's first tap) and a picked period go
 * to the listeners given, and the period closes the sheet.
 */
class DatePickerDialog : BottomSheetDialogFragment() {

    /**
     * Null until set. A null listener turns the matching selection into a no-op, apart from the
     * dismiss on a range.
     */
    private var rangeListener: DesignSystemCalendar.OnRangeSelectedListener? = null
    private var dayListener: DesignSystemCalendar.OnDaySelectedListener? = null

    /**
     * apply returns this dialog, so both setters can be chained before the dialog is shown.
     */
    fun setOnRangeSelectedListener(listener: DesignSystemCalendar.OnRangeSelectedListener) = apply {
        rangeListener = listener
    }

    fun setOnDaySelectedListener(listener: DesignSystemCalendar.OnDaySelectedListener) = apply {
        dayListener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        DesignSystemCalendar(inflater.context, null).apply {
            setOnDaySelectedListener(object : DesignSystemCalendar.OnDaySelectedListener {
                override fun onDaySelected(date: app.calendar3.CalendarDay) {
                    dayListener?.onDaySelected(date)
                }
            })
            setOnRangeSelectedListener(object : DesignSystemCalendar.OnRangeSelectedListener {
                override fun onRangeSelected(range: app.calendar3.DateRange) {
                    rangeListener?.onRangeSelected(range)
                    // Dismiss runs after the listener, so the listener gets the range while the
                    // sheet is still attached.
                    dismiss()
                }
            })
        }
}
