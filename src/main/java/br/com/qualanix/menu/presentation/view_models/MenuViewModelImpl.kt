/*
 * Drives the menu screen: on creation it fetches the user for the header LiveData, then starts
 * menu loading whether that fetch succeeded or failed. Menu loading first sets Loading, then maps
 * each value the items flow emits into Success or Error on the menu LiveData. Both run in
 * viewModelScope, so they stop when the view model is cleared.
 */
package br.com.qualanix.menu.presentation.view_models

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import a6.HeaderState
import a6.MenuState
import br.com.qualanix.base.presentation.EventLiveData
import br.com.qualanix.menu.domain.use_cases.MenuItemsUseCase
import br.com.qualanix.menu.domain.use_cases.MenuLogoutUseCase
import br.com.qualanix.menu.domain.use_cases.MenuUserUseCase
import kotlinx.coroutines.launch
import o2.onFailure
import o2.onSuccess
import r2.CartGiftItemView
import z5.MenuMapper

internal class MenuViewModelImpl(
    private val getUser: MenuUserUseCase,
    private val getMenu: MenuItemsUseCase,
    private val logout: MenuLogoutUseCase,
    private val mapper: MenuMapper
) : MenuViewModel() {

    override val menu = MutableLiveData<CartGiftItemView<MenuState>>()
    private val event = EventLiveData<CartGiftItemView<Int>>()
    override val header = MutableLiveData<HeaderState>()

    init {
        // Passing true chains the menu load after the header result.
        loadHeader(true)
    }

    private fun loadHeader(postLoadMenu: Boolean) {
        viewModelScope.launch {
            getUser.invoke()
                .onSuccess {
                    header.value = mapper.toHeaderState(it)

                    // The menu load starts only after the header value is set, not alongside it.
                    if (postLoadMenu)
                        loadMenu()
                }
                .onFailure {
                    header.value = HeaderState.Error

                    if (postLoadMenu)
                        loadMenu()
                }
        }
    }

    private fun loadMenu() {
        menu.value = CartGiftItemView.Loading()
        viewModelScope.launch {
            // Each emission overwrites menu, so the most recent result is what observers see.
            getMenu.invoke().collect {
                it.onSuccess {
                    menu.value = CartGiftItemView.Success(mapper.toMenuState(it))
                }.onFailure {
                    menu.value = CartGiftItemView.Error()
                }
            }
        }
    }
}
