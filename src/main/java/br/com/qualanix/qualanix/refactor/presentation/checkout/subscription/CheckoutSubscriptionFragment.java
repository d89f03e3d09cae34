/*
 * Full-screen step where the user picks a subscription period and confirms it. The pick button
 * opens a period dialog seeded with the current choice, and its result lands in showSelectedDays,
 * which stores the days and updates the label. Continue dismisses the screen through the
 * activity's back handling and reports the days through the callback, but only once a period above
 * zero is stored. selectedDays starts at 0, so pressing continue before picking shows a message
 * instead.
 */
package br.com.qualanix.qualanix.refactor.presentation.checkout.subscription;

import app.analytics.CheckoutAnalytics;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.qualanix.qualanix.AppResources;
import br.com.qualanix.qualanix.core.component.QualaNixFontTextView;
import br.com.qualanix.qualanix.refactor.domain.model.checkout.CheckoutSubscriptionModel;
import br.com.qualanix.qualanix.ui.base.view.QualaNixMainAppBar;

import picker.PeriodPickerDialog;
import app.theme.CrashReporter;
import app.core.DialogUtils;

import org.koin.java.KoinJavaComponent;

public class CheckoutSubscriptionFragment extends Fragment {
	private CheckoutSubscriptionModel model;
	private CheckoutSubscriptionCallback callback;
	private int selectedDays;

	private final CheckoutAnalytics tracker = KoinJavaComponent.get(CheckoutAnalytics.class);

	public CheckoutSubscriptionFragment(final CheckoutSubscriptionModel model, final CheckoutSubscriptionCallback callback) {
		this.model = model;
		this.callback = callback;
	}

	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(AppResources.StringIds.fragment_checkout_subscription, container, false);
	}

	@Override
	public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
		this.setupAppBar(view);
		this.setupActions(view);
		this.setupHeader(view);
		this.setupProductList(view);

		tracker.trackDeepLinkFromResId(AppResources.StyleIds.subscription_screen_name);

		this.animateIn(view);
	}

	private void onSaveClick(View view) {
		this.requestPeriodInfo(this.selectedDays);
	}

	private void onContinueClick(View view) {
		if (this.selectedDays > 0) {
			((Activity) getContext()).onBackPressed();

			// This runs after the back press; with a null callback the screen closes without
			// reporting the days.
			if(callback != null) {
				callback.onPeriodSelected(this.selectedDays);
			}
		} else {
			DialogUtils.showMessage(getContext(), getString(AppResources.StyleIds.subscription_period_header));
		}
	}

	private void setupHeader(final View view) {
		final SpannableString title = new SpannableString(getString(AppResources.StyleIds.subscription_period_header));
		// Bold covers the fixed character range 10 to 32 of the resolved header text.
		title.setSpan(new StyleSpan(Typeface.BOLD), 10, 32, 0);
		((QualaNixFontTextView) view.findViewById(AppResources.IdIds.text_header)).setText(title);
		view.findViewById(AppResources.IdIds.button_select_period).setOnClickListener(v -> this.onSaveClick(v));
	}

	private void setupActions(final View view) {
		((QualaNixFontTextView) view.findViewById(AppResources.IdIds.button_continue)).setOnClickListener(v -> this.onContinueClick(v));
	}

	private void setupProductList(final View view) {
		final RecyclerView list = view.findViewById(AppResources.IdIds.recycler_products);
		list.setLayoutManager(new LinearLayoutManager(getContext()));
		list.setHasFixedSize(true);
		// The adapter receives model.getProducts() itself and calls setHitchhike on those items as
		// their checkboxes change.
		list.setAdapter(new CheckoutSubscriptionAdapter(getContext(), model.getProducts()));
	}

	private void setupAppBar(final View view) {
		final QualaNixMainAppBar toolbar = view.findViewById(AppResources.IdIds.app_bar);
		toolbar.withTitleRes(AppResources.StyleIds.subscription_title).build();
	}

	private void animateIn(final View view) {
		view.setAlpha(0f);
		// The root starts fully transparent, then fades in after a 100 ms delay over 200 ms.
		view.animate().alpha(1f).setStartDelay(100).setDuration(200).start();
	}

	/**
	 * Any exception while building or showing the dialog is logged and swallowed. In that case the
	 * button shows nothing and selectedDays stays as it was.
	 */
	private void requestPeriodInfo(final int days) {
		try {
			PeriodPickerDialog.with(getContext())
				.setTitle(AppResources.StyleIds.period_picker_title)
				.setPeriods(SubscriptionPeriodsLoader.loadPeriods())
				.setSelectedDays(days)
				.show(this::showSelectedDays);
		} catch (Exception e) {
			CrashReporter.logException(e);
		}
	}

	/**
	 * This is the dialog's result handler, passed as a method reference. The days are always
	 * stored, but the label is only updated while getView() is non-null; after onDestroyView, for
	 * example, it returns null.
	 */
	void showSelectedDays(final int days) {
		this.selectedDays = days;

		if(getView() != null) {
			((QualaNixFontTextView) getView().findViewById(AppResources.IdIds.text_selected_period))
				.setText(getString(AppResources.StyleIds.selected_period_days, days));
		}
	}
}
