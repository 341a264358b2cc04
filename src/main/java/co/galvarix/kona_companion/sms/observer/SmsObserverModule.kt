/*
 * Dagger module that builds the SMS observation objects. Most of them share the application
 * context's content resolver. SmsDatabaseFactory is provided as SmsFactory and passed to the
 * SmsObserver, which is exposed as a KCAContentObserver. That observer then feeds the
 * SmsConnector, which is contributed to a set of IKonaElement. The notification matcher combines
 * the SMS database provided here with an ISmsFactory.
 */
package co.galvarix.kona_companion.sms.observer

import android.content.Context
import android.content.SharedPreferences
import android.os.Handler

import co.galvarix.dagger.ForApplication
import co.galvarix.kona.IKonaDevice
import co.galvarix.kona.IKonaElement
import co.galvarix.kona.messages.ISmsMessageHandler
import co.galvarix.kona_companion.repository.IContactsRepository
import co.galvarix.kona_companion.sms.ISmsFactory
import co.galvarix.logger.IExceptionLogger
import co.galvarix.logger.ILogger
import co.galvarix.system.ITimeFormatter

import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet

@Module
open class SmsObserverModule {
	@Provides
	@IntoSet
	open fun provideSmsConnector(
			contentObserver: KCAContentObserver,
			smsMessageHandler: ISmsMessageHandler,
			timeFormatter: ITimeFormatter,
			exceptionLogger: IExceptionLogger,
			konaDevice: IKonaDevice
	): IKonaElement {
		return SmsConnector(
				contentObserver, smsMessageHandler, timeFormatter, exceptionLogger, konaDevice
		)
	}

	@Provides
	open fun provideSmsObserver(
			@ForApplication context: Context,
			logger: ILogger,
			smsFactory: SmsFactory,
			sharedPreferences: SharedPreferences
	): KCAContentObserver {
		// The no-argument Handler() binds to the Looper of the thread running this provider, so
		// that thread must have a Looper or construction throws.
		return SmsObserver(
				context.contentResolver,
				logger,
				smsFactory,
				sharedPreferences,
				context,
				Handler()
		)
	}

	@Provides
	open fun provideSmsDatabase(
			@ForApplication context: Context,
			exceptionLogger: IExceptionLogger
	): ISmsDatabase {
		// SMS records are read through the application context's content resolver.
		return SmsDatabase(context.contentResolver)
	}

	@Provides
	open fun provideSystemNotificationMatcher(
			smsDatabase: ISmsDatabase,
			smsFactory: ISmsFactory,
			logger: ILogger
	): ISmsNotificationMatcher {
		// The database passed in here is the one built by provideSmsDatabase above.
		return SmsNotificationMatcher(
				smsDatabase,
				smsFactory,
				logger
		)
	}

	@Provides
	open fun provideSmsFactory(
			@ForApplication context: Context,
			contactsRepository: IContactsRepository,
			logger: ILogger,
			exceptionLogger: IExceptionLogger
	): SmsFactory {
		// The concrete SmsDatabaseFactory is returned as SmsFactory, the type that
		// provideSmsObserver asks for.
		return SmsDatabaseFactory(contentResolver = context.contentResolver,
				contactsRepository = contactsRepository,
				logger = logger,
				exceptionLogger = exceptionLogger)
	}
}
