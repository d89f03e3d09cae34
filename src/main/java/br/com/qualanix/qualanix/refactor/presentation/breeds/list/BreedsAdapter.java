/*
 * Feeds a list of breed items into a RecyclerView, creating a BreedViewHolder per inflated row and
 * binding each position to its item plus the shared navigation router.
 */
package br.com.qualanix.qualanix.refactor.presentation.breeds.list;

import app.ui.binding.ImageTextBinding;
import app.navigation.NavigationRouter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import br.com.qualanix.qualanix.refactor.domain.model.ProductItemModel;

import java.util.List;

class BreedsAdapter extends RecyclerView.Adapter<BreedViewHolder> {

	private final NavigationRouter listener;
	private LayoutInflater inflater;
	private List<ProductItemModel> breeds;

	BreedsAdapter(Context context, List<ProductItemModel> breeds, NavigationRouter listener) {
		this.inflater = LayoutInflater.from(context);
		this.breeds = breeds;
		this.listener = listener;
	}

	@Override public int getItemCount() {
		return breeds.size();
	}

	@Override public void onBindViewHolder(@NonNull BreedViewHolder holder, int position) {
		holder.bind(breeds.get(position), listener);
	}

	@NonNull @Override public BreedViewHolder onCreateViewHolder(
		@NonNull ViewGroup parent,
		int viewType
	) {
		// attachToParent is false because the RecyclerView adds the row itself.
		return new BreedViewHolder(ImageTextBinding.inflate(inflater, parent, false));
	}

	/**
	 * Only swaps the backing list; the caller must then call notifyDataSetChanged, as
	 * BreedsListLayout.showBreeds does, or the RecyclerView keeps showing stale rows.
	 */
	void updateBreeds(List<ProductItemModel> breeds) {
		this.breeds = breeds;
	}
}
