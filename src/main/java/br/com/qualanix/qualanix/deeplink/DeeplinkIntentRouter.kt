/*
 * Maps navigation requests to Android screens, returning either Fragments for hosting inside an
 * existing activity or Intents for standalone activities. The router implements IntentNavigator
 * and exposes a nested FragmentNavigator object, so callers get both kinds of target from one
 * instance. Several targets are picked at call time from RemoteConfigService flags or
 * RemoteFlagChecker, so one request can yield a Flutter screen, a native screen or a web-backed
 * NavigationFragment depending on remote configuration. Every Intent is built from the injected
 * Context, and callers start them. The exception is openPetUpdate, which starts its activity
 * itself.
 */
package br.com.qualanix.qualanix.deeplink

import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.fragment.app.Fragment

import br.com.qualanix.base.parcelable_model.Facet
import br.com.qualanix.credit_card.list.ui.CreditCardListActivity
import br.com.qualanix.credit_card.register.ui.CreditCardRegisterActivity
import br.com.qualanix.qualanix.refactor.presentation.member_get_member.MemberGetMemberActivity
import br.com.qualanix.navigation.routers.LegacyBottomNavFragment
import br.com.qualanix.qualanix.agenda.AgendaFragment
import br.com.qualanix.qualanix.core.util.FlutterLegacyFragmentActivity
import br.com.qualanix.qualanix.flutter.cart.CartFlutterFragment
import br.com.qualanix.qualanix.flutter.catalog.CatalogFlutterFragment
import br.com.qualanix.qualanix.flutter.catalog.DepartmentFlutterFragment
import br.com.qualanix.qualanix.flutter.catalog.SearchProductFlutterFragment
import br.com.qualanix.qualanix.flutter.debug.DebugFlutterActivity
import br.com.qualanix.qualanix.flutter.discount_club.DiscountClubFlutterFragment
import br.com.qualanix.qualanix.flutter.favorites.FavoritesFragmentFactory
import br.com.qualanix.qualanix.flutter.health.HealthAffiliationsLoaderFlutterActivity
import br.com.qualanix.qualanix.flutter.health.HealthCoverageFlutterActivity
import br.com.qualanix.qualanix.flutter.health.HealthFinancialFlutterActivity
import br.com.qualanix.qualanix.flutter.health.HealthFinancialTransactionsFlutterActivity
import br.com.qualanix.qualanix.flutter.health.HealthHomeFlutterFragment
import br.com.qualanix.qualanix.flutter.health.HealthLoyaltyHomeFlutterActivity
import br.com.qualanix.qualanix.flutter.health.HealthMgmFlutterActivity
import br.com.qualanix.qualanix.flutter.health.HealthRescueLcaFlutterActivity
import br.com.qualanix.qualanix.flutter.health.HealthRescueMonthlyFeeFlutterActivity
import br.com.qualanix.qualanix.flutter.health.HealthStatementFlutterActivity
import br.com.qualanix.qualanix.flutter.home.main.HomeFlutterFragment
import br.com.qualanix.qualanix.flutter.orders.OrdersFlutterActivity
import br.com.qualanix.qualanix.flutter.orders.details.OrderDetailsFlutterActivity
import br.com.qualanix.qualanix.flutter.pet.PetListFlutterActivity
import br.com.qualanix.qualanix.flutter.pet.PetProfileFlutterActivity
import br.com.qualanix.qualanix.flutter.pet.PetRegistrationFlutterActivity
import br.com.qualanix.qualanix.flutter.pet.PetUpdateFlutterActivity
import br.com.qualanix.qualanix.flutter.repet.recurring_products.RepetRecurringProductsFlutterActivity
import br.com.qualanix.qualanix.flutter.schedule.ScheduleFlutterActivity
import br.com.qualanix.qualanix.flutter.schedule.ScheduleSelectionFlutterActivity
import br.com.qualanix.qualanix.flutter.search.SearchFlutterActivity
import br.com.qualanix.qualanix.flutter.sso.SsoLoginActivity
import br.com.qualanix.qualanix.flutter.stix.StixFlutterActivity
import br.com.qualanix.qualanix.flutter.user_profile.PersonalDataFlutterActivity
import br.com.qualanix.qualanix.integrations.collection.presentation.CollectionFragmentFactory
import br.com.qualanix.qualanix.integrations.product.presentation.FreeShippingRuleLauncher
import br.com.qualanix.qualanix.integrations.product.presentation.ProductTabbedFragment
import br.com.qualanix.qualanix.main.MainActivity
import br.com.qualanix.qualanix.pet.onboarding.presentation.activity.PetOnboardingActivity
import br.com.qualanix.qualanix.pet.perfil.presentation.PetDetailsFragment
import br.com.qualanix.qualanix.prime.PrimeActivity
import br.com.qualanix.qualanix.refactor.presentation.accommodation.AppDownloadFragment
import br.com.qualanix.qualanix.refactor.presentation.breeds.detail.BreedDetailFragment
import br.com.qualanix.qualanix.refactor.presentation.breeds.list.BreedsListFragment
import br.com.qualanix.qualanix.refactor.presentation.navigation.NavigationFragment
import br.com.qualanix.qualanix.refactor.presentation.pet.edit.PetEditFragment
import br.com.qualanix.qualanix.refactor.presentation.pet.list.PetListFragment
import br.com.qualanix.qualanix.refactor.presentation.product.questions.WriteQuestionFragment
import br.com.qualanix.qualanix.refactor.presentation.product.questions.ProductQuestionFragment
import br.com.qualanix.qualanix.refactor.presentation.product.review.ProductReviewFragment
import br.com.qualanix.qualanix.refactor.presentation.review.PendingReviewFragment
import br.com.qualanix.qualanix.refactor.ui.address.AddressListActivity
import br.com.qualanix.qualanix.refactor.ui.profile.ProfileActivity
import br.com.qualanix.qualanix.repet.RepetHubFragment
import br.com.qualanix.qualanix.ui.about.presentation.AboutAppFragment
import br.com.qualanix.qualanix.ui.about.presentation.AboutCompanyFragment
import br.com.qualanix.qualanix.ui.about.presentation.AboutContentFragment
import br.com.qualanix.qualanix.ui.landingpage.cybetec.presentation.CybeTecFragment
import br.com.qualanix.qualanix.ui.notificationscentral.presentation.NotificationSoundFragment
import br.com.qualanix.qualanix.ui.notificationscentral.presentation.NotificationsCentralScreen
import br.com.qualanix.qualanix.ui.notificationscentral.presentation.NotificationsFragment
import br.com.qualanix.qualanix.ui.notificationscentral.presentation.PromotionsFragment
import br.com.qualanix.qualanix.ui.more.presentation.MoreFragment
import br.com.qualanix.qualanix.ui.notificationscentral.presentation.preferences.NotificationPreferencesFragment
import br.com.qualanix.qualanix.ui.wallets.presentation.WalletsFragment
import app.config.RemoteConfigService
import app.favorites2.FavoritesFragment
import app.favorites3.FavoritesFragment as Favorites3Fragment
import app.core.RemoteFlagChecker
import app.routing.FragmentNavigator
import app.routing.IntentNavigator
import web.WebIntentFactory

import java.util.ArrayList

/**
 * Each dependency feeds a specific route. collectionNavigator and favoritesRouter build fragments,
 * freightInfoNavigator builds the landing Intent, and remoteConfigService decides between Flutter,
 * native and web branches. The Context is used for every Intent built here.
 */
class DeeplinkIntentRouter(
    private val context: Context,
    private val collectionNavigator: CollectionFragmentFactory,
    private val favoritesRouter: FavoritesFragmentFactory,
    private val remoteConfigService: RemoteConfigService,
    private val freightInfoNavigator: FreeShippingRuleLauncher
) : IntentNavigator {

    /**
     * Every method on this object builds a new fragment on each call and caches nothing, so two
     * calls never share an instance or its state.
     */
    override val fragmentNavigator: FragmentNavigator = object : FragmentNavigator {
        override fun homeFragment(): Fragment {
            // The home route delegates to the favorites factory rather than to
            // HomeFlutterFragment, which has its own method below.
            return favoritesRouter.createFragment()
        }

        override fun aboutAppFragment() = AboutAppFragment.newInstance()

        // Title and content are passed through as-is, nulls included.
        override fun aboutContentFragment(title: String?, content: String?) = AboutContentFragment.newInstance(title, content)

        override fun appDownloadFragment() = AppDownloadFragment.newInstance()

        override fun agendaFragment() = AgendaFragment()

        override fun breedDetailFragment(slug: String, defaultBreedTitle: String?, defaultIconPath: String?) =
            BreedDetailFragment.newInstance(slug, defaultBreedTitle, defaultIconPath)

        override fun aboutCompanyFragment() = AboutCompanyFragment.newInstance()

        // The tab index is fixed at 1 here and at 0 in breedsListFragmentForTab0.
        // breedsListFragment accepts any index.
        override fun breedsListFragmentForTab1() = BreedsListFragment.newInstance(1)

        override fun cartFlutterFragment() = CartFlutterFragment.newInstance()

        override fun discountClubFlutterFragment() = DiscountClubFlutterFragment.newInstance()

        override fun breedsListFragmentForTab0() = BreedsListFragment.newInstance(0)

        override fun healthHomeFragment() = HealthHomeFlutterFragment()

        override fun homeFlutterFragment() = HomeFlutterFragment()

        // favoritesFragment and favoritesListFragment both build the FavoritesFragment imported
        // from the favorites2 package. favorites3Fragment uses the aliased class from the other
        // package.
        override fun favoritesFragment() = FavoritesFragment.newInstance()

        override fun cybeTecFragment() = CybeTecFragment.newInstance()

        override fun favoritesListFragment() = FavoritesFragment.newInstance()

        // All three values go to the injected factory unchanged, so any defaults for a null
        // department or grid type are decided there.
        override fun collectionFragment(department: String?, url: String, gridType: String?): Fragment {
            return collectionNavigator.createFragment(department, url, gridType)
        }

        override fun navigationFragment(title: String?, url: String): NavigationFragment {
            return NavigationFragment.newInstance(title, url)
        }

        override fun notificationPreferencesFragment(): NotificationPreferencesFragment = NotificationPreferencesFragment()

        // The flags are checked in order, and the catalog flag wins even when the department flag
        // is also on. The catalog branch gets only the URI path, so for "/dogs/food?sort=price" it
        // receives "/dogs/food" and the query is dropped. When both flags are off, the full URI
        // string goes to a NavigationFragment with no title.
        override fun catalogFragment(department: String, uri: Uri): Fragment {
            return when {
                remoteConfigService.isFlutterCatalogEnabled() -> {
                    CatalogFlutterFragment.newInstance(uri.path)
                }

                remoteConfigService.isFlutterDepartmentEnabled() -> {
                    DepartmentFlutterFragment.newInstance(department)
                }

                else -> {
                    navigationFragment(null, uri.toString())
                }
            }
        }

        override fun notificationSoundFragment(): NotificationSoundFragment = NotificationSoundFragment()

        override fun searchProductFragment(
            query: String?,
            isExact: Boolean?,
            hideCategories: Boolean?,
            hideBrands: Boolean?,
            collections: List<String>?,
            title: String?,
            url: String?,
            facets: ArrayList<Facet>?,
            uri: Uri,
            forceNative: Boolean?
        ): Fragment {
            // The catalog branch rebuilds the path plus its query: "/search?q=bone" becomes
            // "/search" + "?q=bone". A URI without a query gives just the path, because a null
            // query maps to an empty string. In this branch only facets travel with it, and the
            // other search parameters are ignored.
            return when {
                remoteConfigService.isFlutterCatalogEnabled() -> CatalogFlutterFragment.newInstance(
                    "${uri.path}${uri.query?.let { "?$it" } ?: ""}",
                    facets
                )

                // Only forceNative == true forces this branch, so a null or false value falls
                // through to the web fallback when the department flag is off. forceNative has no
                // effect when the catalog flag is on, because that branch is tested first.
                remoteConfigService.isFlutterDepartmentEnabled() || forceNative == true -> SearchProductFlutterFragment.newInstance(
                    query,
                    isExact,
                    hideCategories,
                    hideBrands,
                    collections,
                    title,
                    url,
                    facets
                )

                else -> navigationFragment(null, uri.toString())
            }
        }

        override fun notificationsFragment(): NotificationsFragment = NotificationsFragment()

        override fun pendingReviewFragment() = PendingReviewFragment.newInstance()

        override fun petDetailsFragment(id: String) = PetDetailsFragment.newInstance(id)

        override fun petListFragment() = PetListFragment.newInstance()

        override fun productReviewFragment(slug: String): ProductReviewFragment {
            return ProductReviewFragment.newInstance(slug)
        }

        override fun productTabbedFragment(
            slug: String,
            sku: String,
            productImage: String?
        ): ProductTabbedFragment {
            return ProductTabbedFragment.newInstance(slug, sku, productImage)
        }

        override fun notificationsCentralScreen(): NotificationsCentralScreen = NotificationsCentralScreen()

        // The id is parsed with toInt, so "42" becomes 42. A non-numeric or out-of-range string
        // such as "abc" throws NumberFormatException to the caller.
        override fun productQuestionFragment(slug: String, id: String) =
            ProductQuestionFragment.newInstance(slug, id.toInt())

        override fun repetHubFragment(): RepetHubFragment = RepetHubFragment.newInstance()

        override fun pendingReviewFragmentAlt(): PendingReviewFragment = PendingReviewFragment.newInstance()

        override fun breedsListFragment(tabIndex: Int): BreedsListFragment = BreedsListFragment.newInstance(tabIndex)

        override fun writeQuestionFragment(slug: String): WriteQuestionFragment =
            WriteQuestionFragment.newInstance(slug)

        // Favorites3Fragment is the import alias for the FavoritesFragment in the favorites3
        // package, kept distinct from the favorites2 class of the same simple name.
        override fun favorites3Fragment(): Favorites3Fragment = Favorites3Fragment()
        override fun walletsFragment(): WalletsFragment =WalletsFragment.newInstance()

        override fun editPetFragment(id: String): Fragment {
            return PetEditFragment.newInstance(id)
        }

        override fun promotionsFragment(): PromotionsFragment = PromotionsFragment()

        override fun moreFragment(): MoreFragment = MoreFragment.newInstance()

        // This member is not an override and only widens the return type to Fragment by delegating
        // to createRepetHubFragment below.
        fun repetHubFragmentAsFragment(): Fragment = createRepetHubFragment()

        fun createRepetHubFragment(): RepetHubFragment {
            return RepetHubFragment.newInstance()
        }
    }

    override fun financialTransactionsIntent(): Intent {
        return HealthFinancialTransactionsFlutterActivity.createIntent(context)
    }

    override fun scheduleSelectionIntent(): Intent {
        return ScheduleSelectionFlutterActivity.createIntent(context)
    }

    override fun creditCardListIntent(): Intent {
        return Intent(context, CreditCardListActivity::class.java)
    }

    override fun recurringProductsIntent(): Intent {
        return RepetRecurringProductsFlutterActivity.createIntent(context)
    }

    /**
     * All three values are forwarded unchanged, and the Context goes last in this factory's
     * argument order, unlike most other factories here.
     */
    override fun scheduleIntent(clearStack: Boolean, redirectUrl: String?, uri: String?): Intent {
        return ScheduleFlutterActivity.createIntent(clearStack, redirectUrl, uri, context)
    }

    /**
     * This route is not part of IntentNavigator. It always opens the same fixed web address
     * through WebIntentFactory, and the Context is not involved.
     */
    fun dogHotelIntent(): Intent {
        return WebIntentFactory.create(Uri.parse("https://www.store.example/servicos/hotel-para-cachorro"))
    }

    fun openPetUpdate(id: String) {
        // FLAG_ACTIVITY_NEW_TASK is added because Android requires it when an activity is started
        // from a non-Activity Context. Without it, starting from an application context fails at
        // runtime.
        context.startActivity(PetUpdateFlutterActivity.createIntent(context, id).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    /**
     * This is the base Intent that mainStackIntent decorates.
     */
    fun mainIntent(): Intent {
        return Intent(context, MainActivity::class.java)
    }

    override fun healthMgmIntent(): Intent {
        return HealthMgmFlutterActivity.createIntent(context)
    }

    override fun launchLoginView(loginTab: String?): Intent {
        return SsoLoginActivity.createIntentWithRedirect(context, loginTab)
    }

    override fun creditCardRegisterIntent(): Intent {
        return Intent(context, CreditCardRegisterActivity::class.java)
    }

    override fun healthLoyaltyHomeIntent(): Intent {
        return HealthLoyaltyHomeFlutterActivity.createIntent(context)
    }

    override fun addressListIntent(): Intent {
        return AddressListActivity.createIntent(context)
    }

    override fun healthAffiliationsIntent(): Intent {
        return HealthAffiliationsLoaderFlutterActivity.createIntent(context)
    }

    override fun stixIntent(): Intent {
        return StixFlutterActivity.createIntent(context)
    }

    override fun primeIntent(): Intent {
        return Intent(context, PrimeActivity::class.java)
    }

    /**
     * The landing Intent is built entirely by the injected freightInfoNavigator.
     */
    override fun landingIntent(): Intent {
        return freightInfoNavigator.createIntent(context)
    }

    override fun healthCoverageIntent(petId: Int?): Intent {
        // A present petId is wrapped in a single-entry map, so 7 becomes {"petId": 7}. A null
        // petId passes null itself rather than an empty map.
        return HealthCoverageFlutterActivity.createIntent(context, petId?.let { mapOf("petId" to it) })
    }

    override fun ordersIntent(): Intent {
        return OrdersFlutterActivity.createIntent(context)
    }

    override fun rescueMonthlyFeeIntent(): Intent {
        return HealthRescueMonthlyFeeFlutterActivity.launch(context)
    }

    /**
     * There are three tiers in priority order: the Flutter pet-list flag, then the
     * RemoteFlagChecker singleton, then the main stack. page and uri matter only in the last tier.
     * The first two branches ignore them.
     */
    override fun petsIntent(page: String?, uri: Uri?): Intent {
        return when {
            remoteConfigService.isPetListFlutterEnabled() -> {
                Intent(context, PetListFlutterActivity::class.java)
            }

            RemoteFlagChecker.instance.isEnabled() -> {
                launchLegacyBottomNavFragment(LegacyBottomNavFragment.PETS)
            }

            else -> {
                mainStackIntent(page, uri)
            }
        }
    }

    override fun mainStackIntent(page: String?, uri: Uri?): Intent {
        // The Intent's type field is set to a fixed marker string rather than a real MIME type.
        // Extras are added only for non-null arguments, so a missing page or uri leaves its key
        // absent instead of storing null. For example, page "pets" with uri null adds only
        // deeplink_sub_host_dispatcher. A present uri is stored as its string form, not as a Uri.
        return mainIntent().apply {
            type = "main_stack_navigation"

            page?.also { putExtra("deeplink_sub_host_dispatcher", it) }

            uri?.also { putExtra("deeplink_dispatcher_uri", it.toString()) }
        }
    }

    override fun searchIntent(): Intent {
        return SearchFlutterActivity.createIntent(context)
    }

    override fun orderDetailsIntent(order: String): Intent {
        return OrderDetailsFlutterActivity.createIntent(context, order)
    }

    override fun financialIntent(): Intent {
        return HealthFinancialFlutterActivity.createIntent(context)
    }

    override fun petRegistrationIntent(): Intent {
        // The remote flag alone picks the Flutter registration screen over the native onboarding
        // activity.
        return if (remoteConfigService.isPetRegistrationFlutterEnabled()) {
            return Intent(context, PetRegistrationFlutterActivity::class.java)
        } else {
            Intent(context, PetOnboardingActivity::class.java)
        }
    }

    override fun statementIntent(): Intent {
        return HealthStatementFlutterActivity.launch(context)
    }

    override fun petProfileIntent(petId: String?): Intent {
        return PetProfileFlutterActivity.createIntent(context, petId)
    }

    override fun personalDataIntent(): Intent {
        // The remote flag picks the Flutter personal-data screen. Otherwise the native
        // ProfileActivity builds its own Intent.
        return if (remoteConfigService.isPersonalDataFlutterEnabled()) {
            PersonalDataFlutterActivity.createIntent(context)
        } else {
            ProfileActivity.newIntent(context)
        }
    }

    override fun mgmIntent(): Intent {
        return Intent(context, MemberGetMemberActivity::class.java)
    }

    override fun debugIntent(): Intent {
        return DebugFlutterActivity.createIntent(context)
    }

    override fun rescueLcaIntent(): Intent {
        return HealthRescueLcaFlutterActivity.launch(context)
    }

    // params are not forwarded to the activity
    override fun launchLegacyBottomNavFragment(
        fragment: LegacyBottomNavFragment,
        params: Map<String, String?>?
    ): Intent {
        // Only the fragment selector reaches the Intent, and the hosting activity decides what to
        // show from it.
        return FlutterLegacyFragmentActivity.createIntent(context, fragment)
    }
}
