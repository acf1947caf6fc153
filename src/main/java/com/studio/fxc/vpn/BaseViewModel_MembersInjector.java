/*
 * Supplies a BaseViewModel with its repository and context. injectMembers takes one value from
 * each stored provider and writes the repository and then the context through the static setters.
 * Those setters assign the fields directly and can also be called on their own.
 */
package com.studio.fxc.vpn;

import android.content.Context;

import com.studio.fxc.vpn.data.Repository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseViewModel_MembersInjector implements MembersInjector<BaseViewModel> {
  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> contextProvider;

  public BaseViewModel_MembersInjector(Provider<Repository> repositoryProvider,
      Provider<Context> contextProvider) {
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<BaseViewModel> create(Provider<Repository> repositoryProvider,
      Provider<Context> contextProvider) {
    return new BaseViewModel_MembersInjector(repositoryProvider, contextProvider);
  }

  @Override
  public void injectMembers(BaseViewModel instance) {
    injectRepository(instance, repositoryProvider.get());
    injectContext(instance, contextProvider.get());
  }

  /**
   * Stores the argument unchecked; a null from the provider leaves repository null.
   */
  public static void injectRepository(BaseViewModel instance, Repository repository) {
    instance.repository = repository;
  }

  public static void injectContext(BaseViewModel instance, Context context) {
    instance.context = context;
  }
}
