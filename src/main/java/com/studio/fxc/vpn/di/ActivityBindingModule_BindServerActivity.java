/*
 * Lets ServerActivity be injected through dagger.android: a subcomponent is declared for it, and
 * its factory is bound into the map of injector factories keyed by ServerActivity's class.
 */
package com.studio.fxc.vpn.di;

import com.studio.fxc.vpn.ui.server.ServerActivity;
import com.studio.fxc.vpn.utils.anotation.ActivityScoped;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindingModule_BindServerActivity.ServerActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindServerActivity {
  private ActivityBindingModule_BindServerActivity() {}

  /**
   * The factory bound here is found by the activity's class at injection time and creates the
   * subcomponent that injects its fields.
   */
  @Binds
  @IntoMap
  @ClassKey(ServerActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ServerActivitySubcomponent.Factory builder);

  @ActivityScoped
  @Subcomponent
  public interface ServerActivitySubcomponent extends AndroidInjector<ServerActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ServerActivity> {}
  }
}
