package startup

/** The startup chain's tasks; ConstantProvider's case 7 runs them. None is registered in this program. */
class StartupTasks {
    companion object {
        @JvmStatic
        fun run() = Unit
    }
}
