/*
 * Runs once a drag settles: sets the address from the pin point, unblocks the main button and
 * returns the motion layout to its start state.
 */
package v2.ui.createorder

class MapMoveEndAction(private val fragment: CreateOrderFragmentV2) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.setAddress(fragment.getPinDotPoint(), true)
        fragment.viewModel.unblockMainButton()
        fragment.binding.motion.transitionToStart()
    }
}
