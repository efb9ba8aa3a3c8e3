package v2.ui.options

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Bottom sheet base of the options menu; the menu sets its own content, state and theme.
 */
abstract class BottomSheetMenuDialogFragment : BottomSheetDialogFragment()
