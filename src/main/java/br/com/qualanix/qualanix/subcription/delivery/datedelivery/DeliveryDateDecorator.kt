package br.com.qualanix.qualanix.subcription.delivery.datedelivery

import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.style.StyleSpan
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade

/**
 * Marks the given delivery dates on the calendar: with the drawable as their background when one
 * is given, else in bold.
 */
class DeliveryDateDecorator(
    dates: Collection<CalendarDay>,
    private val background: Drawable? = null
) : DayViewDecorator {

    private val dates = HashSet(dates)

    override fun shouldDecorate(day: CalendarDay): Boolean = dates.contains(day)

    override fun decorate(view: DayViewFacade) {
        if (background != null) {
            view.setBackgroundDrawable(background)
        } else {
            view.addSpan(StyleSpan(Typeface.BOLD))
        }
    }
}
