package com.jalvedex.android.viewmodels

/** State of a profile update in ProfileViewModel: idle, running, done, or failed with a message. */
sealed class ProfileState {
    object Idle : ProfileState()
    object Loading : ProfileState()
    object Success : ProfileState()
    data class Error(val message: String) : ProfileState()
}
