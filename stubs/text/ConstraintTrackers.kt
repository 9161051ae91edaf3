// androidx.work.impl.constraints.trackers.Trackers under the invented name WorkHelpers uses.
package text

typealias ConstraintTrackers = androidx.work.impl.constraints.trackers.Trackers
