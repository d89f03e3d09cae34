/*
 * Builds an AlertDialog from the stored periods when show is called. The setters return this for
 * chaining, so with(...) creates the dialog, the setters fill it, and show opens it.
 */
package picker;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import br.com.qualanix.qualanix.refactor.data.model.SubscriptionPeriodsModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Single-choice dialog of renewal periods. The period whose days match the selected days starts
 * checked; picking one reports its days and closes the dialog.
 */
public class PeriodPickerDialog {

    public interface OnPeriodSelectedListener {
        void onPeriodSelected(int days);
    }

    private final Context context;
    private int titleRes;
    /**
     * The list starts empty, so show without setPeriods opens a dialog with no choices.
     */
    private List<SubscriptionPeriodsModel> periods = new ArrayList<>();
    /**
     * Defaults to 0, which checks nothing unless some period has 0 days.
     */
    private int selectedDays;

    private PeriodPickerDialog(Context context) {
        this.context = context;
    }

    public static PeriodPickerDialog with(Context context) {
        return new PeriodPickerDialog(context);
    }

    public PeriodPickerDialog setTitle(int titleRes) {
        this.titleRes = titleRes;
        return this;
    }

    public PeriodPickerDialog setPeriods(List<SubscriptionPeriodsModel> periods) {
        this.periods = periods;
        return this;
    }

    public PeriodPickerDialog setSelectedDays(int selectedDays) {
        this.selectedDays = selectedDays;
        return this;
    }

    public void show(OnPeriodSelectedListener listener) {
        String[] labels = new String[periods.size()];
        // -1 tells the dialog that no item starts checked.
        int checked = -1;
        for (int i = 0; i < periods.size(); i++) {
            labels[i] = periods.get(i).getMessage();
            // If several periods have the same days, the last one is checked. With periods of 30
            // and 60 days and selectedDays 60, checked becomes 1.
            if (periods.get(i).getDays() == selectedDays) {
                checked = i;
            }
        }
        new AlertDialog.Builder(context)
                .setTitle(titleRes)
                .setSingleChoiceItems(labels, checked, (dialog, which) -> {
                    // The dialog closes before the listener runs.
                    dialog.dismiss();
                    // which is an index into the stored list, so that list must not change while
                    // the dialog is open.
                    listener.onPeriodSelected(periods.get(which).getDays());
                })
                .show();
    }
}
