/*
 * Declares one method that the injection component uses to fill AddEmailFragment's injected
 * members.
 */
package v2.ui.addemail;

public interface AddEmailFragment_GeneratedInjector {
  void injectAddEmailFragment(AddEmailFragment addEmailFragment);
}
