/*
 * Dagger module that builds a PhoneScreenOnDurationSender from an injected digital health
 * repository and time formatter; the method has no scope annotation, so each request calls it
 * again.
 */
package co.galvarix.kona_companion.userpresent;

import co.galvarix.kona_companion.repository.IDigitalHealthRepository;
import co.galvarix.system.ITimeFormatter;

import dagger.Provides;

@dagger.Module
public class UserPresentModule {
    @Provides
    PhoneScreenOnDurationSender providePhoneScreenOnDurationSender(IDigitalHealthRepository digitalHealthRepository, ITimeFormatter timeFormatter){
        return new PhoneScreenOnDurationSender(digitalHealthRepository, timeFormatter);
    }
}
