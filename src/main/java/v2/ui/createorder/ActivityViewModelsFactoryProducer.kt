/*
 * Returns the hosting activity's default ViewModelProvider.Factory, so activity-scoped ViewModels
 * are built with it.
 */
package v2.ui.createorder

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Lambda

class ActivityViewModelsFactoryProducer(private val fragment: Fragment) :
    Lambda<ViewModelProvider.Factory?>(0), Function0<ViewModelProvider.Factory?> {
    override fun invoke(): ViewModelProvider.Factory {
        // Throws if the fragment is not attached to an activity.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
