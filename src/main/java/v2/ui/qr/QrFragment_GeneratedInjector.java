/*
 * Declares one method that takes a QrFragment instance so its dependencies can be injected into
 * it.
 */
package v2.ui.qr;

public interface QrFragment_GeneratedInjector {
  void injectQrFragment(QrFragment qrFragment);
}
