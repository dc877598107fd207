package phone_number

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import com.renrafen.vending.R
import com.renrafen.vending.ui.activity.BaseMvvmActivity

/** Host of the phone-number flow: the number entry, then its verification. */
class PhoneNumberActivity : BaseMvvmActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_flow)
        val navController = (supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment).navController
        val navGraph = navController.navInflater.inflate(R.navigation.phone_number_nav)
        // Opened from the login (extra IS_FROM_LOGIN), the flow starts behind the number entry on
        // the login screen, which is not in this code, so that the entry's back returns to it.
        val fromLogin = intent.getStringExtra("IS_FROM_LOGIN") == "IS_FROM_LOGIN"
        navGraph.setStartDestination(if (fromLogin) R.id.loginFragment else R.id.completePhoneNumberFragment)
        navController.graph = navGraph
        if (fromLogin && savedInstanceState == null) navController.navigate(R.id.completePhoneNumberFragment)
    }
}
