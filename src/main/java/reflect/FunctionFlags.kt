/*
 * Describes a callable's modifier flags (external, infix, inline, operator, suspend) together with
 * a FeatureFlagProvider of its result type.
 */
package reflect

import core.FeatureFlagProvider

interface FunctionFlags<R> : KCallable<R>, FeatureFlagProvider<R> {
    val isExternal: Boolean
    val isInfix: Boolean
    val isInline: Boolean
    val isOperator: Boolean
    override val isSuspend: Boolean
}
