/*
 * Extensions that turn a Menu into one BottomNavStack per item, named by the item's title, with
 * only position 0 as the main stack.
 */
package br.com.qualanix.navigation.bottom_nav

import android.view.Menu
import android.view.MenuItem

fun Menu.firstItemId() = getItem(0).itemId

fun Menu.menuToStacks(): List<BottomNavStack> {
    val stacks = mutableListOf<BottomNavStack>()
    var item: MenuItem

    repeat(size()) { position ->
        item = getItem(position)
        stacks.add(BottomNavStack(item.title.toString(), item.itemId, position == 0))
    }

    return stacks
}
