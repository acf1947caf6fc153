/*
 * Fills a BaseFragment's injected fields the same way the activity side does. The constructor and
 * create only keep the providers. injectMembers draws one value from each provider, hands the
 * Android injector to the DaggerFragment injector, and then stores the view-model factory.
 */
package com.studio.fxc.vpn;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class BaseFragment_MembersInjector<T extends BaseViewModel, B extends ViewBinding> implements MembersInjector<BaseFragment<T, B>> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public BaseFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static <T extends BaseViewModel, B extends ViewBinding> MembersInjector<BaseFragment<T, B>> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new BaseFragment_MembersInjector<T, B>(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BaseFragment<T, B> instance) {
    // The inherited Android injector is set before the subclass field, and get is called on each
    // provider once per injected fragment.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static <T extends BaseViewModel, B extends ViewBinding> void injectViewModelFactory(
      BaseFragment<T, B> instance, ViewModelProvider.Factory viewModelFactory) {
    // A plain assignment with no check, so a null factory is stored as it is; this static form
    // also lets one field be set alone.
    instance.viewModelFactory = viewModelFactory;
  }
}
