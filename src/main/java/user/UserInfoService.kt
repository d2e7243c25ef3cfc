package user

/** The signed-in user's profile service (account.UserInfoManager), found through DRouter's service table. */
interface UserInfoService
