/*
 * Dependency bindings for the io package. It supplies a new ThreadDataReader on each request using
 * the default thread factory, a checksum calculator, and a singleton framed transmitter that wraps
 * the transmitter named "bluetooth".
 */
package co.galvarix.io;

import dagger.Module;
import dagger.Provides;

import java.util.concurrent.Executors;

import javax.inject.Named;
import javax.inject.Singleton;

import org.greenrobot.eventbus.EventBus;

@Module
public class IoModule {

    @Provides
    IDataReader provideDataReader(EventBus bus) {
        return new ThreadDataReader(bus, Executors.defaultThreadFactory());
    }

    @Provides
    @Named("framedBluetooth")
    @Singleton
    IDataTransmitter provideDataTransmitter(@Named("bluetooth") IDataTransmitter dataTransmitter) {
        return new FramedDataTransmitter(dataTransmitter);
    }

    @Provides
    IChecksumCalculator provideChecksumCalculator() {
        return new ChecksumCalculator();
    }
}
