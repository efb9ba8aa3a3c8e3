/*
 * Supplies a BarcodeEncoder that needs no dependencies, so the factory holds no state. Every
 * caller of create() shares one factory instance, and each get() calls the module method again.
 */
package v2.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import v2.util.BarcodeEncoder;

public final class ViewModelModuleProvides_ProvideBarcodeEncoderFactory implements Factory<BarcodeEncoder> {
  @Override
  public BarcodeEncoder get() {
    return provideBarcodeEncoder();
  }

  public static ViewModelModuleProvides_ProvideBarcodeEncoderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BarcodeEncoder provideBarcodeEncoder() {
    return Preconditions.checkNotNullFromProvides(ViewModelModuleProvides.INSTANCE.provideBarcodeEncoder());
  }

  private static final class InstanceHolder {
    /**
     * The holder class is initialised only on the first create() call, and JVM class
     * initialisation makes that single construction thread-safe without locking.
     */
    private static final ViewModelModuleProvides_ProvideBarcodeEncoderFactory INSTANCE = new ViewModelModuleProvides_ProvideBarcodeEncoderFactory();
  }
}
