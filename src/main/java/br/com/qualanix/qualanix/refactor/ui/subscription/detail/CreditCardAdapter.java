/*
 * Lists saved credit cards, with one selected at a time. The selected row expands to show an
 * installment spinner and a confirm button, and the other rows collapse. The adapter holds the
 * selected position and the preferred installment count. Each CreditCardViewHolder reports a row
 * tap or radio check back through updateSelection, which rebinds the old and new rows. Confirming
 * sends the row's card and installment count to CardSelectionListener, the second icon asks it for
 * the card's name, and removeCard drops a card by id and repairs the selection.
 */
package br.com.qualanix.qualanix.refactor.ui.subscription.detail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.FilterFormBinding;

import br.com.qualanix.qualanix.AppResources;
import br.com.qualanix.qualanix.core.component.LabelledSpinner;
import br.com.qualanix.qualanix.core.component.QualaNixFontTextView;
import br.com.qualanix.qualanix.core.util.MoneyFormat;
import br.com.qualanix.qualanix.core.util.lang.BrazilLocale;
import br.com.qualanix.qualanix.domain.creditcard.CreditCardTypeModel;
import br.com.qualanix.qualanix.refactor.data.model.BeagleCreditCardModel;
import br.com.qualanix.qualanix.refactor.data.model.PossibleInstallmentModel;

import java.util.List;

import org.jetbrains.annotations.NotNull;

class CreditCardAdapter extends RecyclerView.Adapter<CreditCardAdapter.CreditCardViewHolder> {

    private List<BeagleCreditCardModel> cards;
    private List<PossibleInstallmentModel> installments;
    /**
     * This is an index into cards, not a card id. It stays 0 when no card matches the id given to
     * the constructor, so the first row is then selected.
     */
    private int selectedPosition;
    /**
     * An installment count, matched against PossibleInstallmentModel.getCount when a row builds
     * its spinner.
     */
    private int selectedInstallments;
    private CardSelectionListener listener;

    CreditCardAdapter(List<BeagleCreditCardModel> cards, long selectedCard, List<PossibleInstallmentModel> installments, int selectedInstallments, CardSelectionListener listener) {
        this.cards = cards;
        this.installments = installments;
        this.selectedInstallments = selectedInstallments;
        this.listener = listener;

        if (cards != null && !cards.isEmpty()) {
            for (int i = 0; i < cards.size(); i++) {
                // Worked case: ids 7, 9 and 4 with selectedCard 9 give selectedPosition 1.
                if (cards.get(i).getId() == selectedCard) {
                    this.selectedPosition = i;
                    break;
                }
            }
        }
    }

    private void updateSelection(int position) {
        int previousSelection = selectedPosition;
        selectedPosition = position;
        // Both rows are rebound, so the old one hides its spinner and button and the new one shows
        // them; if position is unchanged the row is just rebound twice.
        notifyItemChanged(previousSelection);
        notifyItemChanged(position);
    }

    @NotNull
    @Override
    public CreditCardViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        FilterFormBinding cardBinding = FilterFormBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new CreditCardViewHolder(cardBinding, this, listener);
    }

    @Override
    public void onBindViewHolder(CreditCardViewHolder holder, int position) {
        // Every row receives the same installment list and preferred count; only the selected row
        // uses them.
        holder.bind(cards.get(position), position == selectedPosition, installments, selectedInstallments);
    }

    @Override
    public int getItemCount() {
        return cards == null ? 0 : cards.size();
    }

    public void removeCard(int indexToWipe) {
        int index = 0;

        for (BeagleCreditCardModel card : cards) {
            // indexToWipe is compared with card ids, not list positions.
            if (card.getId() == indexToWipe) {
                cards.remove(card);
                notifyItemRemoved(index);
                // Worked case: with cards A, B and C and C selected at 2, removing A at index 0
                // makes selectedPosition 1, which is still C. Removing a card after the selected
                // one leaves the selection unchanged.
                if (index < selectedPosition) {
                    selectedPosition--;
                } else if (index == selectedPosition) {
                    // When the selected card itself goes, the first remaining card becomes
                    // selected and row 0 is rebound to show its spinner; with no cards left,
                    // nothing is rebound.
                    selectedPosition = 0;
                    if (!cards.isEmpty()) notifyItemChanged(0);
                }
                break;
            }
            index++;
        }
    }

    /**
     * Confirmation carries an installment count, not a spinner index.
     */
    interface CardSelectionListener {
        void onCardNameRequested(Integer id);
        void onCardConfirmed(BeagleCreditCardModel selectedCard, int selectedInstallment);
    }

    static class CreditCardViewHolder extends RecyclerView.ViewHolder implements CompoundButton.OnCheckedChangeListener, View.OnClickListener, AdapterView.OnItemSelectedListener {

        private FilterFormBinding binding;
        private AppCompatRadioButton optionRadio;
        private QualaNixFontTextView labelTwoText;
        private QualaNixFontTextView labelOneText;
        private AppCompatImageView iconOne;
        private LabelledSpinner categorySpinner;
        private Button submitButton;

        private final CreditCardAdapter adapter;
        private final CardSelectionListener listener;

        /**
         * The card bound to this row, whether or not the row is selected.
         */
        private BeagleCreditCardModel selectedCard;
        private List<PossibleInstallmentModel> installments;
        /**
         * Set by setupInstallments and replaced by onItemSelected; its count is what a confirm
         * click reports.
         */
        private PossibleInstallmentModel selectedInstallment;

        CreditCardViewHolder(FilterFormBinding cardBinding, CreditCardAdapter adapter, CardSelectionListener listener) {
            super(cardBinding.getRootCard());
            this.adapter = adapter;
            this.listener = listener;

            binding = cardBinding;

            applyFullWidthLayout();
            // cacheViews must run before submitButton gets its listener below, because the field
            // is null until then.
            cacheViews();

            // The row and the submit button share onClick, which tells them apart by view id.
            itemView.setOnClickListener(this);
            submitButton.setOnClickListener(this);
            cardBinding.iconTwo.setOnClickListener(this::onIconTwoClick);
        }

        private String formatInstallment(PossibleInstallmentModel installmentModel) {
            // Picks the with-interest or without-interest string by the model's flag and fills it
            // with the count and the formatted amount.
            return itemView.getContext().getString(
                    installmentModel.isWithInterest() ? AppResources.Strings.INSTALLMENT_WITH_INTEREST : AppResources.Strings.INSTALLMENT_WITHOUT_INTEREST,
                    installmentModel.getCount(),
                    MoneyFormat.formatCurrency(installmentModel.getAmount())
            );
        }

        private void cacheViews() {
            optionRadio = binding.optionRadio;
            labelTwoText = binding.labelTwoText;
            labelOneText = binding.labelOneText;
            iconOne = binding.iconOne;
            categorySpinner = binding.categorySpinner;
            submitButton = binding.submitButton;
        }

        private void onIconTwoClick(View view) {
            requestCardName();
        }

        private void applyFullWidthLayout() {
            // Replaces the inflated root's layout params so each row fills the list's width and
            // wraps its height.
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );

            itemView.setLayoutParams(params);
        }

        void bind(BeagleCreditCardModel card, boolean selected, List<PossibleInstallmentModel> installments, int selectedInstallment) {
            selectedCard = card;
            this.installments = installments;

            // Detach the listener while restoring state so binding does not trigger a selection change.
            optionRadio.setOnCheckedChangeListener(null);
            optionRadio.setChecked(selected);
            optionRadio.setOnCheckedChangeListener(this);

            labelTwoText.setText(card.getHolderName().toUpperCase(BrazilLocale.BRAZIL_LOCALE));
            labelOneText.setText(itemView.getResources().getString(AppResources.Strings.CARD_LAST_DIGITS, card.getLastDigits()));
            iconOne.setImageResource(CreditCardTypeModel.fromName(card.getType()).getAssetId());

            // Collapsed rows skip spinner setup, so a row's installment state is rebuilt each time
            // it is bound as selected.
            if (selected) {
                setupInstallments(installments, selectedInstallment);
                categorySpinner.setVisibility(View.VISIBLE);
                submitButton.setVisibility(View.VISIBLE);
            } else {
                categorySpinner.setVisibility(View.GONE);
                submitButton.setVisibility(View.GONE);
            }
        }

        public void requestCardName() {
            listener.onCardNameRequested(selectedCard.getId());
        }

        void setupInstallments(List<PossibleInstallmentModel> list, int selectedInstallment) {
            String[] installments = new String[list.size()];
            // Defaults to the first entry when no count matches, and if several match, the last
            // one wins. With counts 1, 3 and 6 and a preferred count of 3, index 1 is selected.
            int selectedInstallmentIndex = 0;
            this.selectedInstallment = list.get(0);

            for (int i = 0; i < list.size(); i++) {
                PossibleInstallmentModel installment = list.get(i);
                installments[i] = formatInstallment(installment);

                if (installment.getCount() == selectedInstallment) {
                    this.selectedInstallment = installment;
                    selectedInstallmentIndex = i;
                }
            }

            ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<>(
                    itemView.getContext(),
                    android.R.layout.simple_spinner_item,
                    installments);

            spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            categorySpinner.getSpinner().setAdapter(spinnerAdapter);
            // The listener is attached before setSelection so that selection events reach
            // onItemSelected. That method indexes this.installments, and bind passes the same list
            // here, so spinner positions line up with it.
            categorySpinner.getSpinner().setOnItemSelectedListener(this);
            categorySpinner.setSelection(selectedInstallmentIndex);
        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Only a check moves the selection, never an uncheck; getAdapterPosition gives the
            // row's current index after any removals.
            if (isChecked && adapter != null) adapter.updateSelection(getAdapterPosition());
        }

        @Override
        public void onClick(View view) {
            if (view.getId() == AppResources.Ids.CONFIRM_BUTTON) {
                listener.onCardConfirmed(selectedCard, selectedInstallment.getCount());
                return;
            }

            // A tap on a row that is already selected does nothing, so its spinner is not rebuilt.
            if (!optionRadio.isChecked() && adapter != null) adapter.updateSelection(getAdapterPosition());
        }

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            selectedInstallment = installments.get(position);
        }

        /**
         * With nothing selected, the previous selectedInstallment is kept.
         */
        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    }
}
