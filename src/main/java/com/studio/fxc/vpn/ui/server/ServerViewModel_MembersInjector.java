/*
 * Injects the Repository and Context fields into a ServerViewModel built elsewhere, with one
 * Provider lookup per field on each injectMembers call.
 */
package com.studio.fxc.vpn.ui.server;

import android.content.Context;

import com.studio.fxc.vpn.BaseViewModel_MembersInjector;
import com.studio.fxc.vpn.data.Repository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ServerViewModel_MembersInjector implements MembersInjector<ServerViewModel> {
  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> contextProvider;

  public ServerViewModel_MembersInjector(Provider<Repository> repositoryProvider,
      Provider<Context> contextProvider) {
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<ServerViewModel> create(Provider<Repository> repositoryProvider,
      Provider<Context> contextProvider) {
    return new ServerViewModel_MembersInjector(repositoryProvider, contextProvider);
  }

  @Override
  public void injectMembers(ServerViewModel instance) {
    // Calling this again on the same instance overwrites both fields with whatever the Providers
    // return at that moment. An instance from the matching factory already has both fields set, so
    // it needs no further call.
    BaseViewModel_MembersInjector.injectRepository(instance, repositoryProvider.get());
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
  }
}
