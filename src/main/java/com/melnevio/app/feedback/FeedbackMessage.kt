package com.melnevio.app.feedback

/** The solved status: praise variant and clean-solve flag. */
typealias FeedbackMessage = app.play.StatusSolved
