/*
 * Registers the credit-card registration stack in Koin, every entry as a factory, so each
 * injection builds fresh instances. Dependencies run from CreditCardApi, built from the
 * duckQualifier Retrofit, through the repository and DordeTroUseCase to the view model. The
 * validator and mapper are built with no dependencies.
 */
package app.creditcard.register

import app.dordetro.usecase.DordeTroUseCase
import app.creditcard.api.CreditCardApi
import app.creditcard.mapper.CreditCardMapper
import app.creditcard.mapper.CreditCardMapperImpl
import br.com.qualanix.credit_card.register.data.repositories.RegisterRepositoryImpl
import br.com.qualanix.credit_card.register.presentation.view_models.RegisterViewModel
import br.com.qualanix.credit_card.register.presentation.view_models.RegisterViewModelImpl
import app.payment.validation.PaymentCardValidator
import app.payment.validation.PaymentCardValidatorImpl
import app.user.UserUpdater
import retrofit2.Retrofit
import network.di.duckQualifier
import org.koin.core.scope.Scope
import org.koin.dsl.module

val module = module {

    factory { createRegisterApi() }
    factory { createRegisterRepository() }
    factory { createRegisterUseCase() }

    factory { createFormValidator() }
    factory { createFieldFormatter() }
    factory { createViewModel() }

}

private fun Scope.createRegisterApi(): CreditCardApi {
    // This resolves only the Retrofit bound under duckQualifier, not an unqualified one.
    return get<Retrofit>(duckQualifier).create(CreditCardApi::class.java)
}
private fun Scope.createRegisterRepository(): UserUpdater {
    // Koin registers this under the declared return type UserUpdater, so consumers must request
    // UserUpdater, not RegisterRepositoryImpl. Both get() calls resolve by type.
    return RegisterRepositoryImpl(get(), get())
}
private fun Scope.createRegisterUseCase(): DordeTroUseCase {
    return DordeTroUseCase(get(), get())
}

private fun Scope.createFormValidator(): PaymentCardValidator {
    return PaymentCardValidatorImpl()
}
private fun Scope.createFieldFormatter(): CreditCardMapper {
    return CreditCardMapperImpl()
}
private fun Scope.createViewModel(): RegisterViewModel {
    // Its three constructor arguments are resolved by type, so each needs exactly one matching
    // binding.
    return RegisterViewModelImpl(get(), get(), get())
}
