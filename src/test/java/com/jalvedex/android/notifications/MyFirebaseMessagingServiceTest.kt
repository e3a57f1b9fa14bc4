/*
 * Exercises MyFirebaseMessagingService under Robolectric. A data message becomes a posted
 * notification whose content intent opens a screen chosen by the message's type and actor id. A
 * new token is written to the signed-in user's profile row on a local Supabase server. Both
 * effects may arrive after the call returns, so each test polls for up to five seconds before
 * asserting.
 */
package com.jalvedex.android.notifications

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.firebase.messaging.RemoteMessage
import com.jalvedex.android.sync.signInAs
import com.jalvedex.android.sync.startSupabase
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import supabase.SupabaseServer

@RunWith(AndroidJUnit4::class)
class MyFirebaseMessagingServiceTest {

    @Test
    fun followMessageShowsANotificationThatOpensTheFollowersProfile() {
        // create() only runs onCreate; the service is never started or bound.
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        val data = Bundle().apply {
            putString("title", "New follower")
            putString("message", "bob started following you")
            putString("type", "follow")
            putString("actor_id", "u-bob")
        }
        // The RemoteMessage is built straight from the bundle, so only its data keys are set.
        service.onMessageReceived(RemoteMessage(data))

        val manager = ApplicationProvider.getApplicationContext<Context>().getSystemService(NotificationManager::class.java)
        val deadline = System.currentTimeMillis() + 5_000
        while (shadowOf(manager).allNotifications.isEmpty() && System.currentTimeMillis() < deadline) Thread.sleep(20)
        // single fails if the message posted more than one notification.
        val shown = shadowOf(manager).allNotifications.single()
        assertEquals("New follower", shown.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("bob started following you", shown.extras.getString(Notification.EXTRA_TEXT))
        // The PendingIntent's saved intent shows where a tap leads: the profile screen, with the
        // actor id as userId.
        val opens = shadowOf(shown.contentIntent).savedIntent
        assertEquals("profile", opens.getStringExtra("screen"))
        assertEquals("u-bob", opens.getStringExtra("userId"))
    }

    @Test
    fun newTokenIsSavedOnTheSignedInUsersProfile() {
        startSupabase()
        // Signs in before the service gets the token, so that there is a profile row to receive
        // it.
        runBlocking { signInAs("u-alice") }
        Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get().onNewToken("tok-123")
        // Reads fcm_token from the signed-in user's row, or null while it is unset.
        val token = { SupabaseServer.rows("profiles").first { it["id"]!!.jsonPrimitive.content == "u-alice" }["fcm_token"]?.jsonPrimitive?.content }
        val deadline = System.currentTimeMillis() + 5_000
        while (token() == null && System.currentTimeMillis() < deadline) Thread.sleep(20)
        assertEquals("tok-123", token())
    }

    @Test
    fun aNewTokenIsSavedEvenWhenTheServiceStopsRightAfter() {
        startSupabase()
        runBlocking { signInAs("u-alice") }
        val controller = Robolectric.buildService(MyFirebaseMessagingService::class.java).create()
        controller.get().onNewToken("tok-456")
        // The service is destroyed right after the call, yet the token must still reach the
        // server, so the save has to outlive the service.
        controller.destroy()
        val token = { SupabaseServer.rows("profiles").first { it["id"]!!.jsonPrimitive.content == "u-alice" }["fcm_token"]?.jsonPrimitive?.content }
        val deadline = System.currentTimeMillis() + 5_000
        while (token() != "tok-456" && System.currentTimeMillis() < deadline) Thread.sleep(20)
        assertEquals("tok-456", token())
    }
}
