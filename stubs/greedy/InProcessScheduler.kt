// androidx.work.impl.background.greedy.GreedyScheduler under the invented name WorkHelpers uses.
package greedy

typealias InProcessScheduler = androidx.work.impl.background.greedy.GreedyScheduler
