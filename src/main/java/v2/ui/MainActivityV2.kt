/*
 * Hosts the order flow and connects the view model's flows to the map view, the drawer header and
 * menu, and the navigation graph. It also shows a banner while the connection monitor reports
 * being offline. onCreate binds the layout and finds the nav host, then starts the collectors,
 * configures the drawer, logs the messaging token and asks to enable location services if they are
 * off. Each uiState chooses the graph's start destination and, when an order id is present, starts
 * a foreground Service with it. The drawer's sign-out entry opens a two-level confirmation for
 * logout or account deletion, and both paths end at the splash screen.
 */
package v2.ui

import com.google.firebase.analytics.FirebaseAnalytics
import android.app.Activity
import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.tasks.Task
import com.google.android.material.navigation.NavigationView
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.launch
import md.letz.client.R
import md.letz.client.databinding.ActivityMainV2Binding
import v2.service.Service
import v2.ui.base.BaseActivity
import v2.ui.createorder.CreateOrderFragmentV2Directions
import v2.ui.dialog.ConfirmationDialog
import v2.ui.map.MapUiState
import v2.ui.splash.SplashActivity
import v2.ui.web.CommonWebActivity
import v2.ui.web.RentCarWebActivity

/**
 * Process-wide analytics handle, assigned in onCreate and null until an instance of this activity
 * has been created.
 */
var firebaseAnalytics: FirebaseAnalytics? = null

class MainActivityV2 : BaseActivity() {

	companion object {
		const val REQUEST_CODE = 1

		const val LOCATION_KEY = "location"

		/**
		 * Passes an optional location as an extra and finishes the caller so that it does not stay
		 * on the back stack.
		 */
		fun start(activity: Activity, location: Location?) {
			activity.startActivity(Intent(activity, MainActivityV2::class.java).also {
				it.putExtra(LOCATION_KEY, location)
			})
			activity.finish()
		}
	}

	internal lateinit var binding: ActivityMainV2Binding

	internal lateinit var navHostFragment: NavHostFragment

	internal val viewModel: MainActivityViewModel by viewModels()

	/**
	 * Last (startDestination, orderId) pair passed to setGraph. It is null before the first
	 * emission, so the first state always applies the graph.
	 */
	private var appliedNavKey: Any? = null

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		firebaseAnalytics = Firebase.analytics
		binding = ActivityMainV2Binding.inflate(layoutInflater)
		setContentView(binding.root)
		navHostFragment =
			supportFragmentManager.findFragmentById(R.id.orderNavHost) as NavHostFragment
		observeMapUiState()
		observe()
		setDrawer()
		handleFirebaseToken()
		startResolutionForResult()
	}

	private fun startResolutionForResult() {
		lifecycleScope.launch {
			// Only a ResolvableApiException can show the system dialog that turns location on, so
			// other results are ignored. runCatching swallows any failure to send the resolution
			// intent.
			viewModel.isLocationEnabled().collect { result ->
				(result.exception as? ResolvableApiException)?.runCatching {
					startResolutionForResult(this@MainActivityV2, REQUEST_CODE)
				}
			}
		}
	}

	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		// Result of the location dialog: if the location button is in the current layout, its
		// click handler runs; otherwise the view model is told directly.
		if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK) {
			findViewById<ImageButton>(R.id.location)?.callOnClick() ?: kotlin.run {
				viewModel.onLocationEnabled()
			}
		}
		super.onActivityResult(requestCode, resultCode, data)
	}

	private fun observeMapUiState() {
		lifecycleScope.launch {
			// CREATED keeps collecting while the activity is stopped, and collection is cancelled
			// only on destroy.
			repeatOnLifecycle(Lifecycle.State.CREATED) {
				viewModel.mapUiState.collect { state ->
					binding.map.deleteAllAnnotations()
					// Each state is drawn after all annotations are cleared, so every emission
					// redraws from scratch and Clear needs nothing more.
					when (state) {
						is MapUiState.DrawRoute -> binding.map.drawRoute(
							state.points,
							state.markers,
							state.walkPaths,
							state.flyCamera
						)

						is MapUiState.Init -> binding.map.configureMap(state.config)
						is MapUiState.MoveToPoint -> binding.map.moveCamera(
							state.point,
							state.flyCamera
						)

						is MapUiState.SingleMarker -> {
							binding.map.moveCameraSinglePoint(state.point)
							// The marker is optional, and the camera still moves when it is null.
							state.marker?.let { binding.map.addMarker(it) }
						}

						is MapUiState.Clear -> binding.map.deleteAllAnnotations()
					}
				}
			}
		}
	}

	private fun observe() {
		lifecycleScope.launch {
			repeatOnLifecycle(Lifecycle.State.CREATED) {
				viewModel.uiState.collect { state ->
					binding.navView.getHeaderView(0)
						?.findViewById<TextView>(R.id.textViewUserNumber)?.apply {
							// Safe calls skip the update if the header or its text view is
							// missing.
							text = getString(
								R.string.header_countrycode_phone,
								state.countryCode,
								state.userPhoneNumber
							)
						}
					binding.navView.menu.findItem(R.id.menuRentCar)?.apply {
						isVisible = state.isRentCarEnabled
					}
					// The graph is re-inflated on every uiState emission but set only when the start
					// destination or order id changes, because setGraph resets the back stack to the
					// start destination.
					val navGraph =
						navHostFragment.navController.navInflater.inflate(
							R.navigation.order_flow_graph
						)
					state.startDestination?.let {
						navGraph.setStartDestination(it)
					}
					// A null order id is passed as an empty string, so the graph always receives
					// an orderId argument.
					val args =
						bundleOf("orderId" to (state.currentOrderId ?: kotlin.run { "" }))
					// Runs on every emission that carries an order id, not only when the id
					// changes.
					if (state.currentOrderId != null) {
						val intent = Intent(this@MainActivityV2, Service::class.java)
							.putExtra("orderId", state.currentOrderId)
						ContextCompat.startForegroundService(this@MainActivityV2, intent)
					}
					// For example, emissions (A, null) then (A, "42") set the graph twice, while a
					// repeated (A, "42") is skipped.
					val navKey = state.startDestination to state.currentOrderId
					if (navKey != appliedNavKey) {
						appliedNavKey = navKey
						navHostFragment.navController.setGraph(navGraph, args)
					}
				}
			}
		}
		lifecycleScope.launch {
			repeatOnLifecycle(Lifecycle.State.CREATED) {
				// When offline, the warning banner shows and the system bars turn dark; when back
				// online, the banner hides and the bars return to transparent.
				monitor.isConnected.collect { isConnected ->
					binding.connectionWarning.visibility =
						if (isConnected) View.GONE else View.VISIBLE
					if (isConnected) setSystemBarTransparent() else setSystemBarDark()
				}
			}
		}
	}

	private fun setDrawer() {
		with(binding) {
			// A null tint keeps the menu icons in their own colours.
			navView.itemIconTintList = null
			navView.setNavigationItemSelectedListener(navigationListener)
			// The drawer stays locked closed so it cannot be swiped open. It unlocks only while
			// open, so it can be swiped shut, and locks again once closed.
			drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
			drawerLayout.addDrawerListener(object : DrawerLayout.DrawerListener {
				override fun onDrawerSlide(drawerView: View, slideOffset: Float) {}
				override fun onDrawerOpened(drawerView: View) {
					drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
					setSystemBarDark()
				}

				override fun onDrawerClosed(drawerView: View) {
					drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
					setSystemBarTransparent()
				}

				override fun onDrawerStateChanged(newState: Int) {}
			})
			textViewSignOut.setOnClickListener {
				// Second-level yes/no dialog. Both buttons re-enable the sign-out view, and only
				// yes runs onConfirmed.
				fun showConfirmation(messageRes: Int, onConfirmed: () -> Unit) {
					ConfirmationDialog.Configuration(
						message = getString(messageRes),
						positiveButtonText = getString(R.string.common_yes),
						negativeButtonText = getString(R.string.common_no),
						onPositiveClicked = {
							binding.textViewSignOut.isEnabled = true
							onConfirmed()
						},
						onNegativeClicked = {
							binding.textViewSignOut.isEnabled = true
							it.dismiss()
						},
						isCancellable = true
					).let { configuration ->
						ConfirmationDialog().apply {
							this.arguments = bundleOf("configuration" to configuration)
							this.show(supportFragmentManager, "confirm_action")
						}
					}
				}
				// First level: the positive button leads to logout and the negative button to
				// account deletion, each confirmed again.
				ConfirmationDialog.Configuration(
					message = getString(R.string.dialog_message_choose_the_action),
					positiveButtonText = getString(R.string.logout),
					negativeButtonText = getString(R.string.delete_account),
					onPositiveClicked = {
						showConfirmation(R.string.dialog_message_logout) {
							lifecycleScope.launch {
								viewModel.logout {
									SplashActivity.start(this@MainActivityV2)
								}
							}
						}
					},
					onNegativeClicked = {
						showConfirmation(R.string.dialog_message_delete_account_confirm) {
							lifecycleScope.launch {
								// Logout and the splash screen follow only if deletion reports
								// success.
								if (viewModel.deleteAccount())
									viewModel.logout {
										SplashActivity.start(this@MainActivityV2)
									}
							}
						}
						it.dismiss()
					},
					isCancellable = true
				).let { configuration ->
					ConfirmationDialog().apply {
						this.arguments = bundleOf("configuration" to configuration)
						this.show(supportFragmentManager, "ConfirmationFragment")
					}
				}
			}
		}
	}

	/**
	 * Web menu items open their own activities. The other items navigate only from the
	 * create-order destination, because their actions are defined there and would fail elsewhere.
	 * The drawer closes and the selection counts as handled in every case.
	 */
	private val navigationListener = NavigationView.OnNavigationItemSelectedListener { menuItem ->
		if (menuItem.itemId == R.id.menuBecomeADriver) {
			CommonWebActivity.launch(
				this,
				getString(R.string.become_a_driver),
				"https://taxi-service.example/become_a_driver"
			)
		}
		if (menuItem.itemId == R.id.menuRentCar) {
			RentCarWebActivity.launch(this, viewModel.rentCarUrl)
		}
		getNavDirection(menuItem)?.let {
			if (navHostFragment.navController.currentDestination?.id ==
				R.id.createOrderFragmentV2
			) {
				navHostFragment.navController.navigate(it)
			}
		}
		binding.root.closeDrawer(GravityCompat.START)
		true
	}

	/**
	 * Maps drawer items to actions from the create-order destination. Items with no in-graph
	 * target, including the web items, give null.
	 */
	private fun getNavDirection(menuItem: MenuItem): NavDirections? {
		return when (menuItem.itemId) {
			R.id.menuItemFavorites ->
				CreateOrderFragmentV2Directions
					.actionCreateOrderFragmentV2ToFavoriteAddressesFragment()

			R.id.menuItemHistory ->
				CreateOrderFragmentV2Directions
					.actionCreateOrderFragmentV2ToOrderHistoryFragment()

			R.id.menuItemSupport ->
				CreateOrderFragmentV2Directions
					.actionCreateOrderFragmentV2ToSupportFragment()

			R.id.menuItemPayments ->
				CreateOrderFragmentV2Directions
					.actionCreateOrderFragmentV2ToPaymentMethodsFullScreenFragment()

			R.id.menuItemSettings ->
				CreateOrderFragmentV2Directions
					.actionCreateOrderFragmentV2ToSettingsFragment()

			else -> null
		}
	}

	/**
	 * On failure only the exception is logged. On success only the token is logged; it is not
	 * stored or sent anywhere here.
	 */
	private fun handleFirebaseTokenTask(task: Task<String>) {
		if (!task.isSuccessful) {
			Log.d("FCM", "Fetching FCM registration token failed", task.exception)
			return
		}

		// Get new FCM registration token
		val token = task.result

		Log.d("FCM", "onNewToken: $token")
	}

	private fun handleFirebaseToken() {
		// The completion listener runs on the main thread once the token request finishes.
		FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
			handleFirebaseTokenTask(task)
		}
	}
}
