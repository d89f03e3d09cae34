/*
 * Shows the checkout step for choosing or adding a credit card, switching between a RecyclerView
 * list of saved cards and an embedded NewCreditCardView form. setup stores the payment item,
 * installments, footer flag, listener and club data that later calls read. It then shows the list,
 * or the form when the item has no cards. A confirmed new card is appended to the payment item and
 * the list is rebuilt, while list and form actions go out through CardActionListener. The
 * presenter is attached at construction and drives the loading, error and warning dialogs through
 * the contract methods.
 */
package br.com.qualanix.qualanix.refactor.presentation.credit_card;

import app.ui.binding.CreditCardListBinding;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.config.RemoteConfigService;
import app.core.DialogUtils;
import br.com.qualanix.qualanix.AppResources;
import br.com.qualanix.qualanix.core.component.BlockPrimaryCreditCardRemoveDialog;
import br.com.qualanix.qualanix.core.util.lang.StringUtils;
import br.com.qualanix.qualanix.refactor.domain.model.checkout.CheckoutDiscountClubDataModel;
import br.com.qualanix.qualanix.refactor.domain.model.checkout.CheckoutPaymentCreditCardModel;
import br.com.qualanix.qualanix.refactor.domain.model.checkout.CheckoutPaymentInstallmentModel;
import br.com.qualanix.qualanix.refactor.domain.model.checkout.CheckoutPaymentItemModel;
import br.com.qualanix.qualanix.ui.base.view.QualaNixMainAppBar;
import br.com.qualanix.qualanix.utils.DocumentValidator;

import java.util.List;

import org.koin.java.KoinJavaComponent;

import ui.util.ViewExtensionsKt;
import resources.DeepLinkStrings;

public class CreditCardView extends FrameLayout implements CreditCardContract,
        CreditCardAdapter.CreditCardActionListener, NewCreditCardView.CardConfirmListener {

    private RecyclerView recyclerView;
    private NewCreditCardView creditCardView;
    private QualaNixMainAppBar mainAppBar;

    private CheckoutDiscountClubDataModel clubData;

    private final CreditCardPresenter presenter;
    private final DocumentValidator documentValidator;

    private RemoteConfigService remoteConfig;

    private List<CheckoutPaymentInstallmentModel> installments;

    private CreditCardListBinding binding;

    /**
     * A boxed Boolean that bindCardList unboxes, so setup has to give it a value before a list is
     * shown with the discount club enabled.
     */
    private Boolean showFooter;

    private CardActionListener listener;

    public interface CardActionListener {

        void onCardEdit(CheckoutPaymentCreditCardModel creditCard, String entityUuid, int modifyTypeEnum);

        void onAddCard();

        void onClubTerms();

        void onCardDelete(CheckoutPaymentCreditCardModel paymentCreditCardModel);
    }

    /**
     * Non-null once a list has been bound, and handleBack uses that to know there is a list to
     * return to.
     */
    private CreditCardAdapter adapter;

    private AlertDialog dialog;

    private CheckoutPaymentItemModel paymentItem;

    public CreditCardView(@NonNull Context context) {
        this(context, null);
    }

    public CreditCardView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);

        this.remoteConfig = KoinJavaComponent.get(RemoteConfigService.class);
        this.presenter = KoinJavaComponent.get(CreditCardPresenter.class);
        this.documentValidator = KoinJavaComponent.get(DocumentValidator.class);

        binding = CreditCardListBinding.inflateWithParent(LayoutInflater.from(context), this, true);

        // Applies window insets as margins on this view and as padding on the app bar layout.
        ViewExtensionsKt.applyInsetMargins(this, false, true);
        ViewExtensionsKt.applyInsetPadding(binding.appBarLayout, true, false);

        getViews();

        // Attached after the views are bound, so the presenter's callbacks find the dialogs' host
        // ready.
        presenter.attachView(this);

        mainAppBar.setup();
    }

    private void showCards(List<CheckoutPaymentCreditCardModel> creditCards, List<CheckoutPaymentInstallmentModel> installmentsParam) {
        // A null or empty list opens the new-card form directly.
        if (creditCards == null || creditCards.isEmpty()) {
            showNewCardForm();
        } else {
            bindCardList(creditCards, installmentsParam);
        }
    }

    /*
     * Private
     */

    private void getViews() {
        mainAppBar = binding.mainAppBar;
        recyclerView = binding.recyclerView;
        creditCardView = binding.creditCardView;
    }

    private void bindCardList(List<CheckoutPaymentCreditCardModel> creditCards, List<CheckoutPaymentInstallmentModel> installments) {
        // The club footer shows only when remote config enables the discount club and the caller
        // asked for a footer. showFooter is unboxed only when the first test passes.
        final Boolean clubSwitch = remoteConfig.enabledDiscountClub() && showFooter;

        mainAppBar.withTitleRes(AppResources.StringIds.cardListTitle);
        creditCardView.setVisibility(GONE);
        recyclerView.setVisibility(VISIBLE);
        // Builds a new layout manager and adapter on every bind, replacing the previous adapter
        // with one built from the current card list.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new CreditCardAdapter(creditCards, installments, documentValidator, this, clubSwitch, clubData);
        recyclerView.setAdapter(adapter);
    }

    private void showNewCardForm() {
        mainAppBar.withTitleRes(AppResources.StringIds.newCardTitle);
        recyclerView.setVisibility(GONE);
        creditCardView.setVisibility(VISIBLE);
        // Registers this view as the confirm listener each time the form opens, so onCardConfirm
        // receives the finished card.
        creditCardView.setCallback(this);
    }

    @Override
    public void onCardConfirmed(CheckoutPaymentCreditCardModel creditCard, String entityUuid, int modifyTypeEnum) {
        listener.onCardEdit(creditCard, entityUuid, modifyTypeEnum);
    }


    @Override
    public void onAddCardClicked() {
        listener.onAddCard();
    }

    @Override
    public void onCardDeleted(CheckoutPaymentCreditCardModel creditCard) {
        listener.onCardDelete(creditCard);
    }

    @Override
    public void onClubTermsClicked() {
        listener.onClubTerms();
    }

    /*
     * Public
     */

    public void setup(CheckoutPaymentItemModel paymentItem, List<CheckoutPaymentInstallmentModel> installments, Boolean showFooter, CardActionListener listener, CheckoutDiscountClubDataModel clubData) {
        this.paymentItem = paymentItem;
        this.installments = installments;
        this.showFooter = showFooter;
        this.listener = listener;
        this.clubData = clubData;

        // Starts transparent, picks list or form, then fades in to full opacity over 200 ms after
        // a 100 ms delay.
        setAlpha(0);
        showCards(paymentItem.getCreditCards(), installments);
        animate().alpha(1).setStartDelay(100).setDuration(200).start();
    }

    public boolean handleBack() {
        // While the form is visible, the form first steps back through its own pages. On its first
        // page, if a list was bound before, the view returns to the list. Otherwise it returns
        // false, so the caller handles Back, for example when the form opened because there were
        // no cards.
        if (creditCardView.getVisibility() == VISIBLE) {
            if (creditCardView.handleBack()) {
                return true;
            } else if (adapter != null) {
                bindCardList(paymentItem.getCreditCards(), installments);
                return true;
            }
        }

        return false;
    }

    @Override
    public void setLoading(boolean loading) {

        // Any current dialog is dismissed before a new progress dialog may be shown, so at most
        // one is kept in the field. The context is cast to Activity for that call.
        DialogUtils.dismissDialog(dialog, (Activity) getContext());

        if (loading) {
            dialog = DialogUtils.showProgressDialog(getContext(), DeepLinkStrings.loadingMessage);
        }
    }

    public void onCardSelected(CheckoutPaymentCreditCardModel creditCard) {
        presenter.submitCard(creditCard);
    }

    public void onNewCardRequested() {
        showNewCardForm();
    }

    @Override
    public void showErrorMessage(String message) {
        // A null or empty message falls back to the default error string.
        DialogUtils.showErrorDialog(getContext(), StringUtils.isEmptyOrNullString(message) ? getResources().getString(AppResources.StringIds.defaultErrorMessage) : message);
    }

    @Override
    public void showCardAdded(int index) {
        adapter.removeCard(index);
    }

    @Override
    public void showCardWarning() {
        new BlockPrimaryCreditCardRemoveDialog()
                .show(((AppCompatActivity) getContext()).getSupportFragmentManager(), getClass().getName());
    }

    @Override
    public void onCardConfirm(CheckoutPaymentCreditCardModel creditCard) {
        // Appends the confirmed card to the payment item, then runs showCards again, which now
        // sees a non-empty list and shows it.
        paymentItem.addCreditCard(creditCard);
        showCards(paymentItem.getCreditCards(), installments);
    }
}
