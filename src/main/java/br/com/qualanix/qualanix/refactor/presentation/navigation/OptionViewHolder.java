/*
 * One check box row for a filter option. bind loads the option with its section and option
 * indices, and a user toggle writes the new state into the option and reports it, with those
 * indices, to the OptionCheckListener.
 */
package br.com.qualanix.qualanix.refactor.presentation.navigation;

import app.ui.binding.CheckBoxBinding;

import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import br.com.qualanix.qualanix.core.navigator.filter.FilterOptionModel;

class OptionViewHolder extends RecyclerView.ViewHolder implements CompoundButton.OnCheckedChangeListener {

    private AppCompatCheckBox checkBox;

    private FilterOptionModel option;

    private final OptionCheckListener listener;
    private CheckBoxBinding binding;
    private int sectionIndex;
    private int optionIndex;

    OptionViewHolder(CheckBoxBinding binding, OptionCheckListener listener) {
        super(binding.getRoot());
        checkBox = binding.checkBox;
        this.listener = listener;
    }

    void bind(FilterOptionModel option, int sectionIndex, int optionIndex) {
        this.option = option;
        this.sectionIndex = sectionIndex;
        this.optionIndex = optionIndex;
        // The listener is detached while setChecked restores the model's state, so rebinding a
        // recycled row does not count as a user toggle.
        checkBox.setOnCheckedChangeListener(null);
        checkBox.setText(option.getName());
        checkBox.setChecked(option.isSelected());
        checkBox.setOnCheckedChangeListener(this);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The model is updated before the listener is told, so the listener already sees the new
        // state.
        option.setSelected(isChecked);
        if (listener != null)
            listener.onOptionChecked(option, sectionIndex, optionIndex, isChecked);
    }

    interface OptionCheckListener {

        void onOptionChecked(FilterOptionModel option, int sectionIndex, int optionIndex, boolean selected);
    }
}
