/*
 * Holds private label strings, grouped by payment method, for order and payment summaries.
 */
package br.com.qualanix.qualanix.ui.checkout.resume

object PaymentLabels {
    private const val PIX_LABEL = "Pedido | Pix"
    private const val BANK_SLIP_LABEL = "Pedido | Boleto"
    private const val CREDIT_CARD_LABEL = "Pedido | Cartao de Credito"
    private const val NUBANK_LABEL = "Pedido | Nubank"
    private const val ACCOUNT_CREDIT_LABEL = "Pagamento | Credito em Conta"
}
