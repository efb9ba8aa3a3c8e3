package v2.ui.dialog

import android.app.Dialog
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import md.letz.client.R

/**
 * Dismiss [BottomSheetDialogFragment] only when it's added to the activity.
 */
internal fun BottomSheetDialogFragment.dismissIfAdded() {
    // dismiss() needs the fragment's manager, which an unattached fragment does not have, so
    // unattached dialogs are left alone.
    if (isAdded) {
        dismiss()
    }
}

/**
 * Set expanded state of a dialog on showing.
 */
internal fun Dialog.setExpandedDialog() {
    // Runs on show because the sheet container exists only then. The cast throws unless this
    // dialog is a BottomSheetDialog.
    setOnShowListener { dialogInterface ->
        val bottomSheetDialog = dialogInterface as BottomSheetDialog
        val bottomSheet = bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)!!
        BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
    }
}
