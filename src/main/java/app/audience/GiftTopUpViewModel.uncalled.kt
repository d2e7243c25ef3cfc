package app.audience

// GiftTopUpViewModel's seat-bill members: when the engine's list of users who left the seat holds the current user, the bill of the cached take-seat request was requested; their base hooks (onBillsUpdated, onPageReady) exist nowhere, nothing calls them, and no endpoint of the app serves the bill (BillViewModel exists nowhere), so they stay out of the build

import app.di.DependencyResolver
import app.launch.AppCoroutineScope
import app.launch.AppPreferences
import app.cybeza.SeatInfo

    private var savedList: List<SeatInfo>? = null
    private val billViewModel: BillViewModel = DependencyResolver.of<BillViewModel>().get(pageRoute)

    private fun requestTopUpPage() {
        val job = billViewModel.pendingJob
        // A new bill request starts only when the previous one is missing or finished, so a
        // running request is not duplicated.
        if (job == null || !job.isActive) {
            val cache = AppPreferences.lantaRenTopUpOrderCache
            val orderId = cache?.requestId
            // Without a non-blank cached order id, there is nothing to request.
            if (orderId != null && !orderId.isBlank()) {
                // Runs in AppCoroutineScope, not viewModelScope.
                billViewModel.pendingJob = AppCoroutineScope.launch {
                    billViewModel.requestBillDetail(orderId, cache)
                }
            }
        }
    }

    private fun onBillListChanged(bills: List<SeatInfo>) {
        // Only bills that include the current user trigger a request.
        val hasMyBill = bills.any { it.userId == currentUser().userId }
        if (hasMyBill) {
            requestTopUpPage()
        }
    }

    final override fun onBillsUpdated(
        whole: List<SeatInfo>,
        rooms: List<SeatInfo>,
        incomeInDuration: List<SeatInfo>
    ) {
        super.onBillsUpdated(
            whole = whole,
            rooms = rooms,
            incomeInDuration = incomeInDuration
        )
        // Kept so onPageReady can check the whole list later.
        savedList = whole
        onBillListChanged(bills = incomeInDuration)
    }

    // Handles the list saved by the last onBillsUpdated call, then drops it.
    override fun onPageReady() {
        super.onPageReady()
        val list = savedList
        if (list != null) {
            onBillListChanged(bills = list)
        }
        savedList = null
    }

