/*
 * Maps the store's web path patterns to app screens, with one enum constant per route and each
 * constant implementing the three DeepLinkHandler hooks. For a Uri, toIntent returns the Intent to
 * launch, createFragment returns an optional Fragment to embed, and isAvailable returns the
 * entry's private requireAuthentication value. Most entries delegate to intents.navigator or its
 * fragmentNavigator, and a few build through the DeepLinkRouter itself. Several entries read
 * RemoteFlagChecker on every call: when it is enabled, toIntent opens a LegacyBottomNavFragment
 * screen and createFragment returns null. Entries that need path placeholders pass their own
 * appRoute to extractSlugParams along with the Uri path.
 */
package br.com.qualanix.deeplink

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import app.core.RemoteFlagChecker
import br.com.qualanix.navigation.routers.LegacyBottomNavFragment

/**
 * appRoute is the path pattern for the entry, with {slug} marking a variable segment. Kotlin
 * evaluates the default argument separately for each constant, so every constant here gets its own
 * DeepLinkRouter instance, because none passes one explicitly.
 */
enum class DeepLinkDispatchers(
    val appRoute: String,
    val intents: DeepLinkRouter = DeepLinkRouter()
) : DeepLinkHandler {
    /**
     * SEARCH builds both its Intent and its Fragment through the router itself rather than through
     * intents.navigator, and passes the whole uri so the query string reaches the search screen.
     */
    SEARCH("/busca") {
        private var requireAuthentication = false
        override fun toIntent(uri: Uri): Intent {
            return intents.createHostIntent(uri, name)
        }

        override fun createFragment(uri: Uri): Fragment? {
            return intents.createFragment(uri)
        }

        // Returns the private requireAuthentication. It is declared var, but no code in this entry
        // reassigns it, so SEARCH reports false on every call.
        override fun isAvailable() = requireAuthentication
    },
    /**
     * ORDERS ignores the uri: the orders Intent takes no arguments, and createFragment returns
     * null, so this route has no embeddable form.
     */
    ORDERS(appRoute = "/minha-conta/pedidos") {
        private val requireAuthentication = true
        override fun toIntent(uri: Uri): Intent {
            return intents.navigator.ordersIntent()
        }

        override fun createFragment(uri: Uri): Fragment? {
            return null
        }

        // Returns the val declared just above, so this is constantly true. Every entry declared
        // with true behaves the same way.
        override fun isAvailable() = requireAuthentication
    },
    ORDER(appRoute = "/minha-conta/pedidos/{slug}") {
        private val requireAuthentication = true
        override fun toIntent(uri: Uri): Intent {
            // For "/minha-conta/pedidos/123", lastPathSegment is "123", which goes to
            // orderDetailsIntent. orEmpty keeps the argument non-null when the URI has no path
            // segments.
            return intents.navigator.orderDetailsIntent(uri.lastPathSegment.orEmpty())
        }

        override fun createFragment(uri: Uri): Fragment? {
            return null
        }

        override fun isAvailable() = requireAuthentication
    },
    /**
     * A product slug followed by a fixed "p" segment, as in "/racao-x/p".
     */
    PRODUCT("/{slug}/p") {
        private var requireAuthentication = false
        override fun toIntent(uri: Uri): Intent {
            // name is the enum constant name, here "PRODUCT". mainStackIntent receives that name
            // together with the untouched uri.
            return intents.navigator.mainStackIntent(name, uri)
        }

        override fun createFragment(uri: Uri): Fragment {
            // The slug list comes from matching this entry's own appRoute against the path. The
            // query parameters pass through toUpperCaseQueryParams before both reach
            // createSearchFragment.
            return intents.createSearchFragment(appRoute.extractSlugParams(uri.path.orEmpty()), uri.toUpperCaseQueryParams())
        }

        override fun isAvailable() = requireAuthentication
    },
    /**
     * BREEDS and BREEDS_DOGS have identical bodies. Both choose
     * LegacyBottomNavFragment.BREEDS_DOGS when the flag is on and breedsListFragmentForTab0 when
     * it is off, so the two paths open the same screen.
     */
    BREEDS("/racas") {
        private var requireAuthentication = false

        override fun toIntent(uri: Uri): Intent {
            // The remote flag is read on every call and not cached. toIntent and createFragment
            // therefore agree only if the flag does not change between the two calls. When
            // enabled, a legacy bottom-nav Intent is returned; when disabled, the main stack
            // Intent is returned and createFragment supplies its screen.
            return if (RemoteFlagChecker.instance.isEnabled()) {
                intents.navigator.launchLegacyBottomNavFragment(
                    fragment = LegacyBottomNavFragment.BREEDS_DOGS
                )
            } else {
                intents.navigator.mainStackIntent(name, uri)
            }
        }

        override fun createFragment(uri: Uri): Fragment? {
            // Mirrors the branch in toIntent. With the flag on, only the legacy Intent serves this
            // route, so no fragment is built.
            return if (RemoteFlagChecker.instance.isEnabled()) {
                //noting to do
                null
            } else {
                intents.navigator.fragmentNavigator.breedsListFragmentForTab0()
            }
        }

        override fun isAvailable() = requireAuthentication
    },
    BREEDS_DOGS("/racas/cachorro") {
        private var requireAuthentication = false

        override fun toIntent(uri: Uri): Intent {
            return if (RemoteFlagChecker.instance.isEnabled()) {
                intents.navigator.launchLegacyBottomNavFragment(
                    fragment = LegacyBottomNavFragment.BREEDS_DOGS
                )
            } else {
                intents.navigator.mainStackIntent(name, uri)
            }
        }

        override fun createFragment(uri: Uri): Fragment? {
            return if (RemoteFlagChecker.instance.isEnabled()) {
                //noting to do
                null
            } else {
                intents.navigator.fragmentNavigator.breedsListFragmentForTab0()
            }
        }

        override fun isAvailable() = requireAuthentication
    },
    /**
     * Same flag split as BREEDS_DOGS, but it targets LegacyBottomNavFragment.BREEDS_CATS and the
     * tab 1 fragment factory.
     */
    BREEDS_CATS("/racas/gato") {
        private var requireAuthentication = false

        override fun toIntent(uri: Uri): Intent {
            return if (RemoteFlagChecker.instance.isEnabled()) {
                intents.navigator.launchLegacyBottomNavFragment(
                    fragment = LegacyBottomNavFragment.BREEDS_CATS
                )
            } else {
                intents.navigator.mainStackIntent(name, uri)
            }
        }

        override fun createFragment(uri: Uri): Fragment? {
            return if (RemoteFlagChecker.instance.isEnabled()) {
                //noting to do
                null
            } else {
                intents.navigator.fragmentNavigator.breedsListFragmentForTab1()
            }
        }

        override fun isAvailable() = requireAuthentication
    },
    /**
     * A breed slug followed by a fixed "r" segment.
     */
    BREED("/{slug}/r") {
        private var requireAuthentication = false
        override fun toIntent(uri: Uri): Intent {
            return if (RemoteFlagChecker.instance.isEnabled()) {
                // The legacy branch puts only the first extracted slug into params under the key
                // "breed". firstOrNull places null in the map when extraction yields an empty
                // list, where first() would throw.
                intents.navigator.launchLegacyBottomNavFragment(
                    fragment = LegacyBottomNavFragment.BREED_DETAILS,
                    params = mapOf("breed" to appRoute.extractSlugParams(uri.path.orEmpty()).firstOrNull())
                )
            } else {
                intents.navigator.mainStackIntent(name, uri)
            }
        }

        override fun createFragment(uri: Uri): Fragment? {
            return if (RemoteFlagChecker.instance.isEnabled()) {
                // noting to do
                null
            } else {
                // With the flag off, the whole slug list goes to createCategoryFragment, not just
                // the first element that the legacy branch uses.
                intents.createCategoryFragment(
                    appRoute.extractSlugParams(uri.path.orEmpty())
                )
            }
        }

        override fun isAvailable() = requireAuthentication
    },
    /**
     * Always opens the login screen whatever the uri holds. createFragment returns null, so there
     * is no embedded form.
     */
    LOGIN("/login") {
        private var requireAuthentication = false

        override fun toIntent(uri: Uri): Intent {
            return intents.navigator.launchLoginView()
        }

        override fun createFragment(uri: Uri): Fragment? {
            return null
        }

        override fun isAvailable() = requireAuthentication
    },
    /**
     * HOME and APP differ only in their path and in the name passed to mainStackIntent ("HOME" or
     * "APP"). Both embed homeFlutterFragment.
     */
    HOME("/") {
        private var requireAuthentication = false
        override fun toIntent(uri: Uri): Intent {
            return intents.navigator.mainStackIntent(name, uri)
        }

        override fun createFragment(uri: Uri): Fragment {
            return intents.navigator.fragmentNavigator.homeFlutterFragment()
        }

        override fun isAvailable() = requireAuthentication
    },
    APP("/aplicativo") {
        private var requireAuthentication = false
        override fun toIntent(uri: Uri): Intent {
            return intents.navigator.mainStackIntent(name, uri)
        }

        override fun createFragment(uri: Uri): Fragment {
            return intents.navigator.fragmentNavigator.homeFlutterFragment()
        }

        override fun isAvailable() = requireAuthentication
    },
    QUALANIX_JA("/qualanix-ja") {
        private var requireAuthentication = false
        override fun toIntent(uri: Uri): Intent {
            return intents.navigator.mainStackIntent(name, uri)
        }

        override fun createFragment(uri: Uri): Fragment {
            // navigationFragment receives null as its first argument and the full URI string, host
            // and query included, instead of an extracted slug.
            return intents.navigator.fragmentNavigator.navigationFragment(null, uri.toString())
        }

        override fun isAvailable() = requireAuthentication
    },
    BUSINESS("/empresa") {
        private var requireAuthentication = false
        override fun toIntent(uri: Uri): Intent {
            return intents.navigator.mainStackIntent(name, uri)
        }

        override fun createFragment(uri: Uri): Fragment {
            return intents.navigator.fragmentNavigator.aboutCompanyFragment()
        }

        override fun isAvailable() = requireAuthentication
    },
    COLLECTION("/colecao/{slug}") {
        private var requireAuthentication = false
        override fun toIntent(uri: Uri): Intent {
            return intents.navigator.mainStackIntent(name, uri)
        }

        override fun createFragment(uri: Uri): Fragment {
            // Joins the last two path segments. For "/colecao/verao" the segments are [colecao,
            // verao] and lastIndex is 1, giving "colecao/verao". At least two segments are
            // required: with one, the index is -1 and List.get throws IndexOutOfBoundsException.
            val category =
                "${uri.pathSegments[uri.pathSegments.lastIndex - 1]}/${uri.lastPathSegment}"
            return intents.navigator.fragmentNavigator.collectionFragment(category, uri.toString())
        }

        override fun isAvailable() = requireAuthentication
    },
    CART("/carrinho") {
        private var requireAuthentication = false
        override fun toIntent(uri: Uri): Intent {
            return intents.navigator.mainStackIntent(name, uri)
        }

        override fun createFragment(uri: Uri): Fragment {
            return intents.navigator.fragmentNavigator.cartFlutterFragment()
        }

        override fun isAvailable() = requireAuthentication
    },
    /**
     * The pattern has two {slug} placeholders, one after variant_sku and one after quantity, so
     * extractSlugParams is asked for both values from a single path.
     */
    ADD_CART("/carrinho/add/variant_sku/{slug}/quantity/{slug}") {
        private var requireAuthentication = false
        override fun toIntent(uri: Uri): Intent {
            // The query parameters and the slug list are both computed before the call, and
            // createAddToCartIntent receives them together with the uri and the constant name.
            // This route has no fragment form.
            val params = uri.toUpperCaseQueryParams()
            val variantSkuAndPartnerSkuList = appRoute.extractSlugParams(uri.path.orEmpty())

            return intents.createAddToCartIntent(
                uri,
                name,
                variantSkuAndPartnerSkuList,
                params
            )
        }

        override fun createFragment(uri: Uri): Fragment? {
            return null
        }

        override fun isAvailable() = requireAuthentication
    },
    /**
     * Two placeholders: the segment before "pergunta" and the segment after it.
     */
    QUESTION("/{slug}/pergunta/{slug}") {
        private var requireAuthentication = false
        override fun toIntent(uri: Uri): Intent {
            return intents.navigator.mainStackIntent(name, uri)
        }

        override fun createFragment(uri: Uri): Fragment {
            // QUESTION builds a product question fragment from the slugs of "/{slug}/pergunta/{slug}".
            return intents.createProductFragment(
                appRoute.extractSlugParams(uri.path.orEmpty())
            )
        }

        override fun isAvailable() = requireAuthentication
    },
    /**
     * The account root is declared false, while sub-paths such as pedidos, dados and favoritos are
     * declared true, so isAvailable differs between the root and its children.
     */
    MY_ACCOUNT("/minha-conta") {
        private var requireAuthentication = false
        override fun toIntent(uri: Uri): Intent {
            return intents.navigator.mainStackIntent(name, uri)
        }

        override fun createFragment(uri: Uri): Fragment {
            return intents.navigator.fragmentNavigator.moreFragment()
        }

        override fun isAvailable() = requireAuthentication
    },
    /**
     * REVIEWS and PRODUCTS_REVIEWS are two paths with the same behaviour. Both use
     * LegacyBottomNavFragment.PRODUCTS_REVIEWS when the flag is on and pendingReviewFragment when
     * it is off.
     */
    REVIEWS(appRoute = "/minha-conta/avaliacoes") {
        private val requireAuthentication = true

        override fun toIntent(uri: Uri): Intent {
            return if (RemoteFlagChecker.instance.isEnabled()) {
                intents.navigator.launchLegacyBottomNavFragment(
                    fragment = LegacyBottomNavFragment.PRODUCTS_REVIEWS
                )
            } else {
                intents.navigator.mainStackIntent(name, uri)
            }
        }

        override fun createFragment(uri: Uri): Fragment? {
            return if (RemoteFlagChecker.instance.isEnabled()) {
                //noting to do
                null
            } else {
                intents.navigator.fragmentNavigator.pendingReviewFragment()
            }
        }

        override fun isAvailable() = requireAuthentication
    },
    PRODUCTS_REVIEWS(appRoute = "/minha-conta/avaliar-produtos") {
        private val requireAuthentication = true

        override fun toIntent(uri: Uri): Intent {
            return if (RemoteFlagChecker.instance.isEnabled()) {
                intents.navigator.launchLegacyBottomNavFragment(
                    fragment = LegacyBottomNavFragment.PRODUCTS_REVIEWS
                )
            } else {
                intents.navigator.mainStackIntent(name, uri)
            }
        }

        override fun createFragment(uri: Uri): Fragment? {
            return if (RemoteFlagChecker.instance.isEnabled()) {
                //noting to do
                null
            } else {
                intents.navigator.fragmentNavigator.pendingReviewFragment()
            }
        }

        override fun isAvailable() = requireAuthentication
    },
    /**
     * Like ORDERS, this entry goes to one argument-free Intent and offers no fragment, so the uri
     * is not read.
     */
    PROFILE(appRoute = "/minha-conta/dados") {
        private val requireAuthentication = true
        override fun toIntent(uri: Uri): Intent {
            return intents.navigator.personalDataIntent()
        }

        override fun createFragment(uri: Uri): Fragment? {
            return null
        }

        override fun isAvailable() = requireAuthentication
    },
    /**
     * Declared true, yet it uses mainStackIntent with a favorites fragment, the same shape as the
     * entries declared false.
     */
    WISH_LIST(appRoute = "/minha-conta/favoritos") {
        private val requireAuthentication = true
        override fun toIntent(uri: Uri): Intent {
            return intents.navigator.mainStackIntent(name, uri)
        }

        override fun createFragment(uri: Uri): Fragment {
            return intents.navigator.fragmentNavigator.favoritesFragment()
        }

        override fun isAvailable() = requireAuthentication
    },
    /**
     * Same flag split as the breed entries, using LegacyBottomNavFragment.WALLET and
     * walletsFragment.
     */
    WALLET(appRoute = "/minha-conta/carteira") {
        private val requireAuthentication = true
        override fun toIntent(uri: Uri): Intent {
            return if (RemoteFlagChecker.instance.isEnabled()) {
                intents.navigator.launchLegacyBottomNavFragment(
                    fragment = LegacyBottomNavFragment.WALLET
                )
            } else {
                intents.navigator.mainStackIntent(name, uri)
            }
        }

        override fun createFragment(uri: Uri): Fragment? {
            return if (RemoteFlagChecker.instance.isEnabled()) {
                //noting to do
                null
            } else {
                intents.navigator.fragmentNavigator.walletsFragment()
            }
        }

        override fun isAvailable() = requireAuthentication
    },
    /**
     * MEMBER_GET_MEMBER and MEMBER_GET_MEMBER_CAMPAIGN map two different paths, one under
     * minha-conta and one at the top level, onto the same mgmIntent.
     */
    MEMBER_GET_MEMBER(appRoute = "/minha-conta/indique-um-petlover") {
        private val requireAuthentication = true
        override fun toIntent(uri: Uri): Intent {
            return intents.navigator.mgmIntent()
        }

        override fun createFragment(uri: Uri): Fragment? {
            return null
        }

        override fun isAvailable() = requireAuthentication
    },
    MEMBER_GET_MEMBER_CAMPAIGN(appRoute = "/indique-e-ganhe") {
        private val requireAuthentication = true
        override fun toIntent(uri: Uri): Intent {
            return intents.navigator.mgmIntent()
        }

        override fun createFragment(uri: Uri): Fragment? = null

        override fun isAvailable() = requireAuthentication
    },
    PETS(appRoute = "/minha-conta/meus-pets") {
        private val requireAuthentication = true
        override fun toIntent(uri: Uri): Intent {
            // toIntent never reads the remote flag here and always calls petsIntent with the name
            // and uri. Only createFragment checks the flag.
            return intents.navigator.petsIntent(name, uri)
        }

        override fun createFragment(uri: Uri): Fragment? {
            return if (RemoteFlagChecker.instance.isEnabled()) {
                //noting to do
                null
            } else {
                // Reached only with the flag off. With it on, createFragment returns null even
                // though toIntent is unaffected by the flag.
                intents.navigator.fragmentNavigator.petListFragment()
            }
        }

        override fun isAvailable() = requireAuthentication
    },
    /**
     * A literal "novo" segment, whereas PET_PROFILE has a {slug} in the same position. Both
     * entries are declared true.
     */
    NEW_PET(appRoute = "/minha-conta/meus-pets/novo") {
        private val requireAuthentication = true
        override fun toIntent(uri: Uri): Intent {
            return intents.navigator.petRegistrationIntent()
        }

        override fun createFragment(uri: Uri): Fragment? {
            return null
        }

        override fun isAvailable() = requireAuthentication
    },
    PET_PROFILE(appRoute = "/minha-conta/meus-pets/{slug}") {
        private val requireAuthentication = true
        override fun toIntent(uri: Uri): Intent {
            // lastPathSegment is passed as-is and is null for a URI without segments. For
            // "/minha-conta/meus-pets/15" it is "15".
            return intents.navigator.petProfileIntent(uri.lastPathSegment)
        }

        override fun createFragment(uri: Uri): Fragment? {
            return null
        }

        override fun isAvailable() = requireAuthentication
    },
    ADDRESS(appRoute = "/minha-conta/enderecos") {
        private val requireAuthentication = true
        override fun toIntent(uri: Uri): Intent {
            return intents.navigator.addressListIntent()
        }

        override fun createFragment(uri: Uri): Fragment? {
            return null
        }

        override fun isAvailable() = requireAuthentication
    },
    /**
     * SUBSCRIPTION, REPET, REPET_REACTIVATE and REPET_LEGACY all embed repetHubFragment. Of these
     * four, only REPET_REACTIVATE is declared with requireAuthentication true.
     */
    SUBSCRIPTION("/minha-conta/assinaturas") {
        private var requireAuthentication = false
        override fun toIntent(uri: Uri): Intent {
            return intents.navigator.mainStackIntent(name, uri)
        }

        override fun createFragment(uri: Uri): Fragment {
            return intents.navigator.fragmentNavigator.repetHubFragment()
        }

        override fun isAvailable() = requireAuthentication
    },
    REPET("/repet") {
        private var requireAuthentication = false
        override fun toIntent(uri: Uri): Intent {
            return intents.navigator.mainStackIntent(name, uri)
        }

        override fun createFragment(uri: Uri): Fragment {
            return intents.navigator.fragmentNavigator.repetHubFragment()
        }

        override fun isAvailable() = requireAuthentication
    },
    REPET_REACTIVATE(appRoute = "/repet/reativar") {
        private val requireAuthentication = true
        override fun toIntent(uri: Uri): Intent {
            return intents.navigator.mainStackIntent(name, uri)
        }

        override fun createFragment(uri: Uri): Fragment {
            return intents.navigator.fragmentNavigator.repetHubFragment()
        }

        override fun isAvailable() = requireAuthentication
    },
    /**
     * Unlike its sibling REPET paths, this entry goes to recurringProductsIntent with no arguments
     * and has no fragment.
     */
    REPET_RECURRENCES(appRoute = "/repet/recorrencias") {
        private val requireAuthentication = true
        override fun toIntent(uri: Uri): Intent {
            return intents.navigator.recurringProductsIntent()
        }

        override fun createFragment(uri: Uri): Fragment? {
            return null
        }

        override fun isAvailable() = requireAuthentication
    },
    REPET_ADD("/compra-recorrente/adicionar") {
        private var requireAuthentication = false
        override fun toIntent(uri: Uri): Intent {
            return intents.navigator.mainStackIntent(name, uri)
        }

        override fun createFragment(uri: Uri): Fragment {
            // The incoming uri is ignored here. The fragment always opens a fixed collection URL
            // with a null first argument, while toIntent still passes the real uri to
            // mainStackIntent.
            return intents.navigator.fragmentNavigator.collectionFragment(
                null,
                "https://www.store.example/colecao/compra-recorrente"
            )
        }

        override fun isAvailable() = requireAuthentication
    },
    REPET_LEGACY("/compra-recorrente") {
        private var requireAuthentication = false
        override fun toIntent(uri: Uri): Intent {
            return intents.navigator.mainStackIntent(name, uri)
        }

        override fun createFragment(uri: Uri): Fragment {
            return intents.navigator.fragmentNavigator.repetHubFragment()
        }

        override fun isAvailable() = requireAuthentication
    },
    /**
     * Declared val true although it uses the mainStackIntent and fragment pair like the public
     * entries, so isAvailable reports true.
     */
    AGENDA("/agenda-pet") {
        private val requireAuthentication = true

        override fun toIntent(uri: Uri): Intent {
            return intents.navigator.mainStackIntent(name, uri)
        }

        override fun createFragment(uri: Uri): Fragment {
            return intents.navigator.fragmentNavigator.agendaFragment()
        }

        override fun isAvailable() = requireAuthentication
    },
    PROMOTIONS("/push-promocoes") {
        private var requireAuthentication = false

        override fun toIntent(uri: Uri): Intent {
            // Same flag split, using LegacyBottomNavFragment.PROMOTIONS when on and
            // promotionsFragment when off.
            return if (RemoteFlagChecker.instance.isEnabled()) {
                intents.navigator.launchLegacyBottomNavFragment(
                    fragment = LegacyBottomNavFragment.PROMOTIONS
                )
            } else {
                intents.navigator.mainStackIntent(name, uri)
            }
        }

        override fun createFragment(uri: Uri): Fragment? {
            return if (RemoteFlagChecker.instance.isEnabled()) {
                //noting to do
                null
            } else {
                intents.navigator.fragmentNavigator.promotionsFragment()
            }
        }

        override fun isAvailable() = requireAuthentication
    },
    /**
     * NOTIFICATIONS and NOTIFICATIONS_SETTINGS follow the same flag split, each with its own
     * LegacyBottomNavFragment value and its own fragment factory.
     */
    NOTIFICATIONS(appRoute = "/minha-conta/notificacoes") {
        private val requireAuthentication = true

        override fun toIntent(uri: Uri): Intent {
            return if (RemoteFlagChecker.instance.isEnabled()) {
                intents.navigator.launchLegacyBottomNavFragment(
                    fragment = LegacyBottomNavFragment.NOTIFICATIONS
                )
            } else {
                intents.navigator.mainStackIntent(name, uri)
            }
        }

        override fun createFragment(uri: Uri): Fragment? {
            return if (RemoteFlagChecker.instance.isEnabled()) {
                //noting to do
                null
            } else {
                intents.navigator.fragmentNavigator.notificationsFragment()
            }
        }

        override fun isAvailable() = requireAuthentication
    },
    NOTIFICATIONS_SETTINGS(appRoute = "/minha-conta/configuracoes") {
        private val requireAuthentication = true

        override fun toIntent(uri: Uri): Intent {
            return if (RemoteFlagChecker.instance.isEnabled()) {
                intents.navigator.launchLegacyBottomNavFragment(
                    fragment = LegacyBottomNavFragment.NOTIFICATIONS_SETTINGS
                )
            } else {
                intents.navigator.mainStackIntent(name, uri)
            }
        }

        override fun createFragment(uri: Uri): Fragment? {
            return if (RemoteFlagChecker.instance.isEnabled()) {
                //noting to do
                null
            } else {
                intents.navigator.fragmentNavigator.notificationPreferencesFragment()
            }
        }

        override fun isAvailable() = requireAuthentication
    },
    /**
     * PAYMENTS, PRIME and STIX each go to one argument-free Intent, declare true and return no
     * fragment.
     */
    PAYMENTS(appRoute = "/minha-conta/pagamento") {
        private val requireAuthentication = true
        override fun toIntent(uri: Uri): Intent {
            return intents.navigator.creditCardListIntent()
        }

        override fun createFragment(uri: Uri): Fragment? {
            return null
        }

        override fun isAvailable() = requireAuthentication
    },
    PRIME(appRoute = "/minha-conta/prime") {
        private val requireAuthentication = true
        override fun toIntent(uri: Uri): Intent {
            return intents.navigator.primeIntent()
        }

        override fun createFragment(uri: Uri): Fragment? {
            return null
        }

        override fun isAvailable() = requireAuthentication
    },
    STIX(appRoute = "/minha-conta/stix") {
        private val requireAuthentication = true
        override fun toIntent(uri: Uri): Intent {
            return intents.navigator.stixIntent()
        }

        override fun createFragment(uri: Uri): Fragment? {
            return null
        }

        override fun isAvailable() = requireAuthentication
    },
    DISCOUNT_CLUB("/clube-de-descontos") {
        private var requireAuthentication = false
        override fun toIntent(uri: Uri): Intent {
            return intents.navigator.mainStackIntent(name, uri)
        }

        override fun createFragment(uri: Uri): Fragment {
            return intents.navigator.fragmentNavigator.discountClubFlutterFragment()
        }

        override fun isAvailable() = requireAuthentication
    },
    /**
     * The empty pattern. toIntent uses mainStackIntent like the fragment-backed entries, yet
     * createFragment yields null.
     */
    NAVIGATION("") {
        private var requireAuthentication = false
        override fun toIntent(uri: Uri): Intent {
            return intents.navigator.mainStackIntent(name, uri)
        }

        override fun isAvailable() = requireAuthentication

        // Nothing? is a legal narrowing of the Fragment? return type. Its only value is null, so
        // this override cannot return anything else.
        override fun createFragment(uri: Uri): Nothing? {
            return null
        }
    },
    /**
     * HEALTH and HEALTH_HOME are two paths that embed the same healthHomeFragment, and both are
     * declared false.
     */
    HEALTH("/meus-planos-de-saude") {
        private var requireAuthentication = false
        override fun toIntent(uri: Uri): Intent {
            return intents.navigator.mainStackIntent(name, uri)
        }

        override fun createFragment(uri: Uri): Fragment {
            return intents.navigator.fragmentNavigator.healthHomeFragment()
        }

        override fun isAvailable() = requireAuthentication
    },
    FREIGHT_INFO("/regra/frete-gratis") {
        private var requireAuthentication = false
        override fun toIntent(uri: Uri): Intent {
            // landingIntent takes no arguments, so neither the uri nor its query reaches the
            // landing screen.
            return intents.navigator.landingIntent()
        }

        override fun isAvailable() = requireAuthentication

        override fun createFragment(uri: Uri): Nothing? {
            return null
        }
    },
    SCHEDULE(appRoute = "/agendamento") {
        private val requireAuthentication = true

        override fun toIntent(uri: Uri): Intent {
            // Reads pet_id and document from the query string. Uri.getQueryParameter returns null
            // for an absent key, so "/agendamento?pet_id=3" passes "3" and null. The leading false
            // is the argument that SCHEDULE_GROOMING sets to true.
            return intents.navigator.scheduleIntent(
                false,
                uri.getQueryParameter("pet_id"),
                uri.getQueryParameter("document")
            )
        }

        override fun isAvailable() = requireAuthentication

        override fun createFragment(uri: Uri): Nothing? {
            return null
        }
    },
    SCHEDULE_GROOMING(appRoute = "/agendamento/banho") {
        private val requireAuthentication = true

        override fun toIntent(uri: Uri): Intent {
            // Fixed arguments, true with both identifiers null. Any query on the uri is ignored.
            return intents.navigator.scheduleIntent(true, null, null)
        }

        override fun isAvailable() = requireAuthentication

        override fun createFragment(uri: Uri): Nothing? {
            return null
        }
    },
    SCHEDULE_SERVICES(appRoute = "/agendamento/servico") {
        private val requireAuthentication = true

        override fun toIntent(uri: Uri): Intent {
            // Goes to the service selection Intent with no arguments. Like the other scheduling
            // entries, it has no fragment.
            return intents.navigator.scheduleSelectionIntent()
        }

        override fun isAvailable() = requireAuthentication

        override fun createFragment(uri: Uri): Nothing? {
            return null
        }
    },
    HEALTH_HOME(appRoute = "/plano-de-saude") {
        private var requireAuthentication = false

        override fun toIntent(uri: Uri): Intent {
            return intents.navigator.mainStackIntent(name, uri)
        }

        override fun createFragment(uri: Uri): Fragment {
            return intents.navigator.fragmentNavigator.healthHomeFragment()
        }

        override fun isAvailable() = requireAuthentication
    },
    HEALTH_LOYALTY_PROGRAM(appRoute = "/plano-de-saude/programa-de-fidelidade") {
        private val requireAuthentication = true

        override fun toIntent(uri: Uri): Intent {
            // The health loyalty entries below each map their path to a single argument-free
            // navigator Intent, are declared true and return null from createFragment.
            return intents.navigator.healthLoyaltyHomeIntent()
        }

        override fun isAvailable() = requireAuthentication

        override fun createFragment(uri: Uri): Nothing? {
            return null
        }
    },
    HEALTH_FINANCIAL(appRoute = "/plano-de-saude/financeiro") {
        private val requireAuthentication = true

        override fun toIntent(uri: Uri): Intent {
            return intents.navigator.financialIntent()
        }

        override fun isAvailable() = requireAuthentication

        override fun createFragment(uri: Uri): Nothing? {
            return null
        }
    },
    HEALTH_COVERAGE(appRoute = "/plano-de-saude/coberturas") {
        private val requireAuthentication = true

        override fun toIntent(uri: Uri): Intent {
            // toIntOrNull yields null for a missing or non-numeric value: "?petId=42" gives 42 and
            // "?petId=abc" gives null. The Intent is built in both cases.
            val petId = uri.getQueryParameter("petId")?.toIntOrNull()

            return intents.navigator.healthCoverageIntent(petId)
        }

        override fun isAvailable() = requireAuthentication

        override fun createFragment(uri: Uri): Nothing? = null
    },
    HEALTH_COVERAGE_WITH_PET(appRoute = "/plano-de-saude/coberturas/{slug}") {
        private val requireAuthentication = true

        override fun toIntent(uri: Uri): Intent {
            // Same target as HEALTH_COVERAGE, but the pet id comes from the last path segment
            // instead of the query. "/plano-de-saude/coberturas/7" gives 7, and a non-numeric
            // segment gives null.
            val petId = uri.lastPathSegment?.toIntOrNull()

            return intents.navigator.healthCoverageIntent(petId)
        }

        override fun isAvailable() = requireAuthentication

        override fun createFragment(uri: Uri): Nothing? = null
    },
    HEALTH_FINANCIAL_MY_TRANSACTIONS(appRoute = "/plano-de-saude/financeiro/minhas-transacoes") {
        private val requireAuthentication = true

        override fun toIntent(uri: Uri): Intent {
            return intents.navigator.financialTransactionsIntent()
        }

        override fun isAvailable() = requireAuthentication

        override fun createFragment(uri: Uri): Nothing? {
            return null
        }
    },
    HEALTH_AFFILIATIONS_LOADER(appRoute = "/plano-de-saude/rede-credenciada") {
        // Declared false, unlike the neighbouring health sub-routes, so isAvailable reports false
        // for the accredited network path.
        private var requireAuthentication = false

        override fun toIntent(uri: Uri): Intent {
            return intents.navigator.healthAffiliationsIntent()
        }

        override fun isAvailable() = requireAuthentication

        override fun createFragment(uri: Uri): Nothing? {
            return null
        }
    },
    HEALTH_MEMBER_GET_MEMBER(appRoute = "/plano-de-saude/programa-de-fidelidade/indique-e-ganhe") {
        private val requireAuthentication = true

        override fun toIntent(uri: Uri): Intent {
            return intents.navigator.healthMgmIntent()
        }

        override fun isAvailable() = requireAuthentication

        override fun createFragment(uri: Uri): Nothing? {
            return null
        }
    },
    HEALTH_RESCUE_LCA(appRoute = "/plano-de-saude/programa-de-fidelidade/resgate/creditos-saude") {
        private val requireAuthentication = true

        override fun toIntent(uri: Uri): Intent {
            return intents.navigator.rescueLcaIntent()
        }

        override fun isAvailable() = requireAuthentication

        override fun createFragment(uri: Uri): Nothing? {
            return null
        }
    },
    HEALTH_RESCUE_MONTHLY_FEE(appRoute = "/plano-de-saude/programa-de-fidelidade/resgate/desconto-mensalidade-saude") {
        private val requireAuthentication = true

        override fun toIntent(uri: Uri): Intent {
            return intents.navigator.rescueMonthlyFeeIntent()
        }

        override fun isAvailable() = requireAuthentication

        override fun createFragment(uri: Uri): Nothing? {
            return null
        }
    },
    HEALTH_STATEMENT(appRoute = "/plano-de-saude/programa-de-fidelidade/extrato") {
        private val requireAuthentication = true

        override fun toIntent(uri: Uri): Intent {
            return intents.navigator.statementIntent()
        }

        override fun isAvailable() = requireAuthentication

        override fun createFragment(uri: Uri): Nothing? {
            return null
        }
    },
    DEBUG_VIEW(appRoute = "/internal-tools/debug-view") {
        private val requireAuthentication = true

        override fun toIntent(uri: Uri): Intent {
            // Opens debugIntent with no arguments, and the entry is declared true.
            return intents.navigator.debugIntent()
        }

        override fun isAvailable() = requireAuthentication

        override fun createFragment(uri: Uri): Nothing? {
            return null
        }
    },

    BRANDS(appRoute = "/marcas/{slug}") {
        private var requireAuthentication = false

        override fun toIntent(uri: Uri): Intent {
            return intents.navigator.mainStackIntent(name, uri)
        }

        override fun createFragment(uri: Uri): Fragment {
            // "/marcas/exemplo" has segments [marcas, exemplo] and becomes "marcas/exemplo", which
            // is passed as department. The path needs at least two segments for the lastIndex - 1
            // lookup.
            val brand =
                "${uri.pathSegments[uri.pathSegments.lastIndex - 1]}/${uri.lastPathSegment}" // marcas/nome-da-marca
            return intents.navigator.fragmentNavigator.catalogFragment(
                department = brand,
                uri = uri
            )
        }

        override fun isAvailable() = requireAuthentication
    },
    DEPARTMENT(appRoute = "/{slug}") {
        private var requireAuthentication = false
        override fun toIntent(uri: Uri): Intent {
            return intents.navigator.mainStackIntent(name, uri)
        }

        override fun createFragment(uri: Uri): Fragment {
            // The single last segment becomes the department: "/racao" gives "racao". The full uri
            // is passed alongside it.
            return intents.navigator.fragmentNavigator.catalogFragment(
                uri.lastPathSegment.toString(),
                uri
            )
        }

        override fun isAvailable() = requireAuthentication
    },
    DEPARTMENT_CATEGORY(appRoute = "/{slug}/{slug}") {
        private var requireAuthentication = false
        override fun toIntent(uri: Uri): Intent {
            return intents.navigator.mainStackIntent(name, uri)
        }

        override fun createFragment(uri: Uri): Fragment {
            // "/racao/cachorro" has lastIndex 1 and gives "racao/cachorro". The same two-segment
            // requirement as COLLECTION and BRANDS applies.
            val category =
                "${uri.pathSegments[uri.pathSegments.lastIndex - 1]}/${uri.lastPathSegment}" // categoria/tipoPet
            return intents.navigator.fragmentNavigator.catalogFragment(
                department = category,
                uri = uri
            )
        }

        override fun isAvailable() = requireAuthentication
    },
    DEPARTMENT_SUBCATEGORY(appRoute = "/{slug}/{slug}/{slug}") {
        private var requireAuthentication = false
        override fun toIntent(uri: Uri): Intent {
            return intents.navigator.mainStackIntent(name, uri)
        }

        override fun createFragment(uri: Uri): Fragment {
            // Joins the last three segments. "/racao/cachorro/filhote-grande" has lastIndex 2 and
            // gives "racao/cachorro/filhote-grande". Fewer than three segments makes lastIndex - 2
            // negative, and List.get throws.
            val category =
                "${uri.pathSegments[uri.pathSegments.lastIndex - 2]}/${uri.pathSegments[uri.pathSegments.lastIndex - 1]}/${uri.lastPathSegment}" //categoria/tipoPet/categoria2
            // Title from the last segment, each word capitalized
            val title = uri.lastPathSegment?.run {
                // Hyphens become spaces, the string is split on single spaces, and each piece is
                // capitalized. "filhote-grande" becomes "filhote grande", then [filhote, grande],
                // then "Filhote Grande". A null last segment makes the whole title null through
                // the safe call.
                replace("-", " ").split(" ").joinToString(" ") { it.capitalizeFirst() }
            }

            // Subcategory links open the search catalog with the title. The joined path goes in as
            // url, whereas COLLECTION passes it as title and BRANDS as department.
            return intents.navigator.fragmentNavigator.searchProductFragment(
                title = title,
                url = category,
                uri = uri
            )
        }

        // Keeps empty pieces unchanged, because first() throws NoSuchElementException on an empty
        // string. Such pieces come from doubled hyphens: "a--b" splits to [a, "", b] and joins
        // back as "A  B". Char.plus(String) builds the result, and only the first character is
        // uppercased.
        private fun String.capitalizeFirst(): CharSequence {
            if (isEmpty()) return this
            return first().uppercaseChar() + substring(1)
        }

        override fun isAvailable() = requireAuthentication
    }
}
