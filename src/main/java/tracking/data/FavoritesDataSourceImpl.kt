/*
 * Forwards each of the order statement listener's four callbacks to EventTracker.track with its
 * own event. Each event is passed as it is, with no data from the callback.
 */
package tracking.data

import analytics.events.EventTracker
import app.orderstatement.ContentDetailsLinkClickEvent
import app.orderstatement.ModalBuyButtonClickEvent
import app.orderstatement.ModalIconCloseEvent
import app.orderstatement.ModalIconCloseSlideDownEvent
import app.orderstatement.OrderStatementTrackingListener

/**
 * Sends the order statement modal's events to the given tracker, one event object per callback.
 */
internal class FavoritesDataSourceImpl(
    private val eventTracker: EventTracker
) : OrderStatementTrackingListener {

    /**
     * Closing by the icon and closing by sliding down are reported as two separate events.
     */
    override fun trackModalClose() = eventTracker.track(ModalIconCloseEvent)

    override fun trackSlideDown() = eventTracker.track(ModalIconCloseSlideDownEvent)

    override fun trackBuyClick() = eventTracker.track(ModalBuyButtonClickEvent)

    override fun trackDetailsClick() = eventTracker.track(ContentDetailsLinkClickEvent)
}
