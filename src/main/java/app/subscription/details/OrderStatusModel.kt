/*
 * Holds an order's status details as nullable strings for display. They are assembled by the
 * nested StatusBuilder, whose setters each store one value and return the builder so calls can be
 * chained in any order. Only setStatus transforms its input: it maps a raw status code to a
 * Portuguese display label, so statusLabel never holds the raw code. Fields not set before build
 * stay null.
 */
package app.subscription.details

class OrderStatusModel(
    val orderId: String?,
    val trackingCode: String?,
    val statusLabel: String?,
    val carrierName: String?,
    val estimatedDate: String?
) {
    class StatusBuilder {
        private var orderId: String? = null
        private var trackingCode: String? = null
        private var statusLabel: String? = null
        private var carrierName: String? = null
        private var estimatedDate: String? = null
        fun setOrderId(orderId: String?): StatusBuilder {
            this.orderId = orderId
            return this
        }

        /**
         * Matching is exact and case-sensitive, so null, any unknown code or a code such as
         * "Shipped" falls to the else branch, the payment-processing label; "in_transit" and
         * "shipped" share one label.
         */
        fun setStatus(status: String?): StatusBuilder {
            val label: String
            label = when (status) {
                "in_transit", "shipped" -> "Produtos na transportadora"
                "en_route" -> "Saiu para entrega"
                "invoiced" -> "Nota fiscal emitida"
                "ready" -> "Produtos em separação"
                "delivered" -> "Pedido entregue"
                "canceled" -> "Pedido cancelado"
                else -> "Processando pagamento"
            }
            statusLabel = label
            return this
        }

        fun setEstimatedDate(estimatedDate: String?): StatusBuilder {
            this.estimatedDate = estimatedDate
            return this
        }

        fun setTrackingCode(trackingCode: String?): StatusBuilder {
            this.trackingCode = trackingCode
            return this
        }

        fun setCarrierName(carrierName: String?): StatusBuilder {
            this.carrierName = carrierName
            return this
        }

        fun build(): OrderStatusModel {
            return OrderStatusModel(
                orderId,
                trackingCode,
                statusLabel,
                carrierName,
                estimatedDate
            )
        }
    }
}
