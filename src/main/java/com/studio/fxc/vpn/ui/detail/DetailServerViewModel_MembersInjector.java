/*
 * Sets the Repository and Context fields of a DetailServerViewModel that was already constructed
 * elsewhere, pulling one value from each stored Provider per injectMembers call. It does the same
 * field setting as the matching factory's get, without the construction step.
 */
package com.studio.fxc.vpn.ui.detail;

import android.content.Context;

import com.studio.fxc.vpn.BaseViewModel_MembersInjector;
import com.studio.fxc.vpn.data.Repository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DetailServerViewModel_MembersInjector implements MembersInjector<DetailServerViewModel> {
  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> contextProvider;

  public DetailServerViewModel_MembersInjector(Provider<Repository> repositoryProvider,
      Provider<Context> contextProvider) {
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<DetailServerViewModel> create(
      Provider<Repository> repositoryProvider, Provider<Context> contextProvider) {
    return new DetailServerViewModel_MembersInjector(repositoryProvider, contextProvider);
  }

  @Override
  public void injectMembers(DetailServerViewModel instance) {
    // If the context Provider throws, the repository field has already been set, so the instance
    // is left with a repository but no context.
    BaseViewModel_MembersInjector.injectRepository(instance, repositoryProvider.get());
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
  }
}
