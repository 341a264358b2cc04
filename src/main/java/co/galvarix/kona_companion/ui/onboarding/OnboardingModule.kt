/*
 * Dagger module that provides IOnboardingPreferences as OnboardingPreferences built on the
 * application context.
 */
package co.galvarix.kona_companion.ui.onboarding

import android.content.Context

import co.galvarix.dagger.ForApplication

import dagger.Module
import dagger.Provides

@Module
class OnboardingModule {
    @Provides
    fun provideOnboardingPreferences(@ForApplication context: Context): IOnboardingPreferences {
        return OnboardingPreferences(context)
    }
}
