/*
 * A vertical chat bubble container. During construction it reads the DesignSystemChat styleable
 * attributes through ChatViewAttributes. It then uses the drawable of the helper's behavior as its
 * background and applies one dimension as equal padding on all four sides.
 */
package br.com.qualanix.designsystem.chat

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.LinearLayoutCompat
import app.resource.StyleableAttrs
import chat.view.ChatViewAttributes
import resources.DrawableHelper

class DesignSystemChat @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?
) : LinearLayoutCompat(context, attrs) {

    private lateinit var helper: ChatViewAttributes

    init {
        orientation = VERTICAL
        initAttributes(attrs)
    }

    private fun initAttributes(attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(
            attrs, StyleableAttrs.DesignSystemChat, 0, 0
        )

        helper = ChatViewAttributes(context, typedArray)

        val behavior = helper.behavior

        background = DrawableHelper.getDrawable(context, behavior.backgroundDrawable)

        val resourceDimension = helper.resourceDimension

        setPadding(resourceDimension, resourceDimension, resourceDimension, resourceDimension)

        // The typed array is recycled only after the helper built on it has supplied both the
        // behavior and the dimension.
        typedArray.recycle()
    }
}
