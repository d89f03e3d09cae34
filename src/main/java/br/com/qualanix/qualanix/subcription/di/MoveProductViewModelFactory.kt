/*
 * Assembles a MoveProductViewModel from the move and move-options use cases and the UserManager,
 * all resolved from the Koin scope. The factories in this package can build both use cases.
 */
package br.com.qualanix.qualanix.subcription.di

import br.com.qualanix.qualanix.core.user.UserManager
import br.com.qualanix.qualanix.subcription.moveproduct.MoveProductViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import usecase.GetMoveOptionsUseCase
import usecase.MoveProductUseCase

internal object MoveProductViewModelFactory : (Scope, ParametersHolder) -> MoveProductViewModel {
    /**
     * Parameters passed at injection are ignored, and a missing definition for any of the three
     * lookups makes creation fail.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): MoveProductViewModel =
        MoveProductViewModel(
            moveProductUseCase = scope.get<MoveProductUseCase>(),
            getMoveOptionsUseCase = scope.get<GetMoveOptionsUseCase>(),
            userManager = scope.get<UserManager>()
        )
}
