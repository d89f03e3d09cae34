package br.com.qualanix.qualanix.campaigns.dordetro

import app.dordetro.model.DordeTroProductViewObject

/**
 * Events raised by the buy-together list. The product passed is the updated object, so receivers
 * should read its current checked flag.
 */
interface DordeTroCallback {
    /**
     * Chamado sempre que o estado do produto muda.
     * @param product O objeto productViewObject atualizado.
     */
    fun onProductSelected(product: DordeTroProductViewObject)

    /**
     * Chamado quando a ação de limpar o carrinho/desmarcar todos é acionada.
     */
    fun onCartCleared()

    /**
     * Chamado para mudar a variant do Adapter.
     * @param type Identifica a variant que deve receber a ação
     * @param canShow true exibe a variant, false esconde
     */
    fun onVariantChanged(
        type: String,
        canShow: Boolean,
    )
}
