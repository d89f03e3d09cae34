/*
 * Tracks which tab is current and how many fragments each tab has pushed. The main tab starts at
 * one for its root fragment and every other tab starts at zero.
 */
package br.com.qualanix.navigation.bottom_nav

class TabStackManager(private val stacks: List<BottomNavStack>) {

    private val counts: MutableMap<BottomNavStack, Int>
    private lateinit var current: BottomNavStack

    init {
        counts = stacks.withIndex().associateBy({ it.value }, { if (it.index == 0) 1 else 0 }).toMutableMap()
        current = stacks.first()
    }

    private fun countOf(stack: BottomNavStack) = counts[stack]!!

    fun getCurrent() = current

    fun isActive(stack: BottomNavStack) = countOf(stack) > 0

    fun selectById(itemId: Int) {
        current = stacks.find { stack -> stack.menuItemId == itemId }!!
    }

    fun pop(emptyStackCallback: () -> Unit) {
        counts[current] = countOf(current) - 1

        // Example: a secondary tab pushed twice and then popped twice reaches zero and fires the
        // callback. The main tab never fires it.
        if (counts[current] == 0 && !current.isMainStack) emptyStackCallback()
    }

    fun push() {
        counts[current] = countOf(current) + 1
    }

    fun resetStack(stack: BottomNavStack) {
        counts[stack] = if (stack.isMainStack) 1 else 0
    }
}
