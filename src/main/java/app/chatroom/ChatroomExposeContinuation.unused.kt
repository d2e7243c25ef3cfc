package app.chatroom

// R8 merged this case of another feature (the chat SDK's room sync) into ChatroomExposeContinuation (variants 1, 3, 6 and 7, a chapter read, a Bible audio link, blocking a room member and the admin's room info request, are back in it); it names classes not yet written, so it stays out of the build

import app.bridge.ImSdkInitializer
import chat.ChatAction
import chat.ChatManager
import chat.ConnectBlock
import chat.ConnectFailed
import chat.ConnectResult
import chat.Connected
import chat.ConnectionWaiter
import chat.FetchConfigBlock
import com.facebook.appevents.u2c8_2
import conversation.ConversationTask
import errors.ErrorEvent
import handlers.DefaultHandler
import launcher.RequestLaunchBlock
import app.model.ChatRoomConfig
import app.api.ApiService
import app.launch.UserPrefs
import request.RequestCall
import request.RequestOptions
import response.ResponseBlock
import startup.PostLoginBlock
import tasks.RoomCheckTask
import triggers.RequestTrigger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

    constructor() : this(4, 0, null, null, null)

        4 -> runRoomSync()

    private suspend fun runRoomSync(): Any? {
        val previous = ChatManager.currentConfig
        val config = withContext(Dispatchers.Default, FetchConfigBlock(2, null)) as ChatRoomConfig?
            ?: return Unit

        val appId = config.appId
        // The SDK is set up again when there is no previous config or the appId changed.
        if (previous == null || previous.appId != appId) {
            val app = u2c8_2.application
            withContext(Dispatchers.Main.immediate, ImSdkInitializer(app, appId, null))
        }

        // With an unchanged config, only reconnect when the check allows it
        val unchanged = previous != null &&
            previous.host == config.host &&
            previous.appId == config.appId &&
            previous.token == config.token
        if (unchanged) {
            val allowed = withContext(Dispatchers.Main.immediate, RoomCheckTask(config.host, 3, null)) as Boolean
            if (!allowed) return Unit
        }

        val connectResult = withContext(
            Dispatchers.Main.immediate,
            ConnectBlock(0, config.host, config.token, null)
        ) as ConnectResult

        val requester = ChatManager.requester
        val task = ConversationTask(2, 16, null)
        val options = RequestOptions()
        options.onComplete = DefaultHandler(24)
        options.onComplete = ChatAction(2)
        val call = RequestCall(requester, task, null)
        val response = ResponseBlock(options, null, 3)
        requester.scope.launch(
            Dispatchers.Main.immediate,
            block = RequestLaunchBlock(options, call, response, requester, null, 22)
        )
        // This wait runs before the connect result is checked, so a failed connect still waits.
        ConnectionWaiter.await(30000L, 1000L)

        when (connectResult) {
            is ConnectFailed -> return Unit
            Connected -> Unit
        }
        // The config is stored only after Connected, so after a failure the next run still
        // compares against the older config.
        ChatManager.currentConfig = config

        val user = UserPrefs.instance.getUserInfo2()
        // With no stored user, login is still attempted with an empty id and token.
        val userId = if (user != null) user.userId else ""
        val token = user?.token ?: ""
        ChatManager.login(userId, token)
            .onSuccess { ChatManager.events.post(ChatAction(3)) }
            .onFailure { ChatManager.events.post(ErrorEvent(it, 3)) }

        withContext(Dispatchers.Main.immediate, PostLoginBlock(2, 2, null))

        val trigger = ChatManager.trigger
        if (trigger != null) {
            (trigger as RequestTrigger).fire(ChatManager.requester)
        }
        return Unit
    }
