/*
 * Connects MainActivity to dagger.android by declaring a subcomponent for it and binding the
 * subcomponent's factory into the injector-factory map under the MainActivity class key.
 */
package com.studio.fxc.vpn.di;

import com.studio.fxc.vpn.ui.main.MainActivity;
import com.studio.fxc.vpn.utils.anotation.ActivityScoped;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindingModule_BindMainActivity.MainActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindMainActivity {
  private ActivityBindingModule_BindMainActivity() {}

  @Binds
  @IntoMap
  @ClassKey(MainActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MainActivitySubcomponent.Factory builder);

  /**
   * The scope annotation makes bindings with the same scope shared within one subcomponent
   * instance, so each injection builds a fresh set.
   */
  @ActivityScoped
  @Subcomponent
  public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MainActivity> {}
  }
}
