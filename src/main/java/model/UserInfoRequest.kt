package model

/** A request for the signed-in user's info (BlessingCoroutine2 case 28, ApiService.getUserInfo, which takes no arguments). */
class UserInfoRequest
