/*
 * Registers Koin factories for the credit card list screen: a response mapper, three repository
 * implementations bound to app.user.usecase interfaces, the list, delete and update use cases, a
 * card mapper, the view model and a navigator. Each binding is a factory, so every injection
 * builds a fresh instance.
 */
package di2

import br.com.qualanix.credit_card.list.data.repositories.DeleteRepositoryImpl
import br.com.qualanix.credit_card.list.data.repositories.ListRepositoryImpl
import br.com.qualanix.credit_card.list.data.repositories.UpdateRepositoryImpl
import br.com.qualanix.credit_card.list.presentation.view_models.ListViewModel
import br.com.qualanix.credit_card.list.presentation.view_models.ListViewModelImpl
import br.com.qualanix.credit_card.list.ui.RegisterScreenNavigator
import br.com.qualanix.credit_card.list.ui.RegisterScreenNavigatorImpl
import creditcard.mapping.CreditCardMapper
import creditcard.mapping.CreditCardResponseMapper
import app.user.usecase.UserListProvider
import app.user.usecase.UserPointsUpdater
import app.user.usecase.UserCountUpdater
import user.usecase.DeleteUserUseCase
import user.usecase.ListUserUseCase
import user.usecase.UpdateUserUseCase
import app.creditcard.mapper.CardMapper
import app.creditcard.mapper.CardMapperImpl
import org.koin.dsl.module

val creditCardListModule = module {

    // network: CreditCardApi is subscriptionScreensModule's, on the duck Retrofit

    // mapper
    factory<CreditCardMapper> { CreditCardResponseMapper() }

    // repository
    factory<UserListProvider> { ListRepositoryImpl(get(), get()) }

    // Both get() calls resolve by constructor parameter type when this factory runs, so a missing
    // definition fails at injection, not at module load.
    factory<ListUserUseCase> { ListUserUseCase(get(), get()) }

    // Bound only as UserPointsUpdater, so DeleteRepositoryImpl itself cannot be injected.
    factory<UserPointsUpdater> { DeleteRepositoryImpl(get()) }

    factory<DeleteUserUseCase> { DeleteUserUseCase(get(), get()) }

    factory<UserCountUpdater> { UpdateRepositoryImpl(get()) }

    factory<UpdateUserUseCase> { UpdateUserUseCase(get(), get()) }

    factory <CardMapper>{
        CardMapperImpl()
    }

    // A fresh view model per request, sharing no state with earlier requesters.
    factory<ListViewModel> {
        ListViewModelImpl(get(), get(), get(), get())
    }
    factory<RegisterScreenNavigator> { RegisterScreenNavigatorImpl() }

}
