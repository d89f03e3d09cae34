/*
 * Keeps the upstream d_2 that each operator wraps, storing what b_2.d returns for it with the
 * message "source is null".
 */
package reactive.operators;

import be.d_2;

import ie.b_2;

abstract class SourceOperator<T, R> extends d_2<R> {
    protected final d_2<T> source;

    SourceOperator(d_2<T> source) {
        this.source = b_2.d(source, "source is null");
    }
}
