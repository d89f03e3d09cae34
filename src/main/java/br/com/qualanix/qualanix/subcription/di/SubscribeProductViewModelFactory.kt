/*
 * Builds a SubscribeProductViewModel from the subscribe, product, plans and address use cases plus
 * UserManager, all pulled from the Koin scope. It is the only factory in this package that passes
 * a UI scheduler.
 */
package br.com.qualanix.qualanix.subcription.di

import br.com.qualanix.qualanix.core.user.UserManager
import br.com.qualanix.qualanix.subcription.subscribeproduct.SubscribeProductViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import usecase.GetAddressUseCase
import usecase.GetPlansUseCase
import usecase.GetProductUseCase
import usecase.SubscribeProductUseCase

internal object SubscribeProductViewModelFactory : (Scope, ParametersHolder) -> SubscribeProductViewModel {
    /**
     * AndroidSchedulers.mainThread() schedules on the Android main looper, so work observed on
     * uiScheduler can update views. The injection parameters are not read.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): SubscribeProductViewModel =
        SubscribeProductViewModel(
            subscribeProductUseCase = scope.get<SubscribeProductUseCase>(),
            getProductUseCase = scope.get<GetProductUseCase>(),
            getPlansUseCase = scope.get<GetPlansUseCase>(),
            getAddressUseCase = scope.get<GetAddressUseCase>(),
            userManager = scope.get<UserManager>(),
            uiScheduler = AndroidSchedulers.mainThread()
        )
}
