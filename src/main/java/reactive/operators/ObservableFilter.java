package reactive.operators;

import be.d_2;

/**
 * @param <T> the value type
 */
public final class ObservableFilter<T> extends SourceOperator<T, T> {

    /**
     * Constructs a ObservableFilter by wrapping the given source.
     *
     * @param source the source to wrap
     * @throws NullPointerException if source is null
     */
    public ObservableFilter(d_2<T> source) {
        // The source goes through the same b_2.d call as in every SourceOperator.
        super(source);
    }
}
