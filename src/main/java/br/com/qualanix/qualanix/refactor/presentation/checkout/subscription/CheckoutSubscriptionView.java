/*
 * Custom checkout step view for the subscription choice: a row of product thumbnails, a price and
 * savings message, and a yes or no radio pair. It owns a presenter taken from Koin, and bind
 * forwards to attachView, which calls back into the contract methods to fill the UI. Confirming
 * passes the yes radio's state to the presenter. Yes opens CheckoutSubscriptionFragment with this
 * view as its callback, and the picked days come back through onPeriodSelected to
 * presenter.selectPeriod.
 */
package br.com.qualanix.qualanix.refactor.presentation.checkout.subscription;

import app.ui.binding.TabsScreenBinding;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.core.content.ContextCompat;

import br.com.qualanix.qualanix.AppResources;
import br.com.qualanix.qualanix.core.component.QualaNixFontTextView;
import br.com.qualanix.qualanix.core.component.QualaNixImageView;
import br.com.qualanix.qualanix.refactor.domain.model.checkout.CheckoutStepModel;
import br.com.qualanix.qualanix.refactor.domain.model.checkout.CheckoutSubscriptionModel;
import br.com.qualanix.qualanix.refactor.domain.model.checkout.CheckoutSubscriptionProductModel;
import br.com.qualanix.qualanix.refactor.presentation.checkout.CheckoutStepView;
import br.com.qualanix.qualanix.utils.UiUtils;

import java.util.List;

import org.koin.java.KoinJavaComponent;

import uikit.ColorIds;
import uikit.IdRes;
import uikit.LayoutIds;

public class CheckoutSubscriptionView extends CheckoutStepView implements CheckoutSubscriptionContract, CheckoutSubscriptionCallback {
	private TabsScreenBinding binding;

	private QualaNixFontTextView textMessage;
	private View scrollProducts;
	private LinearLayout containerProducts;
	private AppCompatRadioButton radioPositive;
	private AppCompatRadioButton radioNegative;
	private final CheckoutSubscriptionPresenter presenter = KoinJavaComponent.get(CheckoutSubscriptionPresenter.class);

	public CheckoutSubscriptionView(@NonNull final Context context) {
		super(context);

		final LayoutInflater inflater = LayoutInflater.from(context);
		this.binding = TabsScreenBinding.inflate(inflater, this, true);

		// getViews must run before setupListeners, which registers handlers on the radio fields
		// that getViews fills.
		this.getViews();
		this.setupListeners();
	}

	// Centraliza os produtos quando cabem na largura disponível
	private void adjustProductPadding(final List<CheckoutSubscriptionProductModel> items) {
		// The width is only valid after layout, which is why showProducts defers this call with
		// post; before layout it is 0, and the else branch would apply. Each thumbnail counts as
		// 68 dp. For example, at 3 px per dp, 3 items need 612 px, so a 1080 px container gets
		// left padding (1080 - 612) / 2 = 234 and right padding 0. With 20 items (4080 px) it gets
		// 24 px on both sides.
		final int containerSize = scrollProducts.getWidth();
		final int requiredSize = UiUtils.dpToPx(getResources(), 68) * items.size();

		int paddingLeft;
		int paddingRight = 0;

		if(containerSize > requiredSize) {
			paddingLeft = (containerSize - requiredSize) / 2;
		} else {
			paddingLeft = UiUtils.dpToPx(getResources(), 8);
			paddingRight = paddingLeft;
		}

		containerProducts.setPadding(paddingLeft, 0, paddingRight, 0);
	}

	private void setupListeners() {
		// The outer layouts act as larger tap targets: bottomLayout picks yes and contentLayout
		// picks no, through the same handlers as the radios.
		this.radioPositive.setOnClickListener(this::selectPositive);
		this.binding.bottomLayout.setOnClickListener(this::selectPositive);
		this.radioNegative.setOnClickListener(this::selectNegative);
		this.binding.contentLayout.setOnClickListener(this::selectNegative);
		this.binding.includedHeader.label.setOnClickListener(v -> this.onConfirmClick(v));
	}

	private void getViews() {
		this.textMessage = this.binding.labelOne;
		this.scrollProducts = this.binding.horizontalScroll;
		this.containerProducts = this.binding.tabsLayout;
		// Positive maps to secondRadio and negative to firstRadio.
		this.radioPositive = this.binding.secondRadio;
		this.radioNegative = this.binding.firstRadio;
	}

	public void bind(final CheckoutStepModel step) {
		presenter.attachView(this, step);
	}

	public void selectNegative(View view) {
		// Importante não dar toggle
		if (this.radioPositive.isChecked()) {
			// The swap happens only when the opposite radio is checked. Tapping the already
			// checked radio leaves it checked, and when neither radio is checked nothing changes.
			this.radioPositive.setChecked(false);
			this.radioNegative.setChecked(true);
		}
	}

	public void confirmSelection() {
		// The presenter only sees the yes radio's state: checked opens the period screen,
		// unchecked sends a no update.
		this.presenter.onConfirm(this.radioPositive.isChecked());
	}

	public void selectPositive(View view) {
		// Importante não dar toggle
		if (this.radioNegative.isChecked()) {
			this.radioNegative.setChecked(false);
			this.radioPositive.setChecked(true);
		}
	}

	private void onConfirmClick(View view) {
		this.confirmSelection();
	}

	@Override
	public void showProducts(final List<CheckoutSubscriptionProductModel> items) {
		// Clearing first keeps repeated calls from stacking thumbnails.
		containerProducts.removeAllViews();

		final LayoutInflater inflater = LayoutInflater.from(getContext());
		for (final CheckoutSubscriptionProductModel item : items) {
			final View view = inflater.inflate(LayoutIds.item_product_thumbnail, containerProducts, false);
			((QualaNixImageView) view.findViewById(IdRes.image_product)).loadUrlWithDefaults(item.getImage());
			// INVISIBLE rather than GONE keeps the indicator's space in the thumbnail's layout.
			view.findViewById(IdRes.indicator).setVisibility(View.INVISIBLE);
			containerProducts.addView(view);
		}

		post(() -> adjustProductPadding(items));
	}

	@Override
	public void showMessage(final String price, final String economy) {
		final SpannableString content = new SpannableString(getResources().getString(AppResources.StyleIds.subscription_message, price, economy));
		// Only the first occurrence of economy in the formatted text gets the highlight color.
		final int startSpan = content.toString().indexOf(economy);

		// Bold covers the first price.length() characters; a 7-character price, for example, bolds
		// indices 0 to 7, which lines up with the price when the formatted text begins with it.
		content.setSpan(new StyleSpan(Typeface.BOLD), 0, price.length(), 0);
		content.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), ColorIds.highlight)), startSpan, startSpan + economy.length(), 0);

		this.textMessage.setText(content);
	}

	@Override
	public void setSubscriptionChoice(boolean wantsHitchhike) {
		if(wantsHitchhike) {
			// This reuses the click handlers, so the preselection follows the same swap-only rule.
			selectPositive(radioPositive);
		} else {
			selectNegative(radioNegative);
		}
	}

	@Override
	public void onPeriodSelected(int days) {
		presenter.selectPeriod(days);
	}

	/**
	 * Adds the fragment over the activity's content root and records it on the back stack as
	 * "payment", so the fragment's onBackPressed call pops it. The cast requires this view's
	 * context to be an AppCompatActivity.
	 */
	@Override
	public void showPaymentStep(final CheckoutSubscriptionModel model) {
		((AppCompatActivity) getContext())
			.getSupportFragmentManager()
			.beginTransaction()
			.add(android.R.id.content, new CheckoutSubscriptionFragment(model, this))
			.setCustomAnimations(
				AppResources.AttrIds.enter, AppResources.AttrIds.exit,
				AppResources.AttrIds.enter, AppResources.AttrIds.exit)
			.addToBackStack("payment")
			.commit();
	}
}
