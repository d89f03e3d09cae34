/*
 * Builds each breed cell in code. A cell is a vertical LinearLayout, breed_item_size wide, holding
 * a square image of that size with the name below it. onBindViewHolder fills a recycled cell from
 * breeds[position] and loads the image from the breed's URL.
 */
package br.com.qualanix.qualanix.home.presentation.view.breeds

import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.com.qualanix.qualanix.core.component.QualaNixImageView
import model.Breed
import resources.R

/**
 * The home's breeds row: each breed's picture and name, [itemSpacing] pixels on each side of it; a
 * click hands the breed to [onBreedClick].
 */
class BreedsAdapter(
    private val breeds: List<Breed>,
    private val itemSpacing: Int,
    private val onBreedClick: (Breed) -> Unit
) : RecyclerView.Adapter<BreedsAdapter.BreedViewHolder>() {

    class BreedViewHolder(
        val root: LinearLayout,
        val image: QualaNixImageView,
        val name: TextView
    ) : RecyclerView.ViewHolder(root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BreedViewHolder {
        val context = parent.context
        val size = context.resources.getDimensionPixelSize(R.dimen.breed_item_size)
        val image = QualaNixImageView(context)
        val name = TextView(context)
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = RecyclerView.LayoutParams(size, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                // Spacing on both sides puts two neighbours 2 × itemSpacing apart. For example, 8
                // px each gives 16 px between cells, while the first and last cells get only 8 px
                // at the row's ends.
                setMargins(itemSpacing, 0, itemSpacing, 0)
            }
            addView(image, LinearLayout.LayoutParams(size, size))
            addView(name)
        }
        return BreedViewHolder(root, image, name)
    }

    override fun onBindViewHolder(holder: BreedViewHolder, position: Int) {
        val breed = breeds[position]
        holder.name.text = breed.name
        holder.image.loadUrl(breed.imageUrl)
        // This is set on every bind because holders are reused. A listener left from an earlier
        // position would otherwise report the wrong breed.
        holder.root.setOnClickListener { onBreedClick(breed) }
    }

    override fun getItemCount(): Int = breeds.size
}
