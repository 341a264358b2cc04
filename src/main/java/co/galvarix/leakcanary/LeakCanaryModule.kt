/*
 * Dagger module that binds the leak detection configurer as a singleton, always the LeakCanaryDev
 * implementation.
 */
package co.galvarix.leakcanary

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
open class LeakCanaryModule {

    @Provides
    @Singleton
    fun provideLeakCanaryConfigurer(): LeakCanaryConfigurer = LeakCanaryDev()
}
