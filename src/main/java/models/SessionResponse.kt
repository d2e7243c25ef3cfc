package models

import app.model.User

/** The signed-in user's session: its token and the user (`ApiRequestLambda` request 17). */
class SessionResponse(val session: String?, val user: User?)
