/*
 * Hosts a calendar list in a vertical layout and reads styled attributes into a mutable
 * CalendarAttributes. It builds a CalendarAdapter from those attributes and passes day and range
 * selections on to optional listeners. Setters that change settings write into the shared
 * attributes object and then rebuild the adapter, so new settings take effect only through a fresh
 * adapter. setSelectionDay and setSecondarySelectionDay call the current adapter directly, so a
 * later rebuild creates an adapter that never received those calls.
 */
package br.com.qualanix.designsystem.calendar

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.bindings.RecyclerListBinding
import app.calendar2.CalendarAdapter
import app.calendar.CalendarAttributes
import app.calendar3.CalendarDay
import app.calendar3.DateRange
import app.resource.StyleableAttrs
import androidx.transition.AutoTransition
import transition.applyTransition
import java.util.Calendar

class DesignSystemCalendar constructor(
    context: Context, attrs: AttributeSet?
) : LinearLayout(context, attrs) {

    interface OnDaySelectedListener {
        fun onDaySelected(date: CalendarDay)
    }

    interface OnRangeSelectedListener {
        fun onRangeSelected(range: DateRange)
    }

    private val binding: RecyclerListBinding
    private val attributes: CalendarAttributes

    private var daySelectedListener: OnDaySelectedListener? = null
    private var rangeSelectedListener: OnRangeSelectedListener? = null

    /**
     * Assigned by rebuildAdapter inside init, so it is set before any public method can run.
     */
    private lateinit var adapter: CalendarAdapter

    // Whether a selected day is reported to the day listener
    private val isSingleDayMode: Boolean
        get() =
            attributes.selectionMode == DesignSystemCalendarSelectionMode.Single || attributes.showsDayNames

    init {
        orientation = VERTICAL
        binding = RecyclerListBinding.inflate(LayoutInflater.from(context), this)

        // The TypedArray is recycled right after CalendarAttributes is created, so it must not be
        // kept for later reads.
        val ta: TypedArray = context.obtainStyledAttributes(attrs, StyleableAttrs.DesignSystemCalendar)
        attributes = CalendarAttributes(context, ta)
        ta.recycle()

        // A zero change duration makes item change animations end at once when adapter items
        // update.
        binding.recyclerView.itemAnimator?.setChangeDuration(0L)

        // Must run after attributes is assigned, because the adapter is built from it.
        rebuildAdapter()
    }

    /**
     * Creates a new adapter on every call and hands it to the recycler view; state kept in the old
     * adapter is no longer used.
     */
    private fun rebuildAdapter() {
        adapter = CalendarAdapter(
            attributes,
            object : CalendarAdapter.CalendarListener {
                override fun onDaySelected(day: CalendarDay) {
                    // The header is updated first. The day listener is called only when
                    // isSingleDayMode is true, so in Range mode with showsDayNames false a tapped
                    // day only updates the header.
                    showDateSelection(day.toString())
                    (daySelectedListener?.takeIf { isSingleDayMode })?.onDaySelected(day)
                }

                override fun onRangeSelected(range: DateRange) {
                    showDateSelection(range.toString())
                    rangeSelectedListener?.onRangeSelected(range)
                }
            }
        )

        binding.recyclerView.adapter = adapter
    }

    private fun showDateSelection(text: String) {
        // The header appears only when showsWeekNumbers is set; otherwise a selection shows
        // nothing here.
        if (attributes.showsWeekNumbers) {
            applyTransition(AutoTransition())
            binding.container.visibility = VISIBLE
            binding.title.text = text
        }
    }

    fun setActiveDays(activeDays: List<Calendar>) {
        with(attributes) {
            selectedDates = activeDays
            // The qualified this makes sure the view's rebuildAdapter is called and not a member
            // of the with receiver.
            this@DesignSystemCalendar.rebuildAdapter()
        }
    }

    /**
     * Like setActiveDays, this rebuilds even when the value is unchanged, whereas the two setters
     * below compare first.
     */
    fun setAmountMonths(months: Int) {
        with(attributes) {
            monthCount = months
            this@DesignSystemCalendar.rebuildAdapter()
        }
    }

    fun setEnableRangeSingleDay(enable: Boolean) {
        with(attributes) {
            // Rebuilds only when the flag actually changes.
            if (enable != showsDayNames) {
                showsDayNames = enable
                this@DesignSystemCalendar.rebuildAdapter()
            }
        }
    }

    fun setOnDaySelectedListener(listener: OnDaySelectedListener) {
        daySelectedListener = listener
    }

    fun setOnRangeSelectedListener(listener: OnRangeSelectedListener) {
        rangeSelectedListener = listener
    }

    fun setSecondarySelectionDay(calendar: Calendar) {
        // Applies only to the current adapter; an adapter created by a later setter does not get
        // this date.
        adapter.setEndDate(calendar)
    }

    fun setSelectionDay(calendar: Calendar) {
        adapter.setStartDate(calendar)
    }

    fun setSelectionMode(selectionMode: DesignSystemCalendarSelectionMode) {
        with(attributes) {
            if (selectionMode != this.selectionMode) {
                this.selectionMode = selectionMode
                this@DesignSystemCalendar.rebuildAdapter()
            }
        }
    }
}
