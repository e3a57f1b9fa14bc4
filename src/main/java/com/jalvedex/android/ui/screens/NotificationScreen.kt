/*
 * Builds a two-page notifications screen. A top bar with a back button and a tab row sit above a
 * horizontal pager: page 0 lists activity notifications from ProfileViewModel, and page 1 lists
 * new-release albums from NewReleaseViewModel. A tap on a tab animates the pager through a
 * remembered coroutine scope, and the selected tab is read back from the pager's currentPage, so
 * swiping and tapping stay in step. The activity page loads notifications when it enters
 * composition, waits for a non-empty list and then marks everything read. Each notification row
 * turns the actor's profile and created-at string into a bold name, a message, a local time with a
 * relative age and, for follow notifications, a follow toggle.
 */
package com.jalvedex.android.ui.screens

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.NotificationsNone
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults
import androidx.compose.material3.pulltorefresh.pullToRefresh
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.jalvedex.android.R
import com.jalvedex.android.sync.supabase.SupabaseNotificationWithActor
import com.jalvedex.android.viewmodels.NewReleaseViewModel
import com.jalvedex.android.viewmodels.ProfileViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.navigation.NavController
import kotlinx.coroutines.flow.first
import unnamed.AlbumItem as NewReleaseAlbum

/**
 * Maps a pager index to its tab content. Only pages 0 and 1 have branches, which matches pageCount
 * returning 2 and the two tab titles; any other index renders nothing.
 */
@Composable
private fun renderPageContent(actions: NavController, scope: PagerScope, page: Int) {
    when (page) {
        0 -> ActivityTab(actions)
        1 -> NewReleasesTab(actions)
    }
}

/**
 * Used by the "Clear All" text in the activity header; the clearing itself is done by the view
 * model.
 */
private fun clearAllNotifications(model: ProfileViewModel) = model.clearNotifications()
/**
 * Lazy-list key for a notification row: the notification id, or 0L when the id is null. With
 * stable keys, each row's remembered dialog state stays with its notification when the list
 * changes order.
 */
private fun getActorKey(actor: SupabaseNotificationWithActor): Any = actor.id ?: 0L

/**
 * The album id is the lazy-list key, so album rows keep their identity across list updates.
 */
private fun getNewReleaseKey(album: NewReleaseAlbum): Any = album.id

private fun navigateBack(actions: NavController) {
    actions.popBackStack()
}

/**
 * Number of pager pages. It must stay equal to the number of tab titles and to the branches in
 * renderPageContent.
 */
private fun pageCount(): Int = 2

/**
 * animateScrollToPage is a suspend function, so it is launched in the caller's scope, because a
 * tab's onClick handler is not a coroutine.
 */
private fun scrollToPageAsync(scope: CoroutineScope, state: PagerState, page: Int) {
    scope.launch { state.animateScrollToPage(page) }
}

/**
 * Called by pull-to-refresh. The pull indicator spins while the view model's isLoading flag is
 * true.
 */
private fun refreshActivity(model: ProfileViewModel) {
    model.loadNotifications()
}

/**
 * Called by the "Try again" button in the empty state. It starts the same load as pull-to-refresh.
 */
private fun reloadNotifications(model: ProfileViewModel) {
    model.loadNotifications()
}



/**
 * The scroll behavior is shared by the TopAppBar and the Scaffold's nestedScroll modifier, so
 * scrolling a page's list collapses or expands the bar.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun NotificationScreen(
    actions: NavController,
    behavior: TopAppBarScrollBehavior
) {
    // The scope is tied to this composition. Tab clicks launch pager animations in it, and those
    // animations are cancelled when the screen leaves composition.
    val scope = rememberCoroutineScope()
    val state = rememberPagerState(pageCount = { pageCount() })
    // Tab titles are in page order: index 0 is the activity tab and index 1 is the new-releases
    // tab, matching renderPageContent.
    val tabs = listOf(
        stringResource(R.string.text_1754),
        stringResource(R.string.text_1116)
    )

    // The content padding the Scaffold passes in is applied to the pager, so pages start below the
    // top bar and tab row instead of under them.
    Scaffold(
        topBar = {
            renderTopBarAndTabs(behavior, state, actions, tabs, scope)
        },
        modifier = Modifier.nestedScroll(behavior.nestedScrollConnection)
    ) { values ->
        renderPager(state, actions, values)
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun renderTopBarAndTabs(
    behavior: TopAppBarScrollBehavior,
    state: PagerState,
    actions: NavController,
    tabs: List<String>,
    scope: CoroutineScope
) {
    Column {
        TopAppBar(
            title = {},
            navigationIcon = {
                renderBackButton(actions)
            },
            scrollBehavior = behavior
        )
        // selectedTabIndex follows currentPage, so the indicator moves when the user swipes as
        // well as when a tab is tapped.
        TabRow(
            selectedTabIndex = state.currentPage,
            modifier = Modifier.fillMaxWidth()
        ) {
            renderTabItems(tabs, state, scope)
        }
    }
}

@Composable
private fun renderPager(state: PagerState, actions: NavController, values: PaddingValues) {
    HorizontalPager(
        state = state,
        modifier = Modifier
            .fillMaxSize()
            .padding(values)
    ) { page ->
        renderPageContent(actions, this, page)
    }
}

@Composable
private fun renderBackButton(actions: NavController) {
    IconButton(
        onClick = {
            navigateBack(actions)
        }
    ) {
        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back")
    }
}

@Composable
private fun renderTabItems(tabs: List<String>, state: PagerState, scope: CoroutineScope) {
    // A tab's index equals its page index. Selection compares that index against the pager's
    // currentPage, and a click scrolls the pager to that same index.
    tabs.forEachIndexed { index, title ->
        Tab(
            selected = state.currentPage == index,
            onClick = {
                scrollToPageAsync(scope, state, index)
            },
            text = {
                renderTabLabel(title)
            }
        )
    }
}

@Composable
private fun renderTabLabel(label: String) {
    Text(label)
}

/**
 * Both view-model flows are collected as Compose state, so the tab recomposes whenever the
 * notification list or the loading flag changes.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun ActivityTab(
    actions: NavController,
    model: ProfileViewModel = profileViewModel()
) {
    val notifications by model.notifications.collectAsState()
    val isLoading by model.isLoading.collectAsState()
    
    val pullState = rememberPullToRefreshState()

    // Keyed on Unit, so the effect runs once each time this tab enters composition and is
    // cancelled when it leaves. The order is: start the load, suspend until the list holds at
    // least one item, then mark all as read. If the list stays empty, the effect stays suspended
    // and nothing is marked read.
    LaunchedEffect(Unit) {
        model.loadNotifications()
        // Wait for the list itself: isLoading is shared with the profile's own refresh.
        model.notifications.first { it.isNotEmpty() }
        model.markAllAsRead()
    }

    // isLoading is passed back as isRefreshing, so the indicator shows for any load the view model
    // runs, including the one the effect above starts.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .pullToRefresh(isRefreshing = isLoading, state = pullState, onRefresh = { refreshActivity(model) })
    ) {
        // The empty state shows only when no load is running. An empty list during a load goes to
        // the else branch, which shows just the header row while the pull indicator spins.
        if (notifications.isEmpty() && !isLoading) {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Icon(
                    imageVector = Icons.Default.NotificationsNone,
                    contentDescription = null,
                    modifier = Modifier.size(64.dp),
                    tint = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.5f)
                )
                Spacer(modifier = Modifier.height(8.dp))
                Text(
                    "No activity yet", 
                    style = MaterialTheme.typography.titleMedium,
                    color = MaterialTheme.colorScheme.onSurfaceVariant
                )
                Text(
                    "When someone follows you, you'll see it here.", 
                    color = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.7f), 
                    style = MaterialTheme.typography.bodyMedium,
                    modifier = Modifier.padding(horizontal = 32.dp),
                    textAlign = TextAlign.Center
                )
                Spacer(modifier = Modifier.height(16.dp))
                Button(onClick = { reloadNotifications(model) }) {
                    Text("Try again")
                }
            }
        } else {
            // followStates maps actor profile ids to follow status. It is collected only when
            // there is a list to show.
            val followStates by model.followStates.collectAsState()
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                contentPadding = PaddingValues(horizontal = 0.dp, vertical = 8.dp)
            ) {
                buildActivityList(
                    model,
                    notifications,
                    actions,
                    followStates,
                    this
                )
            }
        }

        // The indicator is drawn after the content inside the Box, so it sits on top of the list,
        // centered at the top edge.
        PullToRefreshDefaults.Indicator(
            state = pullState,
            isRefreshing = isLoading,
            modifier = Modifier.align(Alignment.TopCenter)
        )
    }
}

/**
 * This header is the first lazy item and scrolls away with the list. Tapping "Clear All" asks the
 * view model to clear the notifications.
 */
@Composable
private fun renderActivityHeader(
    model: ProfileViewModel
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            "Recent Activity",
            style = MaterialTheme.typography.titleSmall,
            color = MaterialTheme.colorScheme.primary
        )
        Text(
            "Clear All",
            style = MaterialTheme.typography.labelLarge,
            color = MaterialTheme.colorScheme.error,
            modifier = Modifier.clickable { clearAllNotifications(model) }
        )
    }
}

/**
 * Fills the lazy list: the header item first, then one keyed item per notification.
 */
private fun buildActivityList(
    model: ProfileViewModel,
    notifications: List<SupabaseNotificationWithActor>,
    actions: NavController,
    followStates: Map<String, Boolean>,
    scope: LazyListScope
) {
    scope.item {
        renderActivityHeader(model)
    }

    scope.items(notifications.size, key = { index -> getActorKey(notifications[index]) }) { index ->
        val actor = notifications[index]
        // True only when the actor has a profile id and followStates maps that id to true. A
        // missing profile, a missing id or a missing map entry all count as not following.
        val isFollowing = actor.actorProfile?.id?.let { followStates[it] } == true
        NotificationItem(
            actor = actor,
            isFollowing = isFollowing,
            onProfileClick = { actions.navigate("profile/$it") },
            onFollowClick = { model.toggleFollowFromNotification(it) },
            onUnfollowConfirm = { actor.actorProfile?.id?.let { if (isFollowing) model.toggleFollowFromNotification(it) } },
        )
    }
}

/**
 * Lays out a row: a circular avatar, a text column that takes the remaining width through
 * weight(1f), and, for follow notifications, a trailing follow control.
 */
@OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
@Composable
private fun NotificationItem(
    actor: SupabaseNotificationWithActor,
    isFollowing: Boolean,
    onProfileClick: (String) -> Unit,
    onFollowClick: (String) -> Unit,
    onUnfollowConfirm: () -> Unit
) {
    val profile = actor.actorProfile
    // Controls the confirmation dialog. A long press sets it; dismissing, Cancel and Confirm clear
    // it. It is remembered per lazy item, so it follows the row's key.
    var state by remember { mutableStateOf(false) }

    if (state) {
        AlertDialog(
            onDismissRequest = { state = false },
            confirmButton = {
                Button(
                    onClick = {
                        state = false
                        onUnfollowConfirm()
                    },
                    colors = ButtonDefaults.buttonColors(
                        containerColor = MaterialTheme.colorScheme.error,
                        contentColor = MaterialTheme.colorScheme.onError
                    )
                ) {
                    Text("Confirm")
                }
            },
            dismissButton = {
                OutlinedButton(onClick = { state = false }) {
                    Text("Cancel")
                }
            },
            icon = { Icon(Icons.Default.Warning, contentDescription = null) },
            title = { Text("Are you sure?") },
            text = { Text("This action cannot be undone.") }
        )
    }

    Row(
        modifier = Modifier
            .fillMaxWidth()
            // Tap opens the actor's profile, long press asks for confirmation
            .combinedClickable(
                onLongClick = { state = true },
                onClick = { profile?.id?.let(onProfileClick) }
            )
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // When the profile or its avatarUrl is null, Coil loads the bundled default_avatar
        // drawable instead. allowHardware(false) makes Coil decode a software bitmap. The image is
        // cropped to fill the 50dp circle.
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(profile?.avatarUrl ?: R.drawable.default_avatar)
                .allowHardware(false)
                .build(),
            contentDescription = null,
            modifier = Modifier
                .size(50.dp)
                .clip(CircleShape)
                .background(MaterialTheme.colorScheme.surfaceVariant),
            contentScale = ContentScale.Crop
        )

        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The name is bold and falls back in order: displayName, then username, then
            // "Someone". A space and the message follow; a null message adds nothing after the
            // space.
            val annotatedText = buildAnnotatedString {
                pushStyle(SpanStyle(fontWeight = FontWeight.Bold))
                append(profile?.displayName ?: profile?.username ?: "Someone")
                pop()
                append(" ")
                append(actor.message ?: "")
            }
            
            Text(
                text = annotatedText,
                style = MaterialTheme.typography.bodyMedium,
                maxLines = 3,
                overflow = TextOverflow.Ellipsis
            )
            
            // time is empty only when createdAt is null. For text that cannot be parsed, time
            // holds the first 16 characters and ago is empty, so only that raw text is shown.
            val (time, ago) = formatTimestampParts(actor.createdAt)
            if (time.isNotEmpty()) {
                // Joins the parts with a middle dot, giving for example "03:15 PM · 5 minutes
                // ago". When ago is empty, only the time is shown.
                val displayTime = if (ago.isNotEmpty()) "$time · $ago" else time
                Text(
                    text = displayTime,
                    style = MaterialTheme.typography.labelSmall,
                    color = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.6f),
                    modifier = Modifier.padding(top = 2.dp)
                )
            }
        }

        // The follow control appears only when the notification's type string is exactly "follow".
        if (actor.type == "follow") {
            // When following, an outlined check button is shown. Tapping it calls the same
            // onFollowClick toggle as the Follow button, with the actor's profile id; nothing
            // happens if that id is null.
            if (isFollowing) {
                OutlinedButton(
                    onClick = { profile?.id?.let(onFollowClick) },
                    modifier = Modifier.height(32.dp),
                    shape = RoundedCornerShape(8.dp),
                    border = BorderStroke(1.dp, MaterialTheme.colorScheme.outline),
                    contentPadding = PaddingValues(horizontal = 14.dp, vertical = 0.dp)
                ) {
                    Icon(
                        imageVector = Icons.Default.Check,
                        contentDescription = null,
                        modifier = Modifier.size(14.dp)
                    )
                }
            } else {
                // When not following, a gradient "Follow" box is shown. The clip comes before
                // background and clickable, so both the gradient and the click ripple are rounded.
                // Padding comes after clickable, so the padded area is tappable too.
                Box(
                    modifier = Modifier
                        .height(32.dp)
                        .clip(RoundedCornerShape(8.dp))
                        .background(
                            brush = Brush.horizontalGradient(
                                listOf(Color(0xFFE91E8C), Color(0xFF7B2FBE))
                            )
                        )
                        .clickable { profile?.id?.let(onFollowClick) }
                        .padding(horizontal = 16.dp),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = "Follow",
                        style = MaterialTheme.typography.labelMedium,
                        fontWeight = FontWeight.Bold,
                        color = Color.White
                    )
                }
            }
        }
    }
}

/**
 * Gives the same joined string NotificationItem builds inline: the time, plus " · " and the
 * relative age when that age is non-empty.
 */
private fun formatTimestamp(createdAt: String?): String {
    val (time, ago) = formatTimestampParts(createdAt)
    return if (ago.isNotEmpty()) "$time · $ago" else time
}



/**
 * Splits a created-at string into a pair: a local clock time and a relative age. A null input
 * gives two empty strings.
 */
private fun formatTimestampParts(createdAt: String?): Pair<String, String> {
    if (createdAt == null) return Pair("", "")
    return try {
        // Normalize format
        val normalizedDateStr = createdAt.trim().replace(" ", "T").replace(Regex("\\+00$"), "+00:00").let {
            if (!it.contains('+') && !it.endsWith("Z")) "${it}Z" else it
        }
        
        // OffsetDateTime.parse expects the ISO offset format. Any other text throws, and the catch
        // below handles it.
        val instant = java.time.OffsetDateTime.parse(normalizedDateStr).toInstant()
        
        // The instant and "now" are both placed in the device's zone, so the displayed time and
        // the unit differences use the same clock.
        val zonedTime = instant.atZone(java.time.ZoneId.systemDefault())
        val now = java.time.Instant.now().atZone(java.time.ZoneId.systemDefault())
        
        // ChronoUnit.between counts whole units and rounds toward zero, and it is negative for
        // future times. coerceAtLeast(0) clamps negative values, so a timestamp slightly ahead of
        // the device clock shows "Just now".
        val minutes = java.time.temporal.ChronoUnit.MINUTES.between(zonedTime, now).coerceAtLeast(0)
        val hours = java.time.temporal.ChronoUnit.HOURS.between(zonedTime, now).coerceAtLeast(0)
        
        // Formats a 12-hour clock with an AM/PM marker in the default locale.
        val timeStr = java.time.format.DateTimeFormatter.ofPattern("hh:mm a").format(zonedTime)
        
        // Worked cases: 40 seconds gives minutes 0, so "Just now". 45 minutes gives "45 minutes
        // ago". 90 minutes gives minutes 90 and hours 1, so "1 hours ago". 30 hours fails both
        // checks and shows the day/month/year date.
        val agoStr = when {
            minutes < 1 -> "Just now"
            minutes < 60 -> "$minutes minutes ago"
            hours < 24 -> "$hours hours ago"
            else -> java.time.format.DateTimeFormatter.ofPattern("dd/MM/yyyy").format(zonedTime)
        }
        
        Pair(timeStr, agoStr)
    } catch (e: Exception) {
        // Fallback to simple substring if parsing fails
        Pair(createdAt.take(16), "") 
    }
}

/**
 * If no model is passed, viewModel creates one scoped to the nearest ViewModelStoreOwner, so the
 * same instance survives recomposition. It is given the application context and the database read
 * from LocalDatabase.
 */
@Composable
private fun NewReleasesTab(
    actions: NavController,
    model: NewReleaseViewModel = LocalContext.current.applicationContext.let { context ->
        val database = com.jalvedex.android.LocalDatabase.current
        // This factory lambda runs only when the owner has no NewReleaseViewModel yet.
        viewModel { NewReleaseViewModel(context, database) }
    }
) {
    val albums by model.newReleaseAlbums.collectAsState()
    
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        // This tab has no loading state. Any empty album list, whatever the reason, shows the
        // text_1120 message centered in the Box.
        if (albums.isEmpty()) {
            Text(
                stringResource(R.string.text_1120),
                style = MaterialTheme.typography.bodyLarge,
                color = MaterialTheme.colorScheme.onSurfaceVariant
            )
        } else {
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                contentPadding = PaddingValues(16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                buildNewReleaseList(albums, actions, this)
            }
        }
    }
}

/**
 * Adds one keyed card per album. A click navigates to the album route built from the album's id.
 */
private fun buildNewReleaseList(
    albums: List<NewReleaseAlbum>,
    actions: NavController,
    scope: LazyListScope
) {
    scope.items(albums.size, key = { index -> getNewReleaseKey(albums[index]) }) { index ->
        val album = albums[index]
        NewReleaseItem(
            album = album,
            onClick = { actions.navigate("album/${album.id}") }
        )
    }
}

/**
 * A clickable card with a 56dp thumbnail. The title is one line, and blank when it is null. The
 * artists' names are joined with ", " on one line, and blank when the artist list is null.
 */
@Composable
private fun NewReleaseItem(
    album: NewReleaseAlbum,
    onClick: () -> Unit
) {
    Card(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth()
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(12.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(album.thumbnail)
                    .allowHardware(false)
                    .build(),
                contentDescription = album.title,
                modifier = Modifier.size(56.dp)
            )
            Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                Text(
                    album.title ?: "",
                    style = MaterialTheme.typography.titleSmall,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
                Text(
                    album.artists?.joinToString(", ") { it.name } ?: "",
                    style = MaterialTheme.typography.bodySmall,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
            }
        }
    }
}
