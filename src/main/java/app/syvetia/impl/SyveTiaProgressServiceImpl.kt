/*
 * Bare implementation of SyveTiaProgressService that declares no members of its own.
 */
package app.syvetia.impl

import app.syvetia.SyveTiaProgressService

class SyveTiaProgressServiceImpl : SyveTiaProgressService
