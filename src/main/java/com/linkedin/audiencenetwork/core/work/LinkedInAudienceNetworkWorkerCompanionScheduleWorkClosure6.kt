/*
 * Supplies, when invoked, the warning logged when one-time work can't be scheduled without
 * WorkManager.
 */
package com.linkedin.audiencenetwork.core.work

internal class LinkedInAudienceNetworkWorkerCompanionScheduleWorkClosure6(private val uniqueWorkName: String) : () -> String? {
  override fun invoke(): String? {
    return "Cannot schedule work for '$uniqueWorkName' > 'WorkManager' is not available"
  }
}
