/*
 * Holds one SSE message as Gson decodes it: an integer code plus an optional nested message with
 * an integer type and optional text. Both classes keep private vars set through @SerializedName,
 * expose them through getters, and compare by value.
 */
package amen.blessed.app.prayer.internal.blessing.main.logic

import com.google.gson.annotations.SerializedName

/**
 * sse消息
 */
internal class DailyBlessingSseData {
    /**
     * Stays 0 when the JSON has no code key, because the initializer value is kept.
     */
    @SerializedName("code")
    private var code = 0

    /**
     * Stays null when data is absent or null in the JSON.
     */
    @SerializedName("data")
    private var data: DailyBlessingSseMessage? = null

    fun getCode(): Int {
        return code
    }

    fun getData(): DailyBlessingSseMessage? {
        return data
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DailyBlessingSseData) return false

        if (code != other.code) return false
        if (data != other.data) return false

        return true
    }

    override fun hashCode(): Int {
        var result = code.hashCode()
        // Mixes code and data with the multiplier 31; a null data adds 0, so objects that are
        // equal by equals hash alike.
        result = 31 * result + (data?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "DailyBlessingSseData(code=$code, data=$data)"
    }

    internal class DailyBlessingSseMessage {
        @SerializedName("type")
        private var type = 0

        @SerializedName("message")
        private var message: String? = null

        fun getMessage(): String? {
            return message
        }

        fun getType(): Int {
            return type
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is DailyBlessingSseMessage) return false

            if (type != other.type) return false
            if (message != other.message) return false

            return true
        }

        override fun hashCode(): Int {
            var result = type.hashCode()
            // Same scheme as the outer class: type, then message or 0 when null.
            result = 31 * result + (message?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "DailyBlessingSseMessage(type=$type, message=$message)"
        }
    }
}
