/*
 * Registers the app's presenters, plus a breed list filter and a base presenter, in a Koin module
 * so that screens can request them by type. Every definition is a factory, so each request builds
 * a new instance and nothing is shared between screens. Constructor arguments come from get()
 * calls, which Koin resolves by the expected parameter type against definitions elsewhere. A type
 * with no definition fails when the factory runs, not when the module loads, so the order of
 * declarations here does not matter.
 */
package app.di2

import analytics.events.EventTrackers
import br.com.qualanix.qualanix.refactor.presentation.address.AddressFragmentPresenter
import br.com.qualanix.qualanix.refactor.presentation.address.AddressFormPresenter as FindAddressPresenter
import br.com.qualanix.qualanix.refactor.presentation.breeds.detail.BreedDetailPresenter
import br.com.qualanix.qualanix.refactor.presentation.breeds.list.BreedsListFilter
import br.com.qualanix.qualanix.refactor.presentation.breeds.list.BreedsListPresenter
import br.com.qualanix.qualanix.refactor.presentation.checkout.address.CheckoutAddressPresenter
import br.com.qualanix.qualanix.refactor.presentation.checkout.delivery.CheckoutDeliveryPresenter
import br.com.qualanix.qualanix.refactor.presentation.checkout.payment.CheckoutPaymentPresenter
import br.com.qualanix.qualanix.refactor.presentation.checkout.subscription.CheckoutSubscriptionPresenter
import br.com.qualanix.qualanix.refactor.presentation.checkout.user.CheckoutUserPresenter
import br.com.qualanix.qualanix.refactor.presentation.credit_card.CreditCardPresenter
import br.com.qualanix.qualanix.refactor.presentation.delivery_info.DeliveryInfoPresenter
import br.com.qualanix.qualanix.refactor.presentation.favorite.FavoritesPresenter
import br.com.qualanix.qualanix.refactor.presentation.navigation.NavigationPresenter
import br.com.qualanix.qualanix.refactor.presentation.pet.edit.PetEditPresenter
import br.com.qualanix.qualanix.refactor.presentation.pet.list.PetListPresenter
import br.com.qualanix.qualanix.refactor.presentation.product.questions.ProductQuestionsPresenter
import br.com.qualanix.qualanix.refactor.presentation.product.questions.QuestionDetailPresenter
import br.com.qualanix.qualanix.refactor.presentation.product.questions.WriteQuestionPresenter
import br.com.qualanix.qualanix.refactor.presentation.product.review.ProductReviewPresenter
import br.com.qualanix.qualanix.refactor.presentation.product.review.ReviewFormPresenter
import br.com.qualanix.qualanix.refactor.presentation.review.PendingReviewPresenter
import br.com.qualanix.qualanix.refactor.presentation.subscription.buy_now.SubscriptionBuyNowPresenter
import br.com.qualanix.qualanix.refactor.ui.address.AddressFormPresenter
import br.com.qualanix.qualanix.refactor.ui.address.AddressListPresenter
import br.com.qualanix.qualanix.refactor.ui.credit_card.CreditCardPresenter as CreditCardScreenPresenter
import br.com.qualanix.qualanix.refactor.ui.profile.ProfilePresenter
import br.com.qualanix.qualanix.refactor.ui.profile.ProfileScreenPresenter
import br.com.qualanix.qualanix.refactor.ui.subscription.detail.SubscriptionDetailPresenter
import br.com.qualanix.qualanix.refactor.ui.subscription.hitchhike.SubscriptionHitchhikePresenter
import br.com.qualanix.qualanix.refactor.ui.subscription.retention.SubscriptionRetentionFlowPresenter
import br.com.qualanix.qualanix.ui.base.BasePresenter
import org.koin.dsl.module

/**
 * The suppression covers the explicit type argument on the navigation factory, which the IDE would
 * otherwise flag as inferable from the constructor.
 */
@Suppress("RemoveExplicitTypeArguments")
val appModule = module {
    // The binding is keyed by NavigationPresenter, and each of the three get() calls resolves
    // whatever type the constructor expects at that position.
    factory<NavigationPresenter> {
        NavigationPresenter(get(), get(), get())
    }
    factory {
        PetListPresenter(get())
    }

    factory {
        PetEditPresenter(get(), get())
    }
    factory {
        ReviewFormPresenter(get())
    }
    factory {
        ProductQuestionsPresenter(get(), get())
    }
    factory {
        QuestionDetailPresenter(get(), get(), get())
    }
    factory {
        WriteQuestionPresenter(get())
    }
    factory {
        ProductReviewPresenter(get(), get(), get(), get())
    }
    factory {
        PendingReviewPresenter(get())
    }
    factory {
        SubscriptionBuyNowPresenter(get(), get())
    }
    // This is the ui.credit_card presenter, imported under an alias because the
    // presentation.credit_card presenter registered further down has the same simple name; this
    // one takes no dependencies.
    factory {
        CreditCardScreenPresenter()
    }
    factory {
        ProfileScreenPresenter(get(), get(), get(), get(), get(), get(), get(), get())
    }
    // BasePresenter is bound as a concrete type, so a request for BasePresenter gets this
    // two-argument instance, not any subclass registered here.
    factory {
        BasePresenter(get(), get())
    }
    // This is the ui.address form presenter. The presentation.address class with the same name is
    // bound as FindAddressPresenter near the end, so the two stay separate Koin definitions.
    factory {
        AddressFormPresenter(get(), get(), get(), get(), get(), get())
    }
    factory {
        AddressListPresenter(get(), get(), get(), get())
    }
    factory {
        ProfilePresenter(get(), get(), get())
    }
    factory {
        SubscriptionDetailPresenter(get(), get(), get(), get(), get())
    }
    factory {
        SubscriptionHitchhikePresenter(get(), get(), get(), get(), get())
    }
    factory {
        SubscriptionRetentionFlowPresenter(get(), get(), get(), get())
    }
    factory {
        FavoritesPresenter(get(), get(), get(), get(), get(), get())
    }
    factory {
        BreedsListFilter(get())
    }
    // Only the third argument carries a qualifier. The first two resolve by type alone, so they
    // need unqualified definitions elsewhere.
    factory {
        // the event tracker is resolved under its own qualifier
        CheckoutPaymentPresenter(get(),get(), get(EventTrackers.firebaseTracker))
    }
    factory {
        CheckoutUserPresenter(get(), get(), get())
    }
    factory {
        CreditCardPresenter(get(), get(), get())
    }
    factory {
        BreedsListPresenter(get())
    }
    factory {
        CheckoutAddressPresenter(get(), get(), get(), get(), get())
    }
    factory {
        CheckoutDeliveryPresenter(get(), get(), get())
    }
    factory {
        AddressFragmentPresenter(get())
    }
    factory {
        CheckoutSubscriptionPresenter(get(), get())
    }
    factory {
        DeliveryInfoPresenter(get(), get())
    }
    // This is an alias of presentation.address.AddressFormPresenter. A class asking for it by its
    // real name still resolves this definition, because the alias exists only in this file.
    factory {
        FindAddressPresenter(get())
    }
    factory {
        BreedDetailPresenter(get(), get())
    }
}
