/*
 * Builds a RemoteData around an AppApi. get asks the stored provider for an AppApi on every call
 * and hands it to newInstance, which just calls the constructor, so each get yields a new
 * RemoteData.
 */
package com.studio.fxc.vpn.data.source.remote;

import com.studio.fxc.vpn.data.network.AppApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoteData_Factory implements Factory<RemoteData> {
  private final Provider<AppApi> appApiProvider;

  public RemoteData_Factory(Provider<AppApi> appApiProvider) {
    this.appApiProvider = appApiProvider;
  }

  @Override
  public RemoteData get() {
    return newInstance(appApiProvider.get());
  }

  public static RemoteData_Factory create(Provider<AppApi> appApiProvider) {
    return new RemoteData_Factory(appApiProvider);
  }

  public static RemoteData newInstance(AppApi appApi) {
    return new RemoteData(appApi);
  }
}
