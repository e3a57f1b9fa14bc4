/*
 * Updates the signed-in Firebase user's profile in three stores, in a fixed order: Firebase Auth,
 * the Supabase "profiles" table, then the local profile table through database.profileDao. An
 * optional avatar is uploaded first so that its public URL can go to all three stores. After the
 * Auth update, the remote profile is fetched so that any field the caller left empty keeps its
 * stored value. Any exception ends the run as Result.failure, and steps that already finished stay
 * applied.
 */
package com.jalvedex.android.repository

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.UserProfileChangeRequest
import com.jalvedex.android.db.entities.LocalProfileEntity
import com.jalvedex.android.sync.supabase.SupabaseProfile
import com.jalvedex.android.sync.supabase.SupabaseProfileUpsert

import io.github.jan.supabase.postgrest.from
import io.github.jan.supabase.storage.storage

import java.io.ByteArrayOutputStream
import java.io.InputStream
import java.time.Instant

import kotlinx.coroutines.tasks.await

import timber.log.Timber

suspend fun ProfileRepository.updateProfile(
    imageUri: Uri?,
    fullName: String?,
    displayName: String?,
    initialBio: String?
): Result<Unit> = try {
    val currentUser: FirebaseUser? = FirebaseAuth.getInstance().currentUser
    // With no signed-in user this throws, and the outer catch turns it into a failure result.
    if (currentUser == null) {
        throw IllegalStateException("User not logged in")
    } else {
        val uid: String = currentUser.uid
        var photoUrl: String? = null
        if (imageUri != null) {
            val inputStream: InputStream? = context.contentResolver.openInputStream(imageUri)
            if (inputStream == null) {
                throw IllegalStateException("Failed to read image file")
            } else {
                // use closes the stream after the whole file has been read into memory.
                var bytes: ByteArray = inputStream.use { it.readBytes() }
                // Images over 1 MiB are re-encoded as JPEG; the smaller result is uploaded
                if (bytes.size > 1048576) {
                    try {
                        // If the bytes can't be decoded, the catch below logs it and the original
                        // bytes are uploaded. For example, a 3 MB image that re-encodes to 600 KB
                        // is replaced, but a JPEG that comes out larger keeps the original.
                        val bitmap: Bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
                        val stream: ByteArrayOutputStream = ByteArrayOutputStream()
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream)
                        val compressedBytes: ByteArray = stream.toByteArray()
                        if (compressedBytes.size < bytes.size) {
                            bytes = compressedBytes
                        }
                        bitmap.recycle()
                    } catch (e: Exception) {
                        Timber.tag("ProfileRepository").e(e, "Image compression failed, uploading original")
                    }
                }
                // Each user has one fixed file name, and upsert = true overwrites their previous
                // avatar.
                val fileName: String = "$uid.png"
                val avatarsBucket = supabase.storage.from("avatars")
                avatarsBucket.upload(fileName, bytes) {
                    upsert = true
                }
                val publicUrl: String = avatarsBucket.publicUrl(fileName)
                // Timestamp query parameter makes the new avatar URL differ from the old one
                photoUrl = publicUrl + "?v=" + System.currentTimeMillis()
            }
        }
        // Auth prefers fullName. With fullName "  " and displayName "jd", the Auth name becomes
        // "jd". If both are blank, setDisplayName is skipped and the Auth display name stays
        // unchanged.
        val finalDisplayName: String? = if (fullName != null && !fullName.isBlank()) fullName else displayName
        val requestBuilder: UserProfileChangeRequest.Builder = UserProfileChangeRequest.Builder()
        if (finalDisplayName != null && !finalDisplayName.isBlank()) {
            requestBuilder.setDisplayName(finalDisplayName)
        }
        if (photoUrl != null) {
            requestBuilder.setPhotoUri(Uri.parse(photoUrl))
        }
        // await suspends until the Auth update finishes and throws if it fails.
        currentUser.updateProfile(requestBuilder.build()).await()
        // A failed fetch counts as no remote profile, so every fallback below becomes null.
        val supabaseProfile: SupabaseProfile? = try {
            fetchRemoteProfile(uid)
        } catch (e: Exception) {
            null
        }
        // Unlike the Auth name, the Supabase display name comes only from displayName. Null or
        // blank input keeps the stored value.
        val finalSupabaseDisplayName: String? = if (displayName == null || displayName.isBlank()) {
            if (supabaseProfile != null) {
                supabaseProfile.displayName
            } else {
                null
            }
        } else {
            displayName
        }
        var finalFullName: String? = if (fullName == null || fullName.isBlank()) {
            if (supabaseProfile != null) {
                supabaseProfile.fullName
            } else {
                null
            }
        } else {
            fullName
        }
        val finalProfilePictureUrl: String? = if (photoUrl != null) {
            photoUrl
        } else {
            if (supabaseProfile != null) {
                supabaseProfile.avatarUrl
            } else {
                null
            }
        }
        // Only null falls back to the stored bio, so an empty string is sent as given and clears
        // the bio.
        val finalBio: String? = if (initialBio != null) {
            initialBio
        } else {
            if (supabaseProfile != null) {
                supabaseProfile.bio
            } else {
                null
            }
        }
        var updatedAt: String? = null
        try {
            updatedAt = Instant.now().toString()
        } catch (e: Error) {
        }
        // isPremium is copied from the remote row and is false when that row is missing.
        val update: SupabaseProfileUpsert = SupabaseProfileUpsert(
            uid,
            finalSupabaseDisplayName,
            finalFullName,
            finalProfilePictureUrl,
            finalBio,
            updatedAt = updatedAt,
            isPremium = if (supabaseProfile != null) supabaseProfile.isPremium else false
        )
        // onConflict "id" makes this update the row keyed by uid instead of failing on a
        // duplicate.
        supabase.from("profiles").upsert(update) {
            onConflict = "id"
        }
        Timber.tag("ProfileRepository").d("Updated Supabase profiles table")
        // Follower counts and isPremium come from the existing local row, not from Supabase. A new
        // local row starts at 0, 0 and false.
        val existing: LocalProfileEntity? = database.profileDao.fetch(uid)
        val entity: LocalProfileEntity =
            LocalProfileEntity(
                uid,
                finalSupabaseDisplayName,
                finalFullName,
                finalProfilePictureUrl,
                finalBio,
                if (existing != null) existing.followersCount else 0L,
                if (existing != null) existing.followingCount else 0L,
                isPremium = if (existing != null) existing.isPremium else false
            )
        database.profileDao.upsert(entity)
        Result.success(Unit)
    }
} catch (e: Exception) {
    // Exceptions from every step, including the upload and both upserts, end up here.
    val tag: Timber.Tree = Timber.tag("ProfileRepository")
    tag.e(e, "Error updating profile")
    Result.failure(e)
}
