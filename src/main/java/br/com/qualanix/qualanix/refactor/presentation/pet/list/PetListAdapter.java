/*
 * Connects a list of pets to a RecyclerView. Each created holder wraps a fresh PetItemView, and
 * binding hands that view the pet at the position plus the shared listener.
 */
package br.com.qualanix.qualanix.refactor.presentation.pet.list;

import pet.response.PetResponse;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Shows PetResponse items as PetItemView rows and passes every row the same listener. A null list
 * is treated as empty.
 */
public class PetListAdapter extends RecyclerView.Adapter<PetListAdapter.PetViewHolder> {

    /**
     * The caller's list is stored as is, so removeItem changes that same list.
     */
    private List<PetResponse> items;
    private PetItemView.PetItemListener listener;

    public PetListAdapter(List<PetResponse> items, PetItemView.PetItemListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public PetViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PetViewHolder(new PetItemView(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(PetViewHolder holder, int position) {
        // RecyclerView only asks for positions below getItemCount, so a null list never reaches
        // this line.
        holder.bind(items.get(position), listener);
    }

    /**
     * Finds the pet by equals, removes it, and notifies just that position so only that row
     * animates out. For example, removing the pet at index 2 of 4 leaves 3 items and calls
     * notifyItemRemoved(2).
     */
    public void removeItem(PetResponse pet) {
        int index = items.indexOf(pet);
        items.remove(index);
        notifyItemRemoved(index);
    }

    static class PetViewHolder extends RecyclerView.ViewHolder {

        PetViewHolder(PetItemView view) {
            super(view);
        }

        /**
         * The cast holds because onCreateViewHolder only builds holders around PetItemView.
         */
        public void bind(PetResponse pet, PetItemView.PetItemListener listener) {
            ((PetItemView) itemView).bind(pet, listener);
        }

    }

}
