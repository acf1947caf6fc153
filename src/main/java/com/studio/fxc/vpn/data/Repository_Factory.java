/*
 * Builds a Repository around a RemoteData. get draws a RemoteData from the stored provider and
 * passes it to newInstance, which only calls the constructor, so each get call creates a new
 * Repository.
 */
package com.studio.fxc.vpn.data;

import com.studio.fxc.vpn.data.source.remote.RemoteData;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Repository_Factory implements Factory<Repository> {
  private final Provider<RemoteData> remoteDataProvider;

  public Repository_Factory(Provider<RemoteData> remoteDataProvider) {
    this.remoteDataProvider = remoteDataProvider;
  }

  @Override
  public Repository get() {
    return newInstance(remoteDataProvider.get());
  }

  public static Repository_Factory create(Provider<RemoteData> remoteDataProvider) {
    return new Repository_Factory(remoteDataProvider);
  }

  public static Repository newInstance(RemoteData remoteData) {
    return new Repository(remoteData);
  }
}
