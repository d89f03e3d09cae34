/*
 * Declares a single dispatch operation that takes a p_2 context, a da.i_2 event and a ba.i_2
 * callback.
 */
package transport.dispatch;

import da.p_2;

public interface Dispatcher {
    void dispatch(p_2 context, da.i_2 event, ba.i_2 callback);
}
