/*
 * Builds ReceiptViewModel instances for Dagger from a SavedStateHandle provider. The only
 * constructor argument comes from that provider on each get() call. newInstance lets callers pass
 * a handle directly instead.
 */
package v2.ui.receipt;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReceiptViewModel_Factory implements Factory<ReceiptViewModel> {
  /**
   * This is read on every get() call, so each view model receives whatever handle the provider
   * yields at that moment.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public ReceiptViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ReceiptViewModel get() {
    return newInstance(savedStateHandleProvider.get());
  }

  public static ReceiptViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ReceiptViewModel_Factory(savedStateHandleProvider);
  }

  public static ReceiptViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new ReceiptViewModel(savedStateHandle);
  }
}
