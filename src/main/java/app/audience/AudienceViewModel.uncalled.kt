package app.audience

// AudienceViewModel's registrations of its room-closed and join-chat callbacks on an app-wide receiver: CallbackReceiver, Application, roomClosed, joinChat and joinChatError exist nowhere in the program and nothing posts to such a receiver, so they stay out of the build

    init {
        // Runs in a launched coroutine, so registration happens after construction returns.
        viewModelScope.launch {
            CallbackReceiver.add(Application, roomClosed)

            CallbackReceiver.add(Application, joinChat)
            CallbackReceiver.add(Application, joinChatError)
        }
    }

