package app.onboarding

/** Service of the onboarding module; the startup flow looks it up before opening onboarding. */
interface OnboardingService

/** The onboarding module is part of this app. */
class OnboardingServiceImpl : OnboardingService
