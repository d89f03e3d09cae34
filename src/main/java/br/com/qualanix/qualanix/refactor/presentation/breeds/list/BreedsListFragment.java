/*
 * Hosts a two-tab pager of breed lists and drives its loading, error and content states from
 * BreedsListPresenter. onViewCreated reads the requested tab from the arguments and attaches
 * itself to the presenter, which starts a load. On success, showBreeds builds a pager adapter
 * whose first page gets the catalog's dog list and whose second gets its cat list. A retry from
 * the error view reloads through the same presenter, and onDestroyView disposes the presenter
 * before the view is torn down.
 */
package br.com.qualanix.qualanix.refactor.presentation.breeds.list;

import app.cart.state.CartActions;
import app.ui.binding.BenefitsBarBinding;
import ui.util.ViewExtensionsKt;
import statusbar.StatusBarExtensionsKt;
import styles.ColorIds;
import viewutils.ViewUtilsKt;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import br.com.qualanix.qualanix.AppResources;
import br.com.qualanix.qualanix.core.base.AbstractFragment;
import br.com.qualanix.qualanix.refactor.domain.model.ProductCatalogModel;
import br.com.qualanix.qualanix.utils.UiUtils;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.koin.java.KoinJavaComponent;

public class BreedsListFragment
	extends AbstractFragment
	implements BreedsFragmentView {

	private static final String TAB_ARG = "tab";
	public static final int TAB_FIRST = 0;
	public static final int TAB_SECOND = 1;

	private BenefitsBarBinding binding;
	private int currentTab;
	private final BreedsListPresenter presenter = KoinJavaComponent.get(BreedsListPresenter.class);
	private final CartActions tabController = KoinJavaComponent.get(CartActions.class);

	@Override
	protected int getToolbarMenuResId() {
		return 0;
	}

	private void onNavigateBack(View v) {
		((Activity) requireContext()).onBackPressed();
	}

	/**
	 * Matches the Kotlin function-type callback that the error view's button expects; the
	 * presenter hides the error and shows loading again before refetching.
	 */
	private Unit onRetry() {
		presenter.reload();
		return null;
	}

	/**
	 * Use this instead of the constructor so the tab is kept in the arguments bundle across
	 * fragment recreation; pass TAB_FIRST or TAB_SECOND.
	 */
	public static BreedsListFragment newInstance(int tab) {
		final Bundle args = new Bundle();
		args.putInt(TAB_ARG, tab);

		final BreedsListFragment fragment = new BreedsListFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	protected int getLayoutResId() {
		return AppResources.StringIds.fragment_breeds_list;
	}

	@Override
	public int getTitleResId() {
		return AppResources.StyleIds.breeds_list_title;
	}

	@Override
	public void hideError() {
		View errorView = binding.errorView;
		if (errorView != null) {
			errorView.setVisibility(View.GONE);
		}
	}

	@Override
	public void showError() {
		binding.errorView.setVisibility(View.VISIBLE);
		binding.errorView.setButtonListener(this::onRetry);
	}

	@Override
	public void showLoading() {
		binding.loadingView.setVisibility(View.VISIBLE);
	}

	@Override
	public void hideLoading() {
		binding.loadingView.setVisibility(View.GONE);
	}

	@Override
	public void showBreeds(ProductCatalogModel breeds) {
		ViewUtilsKt.beginLayoutChange(binding.coordinator);

		// A new adapter is created on each successful load, so a reload replaces both pages with
		// fresh lists.
		binding.viewPager.setAdapter(new BreedsPagerAdapter(getResources(), breeds));
		// Tabs take their labels from the adapter's getPageTitle, so this must follow setAdapter.
		binding.tabLayout.setupWithViewPager(binding.viewPager);
		binding.loadingView.setVisibility(View.GONE);
		binding.tabLayout.setVisibility(View.VISIBLE);
		// Selects the tab requested in newInstance; currentTab is set in onViewCreated before the
		// presenter is attached, so it already holds that value here.
		binding.viewPager.setCurrentItem(currentTab);
		binding.benefitsBar.setup(getChildFragmentManager(), tabController, getViewLifecycleOwner());
	}

	@Override
	public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		binding = BenefitsBarBinding.inflateWithParent(inflater, container, false);
		return binding.getRootLayout();
	}

	@Override
	public void onDestroyView() {
		presenter.dispose();
		super.onDestroyView();
	}

	@Override
	public void onResume() {
		super.onResume();
		StatusBarExtensionsKt.setStatusBarColor(
				requireActivity(),
				ContextCompat.getColor(requireContext(), ColorIds.status_bar_background),
				false
		);
	}

	@Override
	public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		ViewExtensionsKt.applyInsetMargins(view, false, false);
		ViewExtensionsKt.applyInsetPadding(binding.appBar, true, false);

		binding.toolbar.setNavigationOnClickListener(this::onNavigateBack);
		// onPageScrolled fires repeatedly during a swipe, so the keyboard is hidden as soon as
		// paging starts, not only once the page settles.
		binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
				// hide keyboard when user move to another page
				UiUtils.hideKeyboard(((Activity) requireContext()).getCurrentFocus());
			}
		});

		// Read before attachView because attaching starts the load whose result uses currentTab.
		currentTab = requireArguments().getInt(TAB_ARG, TAB_FIRST);

		presenter.attachView(this);
	}

	/**
	 * Builds its two pages on demand as BreedsListLayout views and uses each view itself as the
	 * page key.
	 */
	static class BreedsPagerAdapter extends PagerAdapter {

		private ProductCatalogModel breedGroup;
		private String[] titles;

		BreedsPagerAdapter(Resources res, ProductCatalogModel breedGroup) {
			this.breedGroup = breedGroup;
			this.titles = new String[] {
				res.getString(AppResources.StyleIds.breeds_tab_first_title),
				res.getString(AppResources.StyleIds.breeds_tab_second_title) };
		}

		@Override public int getCount() {
			// Fixed at two to match the titles array; getPageTitle indexes that array directly, so
			// a larger count would run past it.
			return 2;
		}

		@Override public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
			// Holds because instantiateItem returns the page view itself.
			return view == o;
		}

		@Override public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
			container.removeView((View) object);
		}

		@Override public Object instantiateItem(@NonNull ViewGroup container, int position) {
			BreedsListLayout view = new BreedsListLayout(container.getContext());

			// Any position other than TAB_FIRST gets the cat list, for example position 1
			// (TAB_SECOND).
			if(position == TAB_FIRST) {
				view.setBreeds(breedGroup.getDog());
			} else {
				view.setBreeds(breedGroup.getCat());
			}

			container.addView(view);
			return view;
		}

		@Override public CharSequence getPageTitle(int position) {
			return titles[position];
		}
	}
}
