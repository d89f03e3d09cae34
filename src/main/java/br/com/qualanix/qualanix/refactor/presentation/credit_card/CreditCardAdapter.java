/*
 * Shows a checkout's saved credit cards in a RecyclerView, one row per card followed by a
 * club-terms row and a footer row. The adapter owns the card list and keeps at most one card
 * selected. Every tap, radio change or confirm in a card row goes back through selectCard or
 * through the CreditCardActionListener. The selected card shows its CVV and installment inputs,
 * and confirming checks the CVV, maps the spinner position to an installment and reports both to
 * the listener. The club row and the footer are set up once at creation, from the constructor's
 * club data and footer flag, and are never rebound.
 */
package br.com.qualanix.qualanix.refactor.presentation.credit_card;

import app.ui.binding.IconTextButtonBinding;
import app.ui.binding.ItemRadioQuestion2Binding;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import br.com.qualanix.deeplink.DeepLinkActivity;
import br.com.qualanix.qualanix.AppResources;
import br.com.qualanix.qualanix.core.component.LabelledSpinner;
import br.com.qualanix.qualanix.core.component.QualaNixFontTextView;
import br.com.qualanix.qualanix.core.util.lang.StringUtils;
import br.com.qualanix.qualanix.refactor.domain.model.checkout.CheckoutDiscountClubDataModel;
import br.com.qualanix.qualanix.refactor.domain.model.checkout.CheckoutPaymentCreditCardModel;
import br.com.qualanix.qualanix.refactor.domain.model.checkout.CheckoutPaymentInstallmentModel;
import br.com.qualanix.qualanix.utils.DocumentValidator;
import br.com.qualanix.qualanix.utils.UiUtils;
import app.core.DialogUtils;
import designsystem.ColorIds;

import java.util.ArrayList;
import java.util.List;

public class CreditCardAdapter extends RecyclerView.Adapter {

    /**
     * View-type codes that getItemViewType returns and onCreateViewHolder switches on; only the
     * fact that they differ matters.
     */
    private static final int TYPE_CARD = 1;
    private static final int TYPE_CLUB = 2;
    private static final int TYPE_FOOTER = 3;

    private final CreditCardActionListener listener;
    private final List<CheckoutPaymentCreditCardModel> creditCards;
    private final List<CheckoutPaymentInstallmentModel> installments;
    /**
     * Labels shown by every card's installment spinner, kept in the same order as installments, so
     * a spinner position is also an index into installments.
     */
    private final List<String> installmentLabels;
    private final DocumentValidator paymentSummary;
    private final Boolean showFooter;
    private final CheckoutDiscountClubDataModel clubData;


    /**
     * The card list is stored as given, so removeCard and selectCard change the caller's list;
     * installments must not be null, since its size is read here.
     */
    public CreditCardAdapter(List<CheckoutPaymentCreditCardModel> creditCards,
                             List<CheckoutPaymentInstallmentModel> installments,
                             DocumentValidator paymentSummary,
                             CreditCardActionListener listener,
                             Boolean showFooter,
                             CheckoutDiscountClubDataModel clubData) {
        this.creditCards = creditCards;
        this.installments = installments;
        this.paymentSummary = paymentSummary;
        this.listener = listener;
        this.showFooter = showFooter;
        this.clubData = clubData;
        this.installmentLabels = new ArrayList<>(installments.size());

        for (CheckoutPaymentInstallmentModel item : installments) {
            installmentLabels.add(item.getLabel());
        }
    }

    /**
     * Positions 0 to size-1 are cards. With three cards getItemCount is 5, so position 3 is the
     * club row and 4 is the footer; with no cards, 0 is the club row and 1 is the footer.
     */
    @Override
    public int getItemViewType(int position) {
        // The last two rows are the club terms and the footer
        if (position == getItemCount() - 2) {
            return TYPE_CLUB;
        } else if (position == getItemCount() - 1) {
            return TYPE_FOOTER;
        } else {
            return TYPE_CARD;
        }
    }

    @Override
    public int getItemCount() {
        // Always two more than the card count, for the club row and the footer, even when the club
        // data is null or the footer is hidden.
        return creditCards.size() + 2;
    }

    /**
     * Removes only the first card whose id matches and reports that one position; an unknown id
     * changes nothing. Cards come first in the list, so the list index equals the adapter
     * position.
     */
    public void removeCard(int cardId) {
        for (int i = 0; i < creditCards.size(); i++) {
            if (creditCards.get(i).getId() == cardId) {
                creditCards.remove(i);
                notifyItemRemoved(i);
                break;
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_CLUB) {
            View childView = inflater.inflate(AppResources.LayoutIds.clubTermsItem, parent, false);
            return new ClubTermsViewHolder(childView, listener, clubData);
        } else if (viewType == TYPE_FOOTER) {
            return new FooterViewHolder(IconTextButtonBinding.inflate(inflater, parent, false), listener, showFooter);
        } else {
            return new CardViewHolder(ItemRadioQuestion2Binding.inflate(inflater, parent, false), installmentLabels, paymentSummary, listener);
        }
    }

    /**
     * Only card rows are rebound. The club row and the footer keep what their constructors set, so
     * changing clubData or showFooter later does not reach holders that already exist.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof CardViewHolder) {
            ((CardViewHolder) holder).bind(creditCards.get(position), this);
        }
    }

    /**
     * Keeps at most one card selected. The early return for an already selected card also makes
     * the second call from a radio tap (checked change, then click) do nothing. The loop clears
     * only the first selected card, so the rule holds only if the list starts with at most one
     * selection.
     */
    private void selectCard(CheckoutPaymentCreditCardModel creditCard, int position) {
        if (creditCard.isSelected()) {
            return;
        }

        for (int index = 0; index < creditCards.size(); index++) {
            if (creditCards.get(index).isSelected()) {
                creditCards.get(index).setSelected(false);
                notifyItemChanged(index);
                break;
            }
        }

        // position is the tapped holder's adapter position; redrawing that row updates its radio
        // and its CVV group.
        creditCard.setSelected(true);
        notifyItemChanged(position);
    }

    /**
     * One card row. Its view listeners are wired once in the constructor, while card and adapter
     * are replaced on each bind, so the handlers act on the card bound last. They must not fire
     * before the first bind, because both fields are null until then.
     */
    static class CardViewHolder extends RecyclerView.ViewHolder implements CompoundButton.OnCheckedChangeListener {

        private ItemRadioQuestion2Binding binding;

        private Group cvvGroup;
        private RadioButton selectionButton;
        private AppCompatEditText cvvInput;
        private LabelledSpinner installmentSpinner;
        private AppCompatImageView brandIcon;
        private QualaNixFontTextView maskedNumber;

        private final CreditCardActionListener listener;
        private final List<String> installmentLabels;
        private final DocumentValidator summary;

        private CheckoutPaymentCreditCardModel card;
        private CreditCardAdapter adapter;

        CardViewHolder(ItemRadioQuestion2Binding binding, List<String> installmentLabels, DocumentValidator summary, CreditCardActionListener listener) {
            super(binding.getRootView());
            this.binding = binding;
            this.installmentLabels = installmentLabels;
            this.summary = summary;
            this.listener = listener;
            bindViews();
            bindListeners();
        }

        private void bindViews() {
            selectionButton = binding.radioButton;
            brandIcon = binding.image3;
            maskedNumber = binding.textView2;
            cvvInput = binding.input;
            installmentSpinner = binding.spinner;
            cvvGroup = binding.group;
        }

        private void bindListeners() {
            selectionButton.setOnClickListener(this::onRadioClick);
            brandIcon.setOnClickListener(this::onIconClick);
            maskedNumber.setOnClickListener(this::onNumberClick);
            binding.image2.setOnClickListener(this::onDeleteClick);
            binding.button.setOnClickListener(this::onConfirmClick);
        }

        private void onRadioClick(View view) {
            notifySelected();
        }

        private void onIconClick(View view) {
            notifySelected();
        }

        private void onNumberClick(View view) {
            notifySelected();
        }

        private void onDeleteClick(View view) {
            notifyDeleted();
        }

        public void bind(CheckoutPaymentCreditCardModel creditCard, CreditCardAdapter adapter) {
            this.card = creditCard;
            this.adapter = adapter;

            // The checked listener is detached while the radio is set from the model; otherwise
            // setting it would call selectCard during binding.
            selectionButton.setOnCheckedChangeListener(null);
            selectionButton.setChecked(creditCard.isSelected());
            selectionButton.setOnCheckedChangeListener(this);

            // Only the selected card shows the CVV and installment group.
            cvvGroup.setVisibility(creditCard.isSelected() ? View.VISIBLE : View.GONE);
            cvvInput.setText(creditCard.getCvv());
            // The shown number is a masked prefix, built by StringUtils.repeatWithTrailingSpace
            // from three "****" groups, followed by the card's last digits.
            maskedNumber.setText(String.format("%s%s", StringUtils.repeatWithTrailingSpace("****", 3), creditCard.getLastDigits()));
            brandIcon.setImageResource(creditCard.getCreditCardType().getAssetId());

            // A new ArrayAdapter over the shared label list is set on the spinner on every bind.
            ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(itemView.getContext(), android.R.layout.simple_spinner_item, installmentLabels);
            arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            installmentSpinner.setCustomAdapter(arrayAdapter);
        }

        /**
         * Fires only for user changes, because bind detaches this listener. Both checking and
         * unchecking lead to selectCard, which ignores a card that is already selected.
         */
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            UiUtils.hideKeyboard(cvvInput);
            adapter.selectCard(card, getAdapterPosition());
        }

        /**
         * Shared handler for taps on the radio, the brand icon and the masked number; the keyboard
         * is hidden before the selection redraws the rows.
         */
        public void notifySelected() {
            UiUtils.hideKeyboard(cvvInput);
            adapter.selectCard(card, getAdapterPosition());
        }

        /**
         * Deletion is only reported here; the listener decides whether removeCard is called.
         */
        public void notifyDeleted() {
            UiUtils.hideKeyboard(cvvInput);
            listener.onCardDeleted(card);
        }

        /**
         * A valid CVV with at least one installment leads to onCardConfirmed, with the CVV text
         * and the chosen installment's count. Any other case shows a dialog and does not call the
         * listener.
         */
        public void onConfirmClick(View v) {
            UiUtils.hideKeyboard(cvvInput);

            // The CVV text must be three or four digits before anything is confirmed. If it
            // fails, only a message is shown.
            if (cvvInput.getText().toString().matches("\\d{3,4}")) {
                if (adapter.installments.size() > 0) {
                    // The spinner's selected position indexes installments directly, which works
                    // because installmentLabels was built from that list in the same order;
                    // picking the third label yields installments.get(2).
                    CheckoutPaymentInstallmentModel installment = adapter.installments
                            .get(installmentSpinner.getSpinner().getSelectedItemPosition());
                    listener.onCardConfirmed(card, cvvInput.getText().toString(), installment
                            .getCount());
                } else {
                    DialogUtils.showAlert(itemView.getContext(), itemView.getContext().getString(AppResources.StringIds.noInstallmentsTitle), itemView.getContext().getString(AppResources.StringIds.noInstallmentsMessage));
                }
            } else {
                DialogUtils.showMessage(v.getContext(), v.getResources().getString(AppResources.StringIds.invalidCvvMessage));
            }
        }
    }

    /**
     * Club row. The club button always reports onClubTermsClicked, while the terms block and its
     * link appear only when club data is given.
     */
    static class ClubTermsViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private final CreditCardActionListener listener;

        ClubTermsViewHolder(View itemView, CreditCardActionListener listener, CheckoutDiscountClubDataModel data) {
            super(itemView);
            this.listener = listener;
            itemView.findViewById(AppResources.IdIds.clubButton).setOnClickListener(this);
            if (data != null) {
                itemView.findViewById(AppResources.IdIds.clubTermsContainer).setVisibility(View.VISIBLE);
                QualaNixFontTextView link = itemView.findViewById(AppResources.IdIds.clubTermsText);
                CharSequence text = "Ao contratar o Clube, você aceita os Termos e Condições.";
                int accentColor = itemView.getResources().getColor(ColorIds.highlight);
                SpannableString clubString = new SpannableString(text);
                // Colours characters 37 up to 56, the closing "Termos e Condições." of the text
                // above, in the highlight colour; these offsets fit only this exact text and must
                // change with it.
                clubString.setSpan(new ForegroundColorSpan(accentColor), 37, 56, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                link.setText(clubString);
                // Tapping the text opens DeepLinkActivity with the club's termsUrl; the lambda
                // captures data, so the link keeps the data given when the holder was created.
                link.setOnClickListener(view ->
                        itemView.getContext().startActivity(DeepLinkActivity.createIntent(itemView.getContext(), data.termsUrl, null))
                );
            } else {
                itemView.findViewById(AppResources.IdIds.clubTermsContainer).setVisibility(View.GONE);
            }
        }

        @Override
        public void onClick(View v) {
            listener.onClubTermsClicked();
        }
    }

    /**
     * Footer row whose visibility is set once from showFooter. The close icon hides only this
     * row's view and does not change the flag or the item count.
     */
    static class FooterViewHolder extends RecyclerView.ViewHolder {

        private IconTextButtonBinding binding;
        private CreditCardActionListener listener;
        private Boolean showFooter;

        FooterViewHolder(IconTextButtonBinding binding, CreditCardActionListener listener, Boolean showFooter) {
            super(binding.getRootView());

            this.binding = binding;
            this.listener = listener;
            this.showFooter = showFooter;
            bind();
        }

        private void hideFooter(View view) {
            binding.getRootView().setVisibility(View.GONE);
        }

        private void onAddClick(View view) {
            listener.onAddCardClicked();
        }

        /**
         * Runs only from the constructor, since onBindViewHolder skips footers.
         */
        public void bind() {
            binding.icon.setOnClickListener(this::hideFooter);
            binding.btn.setOnClickListener(this::onAddClick);
            binding.getRootView().setVisibility(showFooter ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Callbacks the host implements for adding, confirming and deleting cards and for the club
     * button; the adapter itself handles selection only.
     */
    public interface CreditCardActionListener {

        void onAddCardClicked();

        /**
         * installments is the count taken from the chosen CheckoutPaymentInstallmentModel, not a
         * spinner position.
         */
        void onCardConfirmed(CheckoutPaymentCreditCardModel creditCard, String cvv, int installments);

        void onCardDeleted(CheckoutPaymentCreditCardModel creditCard);

        void onClubTermsClicked();
    }
}
