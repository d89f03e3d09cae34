/*
 * Hosts the bottom-navigation tabs and keeps the cart tab's badge and status feedback in step with
 * the cart repository. onCreate inflates the layout, binds the navigation view, listens for tab
 * events from the navigator and asks the cart repository to refresh. Each onStart subscribes to
 * the cart item count and cart status streams through one CompositeDisposable. onStop clears those
 * subscriptions and dismisses status feedback, so they live only while the activity is started. A
 * tab event may reset the tab stacks before the selected tab's fragment, built by
 * createTabFragment, is pushed.
 */
package br.com.qualanix.qualanix.refactor.presentation.main;

import android.os.Bundle;

import br.com.qualanix.qualanix.NewHomeFragment;
import br.com.qualanix.qualanix.R;
import br.com.qualanix.qualanix.cart.presentation.CartFragment;
import br.com.qualanix.qualanix.cart.presentation.CartStatusFeedbackHelper;
import br.com.qualanix.qualanix.core.user.UserSessionManager;
import br.com.qualanix.qualanix.core.util.android.MessageDisplayer;
import br.com.qualanix.qualanix.core.util.android.TabObserverBinder;
import br.com.qualanix.qualanix.refactor.data.dao.UserDao;
import br.com.qualanix.qualanix.refactor.presentation.favorite.FavoritesFragment;
import br.com.qualanix.qualanix.subcription.newhome.ui.view.NewHomeSubscriptionFragment;
import br.com.qualanix.qualanix.ui.bottomnavigation.BadgeRepository;
import br.com.qualanix.qualanix.ui.bottomnavigation.BottomNavigationActivity;
import br.com.qualanix.qualanix.ui.more.presentation.MoreFragment;
import br.com.qualanix.qualanix.ui.subscription.list.presentation.SubscriptionsFragment;
import br.com.qualanix.qualanix.utils.PreferencesHelper;
import br.com.qualanix.tabs.BreedNavigator;
import br.com.qualanix.tabs.NavigationTab;
import br.com.qualanix.tabs.TabbedFragment;

import cart.CartStatusRepository;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import tracking.EventTracker;

import org.koin.java.KoinJavaComponent;

import databinding.MainActivityBinding;

public class MainActivity extends BottomNavigationActivity {

    /**
     * Every dependency is looked up from Koin when the activity object is constructed, so all are
     * available before onCreate runs.
     */
    private final MessageDisplayer viewShadowHelper = KoinJavaComponent.get(MessageDisplayer.class);
    private final EventTracker sessionTracker = KoinJavaComponent.get(EventTracker.class);
    private final BreedNavigator tabSelectionViewModel = KoinJavaComponent.get(BreedNavigator.class);
    private final BadgeRepository bottomNavigator = KoinJavaComponent.get(BadgeRepository.class);
    private final UserDao localDao = KoinJavaComponent.get(UserDao.class);
    private final UserSessionManager userSession = KoinJavaComponent.get(UserSessionManager.class);
    private final CartStatusRepository cartRepository = KoinJavaComponent.get(CartStatusRepository.class);

    private MainActivityBinding binding;
    private CartStatusFeedbackHelper cartStatusFeedbackHelper;
    private CompositeDisposable disposables;

    private void setupStatusBar() {
        PreferencesHelper.apply(this);
    }

    /**
     * Declared to throw Exception so it fits the RxJava Consumer signature behind the method
     * reference in observeCartCount; the count becomes the cart tab's badge.
     */
    private void onCartCountChanged(final Integer count) throws Exception {
        bottomNavigator.setBadge(NavigationTab.CART, count);
    }

    private void bindCartStatus() {
        // A new helper is built on every onStart and anchored to the navigation view; onStop calls
        // dismissAll on the latest instance, so onStop depends on a preceding onStart.
        cartStatusFeedbackHelper = new CartStatusFeedbackHelper(
            findViewById(R.id.navigation_view),
            tabSelectionViewModel
        );

        final Disposable disposable = cartRepository.getStatus()
            .subscribe(cartStatusFeedbackHelper::showStatus);
        disposables.add(disposable);
    }

    private void observeCartCount() {
        final Disposable disposable = cartRepository.getItemCount()
            .subscribe(this::onCartCountChanged);
        disposables.add(disposable);
    }

    @Override
    protected TabbedFragment createTabFragment(final NavigationTab tab) {
        TabbedFragment tabFragment;
        // Any tab without its own case falls to the default branch and gets a NewHomeFragment.
        switch (tab) {
            case MORE:
                tabFragment = MoreFragment.newInstance();
                break;

            case SUBSCRIPTIONS:
                tabFragment = createSubscriptionsTab();
                break;

            case CART:
                tabFragment = CartFragment.newInstance();
                break;

            case FAVORITES:
                tabFragment = FavoritesFragment.newInstance();
                break;

            default:
                tabFragment = new NewHomeFragment();
                break;
        }
        return tabFragment;
    }

    private TabbedFragment createSubscriptionsTab() {
        // The session flag picks the screen: true gives NewHomeSubscriptionFragment, false gives
        // SubscriptionsFragment.
        boolean userEnabledForTesting = userSession.isSubscriptionHomeEnabled();
        if (userEnabledForTesting) {
            return NewHomeSubscriptionFragment.newInstance();
        }
        return SubscriptionsFragment.newInstance();
    }

    //region # Lifecycle

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        // Passes null rather than savedInstanceState, so the superclass gets no saved state to
        // restore and starts fresh.
        super.onCreate(null);

        // Must exist before onStart, which adds its subscriptions here.
        disposables = new CompositeDisposable();

        binding = MainActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        viewShadowHelper.setup(this, findViewById(R.id.view_shadow));

        setupStatusBar();

        super.bindNavigation(binding.navigationView);
        tabSelectionViewModel.getTabEvents().observe(this, this::observeTabs);

        cartRepository.refresh();
    }

    @Override
    protected void onStart() {
        super.onStart();

        observeCartCount();
        bindCartStatus();
        sessionTracker.start();
    }

    @Override
    protected void onStop() {
        // clear disposes the current subscriptions but leaves the container usable, so the next
        // onStart can add new ones to it.
        disposables.clear();
        cartStatusFeedbackHelper.dismissAll();
        super.onStop();
    }

    //endregion

    @Override
    protected void onSaveInstanceState(final Bundle outState) {
        // An empty Bundle goes to the superclass instead of outState, so nothing the superclass
        // writes reaches the saved state.
        super.onSaveInstanceState(new Bundle());
    }

    private void observeTabs(final TabObserverBinder tabs) {
        tabs.handle(tabSelection -> {
            // The reset runs before the push, so the selected tab's fragment is pushed onto the
            // reset stacks. The null return satisfies the Kotlin Unit-returning callback.
            if (tabSelection.shouldReset()) {
                resetTabs();
            }

            pushFragment(tabSelection.getTab());

            return null;
        });
    }
}
