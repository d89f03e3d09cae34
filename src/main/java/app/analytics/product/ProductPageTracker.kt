/*
 * Reports product-page interactions by turning each ProductDataSource callback into a fixed
 * tracking event and passing it through track to the injected EventTracker. Most callbacks send a
 * ProductAction built from a constant colon-separated string and an action kind such as click,
 * view_element, fill or select_content. selectSize embeds its argument into that string, and
 * trackStock sends a CustomEvent instead. The class keeps no state besides the tracker, so
 * callbacks may come in any order, and each call sends exactly one event.
 */
package app.analytics.product

import analytics.events.EventTracker
import analytics.events.TrackingEvent

class ProductPageTracker(
    private val eventTracker: EventTracker
) : ProductDataSource {

    override fun fillZipCode() {
        track(ProductAction("simulador:cep", "fill"))
    }

    override fun viewShippingSimulator() {
        track(ProductAction("modal:simulador:frete", "view_element"))
    }

    override fun showInfoModal() {
        track(ProductAction("modal:mensagem:informacoes", "view_element"))
    }

    override fun viewSpecifications() {
        track(ProductAction("modal:mensagem:especificacoes", "view_element"))
    }

    override fun clickBuySubscription() {
        track(ProductAction("conteudo:botao:comprar-com-recorrencia", "click"))
    }

    override fun viewSubscriptionBenefits() {
        track(ProductAction("modal:mensagem:beneficios-assinatura", "view_element"))
    }

    override fun clickBuy() {
        track(ProductAction("conteudo:botao:comprar", "click"))
    }

    override fun clickNotifyMe() {
        track(ProductAction("conteudo:botao:avisar-me", "click"))
    }

    override fun clickDordeTro() {
        track(ProductAction("vitrine-compre-junto:botao:compre-junto", "click"))
    }

    /**
     * The arguments are regrouped for CustomEvent: type becomes the category, sku the action, and
     * availability joined with variation the label. For example, type "size", sku "123",
     * availability "available" and variation "M" give category "stock:size", action "123" and
     * label "available:M".
     */
    override fun trackStock(type: String, availability: String, sku: String, variation: String) {
        track(CustomEvent("stock:$type", sku, "$availability:$variation"))
    }

    override fun clickMoreQuestions() {
        track(ProductAction("conteudo:botao:ver-mais-perguntas", "click"))
    }

    override fun clickFirstQuestion() {
        track(ProductAction("conteudo:botao:primeira-questao", "click"))
    }

    override fun clickFirstReview() {
        track(ProductAction("conteudo:botao:primeira-avaliacao", "click"))
    }

    override fun clickReviewProduct() {
        track(ProductAction("conteudo:botao:avaliar-este-produto", "click"))
    }

    override fun clickMoreReviews() {
        track(ProductAction("conteudo:botao:ver-mais-avaliacoes", "click"))
    }

    override fun clickPromotionsCard() {
        track(ProductAction("conteudo:card:promocoes", "click"))
    }

    override fun selectPromotion() {
        track(ProductAction("modal-promocoes:botao:selecionar", "click"))
    }

    override fun clickShare() {
        track(ProductAction("conteudo:icone:compartilhar", "click"))
    }

    override fun showDiscountMessage() {
        track(ProductAction("modal:mensagem:desconto", "view_element"))
    }

    /**
     * The variation is placed unchanged at the end of the string, so "M" yields
     * "variacao:tamanho:M".
     */
    override fun selectSize(variation: String) {
        track(ProductAction("variacao:tamanho:$variation", "select_content"))
    }

    override fun clickOfferBuy() {
        track(ProductAction("card-oferta:botao:comprar", "click"))
    }

    override fun clickSubscriptionBuy() {
        track(ProductAction("card-oferta:botao:comprar-com-recorrencia", "click"))
    }

    /**
     * Every callback goes through here, so this is the single place where events reach the
     * EventTracker.
     */
    private fun track(event: TrackingEvent) {
        eventTracker.track(event)
    }
}
