/*
 * Declares the one method that injects dependencies into an AddBankCardActivity.
 */
package v2.ui.addbankcard;

public interface AddBankCardActivity_GeneratedInjector {

  void injectAddBankCardActivity(
      AddBankCardActivity unsafeCastToAddBankCardActivity
  );

}
