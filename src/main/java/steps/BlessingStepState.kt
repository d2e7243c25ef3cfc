package steps

/** The state a blessing step's parts are loaded into. */
class BlessingStepState
