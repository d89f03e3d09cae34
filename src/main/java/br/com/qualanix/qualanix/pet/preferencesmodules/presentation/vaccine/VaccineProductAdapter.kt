/*
 * Shows vaccine products as list rows with their dosage interval, last and next dose, a progress
 * bar and edit, delete and details buttons, and hands each button tap to the listener. updateItems
 * replaces the adapter's own list and redraws every row. Each bind fills the texts and progress
 * first, then sets the click handlers, then applies the outdated-dose styling. The styling runs
 * last because it can overwrite the next-dose text. Each holder keeps the layout's original status
 * icon so that a reused row can be reset.
 */
package br.com.qualanix.qualanix.pet.preferencesmodules.presentation.vaccine

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import br.com.qualanix.qualanix.domain.pet.model.perfil.MedicalEvent
import br.com.qualanix.qualanix.domain.pet.model.perfil.Period
import br.com.qualanix.qualanix.domain.pet.model.perfil.VaccineProduct
import br.com.qualanix.qualanix.pet.preferencesmodules.R
import br.com.qualanix.qualanix.pet.preferencesmodules.databinding.CustomItemVaccineBinding

class VaccineProductAdapter(private val listener: VaccineProductListener) :
    RecyclerView.Adapter<VaccineProductAdapter.VaccineViewHolder>() {

    /**
     * Each callback receives the product bound to the row whose button was tapped.
     */
    interface VaccineProductListener {
        fun onDetailsRequested(product: VaccineProduct)
        fun onEditRequested(product: VaccineProduct)
        fun onDeleteRequested(product: VaccineProduct)
    }

    /**
     * Changed only through updateItems.
     */
    private val products = mutableListOf<VaccineProduct>()

    override fun getItemCount() = products.size

    override fun onBindViewHolder(holder: VaccineViewHolder, position: Int) =
        holder.bind(products[position])

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VaccineViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.custom_item_vaccine, parent, false)
        return VaccineViewHolder(view)
    }

    /**
     * The items are copied into the adapter's own list, so later changes to the caller's list are
     * not seen until the next call.
     */
    fun updateItems(items: List<VaccineProduct>) {
        products.clear()
        products.addAll(items)
        // Every visible row is rebound, since no finer-grained change is reported.
        notifyDataSetChanged()
    }

    inner class VaccineViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        private val binding = CustomItemVaccineBinding.bind(itemView)

        /**
         * Read from the inflated layout before any bind replaces the icon, so showCompletedState
         * can restore it on a recycled row.
         */
        private val defaultStatusIcon = binding.iconTwo.drawable

        private fun onEditClick(adapter: VaccineProductAdapter, item: VaccineProduct, view: View) {
            adapter.listener.onEditRequested(item)
        }

        private fun onDeleteClick(adapter: VaccineProductAdapter, item: VaccineProduct, view: View) {
            adapter.listener.onDeleteRequested(item)
        }

        private fun onDetailsClick(adapter: VaccineProductAdapter, item: VaccineProduct, view: View) {
            adapter.listener.onDetailsRequested(item)
        }

        private fun showCompletedState(event: MedicalEvent?) {
            // A null event or flag counts as not outdated, so the default tint and icon are restored.
            if (event?.nextDoseIsOutdated == true) {
                binding.progress.progressDrawable.setTint(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.pearl_pink_strawberry
                    )
                )
                binding.iconTwo.setImageDrawable(
                    ContextCompat.getDrawable(itemView.context, R.mipmap.ic_treatment_error)
                )
                // Replaces the next-dose text that bind set just before this call.
                binding.discountText.text = itemView.context.getText(R.string.last_dosage_completed)
            } else {
                // Clearing the tint and icon is needed because a recycled row may still show the
                // outdated styling.
                binding.progress.progressDrawable.setTintList(null)
                binding.iconTwo.setImageDrawable(defaultStatusIcon)
            }
        }

        // Uses the singular unit label when the interval is exactly 1.
        private fun formatPeriodUnit(period: Period): String {
            // With interval 1 and unit "meses", this returns "mês". With interval 3, the unit
            // string is returned unchanged. With interval 1 and an unknown unit, or with a null
            // interval or unit, it returns "".
            return period.intervalPeriod?.let { intervalPeriod ->
                period.reforcePeriod?.let { reforcePeriod ->
                    if (intervalPeriod.toInt() == 1) {
                        when (reforcePeriod) {
                            UNIT_DAYS -> "dia"
                            UNIT_WEEKS -> "semana"
                            UNIT_MONTHS -> UNIT_MONTH_LABEL
                            else -> ""
                        }
                    } else {
                        reforcePeriod
                    }
                } ?: ""
            } ?: ""
        }

        fun bind(product: VaccineProduct?) {
            // A null product leaves the row showing whatever it was last bound to.
            product?.run {
                binding.detailText.text = note
                binding.footerText.text = itemView.context.getString(
                    R.string.vaccine_unique_dosage,
                    product.period?.intervalPeriod,
                    product.period?.let { formatPeriodUnit(it) }
                )

                binding.priceText.text = product.medicalEvent?.lastDose
                binding.discountText.text = itemView.context.getString(
                    R.string.vaccine_next_dosage,
                    product.medicalEvent?.nextDose
                )
                // The progress bar is set to 0 when no value exists.
                binding.progress.progress =
                    product.medicalEvent?.progressUntilNextDose?.toInt() ?: 0

                // The handlers are reassigned on every bind, so a recycled row reports its current
                // product, which `this` refers to inside run.
                binding.iconThree.setOnClickListener { onEditClick(this@VaccineProductAdapter, this, it) }
                binding.iconFive.setOnClickListener { onDeleteClick(this@VaccineProductAdapter, this, it) }
                binding.iconFour.setOnClickListener { onDetailsClick(this@VaccineProductAdapter, this, it) }

                showCompletedState(product.medicalEvent)
            }
        }
    }

    /**
     * Units are matched to reforcePeriod by exact, case-sensitive string equality.
     */
    companion object {
        private const val UNIT_DAYS = "dias"
        private const val UNIT_WEEKS = "semanas"
        private const val UNIT_MONTHS = "meses"
        private const val UNIT_MONTH_LABEL = "mês"
    }
}
