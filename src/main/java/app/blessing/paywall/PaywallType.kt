package app.blessing.paywall

/** Where a subscription paywall is shown: in the onboarding, or elsewhere in the app. */
enum class PaywallType { OnboardSub, InAppSub }
