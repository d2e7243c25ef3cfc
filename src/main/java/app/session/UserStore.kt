package app.session

import app.launch.StoreProvider
import app.launch.UserPrefs
import app.model.User
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The signed-in user's session. The user is kept under the key "userInfo" of the default
 * preference store, the entry UserPrefs.userInfo reads, and published in [user].
 */
object UserStore {
    /** The stored user (UserPrefs.userInfo); setting it stores it and publishes it in [user]. */
    var userInfo: User?
        get() = UserPrefs.userInfo
        set(value) {
            UserPrefs.userInfo = value
            user.value = value
        }

    val user = MutableStateFlow(userInfo)

    /** The signed-in user's session token, kept in the default store. */
    var session: String? by StoreProvider.defaultStore.stringPref()

    /** The quiz's answer sounds are off (AppPreferences.quizChallengeSilent). */
    val isSilent: Boolean get() = app.launch.AppPreferences.quizChallengeSilent

    /** The last feedback this user sent, kept in the default store. */
    var lastFeedback: model.FeedbackBody? by StoreProvider.defaultStore.objectPref(model.FeedbackBody::class.java)

    val instance: UserStore
        get() = this

    /** Stores [loginUser] as the signed-in user, or signs out with null. */
    suspend fun save(loginUser: User?) {
        userInfo = loginUser
        user.value = loginUser
    }

    fun currentUserId(): Long? = user.value?.id

    /** Signs the stored user out (the sign-in step, BlessingCoroutine2 case 12, clears it before storing the new one). */
    fun clear() {
        userInfo = null
    }

    /** [userInfo] under the name the sign-in step sets. */
    var currentUser: User?
        get() = userInfo
        set(value) {
            userInfo = value
        }

    /** True while the signed-in user is an official account. */
    fun isOfficialUser(): Boolean = user.value?.isOfficial == true

    /** True while a user is signed in. */
    @JvmStatic
    fun isReady(): Boolean = user.value != null

    /** The signed-in user's live-room account (id, role, chat SDK signature), or null when there is none. */
    @JvmStatic
    fun currentConfig(): app.model.ChatRoomConfig? = user.value?.buildLiveUser

    /** The dispatcher that blocking work of the session's callers runs on. */
    val ioDispatcher: CoroutineDispatcher get() = Dispatchers.IO

    /** Room information events, published to whoever is collecting them. */
    @JvmField
    val roomInfo = MutableSharedFlow<Any?>()
}
