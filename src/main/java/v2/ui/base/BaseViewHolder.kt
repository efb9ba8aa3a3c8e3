/*
 * Base RecyclerView view holder whose subclasses bind one item of type T in onBind.
 */
package v2.ui.base

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BaseViewHolder<in T : Any>(view: View) : RecyclerView.ViewHolder(view) {
    abstract fun onBind(item: T)
}
