/*
 * Screen where the user picks a saved card and an installment count for a subscription, or adds a
 * new card. onCreate hands the subscription extra to SubscriptionDetailPresenter, which loads
 * cards and installments. The presenter then calls back through SubscriptionCreditCardView to show
 * them, toggle loading dialogs and report errors, while CreditCardAdapter rows call back through
 * CardSelectionListener. Confirming returns the card, its id and the installment count as the
 * activity result, and every finish clears CreditCardDao.
 */
package br.com.qualanix.qualanix.refactor.ui.subscription.detail;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core.DialogUtils;
import app.ui.binding.RecyclerFabBinding;

import br.com.qualanix.qualanix.AppResources;
import br.com.qualanix.qualanix.core.util.lang.StringUtils;
import br.com.qualanix.qualanix.refactor.data.dao.CreditCardDao;
import br.com.qualanix.qualanix.refactor.data.model.BeagleCreditCardModel;
import br.com.qualanix.qualanix.refactor.data.model.PossibleInstallmentModel;
import br.com.qualanix.qualanix.refactor.data.model.SubscriptionModel;
import br.com.qualanix.qualanix.refactor.ui.credit_card.CreateCreditCardActivity;
import br.com.qualanix.qualanix.ui.base.BaseActivity;

import java.util.List;
import java.util.Objects;

import org.koin.java.KoinJavaComponent;

import app.resources.DeepLinkStrings;

public class SubscriptionCreditCardActivity extends BaseActivity implements CreditCardAdapter.CardSelectionListener, SubscriptionCreditCardView {

    /**
     * These are result keys set by onCardConfirmed. The private EXTRA_SUBSCRIPTION carries the
     * input subscription from createIntent to onCreate.
     */
    public static final String EXTRA_CARD = "card";
    public static final String EXTRA_ID = "id";
    public static final String EXTRA_INSTALLMENTS = "installments";
    private static final String EXTRA_SUBSCRIPTION = "subscription";
    private final SubscriptionDetailPresenter presenter = KoinJavaComponent.get(SubscriptionDetailPresenter.class);
    private final CreditCardDao creditCardDao = KoinJavaComponent.get(CreditCardDao.class);
    private RecyclerFabBinding binding;
    private RecyclerView recyclerView;
    /**
     * Holds only the most recent progress dialog; showLoading replaces the reference, and
     * setLoading dismisses it before showing another.
     */
    private androidx.appcompat.app.AlertDialog loadingDialog;
    private CreditCardAdapter adapter;

    public static Intent createIntent(Context context, SubscriptionModel subscription) {
        Intent intent = new Intent(context, SubscriptionCreditCardActivity.class);
        intent.putExtra(EXTRA_SUBSCRIPTION, subscription);
        return intent;
    }

    private void onAddCardClick(View view) {openCreateCard();}
    private void onMissingSubscriptionDismissed(DialogInterface dialogInterface, int i) {finish();}
    private void onOrderRetry(DialogInterface dialogInterface, int i) {presenter.retryOrder();}
    private void onInstallmentsRetry(DialogInterface dialogInterface, int i) {presenter.reloadInstallments();}
    private void onInstallmentsCancel(DialogInterface dialogInterface, int i) {finish();}

    @Override
    public void onCardConfirmed(BeagleCreditCardModel selectedCard, int selectedInstallment) {
        Intent output = new Intent();

        output.putExtra(EXTRA_CARD, selectedCard);

        if (selectedCard != null) {
            // EXTRA_ID is added only for a non-null card, while EXTRA_CARD is always put.
            output.putExtra(EXTRA_ID, selectedCard.getId());
        }

        output.putExtra(EXTRA_INSTALLMENTS, selectedInstallment);
        setResult(RESULT_OK, output);
        // This runs the finish override below, which clears CreditCardDao.
        finish();
    }

    @Override
    public void showInstallmentsError() {
        SubscriptionCreditCardActivity activity = this;
        Dialog dialog = DialogUtils.showBlockingDialog(this, AppResources.Strings.GENERIC_ERROR, DeepLinkStrings.RETRY_LABEL, DeepLinkStrings.CANCEL_LABEL, (dialog1, which) -> {
            activity.onInstallmentsRetry(dialog1, which);
        }, (dialog1, which) -> {
            activity.onInstallmentsCancel(dialog1, which);
        });

        // The dialog is not cancelable, so the user must choose retry, which reloads installments,
        // or cancel, which closes the screen.
        if (dialog != null) dialog.setCancelable(false);
    }

    @Override
    public void showCards(List<BeagleCreditCardModel> cards, long selectedCard, List<PossibleInstallmentModel> installments, int selectedInstallments) {
        // Each load replaces the adapter, resetting the selection to what the presenter passes.
        adapter = new CreditCardAdapter(cards, selectedCard, installments, selectedInstallments, this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void showLoading() {
        loadingDialog = DialogUtils.showProgressDialog(this, DeepLinkStrings.LOADING_MESSAGE);
    }

    @Override
    public void hideLoading() {
        DialogUtils.dismissDialog(loadingDialog, this);
    }

    @Override
    public void removeCard(int cardId) {
        adapter.removeCard(cardId);
    }

    @Override
    public void setLoading(boolean loading) {
        // Dismisses any open dialog first, so only one progress dialog is tracked.
        DialogUtils.dismissDialog(loadingDialog, this);

        if (loading) {
            loadingDialog = DialogUtils.showProgressDialog(this, DeepLinkStrings.LOADING_MESSAGE);
        }
    }

    @Override
    public void finish() {
        // Runs on every exit path, including back and the cancel buttons of the dialogs, so cards
        // stored during the screen are cleared when it closes.
        creditCardDao.deleteAll();
        super.finish();
    }

    @Override
    public void onCardNameRequested(Integer id) {
        presenter.loadCardName(id);
    }

    public void openCreateCard() {
        // Request code 12 is matched in onActivityResult.
        startActivityForResult(CreateCreditCardActivity.createIntent(this, true), 12);
    }

    @Override
    public void showError(String lastName) {
        // The presenter passes a loaded card name here as well as error text; a null or empty text
        // falls back to the default error message.
        DialogUtils.showErrorMessage(this, StringUtils.isEmptyOrNullString(lastName) ? this.getResources().getString(AppResources.Strings.DEFAULT_ERROR_MESSAGE) : lastName);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 12 && resultCode == RESULT_OK) {
            // Once the add-card screen returns OK, an order is created from the first stored card;
            // any other result is ignored.
            presenter.createOrderFromStoredCard();
        }
    }

    @Override
    public void onBackPressed() {
        // Routes back through finish so that CreditCardDao is cleared.
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = RecyclerFabBinding.inflate(getLayoutInflater());
        setContentView(binding.getRootView());

        setToolbarTitle(getString(DeepLinkStrings.SCREEN_TITLE));

        recyclerView = binding.recyclerView;
        binding.fab.setOnClickListener(v1 -> onAddCardClick(v1));

        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        SubscriptionCreditCardActivity activity = this;

        if (getIntent().getSerializableExtra(EXTRA_SUBSCRIPTION) != null) {
            // attach shows the loading dialog and starts the installment load at once.
            presenter.attach(this, (SubscriptionModel) Objects.requireNonNull(getIntent().getSerializableExtra(EXTRA_SUBSCRIPTION)));
        } else {
            // Without a subscription there is nothing to show; close after the error dialog.
            DialogUtils.showAlertDialog(this, null, this.getResources().getString(AppResources.Strings.GENERIC_ERROR), (dialog, which) -> {
                activity.onMissingSubscriptionDismissed(dialog, which);
            });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // detach drops the presenter's view reference, so later callbacks are ignored, and also
        // clears CreditCardDao.
        presenter.detach();
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.showMessage(getString(AppResources.Strings.SCREEN_NAME));
    }

    @Override
    public void showOrderError() {
        SubscriptionCreditCardActivity activity = this;
        DialogUtils.showRetryDialog(this, AppResources.Strings.GENERIC_ERROR, DeepLinkStrings.RETRY_LABEL, DeepLinkStrings.CANCEL_LABEL, (dialog, which) -> {
            // Retry calls retryOrder, which repeats the order from the first stored card.
            activity.onOrderRetry(dialog, which);
        });
    }
}
