/*
 * Builds a MyBalanceViewModel from the activity's navigation, cast to MyBalancePageNavigation. It
 * returns that model for whatever class is requested, through an unchecked cast.
 */
package app.balance.ui

import amen.blessed.app.base.router.MyBalancePageNavigation
import amen.blessed.app.room.internal.pay.balance.MyBalanceActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.balance.MyBalanceViewModel

class BalanceViewModelFactory(
    val activity : MyBalanceActivity
) : ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return MyBalanceViewModel(activity.navigation as MyBalancePageNavigation) as T
    }

}
