/*
 * Builds QrViewModel instances for Dagger from a BarcodeEncoder provider. Each get() call asks the
 * provider for an encoder and passes it to the QrViewModel constructor.
 */
package v2.ui.qr;

import dagger.internal.Factory;

import javax.inject.Provider;

import v2.util.BarcodeEncoder;

public final class QrViewModel_Factory implements Factory<QrViewModel> {
  private final Provider<BarcodeEncoder> barcodeEncoderProvider;

  public QrViewModel_Factory(Provider<BarcodeEncoder> barcodeEncoderProvider) {
    this.barcodeEncoderProvider = barcodeEncoderProvider;
  }

  @Override
  public QrViewModel get() {
    // Whether view models share one encoder depends on how the provider is scoped.
    return newInstance(barcodeEncoderProvider.get());
  }

  public static QrViewModel_Factory create(Provider<BarcodeEncoder> barcodeEncoderProvider) {
    return new QrViewModel_Factory(barcodeEncoderProvider);
  }

  public static QrViewModel newInstance(BarcodeEncoder barcodeEncoder) {
    return new QrViewModel(barcodeEncoder);
  }
}
