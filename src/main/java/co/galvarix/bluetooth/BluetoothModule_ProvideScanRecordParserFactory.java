/*
 * Provides the IScanRecordParser for Dagger, which needs nothing but the module itself. get() goes
 * through provideInstance to the static proxy, which calls BluetoothModule.provideScanRecordParser
 * on every call and throws a NullPointerException if it returns null.
 */
package co.galvarix.bluetooth;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BluetoothModule_ProvideScanRecordParserFactory
    implements Factory<IScanRecordParser> {
  private final BluetoothModule module;

  public BluetoothModule_ProvideScanRecordParserFactory(BluetoothModule module) {
    this.module = module;
  }

  @Override
  public IScanRecordParser get() {
    return provideInstance(module);
  }

  public static IScanRecordParser provideInstance(BluetoothModule module) {
    return proxyProvideScanRecordParser(module);
  }

  public static BluetoothModule_ProvideScanRecordParserFactory create(BluetoothModule module) {
    return new BluetoothModule_ProvideScanRecordParserFactory(module);
  }

  public static IScanRecordParser proxyProvideScanRecordParser(BluetoothModule instance) {
    return Preconditions.checkNotNull(
        instance.provideScanRecordParser(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
