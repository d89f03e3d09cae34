/*
 * Drives a subscription detail screen. It loads a subscription through the worker, turns the
 * returned SubscriptionModel into a SubscriptionDetails, and tells the presenter what to show.
 * Each edit (period, quantity, name, behavior, payment, delivery date, address, adding or removing
 * a product) becomes a JSON body sent through requestUpdate. On success, requestUpdate replaces
 * the stored model and details and reruns updateActions. Shared state is subscriptionId, which
 * setSubscriptionId must set before onResume, plus the subscription and details fields. Those two
 * are filled only by a successful fetch or update; until then, the handlers that depend on them do
 * nothing or only flash the progress indicator.
 */
package br.com.qualanix.qualanix.ui.subscription.dashboard.interactor

import br.com.qualanix.qualanix.core.user.UserManager
import br.com.qualanix.qualanix.core.util.lang.DateUtils
import br.com.qualanix.qualanix.core.util.lang.StringUtils
import br.com.qualanix.qualanix.refactor.data.model.SubscriptionModel
import br.com.qualanix.qualanix.ui.subscription.dashboard.worker.SubscriptionDetailsWorker
import subscriptionpresenter.SubscriptionDetailsPresenter
import subscriptionmodel.SubscriptionAddress
import subscriptionmodel.SubscriptionDetails
import subscriptionmodel.SubscriptionDiscount
import subscriptionmodel.SubscriptionPayment
import subscriptionmodel.SubscriptionPeriod
import subscriptionmodel.SubscriptionProduct
import subscriptionmodel.VariantAttributesReader
import subscriptionmodel.VariantSetup
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.util.Calendar

/**
 * Interactor behind the subscription detail screen; it keeps the last loaded subscription and
 * routes every user action either to the worker or to the presenter.
 */
class SubscriptionDetailsInteractorImpl(
        private val presenter: SubscriptionDetailsPresenter,
        private val worker: SubscriptionDetailsWorker,
        private val userManager: UserManager
) : SubscriptionDetailsInteractor {

    /**
     * Stays 0 until setSubscriptionId runs; onResume and onActivateClicked use whatever value is
     * stored.
     */
    private var subscriptionId: Long = 0L
    /**
     * Only ever set to true here, so once skipNextRefresh runs, each later onResume, onRefresh or
     * successful activation closes the screen instead of reloading.
     */
    private var skipRefresh = false

    /**
     * Null until the first successful fetch; most action handlers do nothing while it is null.
     */
    private var details: SubscriptionDetails? = null
    /**
     * Accessed only after an isInitialized check in the click handlers, because a failed or
     * pending first fetch leaves it unset.
     */
    private lateinit var subscription: SubscriptionModel

    /**
     * Content stays hidden until a fetch succeeds and calls showContent.
     */
    override fun setSubscriptionId(subscriptionId: Long) {
        this.subscriptionId = subscriptionId
        presenter.setContentVisible(false)
    }

    /**
     * Also reached from onRefresh and after a successful activation, so all three paths honour
     * skipRefresh.
     */
    override fun onResume() {
        if (skipRefresh) {
            presenter.close()
        } else {
            // Clears any pull-to-refresh indicator and old view state before the new request, so
            // stale data is not shown while loading.
            presenter.setRefreshing(false)
            presenter.hideContent()
            presenter.resetView()
            fetchSubscriptionDetails(subscriptionId)
        }
    }

    /**
     * Requests the subscription details from server and updates the UI according to the response.
     */
    private fun fetchSubscriptionDetails(id: Long) {
        presenter.hideError()
        presenter.showLoading()
        // Success and failure callbacks both hide loading first, so the spinner never outlives the
        // request.
        worker.fetchSubscriptionDetails(id,
                { subscription ->
                    presenter.hideLoading()
                    presenter.showContent()
                    // The model is stored before conversion, because the click handlers that show
                    // discount, payment or address options read it directly.
                    this.subscription = subscription
                    this.details = convertToDetails(subscription)
                    // Must run after details is assigned, since updateActions reads that field.
                    updateActions()
                },
                {
                    presenter.hideLoading()
                    // Previous details are not cleared here, so after a failed reload the action
                    // handlers still act on the last loaded data.
                    presenter.hideContent()
                    presenter.showError()
                })
    }

    /**
     * A canceled subscription closes the screen. Otherwise the details are shown, and the
     * activation panel appears only for an inactive one. With null details, nothing happens.
     */
    private fun updateActions() {
        details?.let { details ->

            if (details.isCanceled()) {
                presenter.close()
            } else {
                presenter.showDetails(details)
                if (details.isInactive()) {
                    presenter.showActivation(details)
                } else {
                    presenter.hideActivation()
                }
            }
        }
    }

    /**
     * Converts SubscriptionModel to a SubscriptionDetails
     */
    private fun convertToDetails(subscription: SubscriptionModel): SubscriptionDetails {
        // Most fields are copied one to one; freight feeds both freight and shippingCost. An empty
        // alerts list becomes null. Gifts are sent only when product quantity can change, and
        // variants only when the variant can change. Recommendation is kept only when its list is
        // non-empty. Grouped SKUs, when null or empty, become an empty list rather than null,
        // while periods stay null when absent.
        return SubscriptionDetails.Builder()
                .id(subscription.id)
                .name(subscription.name)
                .status(subscription.status)
                .statusDescription(subscription.statusDescription)
                .createdAt(subscription.createdAt)
                .updatedAt(subscription.updatedAt)
                .price(subscription.price)
                .total(subscription.total)
                .subtotal(subscription.subtotal)
                .freight(subscription.freight)
                .canCalculateDiscount(subscription.canCalculateDiscount())
                .addressFullName(subscription.addressFullName)
                .addressNumber(subscription.addressNumber)
                .addressComplement(subscription.addressComplement)
                .addressNeighborhood(subscription.addressNeighborhood)
                .addressCity(subscription.addressCity)
                .addressState(subscription.addressState)
                .addressZipCode(subscription.addressZipCode)
                .addressStreetName(subscription.addressStreetName)
                .addressReference(subscription.addressReference)
                .canChangeProductQuantity(subscription.canChangeProductQuantity())
                .canChangeVariant(subscription.canChangeVariant())
                .productImage(subscription.productImage)
                .discountPercentage(subscription.discountPercentage)
                .shippingCost(subscription.freight)
                .deliveryFrequency(subscription.deliveryFrequency)
                .deliveryFrequencyLabel(subscription.deliveryFrequencyLabel)
                .alerts(if (!subscription.alerts.orEmpty().isEmpty()) subscription.alerts else null)
                .gifts(if (!subscription.canChangeProductQuantity()) null else subscription.gifts
                        .map {
                            // Gifts keep only name, sku and quantity; price, image and the other
                            // product fields are dropped.
                            SubscriptionProduct.Builder()
                                    .name(it.name)
                                    .sku(it.sku)
                                    .quantity(it.quantity)
                                    .build()
                        })
                .variants(if (!subscription.canChangeVariant()) null else subscription.variants)
                .variantAttributes(subscription.variantAttributes
                        ?.let {
                            VariantAttributesReader.Builder()
                                    .packageSize(it.packageSize)
                                    .color(it.color)
                                    .flavor(it.flavor)
                                    .weight(it.weight)
                                    .age(it.age)
                                    .breed(it.breed)
                                    .build()
                        }
                )
                .discount(subscription.discount
                        ?.let {
                            SubscriptionDiscount.Builder()
                                    .percentage(it.percentage)
                                    .description(it.description)
                                    .value(it.value)
                                    .type(it.type)
                                    .build()
                        }
                )
                .coupon(subscription.coupon)
                .payment(subscription.payment
                        ?.let {
                            SubscriptionPayment.Builder()
                                    .method(it.method)
                                    .brand(it.brand)
                                    .lastDigits(it.lastDigits)
                                    .installments(it.installments)
                                    .holderName(it.holderName)
                                    .build()
                        }
                )
                .groupedSkus(subscription.subscriptionGroupedSkus?.takeIf { it.isNotEmpty() }?.map {
                    // Each SKU group becomes one VariantSetup. For example, a group with two
                    // products yields a setup whose product list has two entries, in the same
                    // order.
                    VariantSetup.Builder().apply {
                        title(it.title)
                        description(it.description)
                        val productList = mutableListOf<SubscriptionProduct>()
                        // A group whose product list is null or empty still produces a setup, with
                        // an empty product list.
                        it.products?.takeIf { it.isNotEmpty() }?.let { group ->
                            group.forEach {
                                SubscriptionProduct.Builder()
                                        .name(it.name)
                                        .quantity(it.quantity)
                                        .sku(it.sku)
                                        .price(it.price)
                                        .image(it.image)
                                        .brand(it.brand)
                                        .description(it.description)
                                        .unit(it.unit)
                                        .behavior(it.behavior)
                                        .maxQuantity(it.maxQuantity)
                                        .build()
                                        .let { product -> productList.add(product) }

                            }
                        }
                        // Called even when productList stayed empty, so every setup gets a
                        // non-null product list.
                        products(productList)
                    }.build()
                } ?: mutableListOf())
                .address(subscription.subscriptionAddress
                        ?.let {
                            // Only the main flag and id are carried over; isMainAddress reads the
                            // main flag later.
                            SubscriptionAddress.Builder()
                                    .main(it.isMain())
                                    .id(it.id)
                                    .build()
                        }
                )
                .origin(subscription.origin)
                .periods(subscription.subscriptionPeriodsModel?.map {
                    SubscriptionPeriod.Builder()
                            .value(it.value)
                            .label(it.label)
                            .build()
                })
                .recommendation((if (subscription.recommendationResponse != null && !subscription.recommendationResponse.recommendations.isEmpty()) subscription.recommendationResponse else null))
                .build()
    }

    override fun onBackClicked() {
        presenter.goBack()
    }

    /**
     * Both dates use the same ISO pattern. The picker opens only when the cancelation limit
     * parses; its first argument is the payment expiration date, or the limit itself when that
     * date does not parse. For example, an unparseable expiration and a valid limit open
     * showDatePicker(limit, limit).
     */
    override fun onChangeDeliveryDateClicked() {
        details?.let { details ->
            val paymentExpirationDate = DateUtils.parse("yyyy-MM-dd'T'HH:mm:ss.SSSZ", details.paymentExpirationDate)
            val cancelationAllowDateLimit = DateUtils.parse("yyyy-MM-dd'T'HH:mm:ss.SSSZ", details.cancelationAllowDateLimit)
            (paymentExpirationDate ?: cancelationAllowDateLimit)?.let {
                cancelationAllowDateLimit?.let { limitDate ->
                    presenter.showDatePicker(it, limitDate)
                }
            }
        }
    }

    /**
     * Progress is shown before the details check, so the trailing elvis must hide it again when no
     * details are loaded.
     */
    override fun onBuyNowClicked() {
        presenter.showProgress()
        details?.let { details ->
            worker.buyNow(details.id,
                    {
                        presenter.hideProgress()
                        presenter.showBuyNowSuccess(it)
                    },
                    {
                        presenter.hideProgress()
                        // A failure carrying a non-empty message shows that text; otherwise a
                        // generic error is shown.
                        if (StringUtils.isNotEmpty(it.message)) {
                            presenter.showBuyNowError(it.message)
                        } else {
                            presenter.showBuyNowGenericError()
                        }
                    })
        } ?: presenter.hideProgress()
    }

    /**
     * Sends a body of just {"period": next}; next is passed through unchecked.
     */
    override fun updatePeriod(next: Int) {
        val body: MutableMap<String, Any> = mutableMapOf(
                "period" to next
        )
        requestUpdate(body)
    }

    override fun updateProductQuantity(quantity: Int?, sku: String?, detailsId: Long?) {
        // Only sends the update when every value is present
        if (arrayOf<Any?>(sku, detailsId, quantity).all { it != null }) {
            // Because the previous check rules out nulls, filterNotNull keeps all three values in
            // order, so the destructuring gets sku, id and quantity. For sku "A", id 5 and
            // quantity 2, the body is {"skus":[{"id":5,"sku":"A","quantity":2}]}. The array is
            // built by parsing the object's JSON text inside brackets.
            arrayOf<Any?>(sku, detailsId, quantity).filterNotNull().let { (skuAux, detailsIdAux, quantityAux) ->
                mutableMapOf<String, Any?>().let { body ->
                    body["skus"] = JSONArray("[" + JSONObject(
                            HashMap(mapOf<String, Any>(
                                    "id" to detailsIdAux,
                                    "sku" to skuAux,
                                    "quantity" to quantityAux
                            ))
                    ) + "]")
                    requestUpdate(body)
                }
            }
        }
    }


    /**
     * The date is shown only when formatting yields a non-empty string, so an unusable or missing
     * date leaves the view untouched.
     */
    override fun loadPaymentDate() {
        DateUtils.formatDate(details?.paymentDate).takeIf { StringUtils.isNotEmpty(it) }
                ?.let { payment ->
                    presenter.showPaymentDate(payment)
                }
    }

    /**
     * Does nothing before the first load. Otherwise it shows the discount details when
     * canCalculateDiscount is true, and the unavailable message when it is false.
     */
    override fun onDiscountClicked() {
        if (this::subscription.isInitialized) {
            subscription.takeIf { it.canCalculateDiscount() }?.let {
                presenter.showDiscountDetails(it)
            } ?: presenter.showDiscountUnavailable()
        }
    }

    /**
     * The rename is sent only when the new name is non-empty and differs from the current one, or
     * the current one is empty. The comparison is case-sensitive: current "Food" and new "food"
     * still triggers an update.
     */
    override fun updateName(productName: String?) {
        details?.let { subscription ->
            val actualName = subscription.name
            if (StringUtils.isNotEmpty(productName) &&
                    (StringUtils.isEmpty(actualName) ||
                            !productName.equals(actualName))
            ) {
                productName?.let {
                    requestUpdate(mutableMapOf(
                            "name" to it
                    ))
                }
            }
        }
    }

    /**
     * Same one-element skus array as the quantity update, with a behavior entry instead of
     * quantity: true maps to "hitchhike", false to "default".
     */
    override fun updateProductBehavior(hitchhike: Boolean?, sku: String?, detailsId: Long?) {
        if (arrayOf<Any?>(sku, detailsId, hitchhike).all { it != null }) {
            arrayOf<Any?>(sku, detailsId, hitchhike).filterNotNull().let { (skuAux, detailsIdAux, hitchhikeAux) ->
                mutableMapOf<String, Any?>().let { body ->
                    body["skus"] = JSONArray("[" + JSONObject(
                            HashMap(mutableMapOf<String, Any>(
                                    "id" to detailsIdAux,
                                    "sku" to skuAux
                            ).apply {
                                // The destructured value is typed Any, so this type check provides
                                // the smart cast the if-expression needs.
                                if (hitchhikeAux is Boolean) {
                                    put("behavior", if (hitchhikeAux) "hitchhike" else "default")
                                }
                            })
                    ) + "]")

                    requestUpdate(body)
                }
            }
        }
    }

    /**
     * Uses subscriptionId rather than details.id, so it works even when details never loaded. On
     * success it reruns onResume to reload, which closes the screen instead if skipNextRefresh was
     * called.
     */
    override fun onActivateClicked() {
        presenter.showProgress()
        worker.activateSubscription(subscriptionId, {
            presenter.hideProgress()
            onResume()
        }, {
            presenter.hideProgress()
            presenter.showActivateError()
        })
    }

    /**
     * Both values must be present; the body is {"payment_id": payment, "installments":
     * installments}. The destructured name shadows the parameter.
     */
    override fun updatePayment(paymentId: Int?, installments: Int?) {
        if (arrayOf(paymentId, installments).all { it != null }) {
            arrayOf(paymentId, installments).filterNotNull().let { (payment, installments) ->
                hashMapOf<String, Any>(
                        "payment_id" to payment,
                        "installments" to installments
                ).let { body ->
                    requestUpdate(body)
                }
            }
        }
    }

    /**
     * Same formatting and empty-string guard as loadPaymentDate, applied to the payment expiration
     * date.
     */
    override fun loadPaymentExpirationDate() {
        DateUtils.formatDate(details?.paymentExpirationDate).takeIf { StringUtils.isNotEmpty(it) }
                ?.let { date ->
                    presenter.showPaymentExpirationDate(date)
                }
    }

    /**
     * The flag is read by the next onResume, which closes the screen instead of fetching.
     */
    override fun skipNextRefresh() {
        skipRefresh = true
    }

    override fun onRefresh() = onResume()

    /**
     * Marks the SKU for deletion by adding "_destroy": true to the single skus entry alongside id
     * and sku.
     */
    override fun removeProduct(product: String?, detailsId: Long?) {
        if (arrayOf<Any?>(product, detailsId).all { it != null }) {
            arrayOf<Any?>(product, detailsId).filterNotNull().let { (productAux, detailsIdAux) ->
                mutableMapOf<String, Any?>().let { body ->
                    body["skus"] = JSONArray("[" + JSONObject(
                            HashMap(mapOf<String, Any>(
                                    "id" to detailsIdAux,
                                    "sku" to productAux,
                                    "_destroy" to true
                            ))
                    ) + "]")

                    requestUpdate(body)
                }
            }
        }
    }

    /**
     * Delegates cleanup to the worker.
     */
    override fun onDestroy() = worker.onDestroy()

    /**
     * Returns false when details or its address is missing, so callers never receive null despite
     * the nullable return type.
     */
    override fun isMainAddress(): Boolean? = details.let { it?.address?.isMain() ?: false }

    /**
     * A non-null SKU is sent with quantity 1 and behavior "hitchhike". Unlike the other SKU edits,
     * no id entry is included.
     */
    @Throws(JSONException::class)
    override fun addProduct(sku: String?) {
        if (arrayOf(sku).filterNotNull().isNotEmpty()) {
            arrayOf(sku).filterNotNull().let { (skuAux) ->
                mutableMapOf<String, Any?>().let { bodyAux ->

                    bodyAux["skus"] = JSONArray(
                            "[" + JSONObject(
                                    HashMap(mapOf<String, Any?>(
                                            "behavior" to "hitchhike",
                                            "sku" to skuAux,
                                            "quantity" to 1
                                    ))
                            ) + "]"
                    )


                    requestUpdate(bodyAux)
                }
            }
        }
    }

    override fun onAddProductClicked() {
        presenter.showProductSearch()
    }

    override fun onEditNameClicked() {
        presenter.setNameEditable(true)
    }

    override fun onChangePaymentClicked() {
        if (this::subscription.isInitialized) {
            presenter.showPaymentOptions(subscription)
        }
    }

    /**
     * month uses Calendar's numbering, where 0 is January. The hour, minute and second stay those
     * of the current time, because only year, month and day are set.
     */
    override fun updateNextDeliveryDate(year: Int, month: Int, day: Int) {
        val nextDelivery = Calendar.getInstance()
        nextDelivery.set(Calendar.YEAR, year)
        nextDelivery.set(Calendar.MONTH, month)
        nextDelivery.set(Calendar.DAY_OF_MONTH, day)

        // The update is sent only when DateUtils.compareToToday returns zero or more for the
        // chosen date.
        if (DateUtils.compareToToday(nextDelivery) >= 0) {
            val body = mutableMapOf<String, Any>()
            body["next_delivery_date"] = DateUtils.format(nextDelivery, "yyyy-MM-dd'T'HH:mm:ss.SSSZ")
            requestUpdate(body)
        }
    }

    override fun onChangeAddressClicked() {
        if (this::subscription.isInitialized) {
            presenter.showAddressOptions(subscription)
        }
    }

    /**
     * A null address id is ignored; otherwise only ship_address_id is sent.
     */
    override fun updateAddress(addressId: Int?) {
        if (addressId != null) {
            val body = mutableMapOf<String, Any>(
                    "ship_address_id" to addressId
            )
            requestUpdate(body)
        }
    }

    /**
     * Shared by every edit. It shows progress, posts the body as JSON for the loaded
     * subscription's id, and hides progress at once through the trailing elvis when no details are
     * loaded.
     */
    private fun requestUpdate(body: Map<String, Any?>) {
        presenter.showProgress()
        details?.let {
            // The map is copied into a HashMap for JSONObject. JSONArray values built by the
            // callers stay nested arrays in the resulting text.
            val bodyData = JSONObject(HashMap(body)).toString()
            worker.updateSubscription(
                    it.id,
                    bodyData.toRequestBody("application/json; charset=utf-8".toMediaType()),
                    {
                        presenter.hideProgress()
                        subscription = it
                        // The server's response replaces both the model and the details, so the
                        // screen reflects the saved state rather than the local edit.
                        details = convertToDetails(it)
                        // If the update left the subscription canceled, updateActions closes the
                        // screen before the success message is requested.
                        updateActions()
                        presenter.showUpdateSuccess()
                    },
                    {
                        presenter.hideProgress()
                        // On failure the stored subscription and details are left unchanged.
                        presenter.showUpdateError()
                    })
        } ?: presenter.hideProgress()
    }
}
