/*
 * Builds one retention reason row at a time for the activity to add to a plain LinearLayout.
 * Clicking the row, or checking its radio button, reports the reason to the listener. The radio is
 * then unchecked at once; that fires its change listener again with checked false, which is
 * ignored. So no row stays selected, and the same reason can be chosen again.
 */
package br.com.qualanix.qualanix.refactor.ui.subscription.retention;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.TextView;

import br.com.qualanix.qualanix.AppResources;
import br.com.qualanix.qualanix.refactor.data.model.SubscriptionRetentionReasonModel;

import java.util.List;

public class SubscriptionRetentionReasonAdapter {

    private final List<SubscriptionRetentionReasonModel> reasons;
    private final ReasonSelectionListener listener;

    private final LayoutInflater inflater;

    public SubscriptionRetentionReasonAdapter(final Context context, final List<SubscriptionRetentionReasonModel> reasons, final ReasonSelectionListener listener) {
        this.reasons = reasons;
        this.listener = listener;
        this.inflater = LayoutInflater.from(context);
    }

    private void onReasonChecked(final SubscriptionRetentionReasonModel reason, final CompoundButton view, final boolean checked) {
        if (checked) {
            listener.onReasonSelected(reason);

            view.setChecked(false);
        }
    }

    private void onReasonClicked(final SubscriptionRetentionReasonModel reason, final View view) {
        listener.onReasonSelected(reason);
    }

    /**
     * position must lie within the reasons list. Each call inflates a fresh row without attaching
     * it, so the caller adds it to root.
     */
    public View createView(final int position, final ViewGroup root) {
        final SubscriptionRetentionReasonModel reason = reasons.get(position);
        final View view = inflater.inflate(AppResources.StringIds.item_retention_reason, root, false);

        final TextView textView = view.findViewById(AppResources.IdIds.retention_reason_text);
        textView.setText(reason.getTitle());

        final RadioButton radio = view.findViewById(AppResources.IdIds.retention_reason_radio);
        radio.setOnCheckedChangeListener((button, checked) -> onReasonChecked(reason, button, checked));
        view.setOnClickListener(v -> onReasonClicked(reason, v));

        return view;
    }

    public interface ReasonSelectionListener {
        void onReasonSelected(SubscriptionRetentionReasonModel reason);
    }

}
