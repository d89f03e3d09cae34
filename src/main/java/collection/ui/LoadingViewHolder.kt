/*
 * Holds the loading row that the product list shows at its end, and binds that row's view once
 * when the holder is created.
 */
package collection.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding3.SingleViewBinding

class LoadingViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
    init {
        SingleViewBinding.bind(itemView)
    }
}
