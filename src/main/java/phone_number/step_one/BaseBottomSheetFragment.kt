package phone_number.step_one

import com.renrafen.vending.R
import com.renrafen.vending.ui.base.BaseFragment
import com.renrafen.vending.ui.utils.Alert
import com.renrafen.vending.ui.widget.dialogs.AlertDialogManager

/** Base of the phone-number steps: the app's base fragment, plus the "service unavailable" alert. */
open class BaseBottomSheetFragment : BaseFragment() {

    fun showServiceUnavailableFullscreenAlert() {
        AlertDialogManager.showNewAlertDialog(
            requireActivity(),
            Alert.Fullscreen(R.string.generic_something_went_wrong_error, R.string.generic_temporary_error_retry, R.string.generic_close, {})
        )
    }
}
