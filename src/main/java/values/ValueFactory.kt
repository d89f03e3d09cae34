/*
 * named and fromName both delegate to of, which constructs a StringValue from the name.
 */
package values

fun named(name: String): StringValue {
    return of(name)
}

fun fromName(name: String): StringValue {
    return of(name)
}

fun of(name: String): StringValue {
    return StringValue(name)
}
