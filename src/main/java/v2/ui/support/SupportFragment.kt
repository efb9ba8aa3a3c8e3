/*
 * Shows a support screen whose buttons go back, call the support phone once CALL_PHONE is granted,
 * open a contact chooser, or open the terms page in a web activity. The support phone, email and
 * terms URL are read from SettingsRepository inside coroutines tied to the view lifecycle. The
 * contact chooser always offers email and adds Telegram or Viber only when that package is found
 * on the device. It then hands the button list to a multi-choice dialog through navigation.
 * Listeners are wired in onViewCreated, after onCreateView has set binding.
 */
package v2.ui.support

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.net.toUri
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import md.letz.client.R
import md.letz.client.databinding.FragmentSupportBinding
import v2.data.repository.SettingsRepository
import v2.ui.dialog.MultiChoiceBottomDialog
import v2.ui.dialog.MultiChoiceBottomDialogDirections
import v2.ui.web.CommonWebActivity
import v2.util.startIntentActionCall

@AndroidEntryPoint
class SupportFragment: Hilt_SupportFragment() {

	@Inject
	lateinit var settingsRepository: SettingsRepository
	private lateinit var binding: FragmentSupportBinding
	/**
	 * Registered as a property initializer so the launcher exists before the fragment starts, as
	 * the Activity Result API requires; a denial shows a snackbar that leads to this app's system
	 * settings page.
	 */
	private val requestPermission = registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
		if (isGranted) {
			viewLifecycleOwner.lifecycleScope.launch {
				requireContext().startIntentActionCall(
					settingsRepository.getSettings().settings.support.supportPhone
				)
			}
		} else {
			showRationalePermissionMessage()
		}
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		binding = FragmentSupportBinding.inflate(inflater, container, false)
		return binding.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		setListeners()
	}

	private fun setListeners() {
		binding.back.setOnClickListener {
			findNavController().popBackStack()
		}
		binding.call.setOnClickListener {
			requestPermission.launch(Manifest.permission.CALL_PHONE)
		}
		binding.message.setOnClickListener {
			showContactDialog()
		}
		binding.terms.setOnClickListener { view ->
			view.isEnabled = false
			// The button stays disabled while settings load, so repeated taps cannot open several
			// pages; the finally block re-enables it even when loading throws or the coroutine is
			// cancelled.
			viewLifecycleOwner.lifecycleScope.launch {
				try {
					openWebPage(
						getString(R.string.button_actions_terms),
						settingsRepository.getSettings().settings.support.urlTerms
					)
				} finally {
					view.isEnabled = true
				}
			}
		}
	}

	private fun openWebPage(title: String, url: String) {
		CommonWebActivity.launch(requireContext(), title, url)
	}

	private fun showRationalePermissionMessage() {
		Snackbar.make(binding.root, R.string.we_need_phone_permission, Snackbar.LENGTH_LONG)
			.setAction(R.string.settings) {
				val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
				// The "package" scheme with this app's package name makes the settings screen open
				// on this app's details page.
				val uri = Uri.fromParts("package", requireActivity().packageName, null)
				intent.data = uri
				startActivity(intent)
			}.show()
	}

	/**
	 * Returns true only when getPackageInfo finds the package and false on NameNotFoundException;
	 * API 33 and later take the PackageInfoFlags overload, while older versions take the int flags
	 * overload.
	 */
	private fun isAppInstalled(packageName: String): Boolean {
		val packageManager = requireContext().packageManager
		val isAppInstalled: Boolean = try {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
				packageManager.getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(0))
			} else {
				packageManager.getPackageInfo(packageName, 0)
			}
			true
		} catch (e: PackageManager.NameNotFoundException) {
			false
		}
		return isAppInstalled
	}

	companion object {
		private const val TELEGRAM_PACKAGE_NAME = "org.telegram.messenger"
		private const val VIBER_PACKAGE_NAME = "com.viber.voip"
		private const val PREFIX = "+"
	}

	private fun showContactDialog() {
		viewLifecycleOwner.lifecycleScope.launch {
			val phone = settingsRepository.getSettings().settings.support.supportPhone
			val supportEmail = settingsRepository.getSettings().settings.support.supportEmail
			// Both checks run on each tap, so the dialog reflects the apps installed at that
			// moment.
			val isTelegramInstalled = isAppInstalled(TELEGRAM_PACKAGE_NAME)
			val isViberInstalled = isAppInstalled(VIBER_PACKAGE_NAME)

			val buttons = mutableListOf<MultiChoiceBottomDialog.ButtonConfig>()
			buttons.add(MultiChoiceBottomDialog.ButtonConfig(getString(R.string.e_mail), {
				// ACTION_SENDTO with a mailto URI targets email apps, and the chooser lets the
				// user pick one.
				val emailIntent = Intent(Intent.ACTION_SENDTO, "mailto:$supportEmail".toUri())
				startActivity(Intent.createChooser(emailIntent, getString(R.string.choose_email_client)))
			}))

			if (isTelegramInstalled) {
				buttons.add(MultiChoiceBottomDialog.ButtonConfig(getString(R.string.telegram), {
					openTelegram(phone)
				}))
			}
			if (isViberInstalled) {
				buttons.add(MultiChoiceBottomDialog.ButtonConfig(getString(R.string.viber_app), {
					openViber(phone)
				}))
			}

			val action = MultiChoiceBottomDialogDirections.actionGlobalMultiChoiceDialog(
				getString(R.string.button_actions_contact_us),
				buttons.toTypedArray()
			)
			findNavController().navigate(action)
		}
	}

	private fun openTelegram(phone: String) {
		val cleanPhone = phone.trim().replace(" ", "").removePrefix("@")
		try {
			val intent = Intent(Intent.ACTION_VIEW).apply {
				data = "https://t.me/$cleanPhone".toUri()
				setPackage(TELEGRAM_PACKAGE_NAME)
			}
			startActivity(intent)
		} catch (e: ActivityNotFoundException) {
			// Same link without setPackage, so a browser or any other handler can open it when
			// Telegram does not resolve the intent.
			val intent = Intent(Intent.ACTION_VIEW).apply {
				data = "https://t.me/$cleanPhone".toUri()
			}
			startActivity(intent)
		}
	}

	private fun openViber(phone: String) {
		val cleanPhone = phone
			.trim()
			.replace(" ", "")
		// Example: "+1 23 45" gives cleanPhone "+12345" for the app link and webPhone "12345" for
		// the web link.
		val webPhone = cleanPhone.removePrefix(PREFIX)
		try {
			val intent = Intent(Intent.ACTION_VIEW).apply {
				data = "viber://chat?number=$cleanPhone".toUri()
				setPackage(VIBER_PACKAGE_NAME)
			}
			startActivity(intent)
		} catch (e: ActivityNotFoundException) {
			val fallbackIntent = Intent(Intent.ACTION_VIEW).apply {
				data = "https://viber.click/$webPhone".toUri()
			}
			startActivity(fallbackIntent)
		}
	}
}
