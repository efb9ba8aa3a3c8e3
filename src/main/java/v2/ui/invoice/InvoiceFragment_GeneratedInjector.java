/*
 * Declares the single method through which an InvoiceFragment instance receives its injected
 * dependencies.
 */
package v2.ui.invoice;

public interface InvoiceFragment_GeneratedInjector {
  void injectInvoiceFragment(InvoiceFragment invoiceFragment);
}
