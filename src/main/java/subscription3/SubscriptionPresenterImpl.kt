/*
 * Drives a subscription dashboard by loading one subscription through SubscriptionActions, mapping
 * it into a SubscriptionDetailsViewModel and telling DashboardPresenter what to show. The id must
 * be stored with setSubscriptionId before onResume, which starts the load unless a refresh was
 * marked pending. Each edit action builds a small map of changed fields and hands it to
 * postUpdate, which sends it as JSON and replaces both the stored model and its detail with the
 * server's reply. The subscription and detail fields stay null until the first successful load,
 * and actions that need them send no request until then.
 */
package subscription3

import app.subscription.details.OrderStatusModel
import app.subscription.details.SubscriptionDetailsAddress
import app.subscription.details.SubscriptionDetailsViewModel
import app.subscription.details.SubscriptionFlagsModel
import app.subscription.details.SubscriptionItemModel
import app.subscription.details.SubscriptionPeriodModel
import app.subscription.details.SubscriptionSectionModel
import app.subscription.details.SubscriptionSummaryModel
import app.subscription2.SubscriptionActions
import br.com.qualanix.qualanix.core.user.UserSessionManager
import br.com.qualanix.qualanix.core.util.lang.DateUtils
import br.com.qualanix.qualanix.core.util.lang.StringUtils
import br.com.qualanix.qualanix.refactor.data.model.SubscriptionModel
import br.com.qualanix.qualanix.ui.subscription.dashboard.presentation.model.SubscriptionBuyNowErrorViewModel
import java.util.Calendar
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import subscription.dashboard.presenter.DashboardPresenter

class SubscriptionPresenterImpl(
    private val view: DashboardPresenter,
    private val worker: SubscriptionActions,
    private val userManager: UserSessionManager,
) : SubscriptionPresenter {
    /**
     * Zero until setSubscriptionId runs; onResume and retryLoad both pass this value to the
     * worker.
     */
    private var subscriptionId: Long = 0
    /**
     * Derived from subscription and replaced together with it after every successful load or
     * update; it supplies the identifier for updates and buyNow.
     */
    private var detail: SubscriptionDetailsViewModel? = null
    private var subscription: SubscriptionModel? = null
    /**
     * Only markRefreshPending sets this and nothing here clears it, so once set, every later
     * onResume stops after hideLoading and no load happens.
     */
    private var refreshPending = false
    /**
     * Shows progress and asks the worker for the subscription. On success the model and its mapped
     * detail are stored before bindDetail runs, because bindDetail reads detail. On failure the
     * stored values are left as they were and the view is reset.
     */
    private fun loadSubscription(identifier: Long) {
        view.showProgress()
        view.showContent()
        worker.loadSubscription(identifier, { item ->
            view.hideContent()
            view.hideRecommendations()
            this.subscription = item
            this.detail = toDetail(item)
            bindDetail()
        }) {
            view.hideContent()
            view.reset()
            view.hideProgress()
        }
    }

    /**
     * Picks the view state from the flags. A canceled subscription only hides loading and is never
     * bound. Otherwise the whole model is bound, and the header is added only when the
     * subscription is active; if it is not, the view is cleared. Example: canceled and active both
     * true still returns early.
     */
    private fun bindDetail() {
        detail?.let { current ->
            if (current.isCanceledFlag) {
                view.hideLoading()
                return
            }
            view.bindViewModel(current)
            if (current.isActiveFlag) {
                view.bindHeader(current)
            } else {
                view.clearAll()
            }
        }
    }

    // Maps the loaded subscription into the view model shown on the dashboard.
    private fun toDetail(item: SubscriptionModel): SubscriptionDetailsViewModel = SubscriptionDetailsViewModel.Builder()
        .setId(item.id)
        .setName(item.name)
        .setPeriod(item.period)
        .setNextDeliveryDate(item.nextDeliveryDate)
        .setDeliveryEstimatedDays(item.deliveryEstimatedDays)
        .setNextOrderDate(item.nextOrderDate)
        .setActive(item.isActive)
        .setPaused(item.isPaused)
        .setCanceled(item.isCanceled)
        .setMinDeliveryDate(item.minDeliveryDate)
        .setHasProducts(item.hasProducts)
        .setDisplayFreeShippingMinValue(item.displayFreeShippingMinValue)
        .setFreeShippingMinValue(item.freeShippingMinValue)
        .setFreeShippingRemaining(item.freeShippingRemaining)
        .setDisplayFreeShippingRemaining(item.displayFreeShippingRemaining)
        .setInstallments(item.installments)
        .setSubtotal(item.subtotal)
        .setShippingCost(item.shippingCost)
        .setDiscount(item.discount)
        .setDisplayTotal(item.displayTotal)
        .setHasGifts(item.hasGifts)
        .setHasChoosableGift(item.hasChoosableGifts)
        .setPlaceOrderEnabled(item.isPlaceOrderEnabled)
        .setCompleted(item.isCompleted)
        .setDisplayMinDeliveryDate(item.minDeliveryDate)
        .setEnqueuedProcess(item.isEnqueuedProcess)
        .setRecentCompleteOrder(item.isRecentCompleteOrder)
        .setErrors(item.errors?.takeIf { it.isNotEmpty() })
        .setGifts(
            if (item.hasGifts) {
                // Each gift keeps only its name, image and quantity. The list is built only when
                // hasGifts is true, so gifts present while hasGifts is false are dropped.
                ArrayList<SubscriptionItemModel?>().apply {
                    item.gifts.forEach { gift ->
                        add(
                            SubscriptionItemModel.ItemBuilder()
                                .setName(gift.name)
                                .setThumbnail(gift.imageUrl)
                                .setQuantity(gift.quantity)
                                .build()
                        )
                    }
                }
            } else {
                null
            }
        )
        .setChoosableGift(if (item.hasChoosableGifts) item.choosableGifts else null)
        .setAddress(item.address?.let { model ->
            SubscriptionDetailsAddress.AddressBuilder()
                .setAddress(model.address)
                .setZipCode(model.zipCode)
                .setNeighborhood(model.neighborhood)
                .setNumber(model.number)
                .setStateName(model.stateName)
                .setCity(model.city)
                .build()
        })
        .setCreditCard(item.creditCard?.let { model ->
            SubscriptionSummaryModel.SummaryBuilder()
                .setQuantity(model.quantity)
                .setTitle(model.title)
                .setSubtitle(model.subtitle)
                .setDescription(model.description)
                .build()
        })
        .setDisplayInstallmentValue(item.installmentValue)
        .setOrderLast(item.lastOrder?.let { model ->
            OrderStatusModel.StatusBuilder()
                .setOrderId(model.orderId)
                .setStatus(model.status)
                .setEstimatedDate(model.estimatedDate)
                .setTrackingCode(model.trackingCode)
                .setCarrierName(model.carrierName)
                .build()
        })
        .setSkus(
            item.subscriptionGroupedSkus?.takeIf { it.isNotEmpty() }?.map { group ->
                SubscriptionSectionModel.SectionBuilder()
                    .setTitle(group.behavior)
                    .setDescription(group.label)
                    .setItems(
                        group.products?.takeIf { it.isNotEmpty() }?.map { product ->
                            SubscriptionItemModel.ItemBuilder()
                                .setName(product.name)
                                .setQuantity(product.quantity)
                                .setThumbnail(product.imageUrl)
                                .setId(product.id)
                                .setSku(product.sku)
                                .setPrice(product.discountedPrice)
                                .setOldPrice(product.price)
                                .setDiscount(product.discountedPercentageLabel)
                                .setInStock(product.outOfStock)
                                .setHighlighted(product.unavailable)
                                .build()
                        } ?: ArrayList()
                    )
                    .build()
            } ?: ArrayList()
        )
        .setChat(item.subscriptionChat?.let { model ->
            SubscriptionFlagsModel.FlagsBuilder()
                .setEnabled(model.enabled)
                .setItems(model.items)
                .build()
        })
        .setPetDisclosureCard(item.petDisclosureCard?.takeIf { it != null })
        .setPeriods(
            item.subscriptionPeriodsModel?.map { period ->
                SubscriptionPeriodModel.PeriodBuilder()
                    .setDays(period.days)
                    .setMessage(period.message)
                    .build()
            }
        )
        .setRecommendation(item.recommendationResponse?.takeIf { it != null && it.productList.isNotEmpty() })
        .build()

    // Sends the changed fields as a JSON body and rebinds the returned subscription.
    private fun postUpdate(updatePayload: MutableMap<String, Any>) {
        // The banner is shown even when detail is null; in that case only hideSkeleton follows
        // below.
        view.showBanner()
        detail?.let { current ->
            val payload = JSONObject(HashMap(updatePayload as MutableMap<*, *>)).toString()
            // The body is sent as UTF-8 JSON; toMediaTypeOrNull parses the fixed type string.
            val body = payload.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            // On success the reply replaces both stored values and is rebound before showCoupons;
            // on failure the previously bound detail stays as it was.
            worker.purchaseSubscription(current.getIdentifier(), body, { item ->
                view.hideSkeleton()
                subscription = item
                detail = toDetail(item)
                bindDetail()
                view.showCoupons()
            }) {
                view.hideSkeleton()
                view.hideBanner()
            }
        }
        // This runs right after the request is started, so when a detail exists nothing is hidden
        // here and the callbacks do it.
        if (detail == null) {
            view.hideSkeleton()
        }
    }

    /**
     * Delegates entirely to the worker; no view or stored state changes here.
     */
    override fun refresh() {
        worker.reset()
    }

    override fun reloadView() {
        view.showPlaceholder()
    }

    /**
     * The selected value is sent unchanged under the period key, without any check against the
     * periods held in detail.
     */
    override fun selectPeriod(selected: Int) {
        postUpdate(
            LinkedHashMap<String, Any>().apply {
                put("period", selected)
            }
        )
    }

    /**
     * Formats the next order date with formatIsoToBrazil and shows it as the title only when the
     * result is non-empty, so a missing date shows nothing.
     */
    override fun openHelpLink() {
        val display = DateUtils.formatIsoToBrazil(detail?.nextOrder)
        if (StringUtils.isNotEmptyString(display)) {
            view.showTitle(display)
        }
    }

    override fun setSkuBehavior(hitchhike: Boolean?, sku: String?, skuId: Long?) {
        // All three values are required; any null drops the call without feedback to the view.
        if (sku == null || skuId == null || hitchhike == null) {
            return
        }
        postUpdate(
            LinkedHashMap<String, Any>().apply {
                // The list's toString writes each JSONObject as JSON inside brackets, and
                // JSONArray parses that text back, so skus is sent as a one-element array, e.g.
                // [{"id":7,"sku":"A1","behavior":"hitchhike"}].
                put("skus", JSONArray(
                    listOf(
                        JSONObject(
                            HashMap<String?, Any?>().apply {
                                put("id", skuId)
                                put("sku", sku)
                                // True maps to hitchhike and false to default.
                                put("behavior", if (hitchhike) "hitchhike" else "default")
                            }
                        )
                    ).toString()
                ))
            }
        )
    }

    override fun changeInstallments(paymentId: Int?, installments: Int?) {
        if (paymentId == null || installments == null) {
            return
        }
        // Both values are sent together in one update; a null in either one sends nothing.
        postUpdate(
            HashMap<String, Any>().apply {
                put("payment_id", paymentId)
                put("installments", installments)
            }
        )
    }

    override fun markRefreshPending() {
        refreshPending = true
    }

    /**
     * Identifies the item by both id and sku, and flags it with _destroy true inside the same skus
     * array format used by the other item edits.
     */
    override fun removeSku(sku: String?, skuId: Long?) {
        if (sku == null || skuId == null) {
            return
        }
        postUpdate(
            LinkedHashMap<String, Any>().apply {
                put("skus", JSONArray(
                    listOf(
                        JSONObject(
                            HashMap<String?, Any?>().apply {
                                put("id", skuId)
                                put("sku", sku)
                                put("_destroy", true)
                            }
                        )
                    ).toString()
                ))
            }
        )
    }

    /**
     * Stores the id for later loads and hides the view; loading starts only at onResume.
     */
    override fun setSubscriptionId(id: Long) {
        subscriptionId = id
        view.setVisible(false)
    }

    /**
     * Returns the enabled flag of the chat reference, or false when no detail or chat reference is
     * loaded.
     */
    override fun isAutoRenew(): Boolean? {
        val chat = detail?.chatReference
        return if (chat != null) chat.enabled else false
    }

    override fun stopLoading() {
        view.showSkeleton()
    }

    override fun startLoading() {
        view.setBlocked(true)
    }

    /**
     * Both dates are parsed with the same ISO pattern. The picker opens on the next delivery date,
     * falling back to the minimum date, but only when the minimum parses, since it is passed as
     * the lower bound. Example: next null and min valid opens on min; min null shows nothing.
     */
    override fun showDeliveryWindow() {
        detail?.let { current ->
            val next = DateUtils.parseCalendar("yyyy-MM-dd'T'HH:mm:ss.SSSZ", current.nextDeliveryDate)
            val min = DateUtils.parseCalendar("yyyy-MM-dd'T'HH:mm:ss.SSSZ", current.minDelivery)
            (next ?: min)?.let { calendar ->
                min?.let { minimum ->
                    view.showDatePicker(calendar, minimum)
                }
            }
        }
    }

    /**
     * Uses the same banner and skeleton pairing as postUpdate. On error a non-empty message is
     * shown; otherwise a retry is offered.
     */
    override fun buyNow() {
        view.showBanner()
        detail?.let { current ->
            worker.buyNow(current.getIdentifier(), { item ->
                view.hideSkeleton()
                view.showSubscriptionItem(item)
            }) { error: SubscriptionBuyNowErrorViewModel ->
                view.hideSkeleton()
                if (StringUtils.isNotEmptyString(error.getErrorMessage())) {
                    view.showMessage(error.getErrorMessage())
                } else {
                    view.showRetry()
                }
            }
        }
        if (detail == null) {
            view.hideSkeleton()
        }
    }

    /**
     * Sends the new quantity for one existing item; zero or negative quantities are not checked
     * here.
     */
    override fun changeSkuQuantity(quantity: Int?, sku: String?, skuId: Long?) {
        if (sku == null || skuId == null || quantity == null) {
            return
        }
        postUpdate(
            LinkedHashMap<String, Any>().apply {
                put("skus", JSONArray(
                    listOf(
                        JSONObject(
                            HashMap<String?, Any?>().apply {
                                put("id", skuId)
                                put("sku", sku)
                                put("quantity", quantity)
                            }
                        )
                    ).toString()
                ))
            }
        )
    }

    /**
     * With a refresh pending it only hides loading. Otherwise it resets the view and reloads with
     * the stored subscriptionId, which is zero if setSubscriptionId never ran.
     */
    override fun onResume() {
        if (refreshPending) {
            view.hideLoading()
            return
        }
        view.setPending(false)
        view.reset()
        view.showUnavailable()
        loadSubscription(subscriptionId)
    }

    /**
     * Reads the raw model rather than detail; nothing happens before the first load.
     */
    override fun editSubscription() {
        subscription?.let { current ->
            if (current.hasProducts) {
                view.showSubscriptionSummary(current)
            } else {
                view.hideDetails()
            }
        }
    }

    override fun changeName(name: String?) {
        detail?.let { current ->
            val currentName = current.nameValue
            // Posts only a non-empty name that differs from the current one, and an empty current
            // name accepts any non-empty name. The trailing null check lets name be smart-cast to
            // String for the map. Example: current Home and name Home send nothing; name Pets
            // sends {"name":"Pets"}.
            if (StringUtils.isNotEmptyString(name) &&
                (StringUtils.isEmptyOrNullString(currentName) || !name.equals(currentName)) &&
                name != null
            ) {
                postUpdate(
                    LinkedHashMap<String, Any>().apply {
                        put("name", name)
                    }
                )
            }
        }
    }

    override fun retryLoad() {
        view.showBanner()
        // Calls the worker's cancelSubscription with the stored id. On success onResume reloads,
        // which still skips the load when a refresh is pending; on failure the empty state is
        // shown.
        worker.cancelSubscription(subscriptionId, {
            view.hideSkeleton()
            onResume()
        }) {
            view.hideSkeleton()
            view.showEmptyState()
        }
    }

    override fun openTrackingLink() {
        // Formats the next delivery date and passes it to showError only when the result is
        // non-empty.
        val display = DateUtils.formatIsoToBrazil(detail?.nextDeliveryDate)
        if (StringUtils.isNotEmptyString(display)) {
            view.showError(display)
        }
    }

    override fun resume() {
        // Behaves exactly like onResume, including the pending-refresh check.
        onResume()
    }

    @Throws(JSONException::class)
    override fun addHitchhikeSku(sku: String?) {
        // Adds one unit of the sku as a hitchhike item. No id is sent, unlike the edits to
        // existing items.
        if (sku == null) {
            return
        }
        postUpdate(
            LinkedHashMap<String, Any>().apply {
                put("skus", JSONArray(
                    listOf(
                        JSONObject(
                            HashMap<String?, Any?>().apply {
                                put("behavior", "hitchhike")
                                put("sku", sku)
                                put("quantity", 1)
                            }
                        )
                    ).toString()
                ))
            }
        )
    }

    override fun openDetails() {
        // Opens the edit screen with the raw model; nothing happens before a load.
        subscription?.let { current ->
            view.showSubscriptionEdit(current)
        }
    }

    override fun changeNextDelivery(year: Int, month: Int, day: Int) {
        // The month follows Calendar numbering, where 0 is January. Hour, minute and second keep
        // the current time, so the sent timestamp carries the moment of the call.
        val selected = Calendar.getInstance().apply {
            set(Calendar.YEAR, year)
            set(Calendar.MONTH, month)
            set(Calendar.DAY_OF_MONTH, day)
        }
        // Only dates from today on are sent.
        if (DateUtils.daysFromToday(selected) >= 0) {
            // Sent in the same ISO pattern that showDeliveryWindow uses to parse dates.
            postUpdate(
                LinkedHashMap<String, Any>().apply {
                    put("next_delivery_date", DateUtils.formatCalendar(selected, "yyyy-MM-dd'T'HH:mm:ss.SSSZ"))
                }
            )
        }
    }

    override fun skipDelivery() {
        // Opens the details screen with the raw model; no request is sent.
        subscription?.let { current ->
            view.showSubscriptionDetails(current)
        }
    }

    override fun changeShippingAddress(addressId: Int?) {
        // A null address id is ignored; otherwise only the id is posted under ship_address_id.
        if (addressId != null) {
            postUpdate(
                LinkedHashMap<String, Any>().apply {
                    put("ship_address_id", addressId)
                }
            )
        }
    }
}
