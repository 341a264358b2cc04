/*
 * Dagger module providing one ScreenshotProvider per component. It is wired to the screenshot
 * message handler and times its polling on the RxJava computation scheduler.
 */
package co.galvarix.kona.screenshot

import co.galvarix.kona.messages.IScreenshotMessageHandler
import dagger.Module
import dagger.Provides
import io.reactivex.schedulers.Schedulers
import javax.inject.Singleton

@Module
class KonaScreenshotProviderModule {

    @Provides
    @Singleton
    internal fun provideScreenshotProvider(messageHandler: IScreenshotMessageHandler): IScreenshotProvider
            = ScreenshotProvider(messageHandler, Schedulers.computation())
}
