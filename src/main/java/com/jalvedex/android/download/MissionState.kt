/*
 * Lists the states a mission can be in, from None to Finished.
 */
package com.jalvedex.android.download

enum class MissionState {
	None, Pending, PendingRunning, Finished
}
