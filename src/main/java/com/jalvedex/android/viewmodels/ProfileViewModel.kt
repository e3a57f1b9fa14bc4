/*
 * Holds the profile, follow, notification and user-list state for the UI as StateFlows, loading it
 * through ProfileRepository from coroutines in viewModelScope. A FirebaseAuth listener registered
 * at construction does two things for the signed-in user: it starts observing their locally stored
 * profile and it triggers a sync. On sign-out the same listener clears that state, and onCleared
 * removes it. Each public action launches its own coroutine, writes results into private
 * MutableStateFlows and exposes them read-only, while failures go to errorMessage or the log.
 * Follow actions and notification edits change the local flows directly, so the UI reflects them
 * without a reload.
 */
package com.jalvedex.android.viewmodels

import android.net.Uri
import androidx.lifecycle.viewModelScope
import com.jalvedex.android.repository.ProfileRepository
import com.jalvedex.android.sync.supabase.SupabaseNotificationWithActor
import com.jalvedex.android.sync.supabase.SupabaseProfile
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import androidx.lifecycle.ViewModel
import timber.log.Timber

@HiltViewModel
class ProfileViewModel @Inject constructor(
    private val profileRepository: ProfileRepository
) : ViewModel() {

    // Observation Job for local profile updates
    private var profileJob: Job? = null

    /**
     * Starts the one collector of the local profile row for userId, cancelling any earlier one
     * first so a user switch never leaves two collectors writing currentProfile. collectLatest
     * drops handling of an emission when a newer one arrives. A null row is ignored, so the last
     * profile stays shown.
     */
    private fun observeLocalProfile(userId: String) {
        profileJob?.cancel()
        profileJob = viewModelScope.launch {
            profileRepository.database.profileDao.observeProfile(userId).collectLatest { localProfile ->
                if (localProfile != null) {
                    // currentProfile is written only here and cleared on sign-out, so refreshes
                    // started elsewhere reach the UI through this observation.
                    _currentProfile.value = SupabaseProfile(
                        id = localProfile.id,
                        username = localProfile.username,
                        fullName = localProfile.fullName,
                        bio = localProfile.bio,
                        avatarUrl = localProfile.avatarUrl
                    )
                    // Also update UserStats to reflect local changes immediately
                    _userStats.update { stats ->
                        if (stats == null) UserStats(
                            followersCount = localProfile.followersCount,
                            followingCount = stats?.followingCount ?: 0L
                        ) else {
                            // When no stats exist yet, a fresh UserStats is built with
                            // followingCount 0. Otherwise only followersCount is replaced and the
                            // held followingCount is kept.
                            stats.copy(followersCount = localProfile.followersCount)
                        }
                    }
                }
            }
        }
    }

    // UI State
    private val _isLoading = MutableStateFlow(true)
    /**
     * Starts true and is set false by the private loadCurrentProfile's finally, so the first sync
     * after sign-in ends the initial loading state. Other actions toggle it around their own work.
     */
    val isLoading: StateFlow<Boolean> = _isLoading

    private val _errorMessage = MutableStateFlow<String?>(null)
    /**
     * Holds the latest failure text. deleteAccount clears it at its start and resetState clears it
     * too.
     */
    val errorMessage: StateFlow<String?> = _errorMessage

    private val _uploadSuccess = MutableStateFlow(false)
    /**
     * Set true only after a successful updateProfile and reset by resetState, so it works as a
     * one-shot signal.
     */
    val uploadSuccess: StateFlow<Boolean> = _uploadSuccess

    private val _usernameAvailability = MutableStateFlow<Boolean?>(null)
    /**
     * null means not checked yet. checkUsername fills it and resetState clears it.
     */
    val usernameAvailability: StateFlow<Boolean?> = _usernameAvailability

    private val _searchResults = MutableStateFlow<List<SupabaseProfile>>(emptyList())
    val searchResults: StateFlow<List<SupabaseProfile>> = _searchResults

    // Profile Data
    private val _currentProfile = MutableStateFlow<SupabaseProfile?>(null)
    val currentProfile: StateFlow<SupabaseProfile?> = _currentProfile

    private val _viewedProfile = MutableStateFlow<SupabaseProfile?>(null)
    /**
     * Profile of another user opened with loadProfile, kept apart from currentProfile.
     */
    val viewedProfile: StateFlow<SupabaseProfile?> = _viewedProfile

    private val _userStats = MutableStateFlow<UserStats?>(null)
    /**
     * Belongs to the signed-in user, while viewedUserStats belongs to the profile loaded with
     * loadProfile. Follow and remove-follower actions adjust whichever one matches the affected
     * user.
     */
    val userStats: StateFlow<UserStats?> = _userStats

    private val _viewedUserStats = MutableStateFlow<UserStats?>(null)
    val viewedUserStats: StateFlow<UserStats?> = _viewedUserStats

    private val _isFollowing = MutableStateFlow(false)
    /**
     * Follow status for the viewed profile only, flipped by toggleFollow. Per-user status for
     * lists and notifications lives in followStates.
     */
    val isFollowing: StateFlow<Boolean> = _isFollowing

    private val _usersList = MutableStateFlow<List<SupabaseProfile>>(emptyList())
    val usersList: StateFlow<List<SupabaseProfile>> = _usersList

    private val _categorizedUsersList = MutableStateFlow<List<UserListItem>>(emptyList())
    val categorizedUsersList: StateFlow<List<UserListItem>> = _categorizedUsersList

    private val _notifications = MutableStateFlow<List<SupabaseNotificationWithActor>>(emptyList())
    val notifications: StateFlow<List<SupabaseNotificationWithActor>> = _notifications

    private val _followStates = MutableStateFlow<Map<String, Boolean>>(emptyMap())
    /**
     * Maps a user id to whether the signed-in user follows them. Readers treat a missing id as not
     * following.
     */
    val followStates: StateFlow<Map<String, Boolean>> = _followStates

    /**
     * Derived from notifications. WhileSubscribed(5000) keeps the mapping active for five seconds
     * after the last collector leaves, and false is shown until the first value arrives.
     */
    val hasUnreadNotifications: StateFlow<Boolean> = _notifications
        .map { list -> list.any { !it.isRead } }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), false)

    /**
     * Counts unread entries; for example, three notifications with one read gives 2.
     */
    val unreadNotificationsCount = _notifications
        .map { list -> list.count { !it.isRead } }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), 0)

    private val _deleteSuccess = MutableStateFlow(false)
    val deleteSuccess: StateFlow<Boolean> = _deleteSuccess

    private val _profileState = MutableStateFlow<ProfileState>(ProfileState.Idle)
    /**
     * Moves from Idle to Loading and then Success or Error during updateProfile; resetState
     * returns it to Idle.
     */
    val profileState: StateFlow<ProfileState> = _profileState

    private val authStateListener: com.google.firebase.auth.FirebaseAuth.AuthStateListener

    /**
     * Placed after every state flow declaration so they are initialised before the listener runs.
     * Firebase calls the listener once right after it is added, and again on each sign-in or
     * sign-out.
     */
    init {
        // Listening to FirebaseAuth state changes to load profile automatically
        authStateListener = com.google.firebase.auth.FirebaseAuth.AuthStateListener { auth ->
            val firebaseUser = auth.currentUser
            if (firebaseUser != null) {
                observeLocalProfile(firebaseUser.uid)
                loadCurrentProfile(firebaseUser.uid)
            } else {
                // On sign-out the observer is cancelled and the signed-in user's profile and stats
                // are cleared, so the next user does not see them.
                profileJob?.cancel()
                profileJob = null
                _currentProfile.value = null
                _userStats.value = null
            }
        }
        com.google.firebase.auth.FirebaseAuth.getInstance().addAuthStateListener(authStateListener)
    }

    override fun onCleared() {
        // Removes the listener so the process-wide FirebaseAuth instance stops calling into this
        // ViewModel after it is cleared.
        com.google.firebase.auth.FirebaseAuth.getInstance().removeAuthStateListener(authStateListener)
        super.onCleared()
    }

    fun checkUsername(username: String) {
        // Each call launches on its own and writes its answer when the repository returns.
        viewModelScope.launch {
            _usernameAvailability.value = profileRepository.isUsernameAvailable(username)
        }
    }

    fun deleteAccount() {
        viewModelScope.launch {
            // Resets the error and success flags before the call, so the UI sees only this
            // attempt's outcome. isLoading is cleared after either branch of fold.
            _isLoading.value = true
            _errorMessage.value = null
            _deleteSuccess.value = false

            val result = profileRepository.deleteAccount()
            result.fold(
                onSuccess = {
                    _deleteSuccess.value = true
                    Timber.tag("ProfileViewModel").d("Account deleted successfully")
                },
                onFailure = { e ->
                    _errorMessage.value = e.message
                    Timber.tag("ProfileViewModel").e(e, "Failed to delete account")
                }
            )
            _isLoading.value = false
        }
    }

    /**
     * Clears the one-shot outcome flags, the username check and the search results. Profile, stats
     * and notifications are left untouched.
     */
    fun resetState() {
        _errorMessage.value = null
        _uploadSuccess.value = false
        _deleteSuccess.value = false
        _profileState.value = com.jalvedex.android.viewmodels.ProfileState.Idle
        _usernameAvailability.value = null
        _searchResults.value = emptyList()
    }

    fun searchUsers(query: String) {
        viewModelScope.launch {
            val currentUser = com.google.firebase.auth.FirebaseAuth.getInstance().currentUser
            // A signed-out user and a blank query both give an empty list without calling the
            // repository; for example, a query of three spaces clears the results.
            if (currentUser == null) {
                _searchResults.value = emptyList()
                return@launch
            }

            if (query.isBlank()) {
                _searchResults.value = emptyList()
                return@launch
            }

            val results = profileRepository.searchUsers(query)
            _searchResults.value = results
        }
    }

    // ============ Profile Update ============

    fun updateProfile(
        username: String?,
        fullName: String?,
        bio: String?,
        imageUri: Uri?
    ) {
        viewModelScope.launch {
            // On success it marks Success, raises uploadSuccess and starts a resync of the current
            // profile. On failure the message goes to both profileState and errorMessage, with
            // "Unknown error" in profileState when the exception has no message.
            _profileState.value = com.jalvedex.android.viewmodels.ProfileState.Loading
            _isLoading.value = true

            val result = profileRepository.updateProfile(com.google.firebase.auth.FirebaseAuth.getInstance().currentUser?.uid ?: "", username, fullName, imageUri, bio)

            result.fold(
                onSuccess = {
                    _profileState.value = com.jalvedex.android.viewmodels.ProfileState.Success
                    _uploadSuccess.value = true
                    loadCurrentProfile()
                },
                onFailure = { e ->
                    _profileState.value = com.jalvedex.android.viewmodels.ProfileState.Error(e.message ?: "Unknown error")
                    _errorMessage.value = e.message
                }
            )

            _isLoading.value = false
        }
    }

    // ============ Profile Loading ============

    fun loadProfile(userId: String) {
        viewModelScope.launch {
            try {
                _isLoading.value = true
                // Viewed profile and stats are nulled first so the previous user's data is not
                // shown while loading.
                _viewedProfile.value = null
                _viewedUserStats.value = null // Reset stats

                val profile = profileRepository.getProfile(userId)
                _viewedProfile.value = profile

                // Load user stats
                loadUserStats(userId)


            } catch (e: Exception) {
                _errorMessage.value = e.message
                Timber.tag("ProfileViewModel").e(e, "Error loading profile")
            } finally {
                _isLoading.value = false
            }
        }
    }




    /**
     * Syncs the given user's profile through the repository. Errors are only logged, and isLoading
     * is cleared in every case.
     */
    private fun loadCurrentProfile(userId: String) {
        viewModelScope.launch {
            try {
                profileRepository.syncProfile(userId)
            } catch (e: Exception) {
                Timber.e(e, "Error loading current profile")
            } finally {
                _isLoading.value = false
            }
        }
    }

    fun loadCurrentProfile() {
        // Does nothing when no user is signed in.
        com.google.firebase.auth.FirebaseAuth.getInstance().currentUser?.uid?.let {
            loadCurrentProfile(it)
        }
    }

    fun syncFcmToken() {
        viewModelScope.launch {
            try {
                // The completion callback runs after the token task finishes, outside this try
                // block, so task failures are handled through isSuccessful. The token upload is
                // then launched in a new coroutine from inside the callback.
                com.google.firebase.messaging.FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
                    if (!task.isSuccessful) {
                        Timber.tag("ProfileViewModel").w(task.exception, "Fetching FCM registration token failed")
                        return@addOnCompleteListener
                    }

                    // Get new FCM registration token
                    val token = task.result
                    Timber.tag("ProfileViewModel").d("FCM token retrieved")
                    viewModelScope.launch {
                        profileRepository.updateFcmToken(token)
                    }
                }
            } catch (e: Exception) {
                Timber.tag("ProfileViewModel").e(e, "Error syncing FCM token")
            }
        }
    }



    fun loadUserStats(userId: String) {
        viewModelScope.launch {
            // Fetches the followers count and then the following count, one after the other, and
            // replaces viewedUserStats with both converted to Long.
            _viewedUserStats.value = UserStats(profileRepository.getFollowersCount(userId).toLong(), profileRepository.getFollowingCount(userId).toLong())
        }
    }

    // ============ Follow Logic ============

    fun toggleFollow(targetUserId: String) {
        viewModelScope.launch {
            try {
                // Picks unfollow or follow from the current isFollowing value. On success the flag
                // flips and the viewed followers count moves by one, clamped at zero on unfollow,
                // so 0 stays 0. A failed Result keeps the state and sets errorMessage.
                val currentlyFollowing = _isFollowing.value
                if (currentlyFollowing) {
                    profileRepository.unfollowUser(targetUserId)
                        .onSuccess {
                             _isFollowing.value = false
                             // Update local UI count
                             _viewedUserStats.value?.let {
                                 _viewedUserStats.value = it.copy(followersCount = (it.followersCount - 1).coerceAtLeast(0))
                             }
                        }
                        .onFailure {
                            _errorMessage.value = "Failed to unfollow: ${it.message}"
                            Timber.tag("ProfileViewModel").e(it, "Unfollow failed")
                        }
                } else {
                    profileRepository.followUser(targetUserId)
                        .onSuccess {
                             _isFollowing.value = true
                             // Update local UI count
                             _viewedUserStats.value?.let {
                                 _viewedUserStats.value = it.copy(followersCount = it.followersCount + 1)
                             }
                        }
                        .onFailure {
                            _errorMessage.value = "Failed to follow: ${it.message}"
                            Timber.tag("ProfileViewModel").e(it, "Follow failed")
                        }
                }
            } catch (e: Exception) {
                _errorMessage.value = "Unexpected error: ${e.message}"
                Timber.tag("ProfileViewModel").e(e, "Exception in toggleFollow")
            }
        }
    }


    fun toggleFollowFromNotification(targetUserId: String) {
        viewModelScope.launch {
            try {
                // Same flow as toggleFollow, but keyed by targetUserId in followStates. The map is
                // replaced with a new one holding the updated entry, so the StateFlow emits. A
                // failed Result leaves the map unchanged and sets no error.
                val isFollowing = _followStates.value[targetUserId] ?: false
                if (isFollowing) {
                    profileRepository.unfollowUser(targetUserId)
                        .onSuccess {
                            _followStates.value = _followStates.value + (targetUserId to false)
                        }
                } else {
                    profileRepository.followUser(targetUserId)
                        .onSuccess {
                            _followStates.value = _followStates.value + (targetUserId to true)
                        }
                }
            } catch (e: Exception) {
                Timber.e(e, "Error toggling follow from notification")
            }
        }
    }
    // ============ Notifications ============

    fun loadNotifications() {
        viewModelScope.launch {
            try {
                _isLoading.value = true
                // Decodes each JSON element returned by the repository into
                // SupabaseNotificationWithActor; a decoding error lands in the catch below.
                val rawNotifications = profileRepository.getNotifications().map { kotlinx.serialization.json.Json.decodeFromJsonElement(SupabaseNotificationWithActor.serializer(), it) }
                
                // Deduplicate by actor and type
                val uniqueNotifications = rawNotifications.distinctBy { "${it.actorId}_${it.type}" }
                
                // distinctBy keeps the first entry of each actor-and-type pair, so two follow
                // notifications from the same actor become one.
                _notifications.value = uniqueNotifications
                
                // Initialize follow states for all actors
                val userIds = uniqueNotifications.mapNotNull { it.actorId }.distinct()
                
                // Unlike the list loaders, this replaces followStates entirely with the states of
                // these actors instead of merging.
                val currentStates = profileRepository.getFollowStates(userIds)
                _followStates.value = currentStates
            } catch (e: Exception) {
                Timber.tag("ProfileViewModel").e(e, "Failed to load notifications")
            } finally {
                _isLoading.value = false
            }
        }
    }

    fun markAsRead(notificationId: Long?) {
        // Null ids are ignored. The local copy is marked read only after the repository call
        // returns.
        if (notificationId == null) return
        viewModelScope.launch {
            profileRepository.markNotificationAsRead(notificationId)
            _notifications.value = _notifications.value.map { 
                if (it.id == notificationId) it.copy(isRead = true) else it 
            }
        }
    }

    fun markAllAsRead() {
        viewModelScope.launch {
            // Marks each unread id one at a time, then flips every local entry to read, including
            // entries without an id.
            val unreadIds = _notifications.value.filter { !it.isRead }.mapNotNull { it.id }
            unreadIds.forEach { profileRepository.markNotificationAsRead(it) }
            
            _notifications.value = _notifications.value.map { it.copy(isRead = true) }
        }
    }

    fun deleteNotification(notificationId: Long?) {
        if (notificationId == null) return
        viewModelScope.launch {
            // Optimistic UI update
            _notifications.value = _notifications.value.filter { it.id != notificationId }
            profileRepository.deleteNotification(notificationId)
        }
    }

    fun clearNotifications() {
        viewModelScope.launch {
            // Empties the local list first, then asks the repository to clear all notifications.
            _notifications.value = emptyList()
            profileRepository.clearAllNotifications()
        }
    }

    /**
     * Header rows separate time groups. User rows carry the profile and the id that removeFollower
     * matches on.
     */
    sealed class UserListItem {
        data class Header(val title: String) : UserListItem()
        data class User(val profile: SupabaseProfile, val followerId: String) : UserListItem()
    }

    fun getFollowingList(userId: String) {
        viewModelScope.launch {
            try {
                _isLoading.value = true
                val currentUser = com.google.firebase.auth.FirebaseAuth.getInstance().currentUser
                if (currentUser == null) {
                    _categorizedUsersList.value = emptyList()
                    return@launch
                }

                // A signed-out user gets an empty list. Each profile is paired with a null time
                // for grouping, and the fetched follow states are merged into followStates, with
                // new values overriding existing ones for the same id.
                val list = profileRepository.getFollowing(userId)
                val items = groupUsersByTime(list.map { it to null })
                _categorizedUsersList.value = items

                // Load follow states for these users
                val userIds = list.map { it.id }
                if (userIds.isNotEmpty()) {
                    _followStates.value = (_followStates.value + profileRepository.getFollowStates(userIds))
                }

            } catch (e: Exception) {
                Timber.e(e, "Error loading following list")
            } finally {
                _isLoading.value = false
            }
        }
    }

    fun getFollowersList(userId: String) {
        viewModelScope.launch {
            try {
                _isLoading.value = true
                val currentUser = com.google.firebase.auth.FirebaseAuth.getInstance().currentUser
                if (currentUser == null) {
                    _categorizedUsersList.value = emptyList()
                    return@launch
                }

                // Mirrors getFollowingList but for the followers of userId, with the same
                // empty-list rule for a signed-out user and the same merge into followStates.
                val list = profileRepository.getFollowers(userId)

                // Transform and group
                val mappedList = list.map { it to null }
                val items = groupUsersByTime(mappedList)
                _categorizedUsersList.value = items

                // Load follow states for these users
                val userIds = list.map { it.id }
                if (userIds.isNotEmpty()) {
                    _followStates.value = (_followStates.value + profileRepository.getFollowStates(userIds))
                }

            } catch (e: Exception) {
                Timber.e(e, "Error loading followers list")
            } finally {
                _isLoading.value = false
            }
        }
    }

    /**
     * Buckets profiles into today, this week and earlier by their paired timestamp, then emits
     * each non-empty bucket after its header; pairs with a null profile are skipped. A timestamp
     * that fails to parse, including the null that both list loaders pass, becomes Instant.MIN and
     * lands in earlier.
     */
    private fun groupUsersByTime(list: List<Pair<SupabaseProfile?, String?>>): List<UserListItem> {
        val today = mutableListOf<SupabaseProfile>()
        val thisWeek = mutableListOf<SupabaseProfile>()
        val earlier = mutableListOf<SupabaseProfile>()
        
        val now = java.time.Instant.now()
        val oneDayAgo = now.minus(1, java.time.temporal.ChronoUnit.DAYS)
        // The boundaries are rolling 24 hours and 7 days back from now, not calendar days; for
        // example, an entry 30 hours old falls in This Week.
        val oneWeekAgo = now.minus(7, java.time.temporal.ChronoUnit.DAYS)

        for ((profile, createdAt) in list) {
            profile ?: continue
            val createdInstant = try { java.time.Instant.parse(createdAt) } catch (e: Exception) { java.time.Instant.MIN }
            
            when {
                createdInstant.isAfter(oneDayAgo) -> today.add(profile)
                createdInstant.isAfter(oneWeekAgo) -> thisWeek.add(profile)
                else -> earlier.add(profile)
            }
        }

        val groupedItems = mutableListOf<UserListItem>()
        if (today.isNotEmpty()) {
            groupedItems.add(UserListItem.Header("Today"))
            groupedItems.addAll(today.map { UserListItem.User(it, it.id!!) })
        }
        if (thisWeek.isNotEmpty()) {
            groupedItems.add(UserListItem.Header("This Week"))
            groupedItems.addAll(thisWeek.map { UserListItem.User(it, it.id!!) })
        }
        if (earlier.isNotEmpty()) {
            // The Earlier header is added only if another group came first, so a list made only of
            // earlier entries has no header rows at all.
            if (groupedItems.isNotEmpty()) groupedItems.add(UserListItem.Header("Earlier"))
            groupedItems.addAll(earlier.map { UserListItem.User(it, it.id!!) })
        }

        return groupedItems
    }    // ============ Interaction Actions ============

    fun removeFollower(followerId: String, targetUserId: String) {
        viewModelScope.launch {
            try {
                // On success it removes the follower from both lists, matching User rows by
                // followerId, and lowers a followers count by one, clamped at zero so 0 stays 0.
                // It lowers the signed-in user's stats when they are the target and the viewed
                // stats otherwise. A failed Result changes nothing.
                profileRepository.removeFollower(followerId, targetUserId)
                    .onSuccess {
                        // Update local state
                        _usersList.value = _usersList.value.filter { it.id != followerId }
                        _categorizedUsersList.value = _categorizedUsersList.value.filter {
                            !(it is UserListItem.User && it.followerId == followerId)
                        }
                        
                        // Decrement counts
                        if (targetUserId == com.google.firebase.auth.FirebaseAuth.getInstance().currentUser?.uid) {
                            _userStats.value = _userStats.value?.copy(followersCount = (_userStats.value?.followersCount ?: 0) - 1)
                                    ?.let { it.copy(followersCount = it.followersCount.coerceAtLeast(0)) }
                        } else {
                            _viewedUserStats.value = _viewedUserStats.value?.copy(followersCount = (_viewedUserStats.value?.followersCount ?: 0) - 1)
                                    ?.let { it.copy(followersCount = it.followersCount.coerceAtLeast(0)) }
                        }
                    }
            } catch (e: Exception) {
                Timber.e(e, "Error removing follower")
            }
        }
    }

    fun toggleFollowInList(targetUserId: String) {
        viewModelScope.launch {
            // Delegates to toggleFollowFromNotification, which launches its own coroutine, so the
            // followStates entry for targetUserId is what flips.
            toggleFollowFromNotification(targetUserId) // Reuse logic

            val currentUserId = com.google.firebase.auth.FirebaseAuth.getInstance().currentUser?.uid
            val currentStats = _userStats.value
        }
    }

    /**
     * Follower and following counts, both defaulting to 0.
     */
    data class UserStats(
        val followersCount: Long = 0,
        val followingCount: Long = 0
    )
}
