/*
 * Shows each PetSubscriptions item as a photo card row in a RecyclerView and reports taps by
 * subscription id. onCreateViewHolder always builds a SubscriptionViewHolder, and onBindViewHolder
 * fills it with the item at that position. The holder's click listener then passes the id to the
 * onSignatureClicked callback given to the adapter.
 */
package br.com.qualanix.qualanix.pet.perfil.presentation

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.PhotoCardBinding
import br.com.qualanix.qualanix.core.base.BaseViewHolder
import br.com.qualanix.qualanix.domain.pet.model.perfil.PetSubscriptions
import res.LayoutIds

class SubscriptionsAdapter(
    private val signatures: List<PetSubscriptions>,
    val onSignatureClicked: (signature: String) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount() = signatures.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return SubscriptionViewHolder(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is SubscriptionViewHolder) {
            // Elements of signatures are non-null by type, so the let always runs. position stays
            // below getItemCount, which is the list size.
            signatures[position]?.let {
                holder.bind(it)
            }
        }
    }

    @SuppressLint("StringFormatInvalid")
    inner class SubscriptionViewHolder(val parent: ViewGroup) :
        BaseViewHolder(parent, LayoutIds.photo_card) {
        private val binding = PhotoCardBinding.bind(itemView)

        fun bind(subscription: PetSubscriptions) {
            with(binding) {
                binding.subtitle.text = subscription.details
                binding.title.text = subscription.title
                // The listener is set again on every bind, so a recycled view reports the
                // subscription it now shows.
                itemView.setOnClickListener { onItemClick(subscription) }
            }
        }

        private fun onItemClick(subscription: PetSubscriptions) {
            // When id is null the click does nothing and onSignatureClicked is not called.
            subscription.id?.let {
                onSignatureClicked.invoke(it)
            }
        }
    }
}
