/*
 * Supplies EventDispatcher instances from five a_2 providers: the executor, the backends, the
 * uploader, the store and the guard. get() calls each provider's get in that order and passes the
 * results to newDispatcher, so each get() builds a new EventDispatcher, while whether its parts
 * are shared depends on the providers. create is the same as the constructor, and newDispatcher
 * builds a dispatcher from values already at hand without using providers.
 */
package transport.dispatch;

import fa.b_2;

import java.util.concurrent.Executor;

import ka.u_2;

import me.a_2;

public final class EventDispatcherFactory implements b_2<EventDispatcher> {
  private final a_2<Executor> executorProvider;

  private final a_2<ea.d_2> backendsProvider;

  private final a_2<u_2> uploaderProvider;

  private final a_2<la.d_2> storeProvider;

  private final a_2<ma.a_2> guardProvider;

  public EventDispatcherFactory(
      a_2<Executor> executorProvider,
      a_2<ea.d_2> backendsProvider,
      a_2<u_2> uploaderProvider,
      a_2<la.d_2> storeProvider,
      a_2<ma.a_2> guardProvider) {
    // The providers are only stored here, and none of them is called until get().
    this.executorProvider = executorProvider;
    this.backendsProvider = backendsProvider;
    this.uploaderProvider = uploaderProvider;
    this.storeProvider = storeProvider;
    this.guardProvider = guardProvider;
  }

  public static EventDispatcherFactory create(
      a_2<Executor> executorProvider,
      a_2<ea.d_2> backendsProvider,
      a_2<u_2> uploaderProvider,
      a_2<la.d_2> storeProvider,
      a_2<ma.a_2> guardProvider) {
    return new EventDispatcherFactory(
        executorProvider, backendsProvider, uploaderProvider, storeProvider, guardProvider);
  }

  public static EventDispatcher newDispatcher(
      Executor executor,
      ea.d_2 backends,
      u_2 uploader,
      la.d_2 store,
      ma.a_2 guard) {
    return new EventDispatcher(executor, backends, uploader, store, guard);
  }

  @Override
  public EventDispatcher get() {
    return newDispatcher(
        executorProvider.get(),
        backendsProvider.get(),
        uploaderProvider.get(),
        storeProvider.get(),
        guardProvider.get());
  }
}
