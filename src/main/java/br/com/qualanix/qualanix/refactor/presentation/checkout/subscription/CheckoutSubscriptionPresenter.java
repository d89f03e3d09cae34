/*
 * Presenter for the subscription step. On attach it pushes the step's subscription data to the
 * view. It then turns the user's yes or no into one of two things: opening the period screen, or
 * an immediate checkout update. Updates go through the base presenter's updateCheckout: hitchhike
 * false with period 0 for no, or hitchhike true with the chosen days once selectPeriod receives
 * them.
 */
package br.com.qualanix.qualanix.refactor.presentation.checkout.subscription;

import br.com.qualanix.qualanix.refactor.domain.interactor.CheckoutInteractor;
import br.com.qualanix.qualanix.refactor.domain.model.checkout.CheckoutStepModel;
import br.com.qualanix.qualanix.refactor.domain.model.checkout.CheckoutSubscriptionModel;
import br.com.qualanix.qualanix.refactor.domain.model.checkout.CheckoutSubscriptionProductModel;
import br.com.qualanix.qualanix.refactor.domain.model.checkout.CheckoutUpdateModel;
import br.com.qualanix.qualanix.refactor.presentation.checkout.CheckoutPresenter;
import br.com.qualanix.qualanix.refactor.presentation.checkout.CheckoutAnalytics;

import java.util.List;

/**
 * Drives the subscription step. attachView must run before onConfirm or selectPeriod, because both
 * read subscriptionView and model.
 */
public class CheckoutSubscriptionPresenter extends CheckoutPresenter {
	private CheckoutSubscriptionContract subscriptionView;
	private CheckoutSubscriptionModel model;

	/**
	 * This is the screen name sent to tracking on each attach.
	 */
	private static final String TITLE = "Opção Assinatura";

	private final CheckoutAnalytics navigator;

	public CheckoutSubscriptionPresenter(final CheckoutInteractor interactor, final CheckoutAnalytics navigator) {
		super(interactor);
		this.navigator = navigator;
	}

	/**
	 * The parameter order differs from forSubscription, which takes products before the period.
	 */
	private void sendUpdate(final boolean isHitchhike, final int periodDays, final List<CheckoutSubscriptionProductModel> products) {
		super.updateCheckout(CheckoutUpdateModel.forSubscription(isHitchhike, products, periodDays));
	}

	public void attachView(final CheckoutSubscriptionContract view, final CheckoutStepModel step) {
		super.attach(view, step.getStep());

		this.subscriptionView = view;
		this.model = step.getSubscription();

		this.navigator.trackScreenView(TITLE);
		view.showMessage(model.getSubscribeValue(), model.getSubscribeDiscount());
		view.showProducts(model.getProducts());
		view.setSubscriptionChoice(model.isSubscribed());
	}

	public void onConfirm(final boolean wantsHitchhike) {
		if(wantsHitchhike) {
			// Choosing yes sends nothing here; the update waits until selectPeriod receives days
			// from the period screen.
			this.subscriptionView.showPaymentStep(model);
		} else {
			this.sendUpdate(false, 0, this.model.getProducts());
		}

		// Tracked on both branches.
		this.navigator.trackAddRepetInfo();
	}

	public void selectPeriod(int days) {
		this.sendUpdate(true, days, this.model.getProducts());
	}
}
