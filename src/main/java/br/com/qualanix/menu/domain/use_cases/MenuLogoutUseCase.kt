/*
 * Loads from the menu repository and calls logout on the CartStorage only after a successful load.
 */
package br.com.qualanix.menu.domain.use_cases

import o2.Resource
import o2.UseCase
import y5.CartStorage
import y5.MenuRepository

class MenuLogoutUseCase(
    private val menuRepository: MenuRepository,
    private val logoutRepository: CartStorage
) : UseCase<Nothing?, Resource<Unit>> {

    override suspend fun invoke(param: Nothing?): Resource<Unit> {
        // The load Resource is returned unchanged, so a failed load reaches the caller and logout
        // is skipped.
        return menuRepository.load().also {
            if (it is Resource.Success)
                logoutRepository.logout()
        }
    }
}
