package br.com.qualanix.qualanix.subcription.delivery.datedelivery

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade

/**
 * Gives every day a clear background, so the date decorators added after it start from a plain
 * calendar.
 */
class ClearDateDecorator : DayViewDecorator {

    override fun shouldDecorate(day: CalendarDay): Boolean = true

    override fun decorate(view: DayViewFacade) {
        view.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
