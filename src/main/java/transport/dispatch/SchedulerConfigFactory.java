/*
 * Supplies a SchedulerConfig that SchedulerConfigModule.config builds from the value of an a_2
 * provider, which is asked again on every get(). The result goes through fa.d_2.c together with a
 * message that a non-Nullable @Provides method cannot return null.
 */
package transport.dispatch;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;

import fa.b_2;

import me.a_2;

public final class SchedulerConfigFactory implements b_2<SchedulerConfig> {
  private final a_2<na.a_2> configProvider;

  public SchedulerConfigFactory(a_2<na.a_2> configProvider) {
    this.configProvider = configProvider;
  }

  public static SchedulerConfig provideSchedulerConfig(na.a_2 config) {
    return fa.d_2.c(
        SchedulerConfigModule.config(config), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SchedulerConfigFactory create(a_2<na.a_2> configProvider) {
    return new SchedulerConfigFactory(configProvider);
  }

  @Override
  public SchedulerConfig get() {
    return provideSchedulerConfig(configProvider.get());
  }
}
