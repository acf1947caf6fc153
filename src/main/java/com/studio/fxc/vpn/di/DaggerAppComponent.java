/*
 * Builds and holds the object graph for the application and its four screens. A caller gets the
 * Builder from builder(), must pass a non-null Application, then calls build(), which runs
 * initialize to wire the providers: the network API feeds RemoteData, which feeds Repository, each
 * created once per component, and the four view-model providers share that Repository and the
 * Application. Those view-model providers form a class-keyed map behind a single ViewModelFactory.
 * The inject methods give the application a dispatching injector that maps each activity class to
 * a subcomponent factory, and each activity subcomponent then sets the activity's injector and the
 * shared ViewModelFactory.
 */
package com.studio.fxc.vpn.di;

import android.app.Application;

import androidx.lifecycle.ViewModel;

import com.studio.fxc.vpn.BaseActivity_MembersInjector;
import com.studio.fxc.vpn.BaseApplication;
import com.studio.fxc.vpn.data.Repository;
import com.studio.fxc.vpn.data.Repository_Factory;
import com.studio.fxc.vpn.data.network.AppApi;
import com.studio.fxc.vpn.data.source.remote.RemoteData;
import com.studio.fxc.vpn.data.source.remote.RemoteData_Factory;
import com.studio.fxc.vpn.di.ActivityBindingModule_BindDetailServerActivity.DetailServerActivitySubcomponent;
import com.studio.fxc.vpn.di.ActivityBindingModule_BindLauncherActivity.LauncherActivitySubcomponent;
import com.studio.fxc.vpn.di.ActivityBindingModule_BindMainActivity.MainActivitySubcomponent;
import com.studio.fxc.vpn.di.ActivityBindingModule_BindServerActivity.ServerActivitySubcomponent;
import com.studio.fxc.vpn.ui.detail.DetailServerActivity;
import com.studio.fxc.vpn.ui.detail.DetailServerViewModel;
import com.studio.fxc.vpn.ui.detail.DetailServerViewModel_Factory;
import com.studio.fxc.vpn.ui.launcher.LauncherActivity;
import com.studio.fxc.vpn.ui.launcher.LauncherViewModel;
import com.studio.fxc.vpn.ui.launcher.LauncherViewModel_Factory;
import com.studio.fxc.vpn.ui.main.MainActivity;
import com.studio.fxc.vpn.ui.main.MainViewModel;
import com.studio.fxc.vpn.ui.main.MainViewModel_Factory;
import com.studio.fxc.vpn.ui.server.ServerActivity;
import com.studio.fxc.vpn.ui.server.ServerViewModel;
import com.studio.fxc.vpn.ui.server.ServerViewModel_Factory;
import com.studio.fxc.vpn.utils.ViewModelFactory;
import com.studio.fxc.vpn.utils.ViewModelFactory_Factory;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerAppComponent implements AppComponent {
  // Each get returns a new factory and nothing here caches it, so every activity injection goes
  // through a fresh factory and subcomponent; the next three fields behave the same.
  private Provider<LauncherActivitySubcomponent.Factory> launcherActivitySubcomponentFactoryProvider;

  private Provider<MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

  private Provider<ServerActivitySubcomponent.Factory> serverActivitySubcomponentFactoryProvider;

  private Provider<DetailServerActivitySubcomponent.Factory> detailServerActivitySubcomponentFactoryProvider;

  // Wrapped in DoubleCheck in initialize, so the first get creates the AppApi and later gets
  // return that same object; RemoteData and Repository below are held the same way.
  private Provider<AppApi> remoteApiProvider;

  private Provider<RemoteData> remoteDataProvider;

  private Provider<Repository> repositoryProvider;

  // Always returns the Application given to the Builder; no new instance is made.
  private Provider<Application> applicationProvider;

  // Not wrapped, so each get builds a new LauncherViewModel from the shared Repository and
  // Application; the other three view-model providers work the same way.
  private Provider<LauncherViewModel> launcherViewModelProvider;

  private Provider<MainViewModel> mainViewModelProvider;

  private Provider<ServerViewModel> serverViewModelProvider;

  private Provider<DetailServerViewModel> detailServerViewModelProvider;

  // Maps each of the four view-model classes to its provider; ViewModelFactory is built from this
  // map.
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

  // Held through DoubleCheck, so every activity injected by this component receives the same
  // ViewModelFactory.
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  // Only Builder.build calls this; every provider field stays null until initialize returns.
  private DaggerAppComponent(NetworkModule networkModuleParam,
      Application applicationParam) {

    initialize(networkModuleParam, applicationParam);

  }

  public static AppComponent.Builder builder() {
    return new Builder();
  }

  // Builds a new four-entry map on each call, keyed by activity class; the raw Provider casts let
  // the specific factory providers sit under the wider value type.
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(4).put(LauncherActivity.class, ((Provider) (Provider<LauncherActivitySubcomponent.Factory>) launcherActivitySubcomponentFactoryProvider)).put(MainActivity.class, ((Provider) (Provider<MainActivitySubcomponent.Factory>) mainActivitySubcomponentFactoryProvider)).put(ServerActivity.class, ((Provider) (Provider<ServerActivitySubcomponent.Factory>) serverActivitySubcomponentFactoryProvider)).put(DetailServerActivity.class, ((Provider) (Provider<DetailServerActivitySubcomponent.Factory>) detailServerActivitySubcomponentFactoryProvider)).build();
  }

  private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject(
      ) {
    // Every call makes a separate DispatchingAndroidInjector from the activity map above and an
    // empty string-keyed map, so lookups find only the four activity classes keyed there.
    return DispatchingAndroidInjector_Factory.<Object>newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  // Field order matters: each create call captures the field's current value, so remoteApiProvider
  // must be set before remoteDataProvider, that before repositoryProvider, and the view-model
  // providers and their map before viewModelFactoryProvider; reordering would hand a null provider
  // to a factory.
  @SuppressWarnings("unchecked")
  private void initialize(final NetworkModule networkModuleParam,
      final Application applicationParam) {
    this.launcherActivitySubcomponentFactoryProvider = new Provider<LauncherActivitySubcomponent.Factory>() {
      @Override
      public LauncherActivitySubcomponent.Factory get() {
        return new LauncherActivitySubcomponentFactory();
      }
    };
    this.mainActivitySubcomponentFactoryProvider = new Provider<MainActivitySubcomponent.Factory>() {
      @Override
      public MainActivitySubcomponent.Factory get() {
        return new MainActivitySubcomponentFactory();
      }
    };
    this.serverActivitySubcomponentFactoryProvider = new Provider<ServerActivitySubcomponent.Factory>() {
      @Override
      public ServerActivitySubcomponent.Factory get() {
        return new ServerActivitySubcomponentFactory();
      }
    };
    this.detailServerActivitySubcomponentFactoryProvider = new Provider<DetailServerActivitySubcomponent.Factory>() {
      @Override
      public DetailServerActivitySubcomponent.Factory get() {
        return new DetailServerActivitySubcomponentFactory();
      }
    };
    // The NetworkModule from Builder.build is kept inside the factory, and because of DoubleCheck
    // it is asked for the API only on the first get.
    this.remoteApiProvider = DoubleCheck.provider(NetworkModule_RemoteApiFactory.create(networkModuleParam));
    this.remoteDataProvider = DoubleCheck.provider(RemoteData_Factory.create(remoteApiProvider));
    this.repositoryProvider = DoubleCheck.provider(Repository_Factory.create(remoteDataProvider));
    this.applicationProvider = InstanceFactory.create(applicationParam);
    // The cast to dagger.internal.Factory holds because InstanceFactory implements that interface.
    this.launcherViewModelProvider = LauncherViewModel_Factory.create(repositoryProvider, (dagger.internal.Factory) applicationProvider);
    this.mainViewModelProvider = MainViewModel_Factory.create(repositoryProvider, (dagger.internal.Factory) applicationProvider);
    this.serverViewModelProvider = ServerViewModel_Factory.create(repositoryProvider, (dagger.internal.Factory) applicationProvider);
    this.detailServerViewModelProvider = DetailServerViewModel_Factory.create(repositoryProvider, (dagger.internal.Factory) applicationProvider);
    this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(4).put(LauncherViewModel.class, ((Provider) launcherViewModelProvider)).put(MainViewModel.class, ((Provider) mainViewModelProvider)).put(ServerViewModel.class, ((Provider) serverViewModelProvider)).put(DetailServerViewModel.class, ((Provider) detailServerViewModelProvider)).build();
    this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
  }

  // Both inject overloads do the same work: they set the application's injector to a newly built
  // dispatching injector.
  @Override
  public void inject(BaseApplication baseApplication) {
    injectBaseApplication(baseApplication);
  }

  @Override
  public void inject(DaggerApplication daggerApplication) {
    injectDaggerApplication(daggerApplication);
  }

  // Writes the dispatching injector into the field that DaggerApplication declares and returns the
  // same instance.
  private BaseApplication injectBaseApplication(BaseApplication instance) {
    DaggerApplication_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
    return instance;
  }

  private DaggerApplication injectDaggerApplication(DaggerApplication instance) {
    DaggerApplication_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
    return instance;
  }

  // Collects the one required input; NetworkModule takes no argument and is created inside build.
  private static final class Builder implements AppComponent.Builder {
    private Application application;

    @Override
    public Builder application(Application application) {
      // Preconditions.checkNotNull throws NullPointerException on null, so a null Application
      // fails here rather than at build time.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public AppComponent build() {
      // Throws IllegalStateException if application was never called, naming Application as the
      // missing requirement.
      Preconditions.checkBuilderRequirement(application, Application.class);
      // Each build makes its own NetworkModule, so two components share no API, Repository or
      // ViewModelFactory instances.
      return new DaggerAppComponent(new NetworkModule(), application);
    }
  }

  // Inner rather than static, so its subcomponent can reach the enclosing component's providers; a
  // null activity fails checkNotNull before any subcomponent exists. The other three factories
  // work the same way.
  private final class LauncherActivitySubcomponentFactory implements LauncherActivitySubcomponent.Factory {
    @Override
    public LauncherActivitySubcomponent create(LauncherActivity instance) {
      Preconditions.checkNotNull(instance);
      return new LauncherActivitySubcomponentImpl(instance);
    }
  }

  private final class MainActivitySubcomponentFactory implements MainActivitySubcomponent.Factory {
    @Override
    public MainActivitySubcomponent create(MainActivity instance) {
      Preconditions.checkNotNull(instance);
      return new MainActivitySubcomponentImpl(instance);
    }
  }

  private final class ServerActivitySubcomponentFactory implements ServerActivitySubcomponent.Factory {
    @Override
    public ServerActivitySubcomponent create(ServerActivity instance) {
      Preconditions.checkNotNull(instance);
      return new ServerActivitySubcomponentImpl(instance);
    }
  }

  private final class DetailServerActivitySubcomponentFactory implements DetailServerActivitySubcomponent.Factory {
    @Override
    public DetailServerActivitySubcomponent create(DetailServerActivity instance) {
      Preconditions.checkNotNull(instance);
      return new DetailServerActivitySubcomponentImpl(instance);
    }
  }

  private final class LauncherActivitySubcomponentImpl implements LauncherActivitySubcomponent {
    /**
     * The activity is accepted but not stored; injection acts only on the object later passed to
     * inject.
     */
    private LauncherActivitySubcomponentImpl(LauncherActivity instance) {

    }


    @Override
    public void inject(LauncherActivity activity) {
      injectLauncherActivity(activity);
    }

    /**
     * Sets the activity's AndroidInjector first and then its ViewModelFactory; the factory comes
     * from the DoubleCheck provider, so every activity gets the same object, while the dispatching
     * injector is new on each call.
     */
    private LauncherActivity injectLauncherActivity(LauncherActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class MainActivitySubcomponentImpl implements MainActivitySubcomponent {
    private MainActivitySubcomponentImpl(MainActivity instance) {

    }


    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

    /**
     * Same two steps as the launcher subcomponent, applied to MainActivity; the server and detail
     * subcomponents below repeat them for their activities.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class ServerActivitySubcomponentImpl implements ServerActivitySubcomponent {
    private ServerActivitySubcomponentImpl(ServerActivity instance) {

    }


    @Override
    public void inject(ServerActivity activity) {
      injectServerActivity(activity);
    }

    private ServerActivity injectServerActivity(ServerActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class DetailServerActivitySubcomponentImpl implements DetailServerActivitySubcomponent {
    private DetailServerActivitySubcomponentImpl(DetailServerActivity instance) {

    }


    @Override
    public void inject(DetailServerActivity activity) {
      injectDetailServerActivity(activity);
    }

    private DetailServerActivity injectDetailServerActivity(DetailServerActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }
}
