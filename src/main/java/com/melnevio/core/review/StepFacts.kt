package com.melnevio.core.review

import app.chess.Fork

/**
 * Facts gathered for one reviewed step.
 * [params] carries named inputs; [fork] and [discovery] hold the tactic structures, if any.
 */
data class StepFacts(
    val params: Map<String, String>,
    val fork: Fork?,
    val discovery: Discovery? = null,
    val forced: Boolean = false,
)
