package reactive.operators;

import be.d_2;

/**
 * @param <T> the value type
 */
public final class ObservableCache<T> extends SourceOperator<T, T> {

    /**
     * Adds nothing beyond passing source through the SourceOperator constructor.
     */
    public ObservableCache(d_2<T> source) {
        super(source);
    }

}
