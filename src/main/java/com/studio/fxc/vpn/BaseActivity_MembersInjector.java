/*
 * Fills a BaseActivity's injected fields through Dagger. The constructor and create only store the
 * two providers, so nothing is resolved until injectMembers runs on a concrete activity.
 * injectMembers then pulls one value from each provider and writes them in a fixed order: first
 * the Android injector, through the DaggerAppCompatActivity injector, then the view-model factory.
 */
package com.studio.fxc.vpn;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector<T extends BaseViewModel, B extends ViewBinding> implements MembersInjector<BaseActivity<T, B>> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public BaseActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static <T extends BaseViewModel, B extends ViewBinding> MembersInjector<BaseActivity<T, B>> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new BaseActivity_MembersInjector<T, B>(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BaseActivity<T, B> instance) {
    // Each injection calls get again, so whether activities share one injector or factory depends
    // on how the providers are scoped.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static <T extends BaseViewModel, B extends ViewBinding> void injectViewModelFactory(
      BaseActivity<T, B> instance, ViewModelProvider.Factory viewModelFactory) {
    // The field is written directly with no null check, so viewModelFactory must be visible to
    // this package.
    instance.viewModelFactory = viewModelFactory;
  }
}
