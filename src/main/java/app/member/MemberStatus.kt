package app.member

import com.google.gson.JsonObject
import kotlinx.coroutines.flow.MutableStateFlow

/** The signed-in user's membership, as the backend last sent it with the user ([app.model.User.memberInfo]). */
object MemberStatus {
    val info = MutableStateFlow<JsonObject?>(null)

    fun update(memberInfo: JsonObject?) {
        info.value = memberInfo
    }
}
