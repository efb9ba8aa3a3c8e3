/*
 * Declares the hook a Dagger component uses to inject a CommentFragment.
 */
package v2.ui.comment;

public interface CommentFragment_GeneratedInjector {
  void injectCommentFragment(CommentFragment commentFragment);
}
