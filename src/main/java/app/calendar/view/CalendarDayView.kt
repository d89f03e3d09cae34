/*
 * Renders one calendar cell as a title text with a divider strip behind it, restyling both on
 * every bind since the same view is bound again for other cells. bind sends day cells to bindDay,
 * which first clears the previous styling and then applies one style chosen from the day's flags;
 * any other cell is emptied by resetDay. Clicks on the title reach onClick, which hands the
 * CalendarDay kept in the title's tag to the listener from the latest bind.
 */
package app.calendar.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout
import app.bindings.TextDividerBinding
import app.calendar.CalendarAttributes
import app.calendar3.CalendarCell
import app.calendar3.CalendarDay

class CalendarDayView(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs), View.OnClickListener {
    
    /**
     * Null until the first bind, and onClick ignores clicks while it is null.
     */
    private var listener: OnDayClickListener? = null
    val binding: TextDividerBinding = TextDividerBinding.inflate(LayoutInflater.from(context), this)

    private fun bindDay(calendarDay: CalendarDay, data: CalendarAttributes) {
        binding.title.text = calendarDay.dayText
        binding.title.background = null
        binding.divider.visibility = View.GONE

        binding.title.tag = calendarDay
        binding.title.setOnClickListener(this)

        // Branches are tried in order, so a disabled day gets the secondary style even if
        // selected, and a selected day that matches isNotPast or isInDates is drawn inactive, not
        // as part of a range.
        when {
            calendarDay.isDisabled -> setSecondarySelectedDay(data)
            calendarDay.isNotPast() -> setInactiveDay(data)
            calendarDay.isInDates(data) -> setInactiveDay(data)
            calendarDay.isSelected -> bindRangeDay(calendarDay, data)
            calendarDay.isToday -> setCurrentDay(data)
            else -> setDefaultDay(data)
        }
    }

    /**
     * Clearing the tag and listener means an empty cell can never fire onDayClick.
     */
    private fun resetDay() {
        binding.title.text = null
        binding.title.background = null
        binding.divider.visibility = View.GONE

        binding.title.tag = null
        binding.title.setOnClickListener(null)
    }

    private fun bindRangeDay(calendarDay: CalendarDay, data: CalendarAttributes) {
        when {
            calendarDay.isHighlighted -> setFirstInRangeDay(data)
            calendarDay.isMarked -> setLastInRangeDay(data)
            calendarDay.hasEvent -> setInRangeDay(data)
            else -> setSelectedDay(data)
        }
    }

    /**
     * The sizing is posted because the view's width is only known after layout.
     */
    private fun animateRangeBackground(gravity: Int) {
        binding.divider.visibility = View.VISIBLE
        binding.divider.post { applyRangeGravity(this, gravity) }
    }

    /**
     * For a 120 px wide day the strip is 60 px, pinned right for the first day of a range and left
     * for the last.
     */
    private fun applyRangeGravity(dayView: CalendarDayView, gravity: Int) {
        dayView.binding.divider.layoutParams = FrameLayout.LayoutParams(
            dayView.width / 2, MATCH_PARENT
        ).apply { this.gravity = gravity }
    }

    private fun setCurrentDay(data: CalendarAttributes) {
        setDefaultDay(data)
        binding.title.setBackgroundResource(data.dayTextSize)
    }

    private fun setDefaultDay(data: CalendarAttributes) {
        binding.title.typeface = data.regularTypeface
        binding.title.setTextColor(data.headerColor)
    }

    private fun setFirstInRangeDay(data: CalendarAttributes) {
        setSelectedDay(data)
        animateRangeBackground(Gravity.RIGHT)
    }

    /**
     * Edits the width on the divider's current params rather than replacing them, so the strip
     * fills the cell while any gravity set earlier stays.
     */
    private fun setInRangeDay(data: CalendarAttributes) {
        setDefaultDay(data)
        binding.divider.visibility = View.VISIBLE
        binding.divider.layoutParams.width = MATCH_PARENT
        binding.title.setTextColor(data.weekdayColor)
    }

    /**
     * Removes the click listener set in bindDay, so tapping this day does nothing.
     */
    private fun setInactiveDay(data: CalendarAttributes) {
        binding.title.typeface = data.regularTypeface
        binding.title.setTextColor(data.dayColor)
        binding.title.setOnClickListener(null)
    }

    private fun setLastInRangeDay(data: CalendarAttributes) {
        setSelectedDay(data)
        animateRangeBackground(Gravity.LEFT)
    }

    private fun setSecondarySelectedDay(data: CalendarAttributes) {
        binding.title.setBackgroundResource(data.cellSize)
        binding.title.typeface = data.mediumTypeface
        binding.title.setTextColor(data.inRangeColor)
    }

    private fun setSelectedDay(data: CalendarAttributes) {
        binding.title.setBackgroundResource(data.monthTextSize)
        binding.title.typeface = data.mediumTypeface
        binding.title.setTextColor(data.selectedDayColor)
    }

    fun bind(cell: CalendarCell, data: CalendarAttributes, listener: OnDayClickListener) {
        when (cell) {
            is CalendarCell.DayCell -> bindDay(cell.day, data)
            else -> resetDay()
        }
        this.listener = listener
    }

    override fun onClick(v: View) {
        if (v.getTag() is CalendarDay && listener != null) {
            listener!!.onDayClick((v.getTag() as CalendarDay?)!!)
            return
        }
    }

    interface OnDayClickListener {
        fun onDayClick(calendarDay: CalendarDay)
    }
}
