/*
 * Renders the checkout delivery step as a custom view and relays user actions to
 * CheckoutDeliveryPresenter, which calls back through the CheckoutDeliveryView methods. bindStep
 * stores the step and attaches the presenter, which at once asks for the option rows, the value
 * summary and possibly the pickup chooser. showDeliveryItems rebuilds the option rows from scratch
 * on each call. Split-delivery details and pickup choices open as fragments in the hosting
 * activity's fragment manager, so the context must be an AppCompatActivity.
 */
package br.com.qualanix.qualanix.refactor.presentation.checkout.delivery;

import app.ui.binding.ResumeValuesScreenBinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import br.com.qualanix.qualanix.R;
import br.com.qualanix.qualanix.core.component.QualaNixFontTextView;
import br.com.qualanix.qualanix.refactor.domain.model.checkout.CheckoutDeliveryItemModel;
import br.com.qualanix.qualanix.refactor.domain.model.checkout.CheckoutDiscountClubDataModel;
import br.com.qualanix.qualanix.refactor.domain.model.checkout.CheckoutPickupOptionModel;
import br.com.qualanix.qualanix.refactor.domain.model.checkout.CheckoutStepModel;
import br.com.qualanix.qualanix.refactor.domain.model.checkout.CheckoutValuesModel;
import br.com.qualanix.qualanix.refactor.presentation.checkout.CheckoutStepView;
import br.com.qualanix.qualanix.refactor.presentation.checkout.delivery.pickup.CheckoutDeliveryPickupOptionsFragment;

import java.util.List;

import org.koin.java.KoinJavaComponent;

public class CheckoutDeliveryLayout extends CheckoutStepView implements CheckoutDeliveryView {

  private final CheckoutDeliveryPresenter presenter =
      KoinJavaComponent.get(CheckoutDeliveryPresenter.class);
  private ResumeValuesScreenBinding binding;

  /**
   * Kept so that showDetails can pass the whole step to the details fragment.
   */
  private CheckoutStepModel model;

  public CheckoutDeliveryLayout(@NonNull Context context) {
    super(context);
    binding = ResumeValuesScreenBinding.inflate(LayoutInflater.from(context), this, true);

    binding.includedHeader.button.setOnClickListener(this::onNextButtonClick);
  }

  private void onNextButtonClick(View v) {
    onNextClicked();
  }

  private void onItemClicked(CheckoutDeliveryItemModel item, View v) {
    presenter.selectItem(item);
  }

  private void onPickupSelected(CheckoutDeliveryItemModel item,
      CheckoutPickupOptionModel pickupOption) {
    presenter.selectPickupOption(item, pickupOption);
  }

  /**
   * Casts the context, so this view must be created with an AppCompatActivity context or a
   * ClassCastException follows.
   */
  private FragmentManager getFragmentManager() {
    return ((AppCompatActivity) getContext()).getSupportFragmentManager();
  }

  /**
   * Adds the details fragment over the activity's content area with the tag details and puts the
   * transaction on the back stack as delivery; hideDetails looks up both names, so they must stay
   * in step.
   */
  @Override public void showDetails(int position) {
    FragmentManager manager = getFragmentManager();
    FragmentTransaction transaction = manager.beginTransaction()
        .add(android.R.id.content, CheckoutDeliveryFragment.newInstance(model, position), "details");
    transaction
        .setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_right,
            R.anim.slide_out_left)
        .addToBackStack("delivery")
        .commit();
  }

  /**
   * model must be set before attach, because the presenter renders at once and a later showDetails
   * reads it.
   */
  public void bindStep(CheckoutStepModel step) {
    model = step;
    presenter.attach(this, step);
  }

  /**
   * Submits the current choice without the checks that onNextClicked makes.
   */
  public void confirmSelection() {
    presenter.confirmSelection();
  }

  public void onNextClicked() {
    presenter.onNextClicked();
  }

  /**
   * Shipping, discount and credit colors come from the values' style; the discount club card shows
   * only when club data is present.
   */
  @Override
  public void showValues(CheckoutValuesModel values, CheckoutDiscountClubDataModel discountClubData) {
    binding.resumeValuesView.showSubtotal(values.getDisplayProducts())
        .showShipping(values.getDisplayShipTotal(), false, values.getStyle().getShipmentColor())
        .showDiscount(values.getDisplayDiscount(), values.hasDiscount(),
            values.getStyle().getDiscountColor())
        .showInstallments(values.getProductsQuantity())
        .showCredits(values.getDisplayCredits(), values.hasCredits(),
            values.getStyle().getCreditsColor())
        .showTotal(values.getDisplayTotal());

    if (discountClubData != null) {
      binding.summaryCard.setVisibility(VISIBLE);
      binding.labelView.setText(discountClubData.label);
      binding.valueView.setText(discountClubData.value);
    } else {
      binding.summaryCard.setVisibility(GONE);
    }
  }

  /**
   * The chooser's callback carries the item along, so the presenter learns which option the picked
   * point belongs to.
   */
  @Override public void showPickupOptions(CheckoutDeliveryItemModel item) {
    CheckoutDeliveryPickupOptionsFragment fragment = new CheckoutDeliveryPickupOptionsFragment(
        item.getPickupOptions(), pickupOption -> onPickupSelected(item, pickupOption));

    fragment.show(getFragmentManager(), "");
  }

  @Override public void hideDetails() {
    FragmentManager fragmentManager = ((AppCompatActivity) getContext()).getSupportFragmentManager();
    Fragment fragment = fragmentManager.findFragmentByTag("details");

    // Only when the details fragment exists does it remove it and pop the back stack through the
    // delivery entry inclusive; with no details open, nothing happens.
    if (fragment != null) {
      fragmentManager.beginTransaction().remove(fragment).commit();
      fragmentManager.popBackStack("delivery", FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }
  }

  @Override
  public void showDeliveryItems(List<CheckoutDeliveryItemModel> deliveries) {
    // Clears all previous rows first, which lets the presenter call this after each selection
    // change to redraw the checked states.
    binding.detailsLayout.removeAllViews();
    LayoutInflater inflater = LayoutInflater.from(getContext());

    for (int i = 0; i < deliveries.size(); i++) {
      // This local model is the row's option and shadows the step field of the same name.
      CheckoutDeliveryItemModel model = deliveries.get(i);

      ConstraintLayout layout =
          (ConstraintLayout) inflater.inflate(R.layout.item_sheet_cart_delivery, binding.detailsLayout,
              false);

      layout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
          LinearLayout.LayoutParams.WRAP_CONTENT));

      // The secondary text follows a priority: a chosen pickup address replaces the delivery days,
      // otherwise a badge replaces them, otherwise the days are shown.
      if (model.selectedPickupAddress != null) {
        layout.findViewById(R.id.delivery_days).setVisibility(GONE);

        layout.findViewById(R.id.address_selected).setVisibility(VISIBLE);
        layout.findViewById(R.id.icon_address).setVisibility(VISIBLE);
        ((QualaNixFontTextView) layout.findViewById(R.id.address_selected)).setText(
            model.selectedPickupAddress);
      } else if (model.getBadge() != null) {
        layout.findViewById(R.id.delivery_days).setVisibility(GONE);
        layout.findViewById(R.id.textBadge).setVisibility(VISIBLE);

        ((QualaNixFontTextView) layout.findViewById(R.id.textBadge)).setText(model.getBadge());
      } else {
        ((QualaNixFontTextView) layout.findViewById(R.id.delivery_days)).setText(
            model.getDisplayDaysToDelivery());
      }

      RadioButton radioButton = layout.findViewById(R.id.radio_icon);
      radioButton.setChecked(model.isSelected());

      // The radio button and the whole row share one listener, so either tap selects the option.
      OnClickListener listener = v -> onItemClicked(model, v);
      radioButton.setOnClickListener(listener);
      layout.setOnClickListener(listener);

      ((QualaNixFontTextView) layout.findViewById(R.id.delivery_title)).setText(model.getName());
      ((QualaNixFontTextView) layout.findViewById(R.id.delivery_value)).setText(
          model.getDisplayCost());

      // The divider shows under every row but the last; with three options, rows 0 and 1 get it
      // and row 2 does not.
      layout.findViewById(R.id.divider_bottom)
          .setVisibility(i != deliveries.size() - 1 ? VISIBLE : GONE);

      binding.detailsLayout.addView(layout);
    }
  }
}
