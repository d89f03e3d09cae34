/*
 * Lists categories horizontally as image-and-text items. Tapping an item opens its link through
 * the deep-link screen. Each holder sets its click listener once and keeps the most recently bound
 * category in a field. Because of that, a recycled holder always opens the link of the item it
 * currently shows. The list must be non-null, because the item count reads its size directly.
 */
package br.com.qualanix.qualanix.refactor.presentation.breeds.detail;

import app.ui.binding.ImageSingleTextBinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import br.com.qualanix.deeplink.DeepLinkActivity;
import br.com.qualanix.qualanix.refactor.data.model.navigation.CategoryModel;

import java.util.List;

public class NavigationAdapter extends RecyclerView.Adapter<NavigationAdapter.NavigationViewHolder> {
    private final List<CategoryModel> navigationItems;
    private final LayoutInflater inflater;

    public NavigationAdapter(Context context, List<CategoryModel> navigationItems) {
        this.inflater = LayoutInflater.from(context);
        this.navigationItems = navigationItems;
    }

    @Override
    public int getItemCount() {
        return this.navigationItems.size();
    }

    @Override
    public void onBindViewHolder(@NonNull NavigationViewHolder holder, int position) {
        holder.bind(this.navigationItems.get(position));
    }

    @NonNull
    @Override
    public NavigationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final ImageSingleTextBinding binding = ImageSingleTextBinding.inflate(this.inflater, parent, false);
        return new NavigationViewHolder(binding);
    }

    static class NavigationViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private ImageSingleTextBinding binding;

        /**
         * Replaced on every bind, so onClick reads the current item rather than the one the holder
         * was created for.
         */
        private CategoryModel item;

        NavigationViewHolder(ImageSingleTextBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The listener is set once per holder, since holders are reused across many positions.
            this.itemView.setOnClickListener(this);
        }

        void bind(CategoryModel item) {
            this.item = item;
            this.binding.image.loadUrlWithDefaults(item.getImage());
            this.binding.text.setText(item.getName());
        }

        @Override
        public void onClick(View v) {
            // The category's link is passed with a null second argument.
            v.getContext().startActivity(DeepLinkActivity.createIntent(v.getContext(), this.item.getLink(), null));
        }
    }
}
