package com.studio.fxc.vpn.di

import android.app.Application
import com.studio.fxc.vpn.BaseApplication
import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjector
import dagger.android.DaggerApplication
import dagger.android.support.AndroidSupportInjectionModule
import javax.inject.Singleton

@Singleton
@Component(
    modules = [
        AndroidSupportInjectionModule::class,
        NetworkModule::class,
        ActivityBindingModule_BindLauncherActivity::class,
        ActivityBindingModule_BindMainActivity::class,
        ActivityBindingModule_BindServerActivity::class,
        ActivityBindingModule_BindDetailServerActivity::class
    ]
)
interface AppComponent : AndroidInjector<DaggerApplication> {

    fun inject(baseApplication: BaseApplication)

    override fun inject(daggerApplication: DaggerApplication)

    @Component.Builder
    interface Builder {
        @BindsInstance
        fun application(application: Application): Builder

        fun build(): AppComponent
    }
}
