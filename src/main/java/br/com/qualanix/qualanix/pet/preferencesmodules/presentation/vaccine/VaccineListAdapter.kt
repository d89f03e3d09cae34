/*
 * Renders vaccines as image-and-text rows and reports taps through OnVaccineClickListener. The
 * owner pushes data with updateItems, which replaces the whole list and redraws it. Each bind
 * shows the vaccine_type text, and it adds a completion icon when the status equals the complete
 * constant.
 */
package br.com.qualanix.qualanix.pet.preferencesmodules.presentation.vaccine

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding.ImageTextBinding
import br.com.qualanix.qualanix.domain.pet.model.perfil.Vaccine
import design.DrawableRes
import layout.LayoutIds

class VaccineListAdapter(
    val listener: OnVaccineClickListener
) : RecyclerView.Adapter<VaccineListAdapter.VaccineViewHolder>() {

    /**
     * Starts empty, so the list shows no rows until updateItems is called.
     */
    private var vaccines: MutableList<Vaccine> = mutableListOf()

    override fun getItemCount() = vaccines.size

    override fun onBindViewHolder(holder: VaccineViewHolder, position: Int) {
        val item = vaccines[position]
        holder.bind(item, listener)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ):
            VaccineViewHolder = VaccineViewHolder(
            LayoutInflater.from(parent.context).inflate(
                LayoutIds.IMAGE_TEXT,
                parent,
                false
            )
    )

    /**
     * Copies the elements into the adapter's own list instead of keeping the passed reference, so
     * later changes to the caller's list do not show until the next call.
     */
    fun updateItems(items: List<Vaccine>) {
        this.vaccines.run {
            clear()
            addAll(items)
        }
        notifyDataSetChanged()
    }

    class VaccineViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        companion object {
            const val STATUS_COMPLETE = "complete"
        }

        private val binding: ImageTextBinding = ImageTextBinding.bind(itemView)

        private fun onItemClick(
                listener: OnVaccineClickListener,
                vaccine: Vaccine,
                item: View
        ) {
            listener.onVaccineClick(vaccine)
        }

        fun bind(vaccine: Vaccine, listener: OnVaccineClickListener) {
            binding.text.text = vaccine.vaccine_type

            // setOnClickListener also makes the view clickable, which restores clickability on
            // recycled rows; this is why the complete branch has to set isClickable after this
            // call.
            itemView.setOnClickListener {
                onItemClick(listener, vaccine, it)
            }

            // Completed vaccines show the complete icon and cannot be clicked
            if (vaccine.status == STATUS_COMPLETE) {
                binding.image.setImageDrawable(
                    ContextCompat.getDrawable(
                        itemView.context,
                            DrawableRes.VACCINE_COMPLETE
                    )
                )
                itemView.isClickable = false
            } else {
                // Clears an icon left by a completed vaccine when this view is recycled for one
                // that is not complete.
                binding.image.setImageDrawable(null)
            }
        }
    }

    interface OnVaccineClickListener {
        fun onVaccineClick(vaccine: Vaccine)
    }
}
