/*
 * Shows a module group's modules as a list, each row with its own nested product list whose rows
 * can be swiped away to remove a product. The adapter hands each module to a ModuleViewHolder,
 * which builds a ProductAdapter over the module's products and attaches a swipe helper to the
 * nested RecyclerView. A swipe removes the product from that nested adapter, asks the shared
 * PetDetailsViewModel to delete it using petId, moduleGroupSlug and the holder's moduleId, and
 * then sends a removal analytics event keyed by moduleGroupSlug.
 */
package br.com.qualanix.qualanix.pet.preferencesmodules.presentation.addedproductsmodules

import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.config.AnalyticsEvents
import app.binding.EmptyTextBinding
import br.com.qualanix.qualanix.core.base.BaseViewHolder
import br.com.qualanix.qualanix.domain.pet.model.perfil.ManageModuleProductRequest
import br.com.qualanix.qualanix.domain.pet.model.perfil.PetModule
import br.com.qualanix.qualanix.domain.pet.model.perfil.PetProduct
import br.com.qualanix.qualanix.pet.perfil.presentation.PetDetailsViewModel
import pet.modules.UpdateModuleProductUseCase
import uiresources.ColorIds
import ui.swipe.IconSwipeCallback
import petresources.ButtonStyle
import petresources.LayoutIds
import petresources.ResourceIds

class ModuleListAdapter(
    val petId: String,
    val moduleGroupSlug: String,
    var modules: List<PetModule>,
    val viewModel: PetDetailsViewModel,
    val productListener: ProductAdapter.ProductActionListener,
    val analyticsManager: AnalyticsEvents? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ModuleViewHolder(parent)
    }

    /**
     * A module is bound only when its products list is non-null and non-empty; otherwise bind is
     * not called for that position.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val products = modules[position].products
        if (products != null && holder is ModuleViewHolder) {
            if (products.isNotEmpty()) {
                holder.bind(modules[position])
            }
        }
    }

    override fun getItemCount(): Int = modules.size

    inner class ModuleViewHolder(parent: ViewGroup) : BaseViewHolder(parent, LayoutIds.moduleItem) {
        private val binding = EmptyTextBinding.bind(itemView)

        /**
         * Holds the id of the module last bound to this holder, with 0 when the module has no id;
         * onSwiped reads it to build the delete request.
         */
        var moduleId: Int = 0

        private var itemTouchHelper: ItemTouchHelper? = null

        fun bind(module: PetModule) {
            binding.emptyText.text = module.name
            moduleId = module.id ?: 0
            module.products?.let {
                bindProducts(it, module.askAboutLastDose)
            }
        }

        /**
         * The nested adapter gets a mutable copy of the products, so removeProduct changes that
         * copy and not module.products.
         */
        private fun bindProducts(products: List<PetProduct>, askAboutLastDose: Boolean) {
            val productAdapter =
                ProductAdapter(products.toMutableList(), moduleId, askAboutLastDose, productListener)
            val swipeIconDrawable = ContextCompat.getDrawable(itemView.context, ButtonStyle.swipeDeleteIcon)
            val swipeLayoutColor = ContextCompat.getColor(itemView.context, ColorIds.swipeBackground)
            // Holders are rebound as they are recycled, so the helper from the previous bind is
            // detached first; otherwise two helpers would handle swipes on the same nested list.
            itemTouchHelper?.attachToRecyclerView(null)
            val itemTouchHelper = ItemTouchHelper(object : IconSwipeCallback(
                swipeIconDrawable, swipeLayoutColor, ResourceIds.swipeIconOffset
            ) {
                // Removes the swiped product from the list and asks the view model to delete it from the module
                override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                    // The swiped row's adapter position indexes productsList, and it is read
                    // before removeProduct shifts the list.
                    val product = productAdapter.productsList[viewHolder.adapterPosition]
                    productAdapter.removeProduct(product)

                    // This is null when the product has no selected variant or that variant has no
                    // sku; the row is still removed and the removal still tracked, but no delete
                    // request reaches the view model.
                    val params: UpdateModuleProductUseCase.Params? =
                        product.selectedVariant?.sku?.let { sku ->
                            UpdateModuleProductUseCase.Params(
                                petId, moduleGroupSlug, moduleId, ManageModuleProductRequest(sku)
                            )
                        }

                    params?.run {
                        viewModel.deleteProduct(this)
                    }

                    trackProductRemoval()
                }
            })
            itemTouchHelper.attachToRecyclerView(binding.recyclerView)
            // Kept so the next bind of this holder can detach it.
            this.itemTouchHelper = itemTouchHelper

            binding.recyclerView.run {
                layoutManager = LinearLayoutManager(context)
                adapter = productAdapter
                // With nested scrolling off, the inner product list does not scroll on its own
                // inside the outer module list.
                isNestedScrollingEnabled = false
            }
        }

        /**
         * Maps the group slug to a label of the form slug plus "_finish", for example "toy" to
         * "toy_finish". Any other slug, or a null analyticsManager, sends no event.
         */
        fun trackProductRemoval() {
            if (analyticsManager != null) {
                when (moduleGroupSlug) {
                    "accessory" -> {
                        analyticsManager.trackEvent(
                            "pet_profile",
                            "product_remove",
                            "accessory_finish"
                        )
                    }

                    "toy" -> {
                        analyticsManager.trackEvent(
                            "pet_profile",
                            "product_remove",
                            "toy_finish"
                        )
                    }

                    "care" -> {
                        analyticsManager.trackEvent(
                            "pet_profile",
                            "product_remove",
                            "care_finish"
                        )
                    }

                    "food" -> {
                        analyticsManager.trackEvent(
                            "pet_profile",
                            "product_remove",
                            "food_finish"
                        )
                    }

                    "hygiene" -> {
                        analyticsManager.trackEvent(
                            "pet_profile",
                            "product_remove",
                            "hygiene_finish"
                        )
                    }
                }
            }
        }
    }
}
