/*
 * Produces ServerViewModel objects. get builds one through the no-argument constructor, then
 * injects its Repository and Context through the base ViewModel helpers before handing it back.
 * The factory holds only the two Providers given to its constructor or to create.
 */
package com.studio.fxc.vpn.ui.server;

import android.content.Context;

import com.studio.fxc.vpn.BaseViewModel_MembersInjector;
import com.studio.fxc.vpn.data.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServerViewModel_Factory implements Factory<ServerViewModel> {
  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> contextProvider;

  public ServerViewModel_Factory(Provider<Repository> repositoryProvider,
      Provider<Context> contextProvider) {
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ServerViewModel get() {
    // Construction comes first and field injection second, so nothing in the constructor can see
    // the repository or context yet.
    ServerViewModel instance = newInstance();
    BaseViewModel_MembersInjector.injectRepository(instance, repositoryProvider.get());
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  public static ServerViewModel_Factory create(Provider<Repository> repositoryProvider,
      Provider<Context> contextProvider) {
    return new ServerViewModel_Factory(repositoryProvider, contextProvider);
  }

  public static ServerViewModel newInstance() {
    return new ServerViewModel();
  }
}
