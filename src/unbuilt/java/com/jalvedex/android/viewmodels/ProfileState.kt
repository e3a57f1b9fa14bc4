/*
 * Closed set of profile update states; only Error carries data, its message.
 */
package com.jalvedex.android.viewmodels

sealed interface ProfileState {
    data object Idle : ProfileState
    data object Loading : ProfileState
    data object Success : ProfileState
    data class Error(val message: String) : ProfileState
}
