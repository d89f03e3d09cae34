/*
 * Maps the XML enum integer to an open or closed starting state.
 */
package br.com.qualanix.designsystem.card_accordion

enum class DesignSystemBraveNiaState(
    private val enumAttr: Int,
    internal val isVisible: Boolean
) {
    OPEN(0, true),
    CLOSE(1, false);

    companion object Lookup {
        /**
         * Any unknown integer falls back to CLOSE.
         */
        internal fun fromEnumAttr(enumAttr: Int) =
            values().find { it.enumAttr == enumAttr } ?: CLOSE
    }
}
