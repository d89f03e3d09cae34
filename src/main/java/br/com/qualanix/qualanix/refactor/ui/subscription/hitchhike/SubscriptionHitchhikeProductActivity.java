/*
 * Screen where the user picks a subscription, a quantity and one of two options for a product
 * variant, then sends the choice through the presenter. onCreate binds views, wires listeners,
 * reads the variant from the intent and attaches to the presenter, which then calls the view
 * methods below. A hand-managed group of radio buttons keeps the chosen subscription in
 * selectedVariant. subscriptionSelected records which option is active. Subscribe and retry both
 * read these two fields. After success the user can stay or go to orders. onDestroy detaches the
 * presenter.
 */
package br.com.qualanix.qualanix.refactor.ui.subscription.hitchhike;

import app.ui.binding.ScreenContentBinding;
import app.core.DialogUtils;
import app.navigation.NavigationRouter;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import br.com.qualanix.qualanix.AppResources;
import br.com.qualanix.qualanix.core.user.UserSessionManager;
import br.com.qualanix.qualanix.core.util.lang.DateUtils;
import br.com.qualanix.qualanix.domain.subscription.response.Subscription;
import br.com.qualanix.qualanix.main.MainActivity;
import br.com.qualanix.qualanix.refactor.data.model.ProductVariantModel;
import br.com.qualanix.qualanix.refactor.ui.shared.ErrorAction;
import br.com.qualanix.qualanix.refactor.ui.shared.view.ProductQuantityCardView;
import br.com.qualanix.qualanix.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import org.koin.java.KoinJavaComponent;

import resources.ColorIds;
import resources.DrawableRes;
import resources.String_Id;

public class SubscriptionHitchhikeProductActivity extends BaseActivity implements SubscriptionHitchhikeView, CompoundButton.OnCheckedChangeListener {

    /**
     * Result code set when the close button ends the screen, so the caller can tell that case
     * apart.
     */
    public static final int RESULT_CLOSED = 10;

    /**
     * Key shared by createIntent, which writes the variant, and onCreate, which reads it back.
     */
    private static final String EXTRA_VARIANT = "variant";
    /**
     * These three are fetched from Koin when the activity is constructed, before onCreate.
     */
    private final SubscriptionHitchhikePresenter presenter = KoinJavaComponent.get(SubscriptionHitchhikePresenter.class);
    private final NavigationRouter navigator = KoinJavaComponent.get(NavigationRouter.class);
    private final UserSessionManager userManager = KoinJavaComponent.get(UserSessionManager.class);

    private ScreenContentBinding binding;
    private View contentView;
    private ProductQuantityCardView quantityCard;
    private TextView anchorView;
    private TextView optionOneButton;
    private TextView optionTwoButton;
    private TextView priceView;
    private TextView nameView;
    private LinearLayout radioContainer;
    private View separatorView;
    private FrameLayout footerFrame;
    private AlertDialog loadingDialog;
    /**
     * Created in showVariants; it stays null until subscriptions have loaded.
     */
    private List<RadioButton> radioButtons;

    /**
     * The subscription whose radio button is checked. It stays null until a button is first
     * checked.
     */
    private Subscription selectedVariant;

    /**
     * True while option two is active and false for option one. It is sent as the last argument of
     * presenter.subscribe.
     */
    private boolean subscriptionSelected;

    private void setupQuantityCard() {
        quantityCard.initialize();
    }

    /**
     * finish runs first, then the exit animation replaces the default transition when animated is
     * true.
     */
    private void finishActivity(final boolean animated) {
        super.finish();

        if (animated) {
            overridePendingTransition(0, AppResources.AnimIds.activity_exit);
        }
    }

    private void bindViews() {
        contentView = binding.scrollView;
        optionOneButton = binding.firstText;
        optionTwoButton = binding.secondText;
        nameView = binding.fifthText;
        priceView = binding.fourthText;
        anchorView = binding.thirdText;
        radioContainer = binding.contentLayout;
        separatorView = binding.separatorThree;
        footerFrame = binding.contentFrame;
        quantityCard = binding.quantityCard;
    }

    // One radio button per variant, inserted in order right after the anchor view.
    private void addRadioButtons(final List<Subscription> variants) {

        final LayoutInflater inflater = LayoutInflater.from(this);
        // The pre-increment puts each button right after the previous one. If the anchor is at
        // index 2, the first button goes to 3 and the second to 4, keeping list order.
        int anchorIndex = radioContainer.indexOfChild(anchorView);

        for (final Subscription v : variants) {
            // Inflating against the container with attachToRoot false gives the button proper
            // layout params while it is added by hand at a chosen index.
            final RadioButton button = (RadioButton) inflater.inflate(AppResources.LayoutIds.item_subscription_option,
                                                                      radioContainer,
                                                                      false);

            // The tag carries the Subscription, so onCheckedChanged can recover it from the
            // button.
            button.setTag(v);
            button.setText(v.getDisplayName());
            button.setOnCheckedChangeListener(this);

            radioButtons.add(button);

            radioContainer.addView(button,
                                   ++anchorIndex,
                                   button.getLayoutParams());
        }
    }

    private void onBackClicked(final View v) {
        finishActivity(true);
    }

    /**
     * Sends the request again with the current quantity, subscription and option.
     */
    private void onRetryClicked(final DialogInterface dialogInterface,
                                final int which) {

        presenter.subscribe(quantityCard.getCurrentQuantity(),
                            selectedVariant.getSubscriptionId(),
                            subscriptionSelected);
    }

    private void onStayClicked(final DialogInterface dialogInterface,
                               final int which) {
        finishActivity(true);
    }

    /**
     * Routes to orders, starts MainActivity, then closes this screen with animation.
     */
    private void onLeaveClicked(final DialogInterface dialogInterface,
                                final int which) {
        navigator.toOrders();
        startActivity(new Intent(SubscriptionHitchhikeProductActivity.this, MainActivity.class));
        finishActivity(true);
    }

    /**
     * onCreate reads the variant back with getSerializableExtra, so it travels as a Serializable
     * extra.
     */
    public static Intent createIntent(final Context context,
                                      final ProductVariantModel variant) {

        final Intent intent = new Intent(context, SubscriptionHitchhikeProductActivity.class);
        intent.putExtra(EXTRA_VARIANT, variant);

        return intent;
    }

    private void showSelectedVariant(final Subscription variant) {
        // The id comparison skips the fade when the same subscription is checked again. The first
        // selection always runs because selectedVariant is null.
        if(selectedVariant == null || variant.getSubscriptionId() != selectedVariant.getSubscriptionId()) {
            selectedVariant = variant;

            nameView.setAlpha(0);
            priceView.setAlpha(0);
            nameView.setText(variant.getDisplayName());
            // The price view shows the next delivery date formatted by DateUtils, not a price.
            priceView.setText(DateUtils.formatIsoToBrazil(variant.getNextDeliveryDate()));

            // Both texts start transparent and fade in over 150 ms.
            nameView.animate().alpha(1).setDuration(150).start();
            priceView.animate().alpha(1).setDuration(150).start();
        }
    }

    private void selectFirstRadio() {
        // Checking the first button fires onCheckedChanged, which sets selectedVariant. The
        // presenter calls showVariants only with a non-empty list.
        radioButtons.get(0).setChecked(true);
    }

    @Override
    public void hideContent() {
        contentView.setVisibility(View.GONE);
    }

    @Override
    public void showContent() {
        separatorView.setVisibility(View.VISIBLE);
        footerFrame.setVisibility(View.VISIBLE);
        // Alpha is set to 0 before the view becomes visible, so it fades in from transparent over
        // 200 ms.
        contentView.setAlpha(0);
        contentView.setVisibility(View.VISIBLE);
        contentView.animate().alpha(1).setDuration(200).start();
    }

    @Override
    public void showVariants(final List<Subscription> variants) {

        // A fresh list each call; addRadioButtons fills it in the same order as variants.
        radioButtons = new ArrayList<>(variants.size());

        addRadioButtons(variants);
        selectFirstRadio();
    }

    private void setListeners() {
        // All four click targets share onClick, which chooses the action by view id.
        optionOneButton.setOnClickListener(this::onClick);
        optionTwoButton.setOnClickListener(this::onClick);
        binding.secondaryButton.setOnClickListener(this::onClick);
        binding.primaryButton.setOnClickListener(this::onClick);
    }

    private void setupHitchhikeToolbar() {
        toolbar.setTitle(AppResources.StringIds.hitchhike_title);
        toolbar.setNavigationIcon(DrawableRes.ic_navigation);
        toolbar.setNavigationOnClickListener(v -> onBackClicked(v));
    }

    @Override
    public void selectOptionOne() {

        // Option one clears the flag and swaps the selected and unselected styles between the two
        // option views.
        subscriptionSelected = false;

        optionOneButton.setBackgroundResource(DrawableRes.bg_option_selected);
        optionOneButton.setTextColor(Color.WHITE);
        optionTwoButton.setBackgroundResource(DrawableRes.bg_option_unselected);
        optionTwoButton.setTextColor(ContextCompat.getColor(this,
                                                            ColorIds.text_option_unselected));
    }

    @Override
    public void showLoading(final boolean show) {

        // Any existing dialog is dismissed first, so at most one loading dialog is tracked at a
        // time.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }

        if (show) {
            loadingDialog = DialogUtils.showProgressDialog(this,
                                                           String_Id.loading);
        } else {
            DialogUtils.dismissDialog(loadingDialog,
                                      this);
        }
    }

    @Override
    public void selectOptionTwo() {

        // Option two sets the flag, restyles both options and checks the first subscription again.
        subscriptionSelected = true;

        optionTwoButton.setBackgroundResource(DrawableRes.bg_option_selected);
        optionTwoButton.setTextColor(Color.WHITE);
        optionOneButton.setBackgroundResource(DrawableRes.bg_option_unselected);
        optionOneButton.setTextColor(ContextCompat.getColor(this,
                                                            ColorIds.text_option_unselected));

        selectFirstRadio();
    }

    @Override
    public void showConfirmDialog(final int title,
                                  final String message) {
        // The message is filled with the product name passed in and the display name of the
        // selected subscription. The title argument is not used here.
        final Dialog dialog = DialogUtils.showAlertDialog(this,
                                            getString(AppResources.StringIds.hitchhike_success_title),
                                            getString(AppResources.StringIds.hitchhike_success_message, message, selectedVariant.getDisplayName()),
                                            String_Id.close,
                                            this::onStayClicked,
                                            AppResources.StringIds.hitchhike_go_to_orders,
                                            this::onLeaveClicked);

        // Made non-cancellable so the user has to pick close or go to orders.
        if (dialog != null) {
            dialog.setCancelable(false);
        }
    }

    @Override
    public void showError(final String message) {
        // Skipped when the activity is finishing or its view is destroyed, since presenter
        // callbacks can arrive late.
        if (!isFinishing() && !isViewDestroyed()) {
            // The close button only dismisses the dialog.
            final Dialog alertDialog = DialogUtils.showAlertDialog(this,
                                                          getString(String_Id.error_title),
                                                          message,
                                                          String_Id.try_again,
                                                          this::onRetryClicked,
                                                          String_Id.close,
                                                          (d, w) -> {
                                                          });

            if (alertDialog != null) {
                alertDialog.setCancelable(false);
            }
        }
    }

    @Override
    public void showProduct(final ProductVariantModel variant) {
        // The card is reset before the new variant is bound, and it shows the subscriber price.
        quantityCard.reset();
        quantityCard.bindVariant(variant);
        quantityCard.setPrice(variant.getSubscriberPrice());
    }

    @Override
    public void showErrorView(final int title,
                              final int message,
                              final ErrorAction errorAction) {

        // errorView comes from BaseActivity; the error view is shown only when it exists.
        if (errorView != null) {
            errorView.setImage(DrawableRes.img_error);
            super.showErrorView(title, message, errorAction);
        }
    }

    @Override
    public void showGenericError(final int title,
                                 final int message) {
        DialogUtils.showAlertDialog(this,
                               getString(AppResources.StringIds.hitchhike_not_subscribable_title),
                               getString(AppResources.StringIds.hitchhike_not_subscribable_message));
    }

    @Override
    public void showUnavailable() {
        if (errorView != null) {
            errorView.setImage(AppResources.DrawableIds.ic_subscription_unavailable);
            // The retry action on the unavailable screen behaves like onLeaveClicked, reaching the
            // navigator and finish through the static helpers.
            super.showErrorView(AppResources.StringIds.hitchhike_unavailable_title, AppResources.StringIds.hitchhike_unavailable_message, new ErrorAction.RetryCallback() {
                @Override
                public void onRetry() {
                    getNavigator(SubscriptionHitchhikeProductActivity.this).toOrders();
                    startActivity(new Intent(SubscriptionHitchhikeProductActivity.this, MainActivity.class));
                    finishWithAnimation(SubscriptionHitchhikeProductActivity.this, true);
                }
            });
        }
    }

    // Radio buttons live in a LinearLayout, so exclusivity is kept by hand.
    @Override
    public void onCheckedChanged(final CompoundButton compoundButton,
                                 final boolean checked) {

        // Only checks are handled. The setChecked(false) calls below fire this listener again with
        // false, and those calls are ignored, which prevents recursion.
        if (checked) {
            for (final RadioButton button : radioButtons) {

                if (button.equals(compoundButton)) {
                    showSelectedVariant((Subscription) compoundButton.getTag());
                } else {
                    button.setChecked(false);
                }
            }
        }
    }

    public void onClick(final View view) {
        // The subscribe button sends the current quantity, the selected subscription id and the
        // option flag.
        if (view.getId() == AppResources.IdIds.button_subscribe) {
            presenter.subscribe(quantityCard.getCurrentQuantity(), selectedVariant.getSubscriptionId(), subscriptionSelected);
        } else if (view.getId() == AppResources.IdIds.option_one) {
            presenter.validateStock();
        } else if (view.getId() == AppResources.IdIds.option_two) {
            selectOptionTwo();
        } else if (view.getId() == AppResources.IdIds.button_close) {
            // The result is set before finishing so the caller receives RESULT_CLOSED.
            setResult(RESULT_CLOSED, new Intent());
            finishActivity(true);
        }
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(null);

        binding = ScreenContentBinding.inflate(getLayoutInflater());

        setContentView(binding.getRoot());
        bindViews();
        setListeners();
        setupHitchhikeToolbar();
        setupQuantityCard();

        // The variant was put in the intent by createIntent under EXTRA_VARIANT.
        final ProductVariantModel variant = (ProductVariantModel) getIntent().getSerializableExtra(EXTRA_VARIANT);
        presenter.attachView(this, variant);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching clears the presenter's view reference, so late callbacks are ignored.
        presenter.detach();
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.showMessage(getString(AppResources.StringIds.hitchhike_resume_message));
    }

    /**
     * Static helpers that the anonymous RetryCallback in showUnavailable uses.
     */
    static NavigationRouter getNavigator(SubscriptionHitchhikeProductActivity subscriptionHitchhikeProductActivity) {
        return subscriptionHitchhikeProductActivity.navigator;
    }

    static void finishWithAnimation(SubscriptionHitchhikeProductActivity subscriptionHitchhikeProductActivity, boolean animation) {
        subscriptionHitchhikeProductActivity.finishActivity(animation);
    }
}
