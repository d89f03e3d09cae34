/*
 * Hosts a search screen whose toolbar SearchView sends each text change and submission to a
 * SearchPresenter, which answers through the SearchScreen callbacks implemented here. One
 * RecyclerView is reused for two adapters, stored suggestions and autocomplete results with
 * products, while the history, products and anchor sections or an empty view are shown or hidden
 * around it. The presenter is attached in onCreate and detached in onDestroy. Picking a product,
 * running a search or hitting an error opens the target through the navigator and then finishes
 * the activity.
 */
package br.com.qualanix.qualanix.refactor.ui.search;

import android.app.Activity;
import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.core.view.MenuItemCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.qualanix.qualanix.R;
import br.com.qualanix.qualanix.core.navigator.productnavigation.ProductModel;
import br.com.qualanix.qualanix.core.util.lang.StringUtils;
import br.com.qualanix.qualanix.refactor.data.model.AutoCompleteSuggestionModel;
import br.com.qualanix.qualanix.refactor.data.model.SearchSuggestionModel;
import br.com.qualanix.qualanix.ui.base.BaseActivity;
import br.com.qualanix.qualanix.core.util.android.KeyboardUtils;

import analytics.AnalyticsEvent;
import analytics.AppRouter;
import app.config.RemoteConfigService;
import databinding.SearchBinding;
import designsystem.DesignColors;
import br.com.qualanix.tabs.BreedNavigator;
import tracking.EventTracker;

import com.google.android.material.snackbar.Snackbar;

import java.util.List;

import org.koin.java.KoinJavaComponent;

@SuppressWarnings("WeakerAccess")
public class SearchActivity extends BaseActivity implements SearchScreen,
    SuggestionsAdapter.SuggestionListener, AutoCompleteAdapter.AutoCompleteListener {

  /**
   * Intent extra read once in onCreate; when true, showSuggestions ignores the suggestion list and
   * shows the sections instead.
   */
  public static final String EXTRA_SHOW_HISTORY_SEARCH = "param_show_history_search";
  /**
   * Result code set before finishing after a keyword search, distinct from the RESULT_OK that
   * onProductSelected sets.
   */
  public static final int RESULT_SEARCH = 10;
  /**
   * Milliseconds; applied with setDuration after the snackbar is built as indefinite, so the
   * add-product message stays 7 seconds unless the action dismisses it first.
   */
  public static final int SNACKBAR_DURATION = 7000;
  /**
   * createIntent does not set this extra; when an incoming intent carries it as true, the
   * add-product snackbar appears at creation.
   */
  private static final String EXTRA_ADD_PRODUCT = "param_add_product";
  /**
   * Collaborators are resolved from the Koin container when the activity object is constructed, so
   * they must be registered before the activity is instantiated.
   */
  private final SearchPresenter presenter = KoinJavaComponent.get(SearchPresenter.class);
  private final BreedNavigator searchNavigator = KoinJavaComponent.get(BreedNavigator.class);
  private final AppRouter analytics = KoinJavaComponent.get(AppRouter.class);
  private final EventTracker eventTracker = KoinJavaComponent.get(EventTracker.class);
  private final RemoteConfigService featureFlags = KoinJavaComponent.get(RemoteConfigService.class);
  private RecyclerView recyclerView;
  private View emptyView;
  private View historyView;
  private View productsView;
  private View anchorView;
  private SearchView searchView;
  private SuggestionsAdapter suggestionsAdapter;
  private AutoCompleteAdapter autoCompleteAdapter;
  /**
   * Boxed flag assigned in onCreate; showSuggestions unboxes it, so it must not run before
   * loadShowHistoryFlag.
   */
  private Boolean showHistorySearch;
  private SearchBinding binding;

  /**
   * Reuses the current adapter with a full refresh when it is the same instance, otherwise swaps
   * it in; either way the list is made visible again, since showEmptyState may have hidden it.
   * Example: two autocomplete updates in a row only notify, while moving from suggestions to
   * autocomplete replaces the adapter.
   */
  private void setRecyclerAdapter(RecyclerView.Adapter adapter) {
    if (recyclerView.getAdapter() != null && recyclerView.getAdapter().equals(adapter)) {
      adapter.notifyDataSetChanged();
    } else {
      recyclerView.setAdapter(adapter);
    }
    recyclerView.setVisibility(View.VISIBLE);
  }

  private void loadShowHistoryFlag() {
    showHistorySearch = getIntent().getBooleanExtra(EXTRA_SHOW_HISTORY_SEARCH, false);
  }

  private void bindViews() {
    recyclerView = binding.recyclerView;
    emptyView = binding.emptyView;
    historyView = binding.historyView;
    productsView = binding.productsView;
    anchorView = binding.anchorView;
  }

  /**
   * Counterpart of showSections; called whenever the list or the empty view takes over the screen.
   */
  private void hideSections() {
    historyView.setVisibility(View.GONE);
    productsView.setVisibility(View.GONE);
    anchorView.setVisibility(View.GONE);
  }

  /**
   * Returns false so the touch is not consumed and the list still scrolls and handles taps after
   * the keyboard is hidden.
   */
  private boolean hideKeyboardOnTouch(View v, MotionEvent event) {
    KeyboardUtils.hideKeyboard(searchView);
    return false;
  }

  private static void dismissSnackbar(Snackbar snackbar, View view) {
    snackbar.dismiss();
  }

  public static Intent createIntent(Context context, Boolean showHistorySearch){
    Intent intent = new Intent(context, SearchActivity.class);
    intent.putExtra(EXTRA_SHOW_HISTORY_SEARCH, showHistorySearch);
    return intent;
  }

  /**
   * Fixed size lets the RecyclerView skip measuring itself again when adapter contents change;
   * touching the list hides the keyboard.
   */
  private void setupRecyclerView() {
    recyclerView.setLayoutManager(new LinearLayoutManager(this));
    recyclerView.setHasFixedSize(true);
    recyclerView.setOnTouchListener((view, motionEvent1) -> hideKeyboardOnTouch(view, motionEvent1));
  }

  /**
   * Opens the results screen with a title from resources, then closes this screen so back does not
   * return here. query may be null, as onError passes.
   */
  private void finishWithQuery(String searchTerm, String query) {
    searchNavigator.openSearchResult(getString(R.string.search_results_title), searchTerm, query);
    finish();
  }

  /**
   * Anchored to anchorView, which showSections and hideSections toggle.
   */
  private void showAddProductSnackbar() {
    Snackbar snackbar = Snackbar.make(anchorView,
        getString(R.string.product_added_message),
        Snackbar.LENGTH_INDEFINITE);
    snackbar.setAction(getString(R.string.snackbar_dismiss_action),
        view -> dismissSnackbar(snackbar,view));
    snackbar.setActionTextColor(getResources().getColor(DesignColors.snackbar_action));
    snackbar.setDuration(SNACKBAR_DURATION);
    snackbar.show();
  }

  private void checkAddProductExtra(){
    if (getIntent().getBooleanExtra(EXTRA_ADD_PRODUCT, false)) {
      showAddProductSnackbar();
    }
  }

  @Override
  public void onProductSelected(ProductModel product, Integer totalProducts) {
    // Sets RESULT_OK before delegating; this method does not finish the activity itself.
    setResult(Activity.RESULT_OK);
    presenter.onProductSelected(product, totalProducts);
  }

  @Override
  public void onError(String query) {
    // Uses the raw query as the search term with no separate query; no result code is set here, so
    // the caller gets whatever was set earlier.
    finishWithQuery(query, null);
  }

  @Override
  public void showSections() {
    historyView.setVisibility(View.VISIBLE);
    productsView.setVisibility(View.VISIBLE);
    anchorView.setVisibility(View.VISIBLE);
  }

  @Override
  public void showAutoCompleteResults(List<AutoCompleteSuggestionModel> autoCompleteSuggestionModelList, List<ProductModel> products) {
    emptyView.setVisibility(View.GONE);
    hideSections();

    // The adapter is created on first use and refilled on later calls; the empty view and sections
    // are hidden so only the list shows.
    if(autoCompleteAdapter == null) {
      autoCompleteAdapter = new AutoCompleteAdapter(this);
    }
    autoCompleteAdapter.setItems(autoCompleteSuggestionModelList, products);
    setRecyclerAdapter(autoCompleteAdapter);
  }

  @Override
  public void showSuggestions(List<SearchSuggestionModel> suggestionModelList) {
    // When the history flag is true the list is ignored and only the sections are shown; otherwise
    // the same lazy adapter pattern as autocomplete applies.
    if (!showHistorySearch){
      emptyView.setVisibility(View.GONE);
      hideSections();

      if(suggestionsAdapter == null) {
        suggestionsAdapter = new SuggestionsAdapter(this);
      }
      suggestionsAdapter.setItems(suggestionModelList);
      setRecyclerAdapter(suggestionsAdapter);

    } else {
      showSections();
    }
  }

  @Override
  public void setQueryFromSuggestion(SearchSuggestionModel searchSuggestionModel) {
    // submit false fills the field without calling onQueryTextSubmit, so choosing a suggestion
    // only edits the query.
    searchView.setQuery(searchSuggestionModel.getDisplay(), false);
    KeyboardUtils.hideKeyboard(searchView);
  }

  @Override
  public void onSearchSubmitted(String keyword) {
    setResult(RESULT_SEARCH);
    // The keyword is URI-encoded into a search URL passed as the search term, and the raw keyword
    // is passed as query. Example: red shoes becomes red%20shoes inside the URL.
    finishWithQuery(String.format("www.store.example/busca?q=%s", Uri.encode(keyword)), keyword);
  }

  @Override
  public void onSuggestionDeleted(SearchSuggestionModel searchSuggestionModel) {
    presenter.deleteSuggestion(searchSuggestionModel);
  }

  @Override
  public void onAutoCompleteClicked(AutoCompleteSuggestionModel searchSuggestionModel) {
    presenter.onAutoCompleteSelected(searchSuggestionModel);
  }

  @Override
  public void showMessage(int message) {
    // message is a string resource id, resolved by Snackbar.make.
    Snackbar.make(binding.getRoot(),
        message,
        Snackbar.LENGTH_SHORT).show();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Order matters: the binding is inflated before bindViews reads its views, and the views are
    // bound before the presenter is attached and before checkAddProductExtra uses anchorView, so
    // any callback made on attach finds them set.
    super.onCreate(savedInstanceState);
    binding = SearchBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());
    loadShowHistoryFlag();
    bindViews();
    setupRecyclerView();
    presenter.attachView(this);
    checkAddProductExtra();
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    // searchView exists only after this runs, so the list touch handler, setQueryFromSuggestion
    // and onNewIntent depend on it; onNewIntent checks for null.
    getMenuInflater().inflate(R.menu.menu_search, menu);
    SearchManager searchManager =
        (SearchManager) getSystemService(Context.SEARCH_SERVICE);
    final MenuItem item = menu.findItem(R.id.action_search);
    searchView = (SearchView) MenuItemCompat.getActionView(item);
    searchView.setSearchableInfo(
        searchManager.getSearchableInfo(getComponentName()));
    // MAX_VALUE removes the default width cap so the field fills the toolbar.
    searchView.setMaxWidth(Integer.MAX_VALUE);
    // Expanded before the listener is set, so the expand callback returning false does not block
    // this first expansion.
    MenuItemCompat.expandActionView(item);
    MenuItemCompat.setOnActionExpandListener(item,
        new MenuItemCompat.OnActionExpandListener() {
          @Override
          public boolean onMenuItemActionExpand(MenuItem item) {
            return false;
          }

          @Override
          public boolean onMenuItemActionCollapse(MenuItem item) {
            // Collapsing closes the screen; returning false suppresses the collapse itself since
            // the activity is finishing.
            finish();
            return false;
          }
        });

    searchView.setOnQueryTextListener(
        new SearchView.OnQueryTextListener() {
          @Override
          public boolean onQueryTextChange(String newText) {
            // Each change goes to the presenter first; below two characters, for example a single
            // letter, the empty view and sections are then hidden here, overriding any visibility
            // the presenter set during the call.
            presenter.onQueryChanged(newText);
            if(StringUtils.isEmptyOrNull(newText) || newText.length() < 2){
              emptyView.setVisibility(View.GONE);
              hideSections();
            }
            return true;
          }

          @Override
          public boolean onQueryTextSubmit(String query) {
            // Searchable info is cleared before delegating, and returning true tells SearchView
            // the submit was handled, so it does not launch its own search intent.
            searchView.setSearchableInfo(null);
            presenter.onQuerySubmitted(query);
            return true;
          }
        });

    return true;
  }

  @Override
  protected void onDestroy() {
    // Detached before super so the presenter stops calling back into a view being torn down.
    presenter.detachView();
    super.onDestroy();
  }

  @Override
  protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    // A search intent delivered to a running instance replays its query with submit true, which
    // goes through onQueryTextSubmit; it is ignored if the query is empty or the menu is not
    // created yet.
    if (Intent.ACTION_SEARCH.equals(intent.getAction())) {
      String query =
          intent.getStringExtra(SearchManager.QUERY);
      if (StringUtils.isNotEmpty(query) && searchView != null) {
        searchView.setQuery(query, true);
      }
    }
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Tracked on every resume, not only on first creation.
    presenter.trackScreenView(getString(R.string.search_screen_name));
  }

  @Override
  public void onProductTapped(ProductModel product, Integer totalItems) {
    // Reports the tap to two trackers, then opens the product and finishes. A null SKU is sent as
    // an empty string to the event tracker but as is to the analytics event, whose price is
    // widened to double.
    analytics.track(new AnalyticsEvent.SelectItem(
            product.getSku(),
            product.getName(),
            product.getBrand(),
            product.getCategory(),
            product.getVariant(),
            (double) product.getPrice(),
            totalItems));

    this.eventTracker.trackProductClick("Search | Suggestions",
            product.getSku() != null ? product.getSku() : "",
            product.getName(),
            product.getBrand(),
            product.getVariant(),
            product.getPrice(),
            totalItems, product.getCategory(), null);

    this.searchNavigator.openProduct(product.getSlug(), product.getSku(), false);
    finish();
  }

  @Override
  public void showEmptyState() {
    // Mirror of setRecyclerAdapter: list and sections hidden, only the empty view shown.
    hideSections();
    recyclerView.setVisibility(View.GONE);
    emptyView.setVisibility(View.VISIBLE);
  }
}
