/*
 * Maps each button type and size pair to a drawable resource id through a fixed table of six
 * entries. Keys are a data class, whose generated equals and hashCode let a freshly built key find
 * its entry by value.
 */
package designsystem.button

import app.resource.ImageIds
import br.com.qualanix.designsystem.button.DesignSystemButtonSize
import br.com.qualanix.designsystem.button.DesignSystemButtonType

internal object ButtonDimensionLookup {

    private data class Key(
        val type: DesignSystemButtonType,
        val size: DesignSystemButtonSize
    )

    private val map = mapOf(
        Key(DesignSystemButtonType.Primary, DesignSystemButtonSize.Small) to ImageIds.primarySmall,
        Key(DesignSystemButtonType.Primary, DesignSystemButtonSize.Medium) to ImageIds.primaryMedium,
        Key(DesignSystemButtonType.Secondary, DesignSystemButtonSize.Small) to ImageIds.secondarySmall,
        Key(DesignSystemButtonType.Secondary, DesignSystemButtonSize.Medium) to ImageIds.secondaryMedium,
        Key(DesignSystemButtonType.Ghost, DesignSystemButtonSize.Small) to ImageIds.ghostSmall,
        Key(DesignSystemButtonType.Ghost, DesignSystemButtonSize.Medium) to ImageIds.ghostMedium
    )

    // Unknown combinations fall back to the first entry.
    fun resolveResId(type: DesignSystemButtonType, size: DesignSystemButtonSize): Int {
        /**
         * mapOf keeps insertion order, so the fallback is ImageIds.primarySmall, and because the
         * map is never empty, first() cannot throw.
         */
        return map[Key(type, size)]
            ?: map.values.first()
    }
}
