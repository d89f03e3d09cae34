/*
 * Shows each subscription product as a checkable row with image, name and a promotional or regular
 * group of views, and writes each checkbox change back into its product through setHitchhike. The
 * adapter builds one bold-styled hint once and hands that same instance to every holder. Each
 * holder keeps the product it was last bound to, and its single checkbox listener updates that
 * product.
 */
package br.com.qualanix.qualanix.refactor.presentation.checkout.subscription;

import app.ui.binding.CheckableItemBinding;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import br.com.qualanix.qualanix.AppResources;
import br.com.qualanix.qualanix.core.util.lang.StringUtils;
import br.com.qualanix.qualanix.refactor.domain.model.checkout.CheckoutSubscriptionProductModel;

import java.util.List;

public class CheckoutSubscriptionAdapter extends RecyclerView.Adapter<CheckoutSubscriptionAdapter.ProductViewHolder> {
	private final LayoutInflater inflater;
	private final List<CheckoutSubscriptionProductModel> products;
	private final SpannableString title;

	public CheckoutSubscriptionAdapter(Context context, List<CheckoutSubscriptionProductModel> products) {
		this.inflater = LayoutInflater.from(context);
		this.products = products;

		title = new SpannableString(context.getString(AppResources.StyleIds.subscription_product_hint));
		// The bold style runs from the fixed character index 27 to the end of the resolved
		// resource text, so it depends on that text's wording.
		title.setSpan(new StyleSpan(Typeface.BOLD), 27, title.toString().length(), 0);
	}

	@Override
	public int getItemCount() {
		return products.size();
	}

	@Override
	public void onBindViewHolder(@NonNull ProductViewHolder holder, int position) {
		holder.bind(products.get(position));
	}

	@NonNull
	@Override
	public ProductViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		// Every holder gets the same spannable, and it is set once per holder rather than on each
		// bind.
		return new ProductViewHolder(CheckableItemBinding.inflate(inflater, parent, false), title);
	}

	static class ProductViewHolder extends RecyclerView.ViewHolder {

		private CheckoutSubscriptionProductModel product;
		private CheckableItemBinding binding;

		public ProductViewHolder(final CheckableItemBinding binding, final SpannableString title) {
			super(binding.getRoot());
			this.binding = binding;
			this.binding.detailText.setText(title);

			// The listener is registered once per holder rather than in bind, so it acts on
			// whichever product the holder holds at that moment; setSelected relies on bind having
			// run first.
			this.binding.checkBox.setOnCheckedChangeListener((v, c) -> this.onCheckedChanged(v, c));
		}

		private void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
			this.setSelected(isChecked);
		}

		public void bind(final CheckoutSubscriptionProductModel product) {
			// This must be assigned before setChecked below. setChecked fires the listener when
			// the recycled checkbox's state differs, and the listener writes to this.product, so
			// the reverse order would copy the new row's flag onto the previously bound product.
			this.product = product;

			this.binding.photoView.loadUrlWithDefaults(product.getImage());
			this.binding.actionText.setText(product.getName());

			if (product.isPromotional()) {
				this.binding.firstGroup.setVisibility(View.VISIBLE);
				this.binding.secondGroup.setVisibility(View.GONE);

				this.binding.subtitleText.setText(product.getPromotionalText());
				// The subtitle is hidden when the promotional text is null or empty, and shown
				// otherwise.
				this.binding.subtitleText.setVisibility(StringUtils.isEmptyOrNullString(product.getPromotionalText()) ? View.GONE : View.VISIBLE);
			} else {
				this.binding.firstGroup.setVisibility(View.GONE);
				this.binding.secondGroup.setVisibility(View.VISIBLE);
			}

			this.binding.checkBox.setChecked(product.isHitchhike());
			// A product that is not subscribable still shows its hitchhike state, but the user
			// cannot change it.
			this.binding.checkBox.setEnabled(product.isSubscribable());
		}

		public void setSelected(final boolean isSelected) {
			product.setHitchhike(isSelected);
		}
	}
}
