/*
 * Callable that runs the fragment's orderButtons with true when invoked.
 */
package v2.ui.createorder

internal class OrderButtonsAction2(private val fragment: CreateOrderFragmentV2) : () -> Unit {
    override fun invoke() {
        fragment.orderButtons(true)
    }
}
