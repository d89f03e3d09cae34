/*
 * Wraps a source by passing it to SourceOperator, and keeps the buffer size, the delayErrors and
 * eager flags and the overflow Action as package-visible final fields that the constructor assigns
 * once.
 */
package reactive.operators;

import be.d_2;

import io.reactivex.functions.Action;

/**
 * @param <T> the value type
 */
public final class ObservableBuffer<T> extends SourceOperator<T, T> {

    public ObservableBuffer(d_2<T> source,
                            final int bufferSize,
                            final boolean delayErrors, boolean eager, Action onOverflow) {
        super(source);
        this.bufferSize = bufferSize;
        this.delayErrors = delayErrors;
        this.eager = eager;
        this.onOverflow = onOverflow;
    }

    final int bufferSize;

    final boolean delayErrors;

    final boolean eager;

    final Action onOverflow;

}
