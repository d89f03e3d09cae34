/*
 * Binds a mutable list of pet products into a RecyclerView, with one row layout for the whole list
 * chosen by the showFrequency flag fixed at construction. Both holders draw the product title and
 * the selected variant's image, and pass clicks to the ProductActionListener. When the variant has
 * notes, they nest a ProductNotesAdapter in the row's inner list via showNotes. The frequency row
 * also shows the dosing interval, the last and next dose and a progress bar, and it resets tint
 * and icon first because rows are recycled. A row whose product has no selected variant is cleared
 * instead of bound, so image, listeners and notes from a previous product do not remain.
 */
package br.com.qualanix.qualanix.pet.preferencesmodules.presentation.addedproductsmodules

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.CardDetailsBinding
import app.binding.CardImage2Binding
import br.com.qualanix.designsystem.utils.load
import br.com.qualanix.qualanix.core.base.BaseViewHolder
import br.com.qualanix.qualanix.domain.pet.model.perfil.MedicalEvent
import br.com.qualanix.qualanix.domain.pet.model.perfil.Period
import br.com.qualanix.qualanix.domain.pet.model.perfil.PetProduct
import br.com.qualanix.qualanix.domain.pet.model.perfil.ProductNote
import palette.ColorIds
import resources.ButtonStyle
import resources.LayoutIds
import resources.StringIds

/**
 * The list passed in is the same one removeProduct mutates. petId is not used in binding and is
 * only forwarded to the edit and delete callbacks.
 */
class ProductAdapter(
    var productsList: MutableList<PetProduct>,
    private val petId: Int,
    private val showFrequency: Boolean,
    val productListener: ProductActionListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Removes the first element equal to product, then redraws every row. A product not in the
     * list leaves the list unchanged but still triggers the full refresh.
     */
    fun removeProduct(product: PetProduct) {
        productsList.remove(product)
        notifyDataSetChanged()
    }

    /**
     * Position indexes productsList directly. Because onCreateViewHolder makes only one holder
     * kind per adapter, only one branch ever matches for a given adapter.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when {
            holder is ProductViewHolder -> {
                holder.bind(
                    addedProduct = productsList[position]
                )
            }
            holder is FrequencyViewHolder -> {
                holder.bind(
                    addedProduct = productsList[position]
                )
            }
        }
    }

    /**
     * viewType is ignored, so showFrequency alone picks the layout and all rows share one holder
     * type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (showFrequency) FrequencyViewHolder(
            parent = parent
        )
        else ProductViewHolder(
            parent = parent
        )
    }

    /**
     * Builds a fresh notes adapter and layout manager on each call, replacing whatever a recycled
     * row held, then shows the list. Callers hide the list beforehand, so rows without notes stay
     * hidden.
     */
    private fun showNotes(notes: List<ProductNote>, recyclerView: RecyclerView) {
        val notesAdapter =
            ProductNotesAdapter(
                productNotes = notes
            )
        recyclerView.layoutManager = LinearLayoutManager(
            recyclerView.context
        )
        recyclerView.adapter = notesAdapter
        recyclerView.visibility = View.VISIBLE
    }

    override fun getItemCount(): Int {
        return productsList.size
    }

    inner class ProductViewHolder(parent: ViewGroup)
        : BaseViewHolder(parent, LayoutIds.PRODUCT_ITEM) {

        private val binding = CardImage2Binding.bind(itemView)


        fun bind(addedProduct: PetProduct) {
            // A product with no selected variant gets a cleared row.
            val variant = addedProduct.selectedVariant ?: run {
                binding.leadingImage.setImageDrawable(null)
                binding.titleText.text = buildProductTitle(product = addedProduct)
                // Clearing the listener stops a recycled row from opening the product it showed
                // before.
                itemView.setOnClickListener(null)
                binding.recyclerView.visibility = View.GONE
                return
            }
            binding.apply {
                leadingImage.load(variant.image)
                titleText.text = buildProductTitle(
                        product = addedProduct
                )

                // listener
                itemView.setOnClickListener {
                    productListener.onProductClicked(
                        product = addedProduct
                    )
                }

                // fill items notes
                recyclerView.visibility = View.GONE
                // Null notes skip this block and empty notes return from bind. Either way the
                // inner list stays hidden, and nothing follows this step.
                variant.productNotes?.apply {
                    if (isEmpty()) return

                    showNotes(
                        notes = this,
                        recyclerView = recyclerView
                    )
                }
            }
        }

        /**
         * The title is the name, with " - " and the short name appended when the variant and its
         * short name exist. For example, name "A" and shortName "B" give "A - B". A null name
         * gives an empty title even when a short name exists.
         */
        private fun buildProductTitle(product: PetProduct): String {
            val builder = java.lang.StringBuilder()
            product.name?.also {
                builder.append(it)
                product.selectedVariant?.also { variant ->
                    variant.shortName?.also { shortName ->
                        builder.append(" - ")
                        builder.append(shortName)
                    }
                }
            }
            return builder.toString()
        }

    }

    /**
     * Detailed row that adds edit (photo5) and delete (photo4) actions carrying petId, plus the
     * frequency and health timeline views.
     */
    inner class FrequencyViewHolder(parent: ViewGroup)
        : BaseViewHolder(parent, LayoutIds.PRODUCT_FREQUENCY_ITEM) {

        private val binding = CardDetailsBinding.bind(itemView)
        /**
         * Cached once per holder for the string, colour and drawable lookups below.
         */
        private val context = itemView.context

        fun bind(addedProduct: PetProduct) {
            val variant = addedProduct.selectedVariant ?: run {
                binding.photo1.setImageDrawable(null)
                binding.text1.text = buildProductTitle(addedProduct)
                binding.layout3.setOnClickListener(null)
                binding.photo5.setOnClickListener(null)
                binding.photo4.setOnClickListener(null)
                binding.recyclerView.visibility = View.GONE
                // Runs even without a variant. period and medicalEvent are then null, so the empty
                // frequency texts and the no-event placeholder are shown.
                bindFrequency(product = addedProduct)
                return
            }
            binding.apply {
                photo1.load(variant.image)
                text1.text = buildProductTitle(addedProduct)
                layout3.setOnClickListener {
                    productListener.onProductClicked(
                        product = addedProduct
                    )
                }
                photo5.setOnClickListener {
                    productListener.onEditClicked(
                        product = addedProduct,
                        petId = petId
                    )
                }
                photo4.setOnClickListener {
                    productListener.onDeleteClicked(
                        product = addedProduct,
                        petId = petId
                    )
                }

                // Bound before the notes step because that step may return from bind early.
                bindFrequency(
                    product = addedProduct
                )
                // fill items notes
                recyclerView.visibility = View.GONE
                variant.productNotes?.apply {
                    if (isEmpty()) return

                    showNotes(
                        notes = this,
                        recyclerView = recyclerView
                    )
                }
            }
        }

        /**
         * A frequency is shown only when both period fields are non-empty. For example,
         * intervalPeriod "2" with a null reforcePeriod yields FREQUENCY_EMPTY and DOSE_EMPTY.
         */
        private fun bindFrequency(product: PetProduct) {
            val period = product.selectedVariant?.period
            val medicalEvent = product.selectedVariant?.medicalEvent

            // frequency
            if (period?.intervalPeriod.isNullOrEmpty() ||
                period?.reforcePeriod.isNullOrEmpty()
            ) {
                binding.text3.text = context.getString(
                    StringIds.FREQUENCY_EMPTY
                )
                binding.text6.text = context.getString(
                    StringIds.DOSE_EMPTY
                )
            } else {
                period?.bindPeriod()
            }
            // health timeline
            // A recycled row first drops the outdated tint and icon of the product it showed.
            binding.progressBar.progressDrawable.setTintList(null)
            binding.photo3.setImageDrawable(null)
            // The placeholder and NO_MEDICAL_EVENT text appear only when both dose dates are null
            // or empty. Either date alone is enough to bind the event.
            if (medicalEvent?.nextDose.isNullOrEmpty() && medicalEvent?.lastDose.isNullOrEmpty()) {
                binding.photo3.setImageResource(
                    ButtonStyle.PLACEHOLDER_IMAGE
                )
                binding.text4.apply {
                    text = context.getString(
                        StringIds.NO_MEDICAL_EVENT
                    )
                    setTextColor(
                        ContextCompat.getColor(
                            context,
                            ColorIds.ACCENT
                        )
                    )
                }
                binding.progressBar.apply {
                    // NO_PROGRESS is 0, which leaves the bar empty.
                    progress = NO_PROGRESS
                }


            } else {
                medicalEvent?.bindMedicalEvent()
            }
        }

        /**
         * Fills FREQUENCY_FORMAT with the raw interval and the unit from formatPeriod. For
         * example, intervalPeriod "3" and reforcePeriod "semanas" pass "3" and "semanas".
         */
        private fun Period.bindPeriod() {
            binding.apply {
                text6.text = context.getString(
                    StringIds.FREQUENCY_FORMAT,
                    intervalPeriod,
                    formatPeriod(
                        period = this@bindPeriod
                    )
                )
            }
        }

        /**
         * lastDose is shown as is, a null nextDose is formatted as an empty string, and the
         * progress is truncated by toInt. bindCompletedState then may override the tint, icon and
         * text5.
         */
        private fun MedicalEvent.bindMedicalEvent() {
            binding.apply {
                text4.text = lastDose
                text5.text = context.getString(StringIds.DOSE_NEXT_FORMAT, nextDose.orEmpty())
                // A null progress empties the bar.
                progressBar.progress = progressUntilNextDose?.toInt() ?: NO_PROGRESS
            }
            bindCompletedState(
                medicalEvent = this
            )
        }

        /**
         * Only a true flag changes anything; null or false keeps the reset tint set in
         * bindFrequency. When true, the bar is tinted ACCENT, the placeholder icon is shown, and
         * text5's next-dose text is replaced by COMPLETED.
         */
        private fun bindCompletedState(medicalEvent: MedicalEvent) {
            medicalEvent.nextDoseIsOutdated?.also {
                if (it) {
                    binding.progressBar.progressDrawable.setTint(
                        ContextCompat.getColor(
                            itemView.context,
                            ColorIds.ACCENT
                        )
                    )
                    binding.photo3.setImageDrawable(
                        ContextCompat.getDrawable(
                            itemView.context,
                            ButtonStyle.PLACEHOLDER_IMAGE
                        )
                    )
                    binding.text5.text = itemView.context.getText(StringIds.COMPLETED)
                }
            }
        }

        // Uses the singular unit label when the interval is exactly one
        private fun formatPeriod(period: Period): String {
            // The interval string is parsed with toInt. At 1, WEEKS gives "semana", MONTHS gives
            // MONTH_LABEL, DAYS gives "dia" and any other unit gives an empty string. At 2, the
            // unit is returned unchanged, for example "semanas". A null interval or unit falls
            // through to the final empty return.
            with(period) {
                intervalPeriod?.also { internal ->
                    reforcePeriod?.also { reforce ->
                        return if (internal.toInt() == 1) {
                            when (reforce) {
                                WEEKS -> "semana"
                                MONTHS -> MONTH_LABEL
                                DAYS -> "dia"
                                else -> ""
                            }
                        } else {
                            reforce
                        }
                    }
                }
            }
            return ""
        }

        /**
         * Follows the same rule as the compact row's title: the name, plus " - shortName" only
         * when a name is present.
         */
        private fun buildProductTitle(product: PetProduct): String {
            val builder = java.lang.StringBuilder()
            product.name?.also {
                builder.append(it)
                product.selectedVariant?.also { variant ->
                    variant.shortName?.also { shortName ->
                        builder.append(" - ")
                        builder.append(shortName)
                    }
                }
            }
            return builder.toString()
        }
    }


    /**
     * Both row types fire onProductClicked, and only the frequency row fires edit and delete.
     */
    interface ProductActionListener {
        fun onDeleteClicked(product: PetProduct, petId: Int)
        fun onProductClicked(product: PetProduct)
        fun onEditClicked(product: PetProduct, petId: Int)
    }

    /**
     * Compared verbatim with reforcePeriod in formatPeriod, so a unit matches only when it is
     * spelled exactly the same, including case.
     */
    companion object {
        private const val DAYS = "dias"
        private const val WEEKS = "semanas"
        private const val MONTHS = "meses"
        private const val MONTH_LABEL = "m\u00eas"
        private const val NO_PROGRESS = 0
    }
}
