/*
 * Describes a web page to show: a URL plus whether to show a top bar and whether to go full
 * screen, with both flags worked out from the URL's t query parameter by default. Common can also
 * take explicit flags, ChatTermsOfService adds a button label, and AiChat builds its URL from a
 * fixed base plus its source code. Each subclass writes its own parcel layout for its CREATOR, and
 * the companion holds ready-made Common pages.
 */
package amen.blessed.app.base.router

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

sealed class WebViewPageNavigationAction(
    open val url: String,
    open val topBarVisible: Boolean,
    open val fullScreen: Boolean,
) : Parcelable {

    /**
     * Derives both flags from url, so a URL with t=1 gives a top bar without full screen.
     * ChatTermsOfService and AiChat pass through this constructor.
     */
    constructor(url: String) : this(url, url.isTopBarVisible(), url.isFullScreen())

    data class Common(
        override val url: String,
        override val topBarVisible: Boolean = url.isTopBarVisible(),
        override val fullScreen: Boolean = url.isFullScreen(),
    ) : WebViewPageNavigationAction(
        url = url,
        topBarVisible = topBarVisible,
        fullScreen = fullScreen
    ) {

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(url)
            // Booleans are stored as the ints 1 or 0, in the order topBarVisible and then
            // fullScreen.
            dest.writeInt(if (topBarVisible) 1 else 0)
            dest.writeInt(if (fullScreen) 1 else 0)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Common> = CommonWebViewCreator()
        }
    }

    /**
     * Its flags always come from the URL because only url reaches the parent constructor.
     */
    data class ChatTermsOfService(
        override val url: String,
        val button: String,
    ) : WebViewPageNavigationAction(
        url = url
    ) {

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(url)
            // The flags are not written, so on reading they can only come from the URL again.
            dest.writeString(button)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ChatTermsOfService> = ChatTermsOfServiceCreator()
        }
    }

    /**
     * The URL always carries t=2, which is neither 1 nor 3, so topBarVisible and fullScreen are
     * both false.
     */
    data class AiChat(
        val question: String,
        val source: AiChatSource,
    ) : WebViewPageNavigationAction(
        url = "https://web.app.example/ai_chat_page?t=2&source=" + source.code
    ) {

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(question)
            // Stores the enum name of source rather than its code, and the URL is never written
            // because it follows from source.
            dest.writeString(source.name)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<AiChat> = AiChatCreator()
        }
    }

    companion object {
        @JvmField
        val agreementDetailType1: Common = Common("https://web.app.example/agreement_detail?t=1&type=1")

        @JvmField
        val agreementDetailType2: Common = Common("https://web.app.example/agreement_detail?t=1&type=2")

        /**
         * t=2 sets neither flag, so the survey page opens with no top bar and not full screen.
         */
        @JvmField
        val survey: Common = Common("https://web.app.example/survey?t=2")

        // The "t" query parameter: "1" shows the top bar, "3" opens the page full screen.
        private fun String.isTopBarVisible(): Boolean = kotlin.runCatching {
            Uri.parse(this).getQueryParameter("t") == "1"
        }.getOrDefault(false)

        /**
         * runCatching turns any parse failure into false, so a malformed URL gives neither a top
         * bar nor full screen.
         */
        private fun String.isFullScreen(): Boolean = kotlin.runCatching {
            Uri.parse(this).getQueryParameter("t") == "3"
        }.getOrDefault(false)
    }
}
