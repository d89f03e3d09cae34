/*
 * Displays one breed row inside a RecyclerView and opens that breed's details when the row is
 * tapped. The adapter calls bind for each position, which stores the item and router that onClick
 * later reads, so onClick depends on bind having run first. A tap takes one of two routes
 * depending on a remote flag: a legacy fragment screen keyed by the breed slug, or the router's
 * breed-details call.
 */
package br.com.qualanix.qualanix.refactor.presentation.breeds.list;

import app.ui.binding.ImageTextBinding;
import app.core.RemoteFlagChecker;
import app.navigation.NavigationRouter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import br.com.qualanix.navigation.routers.LegacyBottomNavFragment;
import br.com.qualanix.qualanix.core.component.QualaNixFontTextView;
import br.com.qualanix.qualanix.core.component.QualaNixImageView;
import br.com.qualanix.qualanix.core.util.FlutterLegacyFragmentActivity;
import br.com.qualanix.qualanix.core.util.android.KeyboardUtils;
import br.com.qualanix.qualanix.core.util.lang.StringUtils;
import br.com.qualanix.qualanix.refactor.domain.model.ProductItemModel;

class BreedViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

	private ProductItemModel breed;
	private QualaNixFontTextView nameView;
	private QualaNixFontTextView subtitleView;
	private QualaNixImageView imageView;
	private NavigationRouter callback;

	BreedViewHolder(ImageTextBinding binding) {
		super(binding.getRoot());
		this.nameView = binding.firstText;
		this.imageView = binding.image;
		this.subtitleView = binding.secondText;
		// Registered once per holder rather than per bind, so a recycled holder keeps a single
		// listener that reads whichever item was bound last.
		itemView.setOnClickListener(this);
	}

	void bind(ProductItemModel breed, NavigationRouter callback) {
		this.breed = breed;
		this.callback = callback;

		if (StringUtils.isNotEmptyString(breed.getName())) {
			nameView.setVisibility(View.VISIBLE);
			nameView.setText(breed.getName());
		} else {
			// INVISIBLE rather than GONE keeps the name's space in the row, so rows with and
			// without a name share the same layout.
			nameView.setVisibility(View.INVISIBLE);
		}

		imageView.loadUrlWithoutFallback(breed.getProfileImage());
		subtitleView.setText(breed.getLocalNote());
	}

	@Override
	public void onClick(View v) {
		KeyboardUtils.hideKeyboard(v);

		if (RemoteFlagChecker.INSTANCE.isEnabled()) {
			itemView.getContext().startActivity(
					FlutterLegacyFragmentActivity.Companion.createIntent(
							itemView.getContext(),
							LegacyBottomNavFragment.BREED_DETAILS,
							MapBuilder.singletonMap(
									"breed",
									breed.getSlug()
							)
					));
		} else {
			callback.toBreedDetails(
				breed.getSlug(), breed.getName(), breed.getProfileImage());
		}
	}
}
