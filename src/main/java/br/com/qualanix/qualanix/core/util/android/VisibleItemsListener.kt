/*
 * Receives each batch of items the tracker finds newly visible.
 */
package br.com.qualanix.qualanix.core.util.android

interface VisibleItemsListener<T> {
    fun onItemsVisible(items: List<VisibleItem<T>>)
}
