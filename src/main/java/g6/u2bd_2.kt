package g6

typealias u2bd_2 = com.google.gson.annotations.SerializedName
