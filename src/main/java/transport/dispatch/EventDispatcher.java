/*
 * Hands each dispatch to the executor. There it looks up a backend by context.b(), passes the
 * event through that backend's a, and gives guard.c a step that stores the result with the context
 * and then calls the uploader. The callback's a receives null after that, an
 * IllegalArgumentException when no backend is found, or any Exception caught along the way.
 * dispatch itself only submits the task, so every check and every callback runs on the executor's
 * thread.
 */
package transport.dispatch;

import da.p_2;
import da.u_2;

import ea.k_2;

import java.util.logging.Logger;

import ma.a_2;

public class EventDispatcher implements Dispatcher {

    /**
     * The logger is named after u_2, not after this class, so its warnings appear under that name.
     */
    private static final Logger logger = Logger.getLogger(u_2.class.getName());

    private final java.util.concurrent.Executor executor;
    private final ea.d_2 backends;
    private final ka.u_2 uploader;
    private final la.d_2 store;
    private final a_2 guard;


    public EventDispatcher(
            java.util.concurrent.Executor executor,
            ea.d_2 backends,
            ka.u_2 uploader,
            la.d_2 store,
            a_2 guard
    ) {
        this.executor = executor;
        this.backends = backends;
        this.uploader = uploader;
        this.store = store;
        this.guard = guard;
    }

    @Override
    public void dispatch(final p_2 context, final da.i_2 event, final ba.i_2 callback) {
        executor.execute(
                () -> {
                    try {
                        k_2 backend = backends.get(context.b());

                        // With no backend, the task logs a warning, reports the error to the
                        // callback and stops, so nothing is stored or uploaded.
                        if (backend == null) {
                            String message = String.format("Transport backend '%s' is not registered", context.b());
                            logger.warning(message);
                            callback.a(new IllegalArgumentException(message));
                            return;
                        }

                        final da.i_2 transformed = backend.a(event);

                        // The store write comes before the uploader call, with 1 as its second
                        // argument, inside the step passed to guard.c.
                        guard.c(() -> {
                            store.L0(context, transformed);
                            uploader.a(context, 1);
                            return null;
                        });
                        callback.a(null);
                    } catch (Exception ex) {
                        logger.warning("Error scheduling event " + ex.getMessage());
                        callback.a(ex);
                    }
                });
    }
}
