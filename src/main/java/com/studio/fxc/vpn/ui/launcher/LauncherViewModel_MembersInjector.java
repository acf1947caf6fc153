/*
 * Fills the Repository and Context fields of an existing LauncherViewModel, using the two
 * Providers stored at construction. It repeats the field-setting half of the matching factory, for
 * instances built elsewhere.
 */
package com.studio.fxc.vpn.ui.launcher;

import android.content.Context;

import com.studio.fxc.vpn.BaseViewModel_MembersInjector;
import com.studio.fxc.vpn.data.Repository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LauncherViewModel_MembersInjector implements MembersInjector<LauncherViewModel> {
  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> contextProvider;

  public LauncherViewModel_MembersInjector(Provider<Repository> repositoryProvider,
      Provider<Context> contextProvider) {
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<LauncherViewModel> create(
      Provider<Repository> repositoryProvider, Provider<Context> contextProvider) {
    return new LauncherViewModel_MembersInjector(repositoryProvider, contextProvider);
  }

  @Override
  public void injectMembers(LauncherViewModel instance) {
    // Values are fetched at injection time, not at construction, so a failing Provider only fails
    // here. A failure fetching the context comes after the repository is already set.
    BaseViewModel_MembersInjector.injectRepository(instance, repositoryProvider.get());
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
  }
}
