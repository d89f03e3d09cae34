/*
 * One pager page made of a search field above a breed list, plus an empty label. setBreeds hands
 * the full list to a BreedsListFilter and shows it unfiltered. Each text change then runs a
 * search, and its result comes back through the BreedsListView callbacks, which hide or show the
 * list and the empty label and rebind the adapter. The search field gains elevation while the list
 * is scrolled away from its top.
 */
package br.com.qualanix.qualanix.refactor.presentation.breeds.list;

import app.ui.binding.SearchListBinding;
import app.navigation.NavigationRouter;
import styles.ColorIds;
import styles.DrawableRes;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.qualanix.qualanix.core.component.QualaNixFontTextView;
import br.com.qualanix.qualanix.core.util.android.SimpleTextWatcher;
import br.com.qualanix.qualanix.refactor.domain.model.ProductItemModel;
import br.com.qualanix.qualanix.utils.UiUtils;

import java.util.List;

import org.koin.java.KoinJavaComponent;

public class BreedsListLayout extends FrameLayout implements BreedsListView {

	@SuppressWarnings("NullableProblems")
	@NonNull
	private final BreedsListFilter presenter = KoinJavaComponent.get(BreedsListFilter.class);
	private final NavigationRouter listener = KoinJavaComponent.get(NavigationRouter.class);
	private BreedsAdapter adapter;

	private SearchListBinding binding;
	private RecyclerView recyclerView;
	private AppCompatEditText searchField;
	private QualaNixFontTextView emptyView;

	public BreedsListLayout(@NonNull Context context) {
		this(context, null);
	}

	public BreedsListLayout(@NonNull Context context, AttributeSet attrs) {
		super(context, attrs);

		binding = SearchListBinding.inflate(LayoutInflater.from(context), this);
		recyclerView = binding.list;
		searchField = binding.searchEdittext;
		emptyView = binding.emptyLabel;

		setupListeners();

		// mutate gives this view its own drawable state, so tinting does not change the icon
		// wherever else the same resource is used.
		Drawable searchIcon = ContextCompat.getDrawable(context, DrawableRes.search_field_icon).mutate();
		UiUtils.tintDrawable(searchIcon, ContextCompat.getColor(context, ColorIds.search_icon_tint));
		searchField.setCompoundDrawablesWithIntrinsicBounds(searchIcon, null, null, null);

		LinearLayoutManager layoutManager = new LinearLayoutManager(context);

		// elevates the search field while the list is scrolled
		final int elevation = UiUtils.dpToPx(getResources(), 3);
		recyclerView.setLayoutManager(layoutManager);
		recyclerView.setHasFixedSize(true);
		recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
				// canScrollVertically(-1) is true when the list can still scroll up, meaning it is
				// not at its top; elevation is reset only when it was raised, which avoids
				// redundant calls.
				if (recyclerView.canScrollVertically(-1)) {
					ViewCompat.setElevation(searchField, elevation);
				} else if (ViewCompat.getElevation(searchField) > 0) {
					ViewCompat.setElevation(searchField, 0);
				}
			}
		});
	}

	private void setupListeners() {
		searchField.addTextChangedListener(new SimpleTextWatcher() {
			@Override
			public void onTextChanged(CharSequence text, int before, int start, int count) {
				onQueryChanged(text);
			}
		});

		// Returning false from handleEditorAction lets the default IME handling continue after the
		// keyboard is hidden.
		searchField.setOnEditorActionListener((view, actionId, event) -> handleEditorAction(actionId));
	}

	/**
	 * Must be called before any query, because onQueryChanged relies on the filter already holding
	 * the list and view from attach, and showBreeds needs the adapter created here.
	 */
	public void setBreeds(List<ProductItemModel> breeds) {
		presenter.attach(this, breeds);
		this.adapter = new BreedsAdapter(getContext(), breeds, listener);
		recyclerView.setAdapter(adapter);
	}

	public void onQueryChanged(CharSequence query) {
		presenter.search(query.toString());
	}

	public boolean handleEditorAction(int actionId) {
		if (actionId == EditorInfo.IME_ACTION_SEARCH) {
			UiUtils.hideKeyboard(searchField);
		}
		return false;
	}

	@Override
	public void showEmptyState() {
		// INVISIBLE keeps the list's space reserved; showBreeds makes the list visible again on
		// the next non-empty result.
		recyclerView.setVisibility(INVISIBLE);
		emptyView.setVisibility(VISIBLE);
	}

	@Override
	public void hideEmptyState() {
		emptyView.setVisibility(INVISIBLE);
	}

	@Override
	public void showBreeds(List<ProductItemModel> breeds) {
		recyclerView.setVisibility(VISIBLE);
		adapter.updateBreeds(breeds);
		adapter.notifyDataSetChanged();
		// Each new result set starts from its first item rather than the previous scroll offset.
		recyclerView.scrollToPosition(0);
	}
}
