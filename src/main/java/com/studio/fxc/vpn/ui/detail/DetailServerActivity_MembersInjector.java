/*
 * Sets the two injectable fields of a DetailServerActivity after it exists, since Android creates
 * the activity itself rather than through an injected constructor. The constructor, or the static
 * create shortcut, stores two Providers. Each injectMembers call pulls one value from each
 * Provider and passes it to the shared helpers that assign the inherited fields.
 */
package com.studio.fxc.vpn.ui.detail;

import androidx.lifecycle.ViewModelProvider;

import com.studio.fxc.vpn.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class DetailServerActivity_MembersInjector implements MembersInjector<DetailServerActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public DetailServerActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<DetailServerActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new DetailServerActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(DetailServerActivity instance) {
    // Both Providers are queried on every call and nothing is cached here. Repeated injection may
    // therefore hand over new or shared objects, depending on how each Provider is scoped.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
