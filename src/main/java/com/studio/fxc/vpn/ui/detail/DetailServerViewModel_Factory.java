/*
 * Builds ready-to-use DetailServerViewModel objects. get creates a bare instance through the
 * no-argument constructor, then sets its Repository and Context through the base ViewModel
 * injector before returning it. The two Providers are fixed at construction, and create is a
 * static shortcut to the constructor.
 */
package com.studio.fxc.vpn.ui.detail;

import android.content.Context;

import com.studio.fxc.vpn.BaseViewModel_MembersInjector;
import com.studio.fxc.vpn.data.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DetailServerViewModel_Factory implements Factory<DetailServerViewModel> {
  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> contextProvider;

  public DetailServerViewModel_Factory(Provider<Repository> repositoryProvider,
      Provider<Context> contextProvider) {
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public DetailServerViewModel get() {
    // The fields are set only after construction, so the ViewModel constructor cannot yet see the
    // repository or the context.
    DetailServerViewModel instance = newInstance();
    BaseViewModel_MembersInjector.injectRepository(instance, repositoryProvider.get());
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  public static DetailServerViewModel_Factory create(Provider<Repository> repositoryProvider,
      Provider<Context> contextProvider) {
    return new DetailServerViewModel_Factory(repositoryProvider, contextProvider);
  }

  public static DetailServerViewModel newInstance() {
    return new DetailServerViewModel();
  }
}
