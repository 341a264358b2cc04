/*
 * Dagger module that builds the SMS classes of this package. A contact matcher built on the
 * contacts repository feeds the SMS factory. A telephony sender and a demo sender are built from
 * their dependencies, and a dispatcher receives both senders plus a verbose logger. No provider
 * method here carries a scope annotation, so Dagger calls the method for each request and a new
 * object is built every time.
 */
package co.galvarix.kona_companion.sms;

import android.content.Context;
import android.telephony.SmsManager;

import co.galvarix.dagger.ForApplication;
import co.galvarix.kona.messages.ISmsMessageHandler;
import co.galvarix.kona_companion.repository.IContactsRepository;
import co.galvarix.logger.IExceptionLogger;
import co.galvarix.logger.ILogger;
import co.galvarix.retail_demo.canned_data.ChatBotApi;
import co.galvarix.retail_demo.canned_data.DemoEventProducer;
import co.galvarix.system.IDefaultSmsPackageProvider;

import dagger.Module;
import dagger.Provides;

@Module
public class KCSmsModule {

    @Provides
    ISmsFactory provideSmsFactory(IDefaultSmsPackageProvider defaultPackageProvider,
            IContactMatcher contactMatcher) {
        return new SmsFactory(defaultPackageProvider, contactMatcher);
    }

    @Provides
    IContactMatcher provideContactMatcher(IContactsRepository contactsRepository) {
        return new ContactMatcher(contactsRepository);
    }

    @Provides
    TelephonySmsSender provideTelephonySmsSender(
            @ForApplication Context context,
            ISmsMessageHandler smsMessageHandler,
            IExceptionLogger exceptionLogger) {
        // SmsManager.getDefault() is called each time this provider runs, so the sender gets the
        // default SmsManager at that moment rather than an injected one.
        return new TelephonySmsSender(context,
                smsMessageHandler,
                SmsManager.getDefault(),
                exceptionLogger);
    }

    @Provides
    DemoSmsSender provideDemoSmsSender(@ForApplication Context context,
                                       ChatBotApi chatBotApi,
                                       IExceptionLogger exceptionLogger,
                                       DemoEventProducer demoEventProducer) {
        return new DemoSmsSender(context,
                chatBotApi,
                exceptionLogger,
                demoEventProducer);
    }

    /**
     * The dispatcher asks for the concrete sender classes, so providing it always builds both a
     * demo and a telephony sender.
     */
    @Provides
    SmsSenderDispatcher provideSmsSenderDispatcher(DemoSmsSender demoSmsSender,
                                                   TelephonySmsSender telephonySmsSender,
                                                   ILogger verboseLogger) {
        return new SmsSenderDispatcher(demoSmsSender, telephonySmsSender, verboseLogger);
    }
}
