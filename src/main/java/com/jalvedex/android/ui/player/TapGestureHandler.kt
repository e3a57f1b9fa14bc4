package com.jalvedex.android.ui.player

import android.os.VibrationEffect
import android.os.Vibrator
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.pointerInput
import com.jalvedex.android.playback.PlayerConnection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Модификатор для обработки двойного тапа (лайк) и одинарного тапа (начать/пауза) на обложке плеера
 */
internal fun Modifier.tapGestureHandler(
    vibrator: Vibrator?,
    playerConnection: PlayerConnection,
    coroutineScope: CoroutineScope,
    isDoubleTapping: MutableState<Boolean>,
    singleTapJob: MutableState<Job?>,
    pendingSingleTap: MutableState<Offset?>,
    likeAnimationIdCounter: MutableState<Int>,
    likeAnimations: MutableState<List<LikeAnimation>>,
    onOpenFullscreenLyrics: () -> Unit,
    showPlayPauseIcon: MutableState<Boolean>,
): Modifier {
    // The Unit key keeps this gesture block running across recompositions. Changing state is read
    // through MutableState.value, so the current values are still seen.
    return pointerInput(Unit) {
        detectTapGestures(
            onDoubleTap = { offset ->
                // Устанавливаем флаг двойного тапа, чтобы заблокировать анимацию play/pause
                isDoubleTapping.value = true

                // ОТМЕНЯЕМ pending single tap, чтобы play/pause не выполнился
                singleTapJob.value?.cancel()
                pendingSingleTap.value = null

                // Вибрация и лайк выполняем сразу и синхронно
                if (vibrator != null) {
                    // VibrationEffect exists only from API 26 (O). Older devices use the
                    // deprecated vibrate(long) call with the same 50 ms length.
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                        vibrator.vibrate(
                            VibrationEffect.createOneShot(50, VibrationEffect.DEFAULT_AMPLITUDE)
                        )
                    } else {
                        @Suppress("DEPRECATION")
                        vibrator.vibrate(50)
                    }
                }
                // Создаём анимацию лайка немедленно в обработчике
                val newId = likeAnimationIdCounter.value++
                likeAnimations.value = likeAnimations.value + LikeAnimation(
                    id = newId,
                    position = offset,
                    colorIndex = likeAnimationIdCounter.value % 5,
                    timestamp = System.currentTimeMillis()
                )
                // Лайк добавляем немедленно
                playerConnection.service.toggleLike()

                // Сбрасываем флаг двойного тапа с небольшой задержкой
                coroutineScope.launch {
                    // This matches the 300 ms single-tap wait, so a single-tap job that resumes in
                    // this window sees the flag and skips play/pause.
                    delay(300)
                    isDoubleTapping.value = false
                }
            },
            onLongPress = { offset ->
                onOpenFullscreenLyrics()
            },
            onTap = { offset ->
                // Отменяем предыдущий pending single tap (если был)
                singleTapJob.value?.cancel()
                // Сохраняем текущий тап
                pendingSingleTap.value = offset
                // Запускаем задержку - play/pause выполнится только если не будет второго тапа
                singleTapJob.value = coroutineScope.launch {
                    // Play/pause runs only if this job survives 300 ms. A double tap or a newer
                    // single tap cancels it first.
                    delay(300) // Ждём 300ms перед выполнением play/pause
                    // Проверяем флаг двойного тапа - если его нет, выполняем play/pause
                    if (!isDoubleTapping.value) {
                        // The playing state is read when the delay ends, not at tap time.
                        if (playerConnection.isPlaying.value) {
                            playerConnection.service.onPause()
                        } else {
                            playerConnection.service.onPlay()
                        }
                        // hidePlayPauseIconAfterDelay sets this back to false after one second.
                        showPlayPauseIcon.value = true
                    }
                    // Очищаем pending tap
                    pendingSingleTap.value = null
                }
            }
        )
    }
}
