/*
 * Declares the hook a Dagger component uses to inject a BaseFullScreenBottomSheetDialogV2.
 */
package v2.ui.base;

public interface BaseFullScreenBottomSheetDialogV2_GeneratedInjector {
  void injectBaseFullScreenBottomSheetDialogV2(
      BaseFullScreenBottomSheetDialogV2 baseFullScreenBottomSheetDialogV2);
}
