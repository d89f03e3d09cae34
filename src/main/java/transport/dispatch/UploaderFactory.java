/*
 * Supplies the u_2 uploader, which UploaderModule.uploader builds from a Context, the la.d_2
 * store, a SchedulerConfig and an na.a_2 value, each taken from its own a_2 provider. get() asks
 * all four providers again, in that argument order, on every call. It passes the module's result
 * through fa.d_2.c with the non-null @Provides message, while create and the constructor only
 * store the providers.
 */
package transport.dispatch;

import android.content.Context;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;

import fa.b_2;

import ka.u_2;

import me.a_2;

public final class UploaderFactory implements b_2<u_2> {
  private final a_2<Context> contextProvider;

  private final a_2<la.d_2> storeProvider;

  private final a_2<SchedulerConfig> configProvider;

  /**
   * This is the same na.a_2 type that SchedulerConfigFactory takes to build a SchedulerConfig.
   */
  private final a_2<na.a_2> clockProvider;

  public UploaderFactory(
      a_2<Context> contextProvider,
      a_2<la.d_2> storeProvider,
      a_2<SchedulerConfig> configProvider,
      a_2<na.a_2> clockProvider) {
    this.contextProvider = contextProvider;
    this.storeProvider = storeProvider;
    this.configProvider = configProvider;
    this.clockProvider = clockProvider;
  }

  public static UploaderFactory create(
      a_2<Context> contextProvider,
      a_2<la.d_2> storeProvider,
      a_2<SchedulerConfig> configProvider,
      a_2<na.a_2> clockProvider) {
    return new UploaderFactory(contextProvider, storeProvider, configProvider, clockProvider);
  }

  /**
   * This can be called directly when the four values are already at hand, skipping the providers.
   */
  public static u_2 provideUploader(
      Context context, la.d_2 store, SchedulerConfig config, na.a_2 clock) {
    return fa.d_2.c(
      UploaderModule.uploader(context, store, config, clock), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public u_2 get() {
    return provideUploader(
        contextProvider.get(), storeProvider.get(), configProvider.get(), clockProvider.get());
  }
}
