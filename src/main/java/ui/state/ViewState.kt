package ui.state

/**
 * Estados possíveis para uma tela ou conteúdo dinâmico.
 */
sealed class ViewState {

    /**
     * Estado inicial.
     */
    object Idle : ViewState()

    /**
     * Estado de carregamento.
     */
    object Loading : ViewState()

    /**
     * Estado de conteúdo carregado com sucesso.
     */
    object Success : ViewState()

    /**
     * Estado de erro.
     */
    object Failure : ViewState()

    /**
     * Estado sem conteúdo.
     */
    object Empty : ViewState()
}
