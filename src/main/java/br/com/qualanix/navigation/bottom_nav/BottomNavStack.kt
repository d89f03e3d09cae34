/*
 * Identifies one bottom navigation tab by name, menu item id and whether it is the main tab.
 * Equality covers all three fields, so instances work as TabStackManager map keys.
 */
package br.com.qualanix.navigation.bottom_nav

class BottomNavStack(val name: String, val menuItemId: Int, val isMainStack: Boolean) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BottomNavStack) return false

        if (name != other.name) return false
        if (menuItemId != other.menuItemId) return false
        if (isMainStack != other.isMainStack) return false

        return true
    }

    override fun hashCode() = name.hashCode().times(31)
        .plus(menuItemId.hashCode()).times(31)
        .plus(isMainStack.hashCode())

    override fun toString(): String {
        return "BottomNavStack(name=$name, menuItemId=$menuItemId, isMainStack=$isMainStack)"
    }
}
