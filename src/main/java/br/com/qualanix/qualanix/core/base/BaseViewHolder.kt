/*
 * Inflates the layout against the parent without attaching it, because RecyclerView attaches item
 * views itself.
 */
package br.com.qualanix.qualanix.core.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

abstract class BaseViewHolder(parent: ViewGroup, layoutResId: Int) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context)
        .inflate(layoutResId, parent, false)
)
