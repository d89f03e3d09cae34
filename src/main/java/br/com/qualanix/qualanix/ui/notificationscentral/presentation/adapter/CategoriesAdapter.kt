package br.com.qualanix.qualanix.ui.notificationscentral.presentation.adapter

import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.notification.model.NotificationCategory
import app.ui.binding.LabelTextBinding
import br.com.qualanix.qualanix.R
import br.com.qualanix.qualanix.core.base.BaseViewHolder
import palette.ColorIds

/**
 * Adapter for displaying notification categories in a RecyclerView.
 *
 * @constructor Creates a new [CategoriesAdapter] with the provided list of categories and the listener for category click.
 * @param categoriesList A list of notification categories.
 * @param listener The listener for handling category click.
 */
class CategoriesAdapter(
    private val categoriesList: List<NotificationCategory>,
    private val listener: CategoryClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = categoriesList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This adapter only creates CategoryViewHolder, so this check passes for each of its
        // holders.
        if (holder is CategoryViewHolder) {
            holder.bind(categoriesList[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // There is one view type, so viewType is ignored.
        return CategoryViewHolder(parent)
    }

    /**
     * ViewHolder class for representing a category item in the RecyclerView.
     *
     * @param parent The parent ViewGroup.
     */
    inner class CategoryViewHolder(parent: ViewGroup) : BaseViewHolder(parent, R.layout.label_text) {
        /**
         * The binding is created once per holder and reused on each bind.
         */
        private val binding = LabelTextBinding.bind(itemView)
        private val defaultBackground = binding.textView.background
        private val defaultTextColors = binding.textView.textColors

        /**
         * Binds the provided category to the ViewHolder.
         *
         * @param category The notification category to bind.
         */
        fun bind(category: NotificationCategory) = with(category) {
            binding.textView.text = category.name
            // active is nullable; null is treated the same as false.
            if (active == true) {
                applySelectedStyle()
            } else {
                binding.textView.background = defaultBackground
                binding.textView.setTextColor(defaultTextColors)
            }
            // The click reports the category currently bound, because the listener is set on each
            // bind.
            binding.root.setOnClickListener {
                listener.onCategoryClick(category)
            }
        }

        /**
         * Applies the selected style to the category item.
         */
        private fun applySelectedStyle() {
            val context = itemView.context
            // This swaps both the background and the text colour; an inactive category keeps the
            // layout's own styling.
            binding.textView.background = context.getDrawable(R.drawable.bg_label_text_selected)
            binding.textView.setTextColor(ContextCompat.getColor(context, ColorIds.selectedCategoryText))
        }
    }

    /**
     * Listener interface for handling category click.
     */
    fun interface CategoryClickListener {
        fun onCategoryClick(category: NotificationCategory)
    }
}
