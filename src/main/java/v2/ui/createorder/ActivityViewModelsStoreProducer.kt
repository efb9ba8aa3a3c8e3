/*
 * Returns the hosting activity's ViewModelStore, so ViewModels fetched through it are shared
 * across that activity's fragments.
 */
package v2.ui.createorder

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

class ActivityViewModelsStoreProducer(private val fragment: Fragment) :
    Lambda<ViewModelStore?>(0), Function0<ViewModelStore?> {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
