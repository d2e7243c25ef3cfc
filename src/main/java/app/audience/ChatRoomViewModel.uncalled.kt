package app.audience

// ChatRoomViewModel's handlers of events that exist nowhere in this program: the IM seat-update and system messages (the room's message parser gives neither, and no base hook calls onSeatUpdate, onSystemMessage or onVoiceChatStopped), and the next live's subscription card (no base loads a LiveSubscription or holds its state, nothing calls loadLiveSubscription); they stay out of the build

import im.SeatUpdateMessage
import im.SystemMessage
import live.LiveSubscription
import livereminder.LiveReminderCallback

    /**
     * Returns false without a request when no subscription is loaded. Local state changes only
     * when the result is true. It is copied from the snapshot taken before the request.
     */
    private suspend fun updateLiveSubscription(subscribe: Boolean): Boolean {
        val state = liveReminderViewState()
        val subscription = state.subscription ?: return false
        val result = withContext(
            Dispatchers.IO,
            UpdateLiveSubscriptionTask(subscribe, referrerType, this, subscription.id, subscription.title, null)
        )
        if (result) {
            liveReminderState.value = state.copy(subscription = subscription.copy(subscribed = subscribe))
        }
        return result
    }

    /**
     * Every seat update closes the room and invite dialogs, stops the invite alert and returns to
     * Idle, whatever the earlier status was.
     */
    override suspend fun onSeatUpdate(message: SeatUpdateMessage) {
        RoomDataSource.handleSeatUpdate(this, message)
        dismissRoomDetailDialog()
        dismissTakeSeatInviteDialog()
        stopInviteAlert()
        updateChatStatus(IdleStatus)
        updateLineUpListRefreshJob()
    }

    override suspend fun onSystemMessage(message: SystemMessage) {
        RoomDataSource.handleSystemMessage(this, message)
        updateLineUpListRefreshJob()
    }

    override fun onVoiceChatStopped() {
        resetChatStatus()
    }

    override suspend fun loadLiveSubscription(): LiveSubscription? {
        val subscription = super.loadLiveSubscription()
        return subscription?.copy(
            onClickSubscribe = ::subscribeLive,
            onClickUnsubscribe = ::showCancelSubscribeLiveConfirmDialog,
            onClickCard = LiveReminderCallback(this, 1),
        )
    }

    /** Asks before the reminder of the next live is turned off; confirming unsubscribes it. */
    fun showCancelSubscribeLiveConfirmDialog() {
        reminderOffDialogState.value = reminderOffDialogState.value.copy(
            shown = true,
            onClickPositive = {
                dismissCancelSubscribeLiveConfirmDialog()
                viewModelScope.launch { updateLiveSubscription(false) }
            },
            onClickNegative = ::dismissCancelSubscribeLiveConfirmDialog,
        )
    }

    fun dismissCancelSubscribeLiveConfirmDialog() {
        reminderOffDialogState.value = reminderOffDialogState.value.copy(shown = false)
    }

