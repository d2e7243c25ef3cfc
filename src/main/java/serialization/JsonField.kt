package serialization

typealias JsonField = com.google.gson.annotations.SerializedName
