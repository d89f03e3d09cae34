/*
 * Shows a fixed list of product notes, one row type each, with an image loaded through load and
 * the note title. The list is taken at construction and never replaced, so ProductAdapter builds a
 * new instance on every bind instead of updating one.
 */
package br.com.qualanix.qualanix.pet.preferencesmodules.presentation.addedproductsmodules

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ImageDividerTextBinding
import br.com.qualanix.designsystem.utils.load
import br.com.qualanix.qualanix.core.base.BaseViewHolder
import br.com.qualanix.qualanix.domain.pet.model.perfil.ProductNote
import resources.LayoutIds

class ProductNotesAdapter(
    private val productNotes: List<ProductNote>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return productNotes.size
    }

    /**
     * onCreateViewHolder only makes NoteViewHolder, so this branch matches for every row.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when {
            holder is NoteViewHolder -> {
                holder.bind(
                    note = productNotes[position]
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return NoteViewHolder(
            parent = parent
        )
    }

    inner class NoteViewHolder(parent: ViewGroup)
        : BaseViewHolder(parent, LayoutIds.NOTE_ITEM) {

        private val binding = ImageDividerTextBinding.bind(itemView)

        /**
         * Both the image and the title are set on every bind, overwriting what a recycled row
         * showed.
         */
        fun bind(note: ProductNote) {
            binding.apply {
                image.load(note.image)
                text.text = note.title
            }
        }

    }
}
