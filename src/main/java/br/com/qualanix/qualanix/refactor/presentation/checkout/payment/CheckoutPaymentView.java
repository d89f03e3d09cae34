/*
 * Payment step screen. It lists the payment options the presenter sends, shows order values and
 * club data, and opens one fragment per selected option over the activity content. start builds
 * the callback, then attaches the presenter, which calls showPaymentItems or showEmptyPayments and
 * then showValues, and finally tracks the screen. A row click routes by payment type to the credit
 * card, NuPay or billet/Pix fragment. Each of these gets the callback, which forwards to the
 * presenter. The header button submits the pet credit payment. After a successful order,
 * showPurchaseResult starts the main and purchase resume screens and finishes the host activity.
 */
package br.com.qualanix.qualanix.refactor.presentation.checkout.payment;

import colors.ColorIds;
import app.navigation.NavigationRouter;
import app.ui.binding.ImageTagBinding;
import app.ui.binding.ResumeSummaryBinding;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import br.com.qualanix.designsystem.tag.DesignSystemTagType;
import br.com.qualanix.qualanix.AppResources;
import br.com.qualanix.qualanix.core.component.ResumeValuesView;
import br.com.qualanix.qualanix.main.MainActivity;
import br.com.qualanix.qualanix.nupay.NupayFragment;
import br.com.qualanix.qualanix.refactor.data.model.OrderModel;
import br.com.qualanix.qualanix.refactor.domain.model.checkout.CheckoutDiscountClubDataModel;
import br.com.qualanix.qualanix.refactor.domain.model.checkout.CheckoutPaymentCreditCardModel;
import br.com.qualanix.qualanix.refactor.domain.model.checkout.CheckoutPaymentInstallmentModel;
import br.com.qualanix.qualanix.refactor.domain.model.checkout.CheckoutPaymentItemModel;
import br.com.qualanix.qualanix.refactor.domain.model.checkout.CheckoutPaymentType;
import br.com.qualanix.qualanix.refactor.domain.model.checkout.CheckoutStepModel;
import br.com.qualanix.qualanix.refactor.domain.model.checkout.CheckoutUpdateModel;
import br.com.qualanix.qualanix.refactor.domain.model.checkout.CheckoutValuesModel;
import br.com.qualanix.qualanix.refactor.presentation.checkout.CheckoutAnalytics;
import br.com.qualanix.qualanix.refactor.presentation.checkout.CheckoutStepView;
import br.com.qualanix.qualanix.ui.checkout.resume.PurchaseResumeActivity;

import java.util.List;

import org.koin.java.KoinJavaComponent;

public class CheckoutPaymentView extends CheckoutStepView implements CheckoutPaymentViewContract {
    private static final String SCREEN_NAME = "pagamento";
    /**
     * Tracker, presenter and navigator are resolved from Koin as the view object is constructed.
     */
    private final CheckoutAnalytics tracker = KoinJavaComponent.get(CheckoutAnalytics.class);
    private final CheckoutPaymentPresenter presenter = KoinJavaComponent.get(CheckoutPaymentPresenter.class);
    private final NavigationRouter navigator = KoinJavaComponent.get(NavigationRouter.class);

    private final ResumeSummaryBinding binding;

    /**
     * Built in start by bindCallback. Rows exist only after presenter.attachView, which start
     * calls after bindCallback, so the fragments always receive it.
     */
    private CheckoutPaymentCallback callback;

    /**
     * The last NU_PAY item seen by showPaymentItems, or null if none was listed. It sets the
     * credit card fragment's nupay flag and lets openSelectedPayment open NuPay.
     */
    private CheckoutPaymentItemModel nuPayItem;
    /**
     * Set at the end of start and read only by showPurchaseResult for the resume screen intent.
     */
    private Boolean fromResume;
    private View contentView;
    private CardView summaryCard;
    private LinearLayout optionsContainer;

    private ResumeValuesView resumeValues;
    private Group discountGroup;

    public CheckoutPaymentView(@NonNull Context context) {
        super(context);

        LayoutInflater layoutInflater = LayoutInflater.from(context);

        // The binding is inflated into this view as the parent.
        binding = ResumeSummaryBinding.inflate(layoutInflater, this, true);

        // Must follow the inflate, because getViews reads fields of binding.
        getViews();

        // The header button leads to onNextClick and so to submitSelectedPayment.
        binding.header.button.setOnClickListener(this::onDefaultClick);
    }

    private void onDefaultClick(View view) {
        onNextClick();
    }

    private void onItemClick(CheckoutPaymentItemModel item, List<CheckoutPaymentInstallmentModel> installments, CheckoutDiscountClubDataModel discountClubData, View view) {
        selectPaymentItem(item, installments, discountClubData);
    }

    private void onRemoveClubClick(View view) {
        presenter.removeClub();
    }

    /**
     * A credit card opens the card fragment, NuPay opens its own fragment, and every other type
     * opens the billet/Pix fragment.
     */
    void selectPaymentItem(CheckoutPaymentItemModel item, List<CheckoutPaymentInstallmentModel> installments, CheckoutDiscountClubDataModel discountClubData) {
        if (item.getPaymentType() == CheckoutPaymentType.CREDIT_CARD) {
            // A null or empty card list goes through openCreditCardForm. Both branches build the
            // card fragment with the same arguments.
            if (item.getCreditCards() == null || item.getCreditCards().isEmpty()) {
                openCreditCardForm(item, installments, discountClubData);
            } else {
                // The nupay flag is true whenever a NuPay item was listed, and the fragment
                // combines it with the club data to decide on card saving.
                replaceFragment(new CheckoutPaymentCreditCardFragment(item, installments, callback, (nuPayItem != null), discountClubData));
            }
        } else if (item.getPaymentType() == CheckoutPaymentType.NU_PAY) {
            openNuPayFragment(item);
        } else {
            replaceFragment(new CheckoutPaymentBilletPixFragment(item, callback));
        }
    }

    private void openCreditCardForm(CheckoutPaymentItemModel item, List<CheckoutPaymentInstallmentModel> installments, CheckoutDiscountClubDataModel discountClubData) {
        replaceFragment(new CheckoutPaymentCreditCardFragment(item, installments, callback, (nuPayItem != null), discountClubData));
    }

    private void bindCallback() {
        // The anonymous callback uses this view's presenter and nuPayItem. openSelectedPayment
        // does nothing when no NuPay item was listed.
        callback = new CheckoutPaymentCallback() {
            @Override
            public void openSelectedPayment() {
                if (nuPayItem != null) {
                    openNuPayFragment(nuPayItem);
                }
            }

            @Override
            public void submitUpdate(CheckoutUpdateModel model) {
                presenter.submitUpdate(model);
            }

            @Override
            public void submitCreditCard(int itemId, int index, CheckoutPaymentCreditCardModel card, String cvc) {
                presenter.submitCreditCard(itemId, index, card, cvc);
            }
        };
    }

    private void openNuPayFragment(CheckoutPaymentItemModel item) {
        Context context = getContext();

        // Requires the view's context to be an AppCompatActivity, since it is cast to get the
        // support fragment manager.
        AppCompatActivity activity = (AppCompatActivity) context;
        FragmentTransaction transaction = activity
                .getSupportFragmentManager()
                .beginTransaction()
                .add(android.R.id.content, new NupayFragment(item, callback));
        int enterAnim = AppResources.AnimIds.payment_enter;
        int exitAnim = AppResources.AnimIds.payment_exit;
        transaction
                .setCustomAnimations(enterAnim, exitAnim, enterAnim, exitAnim)
                .addToBackStack("nubank")
                .commit();
    }

    /**
     * Adds the fragment over android.R.id.content, leaving the existing content beneath, and
     * records it under the back stack name "payment". The context must be an AppCompatActivity.
     */
    private void replaceFragment(Fragment fragment) {
        Context context = getContext();

        AppCompatActivity activity = (AppCompatActivity) context;
        FragmentTransaction transaction = activity
                .getSupportFragmentManager()
                .beginTransaction()
                .add(android.R.id.content, fragment);
        int enterAnim = AppResources.AnimIds.payment_enter;
        int exitAnim = AppResources.AnimIds.payment_exit;

        transaction
                .setCustomAnimations(enterAnim, exitAnim, enterAnim, exitAnim)
                .addToBackStack("payment")
                .commit();
    }

    /**
     * Caches the binding views under the names the rest of this class uses.
     */
    private void getViews() {
        contentView = binding.scrollView;
        summaryCard = binding.thirdCard;
        optionsContainer = binding.contentLayout;
        resumeValues = binding.resumeValues;
        discountGroup = binding.groupView;
    }

    @Override
    public void showEmptyPayments() {
        // Credit-only state: the summary card is hidden, the credits container and discount group
        // are shown, and the scroll content becomes visible.
        summaryCard.setVisibility(View.GONE);
        resumeValues.showCreditsContainer();
        discountGroup.setVisibility(View.VISIBLE);
        contentView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showPaymentItems(List<CheckoutPaymentItemModel> items, List<CheckoutPaymentInstallmentModel> installments, CheckoutDiscountClubDataModel discountClubData) {
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());

        // Inflates one row per item and appends the rows to optionsContainer in list order.
        for (int i = 0; i < items.size(); i++) {
            CheckoutPaymentItemModel item = items.get(i);

            // If the list holds two NU_PAY items, the later one ends up in nuPayItem.
            if (item.getPaymentType() == CheckoutPaymentType.NU_PAY) {
                nuPayItem = item;
            }

            ImageTagBinding paymentImageTagBinding = ImageTagBinding.inflate(layoutInflater, optionsContainer, false);

            paymentImageTagBinding.secondImage.setImageResource(item.getPaymentType().getIcon());
            paymentImageTagBinding.firstText.setText(item.getName());

            // Unavailable rows are greyed out but keep their click listener, and the billet/Pix
            // fragment shows their description and disables its confirm control.
            if (!item.isAvailable()) {
                paymentImageTagBinding.firstImage.setVisibility(View.GONE);
                paymentImageTagBinding.secondText.setVisibility(View.VISIBLE);
                paymentImageTagBinding.secondImage.setAlpha(0.6f);
                paymentImageTagBinding.firstText.setTextColor(getResources().getColor(ColorIds.disabled_text));
            }

            if (item.tagDescription != null && !item.tagDescription.isEmpty()) {
                paymentImageTagBinding.tagView.setText(item.tagDescription);
                paymentImageTagBinding.tagView.setVisibility(View.VISIBLE);

                // The tag type is read only when a description is present. Any value other than
                // "neutral" leaves the tag's default type.
                if (item.tagType.equals("neutral")) {
                    paymentImageTagBinding.tagView.setType(DesignSystemTagType.Neutral);
                }
            }

            paymentImageTagBinding
                    .getRoot()
                    .setOnClickListener(view -> onItemClick(item, installments, discountClubData, view));

            // With 3 items the divider is hidden only when i is 2, so the last row has no divider.
            if (i == items.size() - 1) {
                paymentImageTagBinding.dividerView.setVisibility(View.GONE);
            }

            optionsContainer.addView(paymentImageTagBinding.getRoot());
        }

        contentView.setVisibility(View.VISIBLE);

        // With club data, the club card shows its payment message, and valueText works as the
        // remove-club link.
        if (discountClubData != null) {
            binding.firstCard.setVisibility(View.VISIBLE);

            binding.subtitleText.setText(discountClubData.paymentMessage);

            binding.valueText.setOnClickListener(this::onRemoveClubClick);
        } else {
            binding.firstCard.setVisibility(View.GONE);
        }
    }

    public void start(CheckoutStepModel model, Boolean start) {
        // The callback is built before attachView, because attachView builds the rows whose clicks
        // pass it to fragments.
        bindCallback();
        presenter.attachView(this, model);

        tracker.trackScreenView(SCREEN_NAME);

        fromResume = start;
    }

    public void onNextClick() {
        // Always submits the pet credit item, whichever row is shown.
        presenter.submitSelectedPayment();
    }

    @Override
    public void showValues(CheckoutValuesModel model, CheckoutDiscountClubDataModel clubDataModel) {
        // The ResumeValuesView setters are chained: products, shipping, discount, subscriber
        // label, credits, total and product quantity, each with its style color where one is
        // given.
        resumeValues
                .setInstallmentValueText(model.getDisplayProducts())
                .setPriceText(model.getDisplayShipTotal(), false, model.getStyle().getShipmentColor())
                .setDiscountText(model.getDisplayDiscount(), model.hasDiscount(), model.getStyle().getDiscountColor())
                .resetDiscountLabel(model.hasSubscriberDiscount())
                .setCreditsText(model.getDisplayCredits(), model.hasCredits(), model.getStyle().getCreditsColor())
                .setFeeText(model.getDisplayTotal())
                .setInstallments(model.getProductsQuantity());

        // The club card shows the label and value when club data is present and is hidden
        // otherwise.
        if (clubDataModel != null) {
            binding.secondCard.setVisibility(View.VISIBLE);
            binding.titleText.setText(clubDataModel.label);
            binding.totalText.setText(clubDataModel.value);
        } else {
            binding.secondCard.setVisibility(View.GONE);
        }
    }

    @Override
    public void showPurchaseResult(OrderModel model) {
        // The navigator closes the screen and the purchase is tracked before the new activities
        // start.
        navigator.closeScreen();
        tracker.trackPurchase(model);

        Context context = getContext();
        // With startActivities the last intent ends up on top, so the purchase resume screen opens
        // over MainActivity and leaving it lands on main.
        Intent[] intents = {
                new Intent(context, MainActivity.class),
                PurchaseResumeActivity.createIntent(context, model, fromResume)
        };

        ContextCompat.startActivities(getContext(), intents);

        Activity activity = (Activity) getContext();

        // The context must be an Activity, because it is cast here and finished after the new
        // screens are started.
        activity.finish();
    }
}
