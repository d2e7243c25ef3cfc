package g6

typealias JsonField = com.google.gson.annotations.SerializedName
