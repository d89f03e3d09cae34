/*
 * Wraps a TagsScrollView as a RecyclerView row and refills its chips from the given tag list on
 * each bind.
 */
package br.com.qualanix.qualanix.refactor.presentation.navigation;

import androidx.recyclerview.widget.RecyclerView;

import br.com.qualanix.qualanix.refactor.domain.model.QuickFilterModel;

import java.util.List;

public class TagsViewHolder extends RecyclerView.ViewHolder {

    public TagsViewHolder(TagsScrollView itemView) {
        super(itemView);
    }

    public void bindTags(List<QuickFilterModel> tags) {
        ((TagsScrollView) itemView).setTags(tags);
    }
}
