package startup

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import setup.SetupCoordinator

/**
 * The startup chain's tasks; ConstantProvider's case 7 runs them. None is registered in this program.
 * Built with a coordinator (kind 22, SuspendTask case 18), it starts a signed-out user's setup.
 */
class StartupTasks() : suspend (CoroutineScope) -> Unit {
    private var coordinator: SetupCoordinator? = null

    constructor(coordinator: SetupCoordinator, completion: Continuation<*>?, kind: Int) : this() {
        this.coordinator = coordinator
    }

    override suspend fun invoke(scope: CoroutineScope) {
        coordinator?.start()
    }

    companion object {
        @JvmStatic
        fun run() = Unit
    }
}
