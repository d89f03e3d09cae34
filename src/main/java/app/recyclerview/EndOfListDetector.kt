/*
 * Attaches a scroll listener that, after every scroll event, records whether the last adapter item
 * is fully visible and runs the callback each time it is, so the callback can fire repeatedly.
 */
package app.recyclerview

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class EndOfListDetector {
	var atEnd = false
	
	fun observeEndOfList(recyclerView: RecyclerView, doOnFinishList: () -> Unit) {
		recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
			override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
				val manager = recyclerView.layoutManager as? LinearLayoutManager
				// A layout manager that is not linear leaves atEnd false. With 10 items, a fully
				// visible position 9 sets it true. An empty list gives -1 on both sides, so it
				// also counts as at the end.
				atEnd = manager != null && manager.findLastCompletelyVisibleItemPosition() == manager.itemCount - 1
				
				if (atEnd) {
					doOnFinishList()
				}
			}
		})
	}
}
