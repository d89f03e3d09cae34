/*
 * Declares one read-only String property, which StringValue implements.
 */
package values

interface Value {
    val value: String
}
