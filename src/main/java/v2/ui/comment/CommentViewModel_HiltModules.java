/*
 * Places CommentViewModel into two Dagger map multibindings under a lazy class key. BindsModule
 * supplies the view model itself as the ViewModel value, and KeyModule supplies true for the same
 * key; neither holder can be instantiated.
 */
package v2.ui.comment;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CommentViewModel_HiltModules {
  private CommentViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CommentViewModel.class)
    public abstract ViewModel binds(CommentViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CommentViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
