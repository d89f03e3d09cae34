/*
 * Contract for loading wallets by email through callbacks, plus dispose to drop pending work;
 * onError may be omitted and then defaults to null.
 */
package app.wallets.presentation2

import androidx.annotation.NonNull
import br.com.qualanix.qualanix.ui.wallets.presentation.model.WalletsResponse

interface WalletsView {
    fun fetchWallets(
        @NonNull email: String,
        onSuccess: (data: WalletsResponse) -> Unit,
        onError: (() -> Unit)? = null
    )

    fun dispose()
}
