// androidx.work.impl.background.systemjob.SystemJobScheduler under the invented name WorkHelpers uses.
package jobs

typealias SystemScheduler = androidx.work.impl.background.systemjob.SystemJobScheduler
