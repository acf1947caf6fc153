/*
 * Registers DetailServerActivity with dagger.android by declaring a subcomponent for it and
 * binding that subcomponent's factory into the map of injector factories keyed by activity class.
 */
package com.studio.fxc.vpn.di;

import com.studio.fxc.vpn.ui.detail.DetailServerActivity;
import com.studio.fxc.vpn.utils.anotation.ActivityScoped;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindingModule_BindDetailServerActivity.DetailServerActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindDetailServerActivity {
  /**
   * The private constructor keeps this module from being instantiated; Dagger uses only its
   * declarations.
   */
  private ActivityBindingModule_BindDetailServerActivity() {}

  /**
   * The ClassKey makes this factory the one chosen when a DetailServerActivity instance asks to be
   * injected.
   */
  @Binds
  @IntoMap
  @ClassKey(DetailServerActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DetailServerActivitySubcomponent.Factory builder);

  @ActivityScoped
  @Subcomponent
  public interface DetailServerActivitySubcomponent extends AndroidInjector<DetailServerActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DetailServerActivity> {}
  }
}
