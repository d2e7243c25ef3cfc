package app.cybeza

/**
 * 表达对房间"喜爱"的用户
 *
 * @param userId 用户id
 * @param userName 用户名
 * */
data class Like(
    val userId: String,
    val userName: String,
)
