/*
 * Supplies the AppApi by calling remoteApi on the NetworkModule it holds, with a fresh call on
 * every get.
 */
package com.studio.fxc.vpn.di;

import com.studio.fxc.vpn.data.network.AppApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class NetworkModule_RemoteApiFactory implements Factory<AppApi> {
  private final NetworkModule module;

  public NetworkModule_RemoteApiFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public AppApi get() {
    return remoteApi(module);
  }

  public static NetworkModule_RemoteApiFactory create(NetworkModule module) {
    return new NetworkModule_RemoteApiFactory(module);
  }

  public static AppApi remoteApi(NetworkModule instance) {
    // A null result from remoteApi throws NullPointerException with this message instead of being
    // passed on.
    return Preconditions.checkNotNull(instance.remoteApi(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
