package cartstatus

/**
 * What a cart change ended in, as the shell's cart feedback shows it: a snackbar for each change,
 * a dialog for an error, or a step back.
 */
sealed class CartStatus {
    data object ItemAdded : CartStatus()
    data object ItemRemoved : CartStatus()
    data object QuantityUpdated : CartStatus()
    data object ItemReplaced : CartStatus()
    data object NavigateBack : CartStatus()
    class Error(val message: String?) : CartStatus()
}
