package br.com.qualanix.qualanix.core.extensions

/** The first throwable of the given type in this one's cause chain, itself included, or null. */
fun <T : Throwable> Throwable.findThrowable(type: Class<T>): T? =
    generateSequence(this) { it.cause }.firstOrNull { type.isInstance(it) }?.let { type.cast(it) }
