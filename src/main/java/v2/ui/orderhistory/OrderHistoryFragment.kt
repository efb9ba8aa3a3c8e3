/*
 * Shows a paged order history list and lets the user open an order's details or a menu of customer
 * actions. On view creation it builds an adapter whose item clicks navigate by order id, and a
 * load-state listener that switches among the shimmer, the empty-state container and the list. Two
 * view-scoped collectors feed paging data to the adapter and store the latest menu actions, which
 * the options button reads when tapped.
 */
package v2.ui.orderhistory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import md.letz.client.R
import md.letz.client.databinding.FragmentOrdersHistoryBinding
import v2.data.network.model.orderhistorymenu.CustomerAction
import v2.data.repository.LocalizationRepository

@AndroidEntryPoint
class OrderHistoryFragment : Hilt_OrderHistoryFragment() {

    private val viewModel by viewModels<OrderHistoryViewModel>()
    private lateinit var adapter: OrderHistoryAdapter
    private lateinit var binding: FragmentOrdersHistoryBinding

    @Inject
    lateinit var localizationRepository: LocalizationRepository


    /**
     * Stays empty until the first emission of the view model's menuActions flow and is passed as
     * an array when the options menu opens.
     */
    private var menuActions = emptyList<CustomerAction>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentOrdersHistoryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The locale is read once per created view, so a locale change reaches the adapter only
        // when the view is rebuilt.
        adapter = OrderHistoryAdapter(localizationRepository.getLocale(), onItemClick = { order->
            val action = OrderHistoryFragmentDirections
                .actionOrderHistoryFragmentToOrderDetailsHistoryFragment(
                order.orderId
            )
            findNavController().navigate(action)
        })


        adapter.addLoadStateListener { loadState ->

            val isEmpty = loadState.refresh is LoadState.NotLoading &&
                    adapter.itemCount == 0
            binding.emptyListContainer.isVisible = isEmpty
            binding.orderHistoryList.isVisible = !isEmpty

            // Loading is judged from the source's refresh state, while emptiness uses the combined
            // refresh state.
            val isLoading = loadState.source.refresh is LoadState.Loading

            if (isLoading) {
                binding.shimmerContainer.startShimmer()
            } else
                binding.shimmerContainer.stopShimmer()

            binding.shimmerContainer.isVisible = isLoading
            // This overrides the earlier list visibility, so the list shows only when neither
            // loading nor empty; for example, a finished refresh with zero items leaves only the
            // empty container visible.
            binding.orderHistoryList.isVisible = !isLoading && !isEmpty
        }


        binding.orderHistoryList.adapter = adapter

        setClickListeners()
        observe()
        setShadowOnScroll()
    }

    private fun setClickListeners() {
        binding.backButton.setOnClickListener {
            findNavController().popBackStack()
        }

        binding.imageViewAdditionalOptions.setOnClickListener { button ->

            button.isEnabled = false

            val currDest = findNavController().currentDestination

            // Navigating only from this destination keeps a quick repeated tap from firing the
            // action again from the menu fragment, where the navigation component would not find
            // it.
            if (
                currDest != null &&
                currDest.id == R.id.orderHistoryFragment
            ) {
                findNavController().navigate(
                    OrderHistoryFragmentDirections.actionOrderHistoryFragmentToOrderHistoryMenuFragment(
                        menuActions.toTypedArray()
                    )
                )
            }

            button.isEnabled = true
        }
    }


    private fun observe() {

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Collection restarts on each STARTED state and is cancelled on STOPPED, so the
                // adapter receives data only while the view is visible.
                viewModel.uiState.collect {
                    adapter.submitData(it.pagingData)
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.menuActions.collect {
                    menuActions = it
                    binding.imageViewAdditionalOptions.isVisible = it.isNotEmpty()
                }
            }
        }
    }


    private fun setShadowOnScroll() {
        binding.orderHistoryList.addOnScrollListener(object: RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // A direction of -1 checks whether the list can scroll upward, which is true once
                // it has left the top, so the shadow appears only then.
                val recyclerviewCanScrollVertically = recyclerView.canScrollVertically(-1)
                binding.viewShadow.isVisible = recyclerviewCanScrollVertically
            }
        })
    }
}
