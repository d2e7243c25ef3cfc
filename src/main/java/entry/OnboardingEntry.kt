package entry

/** The onboarding module's entry service, looked up before the router checks that module's screens. */
interface OnboardingEntry
