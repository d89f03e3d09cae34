package br.com.qualanix.qualanix.subcription.di

import br.com.qualanix.qualanix.core.user.UserManager
import br.com.qualanix.qualanix.subcription.subscribeproduct.SubscribeProductViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import org.koin.core.scope.Scope
import ui.a_2
import usecase.GetAddressUseCase
import usecase.GetPlansUseCase
import usecase.GetProductUseCase
import usecase.SubscribeProductUseCase

/**
 * I/O-bound use cases are paired with the Android main-thread scheduler so the view model handles
 * results on the UI thread. Every call builds a new instance.
 */
internal object SubscribeProductViewModelFactory : (Scope, a_2) -> SubscribeProductViewModel {
    override fun invoke(scope: Scope, parametersHolder: a_2): SubscribeProductViewModel =
        SubscribeProductViewModel(
            subscribeProductUseCase = scope.get<SubscribeProductUseCase>(),
            getProductUseCase = scope.get<GetProductUseCase>(),
            getPlansUseCase = scope.get<GetPlansUseCase>(),
            getAddressUseCase = scope.get<GetAddressUseCase>(),
            userManager = scope.get<UserManager>(),
            uiScheduler = AndroidSchedulers.mainThread()
        )
}
