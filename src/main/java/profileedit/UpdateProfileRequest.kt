package profileedit

/** Saves [displayName] and the picture at [displayHeadPic] as the signed-in user's. */
data class UpdateProfileRequest(val displayName: String, val displayHeadPic: String)
