/*
 * Shows attributes.monthCount consecutive months as RecyclerView rows, starting from the month
 * that is current when the adapter is built. Each bind works out its position's month from that
 * start with one shared Calendar, stamps the current start and end dates into it, and caches the
 * result by position. Day clicks from month views go to a CalendarSelector together with that
 * cache. The selector calls back here to redraw the affected rows and to forward selections to
 * CalendarListener. setStartDate and setEndDate change the dates stamped into later months and
 * rebind every row.
 */
package app.calendar2

import androidx.recyclerview.widget.RecyclerView
import android.view.ViewGroup
import app.calendar.CalendarAttributes
import app.calendar.view.CalendarDayView
import app.calendar.view.CalendarMonthView
import app.calendar3.CalendarDay
import app.calendar3.DateRange
import app.calendar3.MonthData
import app.calendar3.monthOfYear
import app.calendar3.year
import br.com.qualanix.designsystem.calendar.DesignSystemCalendarSelectionMode
import br.com.qualanix.designsystem.calendar.selectors.CalendarSelector
import java.util.Calendar

class CalendarAdapter(
    private val attributes: CalendarAttributes,
    private val listener: CalendarListener
) : RecyclerView.Adapter<MonthViewHolder>(), CalendarDayView.OnDayClickListener,
    CalendarSelector.CalendarSelectorListener {

    /**
     * Written into each MonthData built afterwards as selectedDay; set by setStartDate and by
     * onDaySelectedNotify.
     */
    private var startDate: Calendar? = null
    /**
     * Written into each MonthData built afterwards as disabledDay; set only by setEndDate.
     */
    private var endDate: Calendar? = null
    private val selector = CalendarSelector(attributes, this)
    /**
     * Scratch calendar shared by every getMonthAt call; initialMonth and initialYear are read from
     * it before any call changes it.
     */
    private val workingCalendar: Calendar = Calendar.getInstance()
    private val initialMonth: Int = workingCalendar.monthOfYear()
    private val initialYear: Int = workingCalendar.year()
    /**
     * Keyed by adapter position and written on every bind, but read back only in Range mode; it is
     * also handed to the selector on each day click.
     */
    private val monthCache = mutableMapOf<Int, MonthData>()

    private fun createMonthViewHolder(parent: ViewGroup) =
        MonthViewHolder(
            CalendarMonthView(
                parent.context
            ).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }
        )


    private fun getMonthAt(position: Int): MonthData {
        // In Range mode a cached month is returned as first built, keeping its earlier selectedDay
        // and disabledDay; in other modes every bind builds it anew.
        if (isRangeMonthCached(position)) return monthCache[position]!!
        // The day is set to 1 first, so a leftover day such as 31 cannot spill into the next month
        // when the month and year are set.
        workingCalendar.set(Calendar.DAY_OF_MONTH, 1)
        workingCalendar.set(Calendar.MONTH, initialMonth)
        workingCalendar.set(Calendar.YEAR, initialYear)
        // add carries over into the year: an initial November plus position 3 gives February of
        // the next year.
        workingCalendar.add(Calendar.MONTH, position)
        val monthOfYear = workingCalendar.monthOfYear()
        val year = workingCalendar.year()
        return MonthData(
            month = monthOfYear,
            year = year,
            index = position,
            selectedDay = startDate,
            disabledDay = endDate
        ).also {
            monthCache[position] = it
        }
    }

    private fun isRangeMonthCached(position: Int): Boolean {
        return attributes.selectionMode == DesignSystemCalendarSelectionMode.Range && monthCache.containsKey(
            position
        )
    }

    private fun refreshDay(day: CalendarDay) {
        // day.index is used as the adapter position of the month row to redraw.
        notifyItemChanged(day.index)
    }

    private fun refreshRange(range: DateRange) {
        // The count is inclusive: first index 2 and last index 4 redraw 3 rows (2, 3, 4).
        val changeRangeSize = (range.lastDay.index + 1) - range.firstDay.index
        notifyItemRangeChanged(range.firstDay.index, changeRangeSize)
    }

    /**
     * Redraws first and then tells the listener; onRangeCleared below only redraws and does not
     * tell the listener.
     */
    override fun onRangeSelected(range: DateRange) {
        this.refreshRange(range)
        listener.onRangeSelected(range)
    }

    override fun onRangeCleared(range: DateRange) {
        this.refreshRange(range)
    }

    /**
     * Only records the start date and tells the listener; no row is redrawn here.
     */
    override fun onDaySelectedNotify(day: CalendarDay) {
        this.startDate = day.calendar
        this.listener.onDaySelected(day)
    }

    override fun onDayUpdate(day: CalendarDay) {
        this.refreshDay(day)
    }

    override fun onDaySelectedNotifyRange(day: CalendarDay) {
        this.refreshDay(day)
        this.listener.onDaySelected(day)
    }

    /**
     * The selector gets the cache of months already built and answers through this adapter's
     * selector callbacks.
     */
    override fun onDayClick(day: CalendarDay) {
        this.selector.dispatchDaySelection(day, monthCache)
    }

    interface CalendarListener {
        fun onRangeSelected(range: DateRange)
        fun onDaySelected(day: CalendarDay)
    }

    override fun getItemCount(): Int {
        return attributes.monthCount
    }

    override fun onBindViewHolder(holder: MonthViewHolder, position: Int) {
        holder.bind(getMonthAt(position), attributes, this)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = createMonthViewHolder(parent)

    fun setEndDate(calendar: Calendar) {
        this.endDate = calendar
        // Rebinds every row so that new months pick up the date; in Range mode cached months keep
        // their old one.
        this.notifyDataSetChanged()
    }

    fun setStartDate(calendar: Calendar) {
        this.startDate = calendar
        this.notifyDataSetChanged()
    }
}
