/*
 * Gives an activity-scoped ViewModel its CreationExtras, preferring the supplied producer's
 * result.
 */
package v2.ui.createorder

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class ActivityViewModelsExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : Lambda<CreationExtras?>(0), Function0<CreationExtras?> {
    override fun invoke(): CreationExtras {
        val extras: Any? = extrasProducer?.invoke()
        // A null producer, or one that returns null, falls back to the hosting activity's default
        // extras.
        return if (extras != null) extras as CreationExtras else fragment.requireActivity()
            .defaultViewModelCreationExtras
    }
}
