/*
 * Hooks LauncherActivity into dagger.android injection by declaring its own subcomponent and
 * putting that subcomponent's factory into the class-keyed map of injector factories.
 */
package com.studio.fxc.vpn.di;

import com.studio.fxc.vpn.ui.launcher.LauncherActivity;
import com.studio.fxc.vpn.utils.anotation.ActivityScoped;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindingModule_BindLauncherActivity.LauncherActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindLauncherActivity {
  private ActivityBindingModule_BindLauncherActivity() {}

  /**
   * When a LauncherActivity is injected, its class selects this factory, which builds a new
   * subcomponent to fill its fields.
   */
  @Binds
  @IntoMap
  @ClassKey(LauncherActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LauncherActivitySubcomponent.Factory builder);

  @ActivityScoped
  @Subcomponent
  public interface LauncherActivitySubcomponent extends AndroidInjector<LauncherActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LauncherActivity> {}
  }
}
