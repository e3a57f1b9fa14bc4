/*
 * Lists network conditions: unavailable, operating, or operating on a metered connection.
 */
package com.jalvedex.android.download

enum class NetworkState {
	Unavailable, Operating, MeteredOperating
}
