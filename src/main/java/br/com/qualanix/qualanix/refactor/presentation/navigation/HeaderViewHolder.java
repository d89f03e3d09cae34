/*
 * Holds a two-line card that shows a subscription info model's listing texts and turns a tap
 * anywhere on the card into a dismiss call on the product navigation listener.
 */
package br.com.qualanix.qualanix.refactor.presentation.navigation;

import app.ui.binding.CardTwoTextBinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.qualanix.qualanix.core.navigator.productnavigation.ProductNavigationListener;
import br.com.qualanix.qualanix.refactor.data.model.SubscriptionInfoModel;

class HeaderViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    private ProductNavigationListener listener;

    private TextView titleView;
    private TextView subtitleView;

    private CardTwoTextBinding binding;

    HeaderViewHolder(CardTwoTextBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        bindViews();

        // The click listener is set once here, but the listener it calls comes from the latest
        // bind, so a recycled holder reports to the current one.
        itemView.setOnClickListener(this);
    }

    private void bindViews() {
        titleView = binding.titleText;
        subtitleView = binding.subtitleText;
    }

    public void bind(SubscriptionInfoModel model, ProductNavigationListener listener) {
        bindContent(model.getListingTextOne(), model.getListingTextTwo(), listener);
    }

    public void bindContent(String title, String subtitle, ProductNavigationListener listener) {
        this.listener = listener;
        titleView.setText(title);
        subtitleView.setText(subtitle);
    }

    @Override
    public void onClick(View view) {
        // Taps before the first bind, or after a bind with a null listener, are ignored.
        if(listener != null) {
            listener.onDismiss();
        }
    }
}
