/*
 * Supplies LauncherViewModel objects. get makes one with the no-argument constructor, fills its
 * Repository and Context fields through the base ViewModel injector, and returns it. Each get call
 * produces a new ViewModel, while the Providers passed to the constructor or to create stay fixed.
 */
package com.studio.fxc.vpn.ui.launcher;

import android.content.Context;

import com.studio.fxc.vpn.BaseViewModel_MembersInjector;
import com.studio.fxc.vpn.data.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LauncherViewModel_Factory implements Factory<LauncherViewModel> {
  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> contextProvider;

  public LauncherViewModel_Factory(Provider<Repository> repositoryProvider,
      Provider<Context> contextProvider) {
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public LauncherViewModel get() {
    LauncherViewModel instance = newInstance();
    BaseViewModel_MembersInjector.injectRepository(instance, repositoryProvider.get());
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  public static LauncherViewModel_Factory create(Provider<Repository> repositoryProvider,
      Provider<Context> contextProvider) {
    return new LauncherViewModel_Factory(repositoryProvider, contextProvider);
  }

  /**
   * Bypasses injection, so a ViewModel from here has no repository or context until they are set
   * separately.
   */
  public static LauncherViewModel newInstance() {
    return new LauncherViewModel();
  }
}
