package app.wallets.presentation2

import api.AboutApi
import be.i_2
import br.com.qualanix.qualanix.ui.base.BaseViewModel
import br.com.qualanix.qualanix.ui.wallets.presentation.model.WalletsResponse
import ge.e_2

class WalletsPresenter(
    private val api: AboutApi,
    private val processScheduler: i_2 = le.a_2.b(),
    private val observerScheduler: i_2 = de.a_2.a()
) : BaseViewModel(), WalletsView {

    override fun dispose() {
        clearDisposables()
    }

    /**
     * onError gets no throwable, so callers learn that the fetch failed but not why.
     */
    override fun fetchWallets(email: String, onSuccess: (data: WalletsResponse) -> Unit, onError: (() -> Unit)?) {
        api.getWallets(email)
            .o(processScheduler)
            .j(observerScheduler)
            .m(e_2 { response ->
                onSuccess(response!!)
            }, e_2 { throwable ->
                onError?.invoke()
            }).addToDisposable()
    }
}
