/*
 * Immutable holder of the values for a progress display; the generated equality and hashCode cover
 * all seven fields.
 */
package app.mgm

data class ProgressModel(
    val title: String,
    val displayValue: String,
    val valueColor: String,
    val subtitle: String,
    val showLink: Boolean,
    val message: String,
    val link: String
) {
    /**
     * Prints under the MgmProgressModel label rather than the class name.
     */
    override fun toString(): String {
        return "MgmProgressModel(title=$title, displayValue=$displayValue, valueColor=$valueColor, subtitle=$subtitle, showLink=$showLink, message=$message, link=$link)"
    }
}
