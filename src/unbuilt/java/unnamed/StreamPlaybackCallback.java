/*
 * Receives events for one StreamAttempt of a RetryingStream and decides whether that attempt wins,
 * is discarded or is retried. Options and message readers go to the stream's listener through
 * listenerExecutor only when this attempt is the committed winner. onRequestHandled holds the
 * retry logic. It records the close under the stream lock, then does one of three things: it
 * commits and finishes, or it starts a transparent retry with the same attempt count, or, under
 * hedging or a retry policy, it weighs status codes, a pushback option and the rate limiter.
 * Commit tasks go to executor, and delayed retries go to scheduler.
 */
package unnamed;

import com.google.common.base.Preconditions;

import java.io.InputStream;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.logging.Logger;

public final class StreamPlaybackCallback implements PlaybackCallback {
    public final RetryingStream stream;
    public final StreamAttempt attempt;

    public StreamPlaybackCallback(RetryingStream retryingStream, StreamAttempt streamAttempt) {
        this.stream = retryingStream;
        this.attempt = streamAttempt;
    }

    @Override
    public final void onPlayerEvent(RequestOptions requestOptions) {
        // Stamps the number of earlier attempts into the options, replacing any existing value; a
        // first attempt adds nothing.
        if (this.attempt.previousAttempts > 0) {
            RequestOptionKey key = RetryingStream.PREVIOUS_ATTEMPTS_KEY;
            requestOptions.remove(key);
            requestOptions.put(key, String.valueOf(this.attempt.previousAttempts));
        }
        RetryingStream retryingStream = this.stream;
        StreamAttempt streamAttempt = this.attempt;
        RequestOptionKey key2 = RetryingStream.PREVIOUS_ATTEMPTS_KEY;
        // Receiving options commits this attempt; only a non-null commit task is handed to
        // executor.
        CommitTask commitTask = retryingStream.commit(streamAttempt);
        if (commitTask != null) {
            retryingStream.executor.execute(commitTask);
        }
        if (this.stream.state.winningAttempt == this.attempt) {
            RateLimiter rateLimiter = this.stream.rateLimiter;
            if (rateLimiter != null) {
                // Give tokens back on success, never going above the maximum.
                AtomicInteger tokens = rateLimiter.tokens;
                int current;
                int max;
                // This is a lock-free refund. With 7 tokens, max 10 and 2 per success, the CAS
                // sets 9; from 9 it sets min(11, 10) = 10. The loop stops once the tokens equal
                // max or a CAS succeeds, and it reads again after a lost CAS.
                do {
                    current = tokens.get();
                    max = rateLimiter.maxTokens;
                } while (current != max && !tokens.compareAndSet(current, Math.min(rateLimiter.tokensPerSuccess + current, max)));
            }
            this.stream.listenerExecutor.execute(new ListenerCallbackTask(this, requestOptions, 1));
        }
    }

    @Override
    public final void onPlayerError(Serializer2 reader) {
        StreamState streamState = this.stream.state;
        // Messages that arrive before any winner is chosen break the required call order, and
        // checkState throws IllegalStateException.
        Preconditions.checkState(streamState.winningAttempt != null, "Headers should be received prior to messages.");
        if (streamState.winningAttempt != this.attempt) {
            Logger logger = StreamUtils.LOGGER;
            // A losing attempt's messages are drained, and each stream is closed quietly until
            // takeStream returns null, so none of them reach the listener.
            while (true) {
                InputStream inputStreamTakeStream = reader.takeStream();
                if (inputStreamTakeStream == null) {
                    return;
                }
                StreamUtils.closeQuietly(inputStreamTakeStream);
            }
        }
        this.stream.listenerExecutor.execute(new ListenerCallbackTask(this, reader, 2));
    }

    @Override
    public final void onPlaybackEnded() {
        RetryingStream retryingStream = this.stream;
        if (retryingStream.isReady()) {
            retryingStream.listenerExecutor.execute(new ListenerTask(this, 1));
        }
    }

    @Override
    public final void onRequestHandled(StatusError statusError, DeliveryResult deliveryResult, RequestOptions requestOptions) {
        Integer pushback = -1;
        // Marks this attempt closed and logs its status code under the stream lock, which every
        // state replacement in this class also uses.
        synchronized (this.stream.lock) {
            RetryingStream retryingStream = this.stream;
            retryingStream.state = retryingStream.state.markClosed(this.attempt);
            retryingStream.statusLog.entries.add(String.valueOf(statusError.code));
        }
        // When the decrement lands exactly on Integer.MIN_VALUE, only ListenerTask 0 is posted,
        // and no commit or retry logic runs.
        if (this.stream.inFlightCount.decrementAndGet() == Integer.MIN_VALUE) {
            this.stream.listenerExecutor.execute(new ListenerTask(this, 0));
            return;
        }
        StreamAttempt streamAttempt = this.attempt;
        // An abandoned attempt is never retried: it is committed, and it finishes the stream only
        // if it is the winner.
        if (streamAttempt.abandoned) {
            RetryingStream retryingStream2 = this.stream;
            CommitTask commitTask = retryingStream2.commit(streamAttempt);
            if (commitTask != null) {
                retryingStream2.executor.execute(commitTask);
            }
            if (this.stream.state.winningAttempt == this.attempt) {
                this.stream.finish(statusError, deliveryResult, requestOptions);
                return;
            }
        } else {
            DeliveryResult miscarried = DeliveryResult.MISCARRIED;
            // Once the stream's transparent-retry counter passes 1000, a MISCARRIED result commits
            // and, if this attempt wins, finishes with UNAVAILABLE while keeping the original
            // cause.
            if (deliveryResult == miscarried && this.stream.transparentRetries.incrementAndGet() > 1000) {
                RetryingStream retryingStream3 = this.stream;
                CommitTask commitTask2 = retryingStream3.commit(this.attempt);
                if (commitTask2 != null) {
                    retryingStream3.executor.execute(commitTask2);
                }
                if (this.stream.state.winningAttempt == this.attempt) {
                    StatusError tooManyRetries = StatusError.UNAVAILABLE.withDescription("Too many transparent retries. Might be a bug in gRPC").withCause(statusError.getCause());
                    this.stream.finish(tooManyRetries, deliveryResult, requestOptions);
                    return;
                }
            } else {
                // The retry paths apply only while no attempt has won; otherwise control falls
                // through to the commit at the end.
                if (this.stream.state.winningAttempt == null) {
                    int hedgeRetry = 1;
                    // This reads as MISCARRIED, or REFUSED with the first transparent retry.
                    // MISCARRIED always takes this path here, while REFUSED takes it only once per
                    // stream because the flag then stays true.
                    if (deliveryResult == miscarried || deliveryResult == DeliveryResult.REFUSED && this.stream.noMoreTransparentRetry.compareAndSet(false, true)) {
                        // Transparent retries keep the same previousAttempts, so they don't count
                        // toward maxAttempts; a null attempt ends the handling.
                        StreamAttempt newAttempt = this.stream.createAttempt(this.attempt.previousAttempts, true);
                        if (newAttempt == null) {
                            return;
                        }
                        RetryingStream retryingStream4 = this.stream;
                        if (retryingStream4.hedging) {
                            synchronized (retryingStream4.lock) {
                                RetryingStream retryingStream5 = this.stream;
                                // Under hedging, the new attempt takes the closed attempt's place
                                // in the stream state.
                                retryingStream5.state = retryingStream5.state.replaceClosed(this.attempt, newAttempt);
                            }
                        }
                        this.stream.executor.execute(new RetryTask(this, newAttempt, 1));
                        return;
                    }
                    DeliveryResult dropped = DeliveryResult.DROPPED;
                    RetryingStream retryingStream6 = this.stream;
                    // DROPPED is not retried. Under hedging it also stops further hedges, then it
                    // falls through to the commit.
                    if (deliveryResult == dropped) {
                        if (retryingStream6.hedging) {
                            retryingStream6.stopHedging();
                        }
                    } else {
                        // Any other result rules out later transparent retries for this stream.
                        retryingStream6.noMoreTransparentRetry.set(true);
                        RetryingStream retryingStream7 = this.stream;
                        if (retryingStream7.hedging) {
                            // The pushback starts as -1, so an unparsable value stays -1 and
                            // counts as a negative pushback; a missing option becomes null.
                            String pushbackValue = (String) requestOptions.get(RetryingStream.PUSHBACK_KEY);
                            if (pushbackValue != null) {
                                try {
                                    pushback = Integer.valueOf(pushbackValue);
                                } catch (NumberFormatException e) {
                                }
                            } else {
                                pushback = null;
                            }
                            RetryingStream retryingStream8 = this.stream;
                            boolean retryable = retryingStream8.hedgingPolicy.nonFatalCodes.contains(statusError.code);
                            boolean throttled;
                            // The limiter records a failure only for retryable codes or a negative
                            // pushback; throttled means it reported not being above its threshold.
                            if (retryingStream8.rateLimiter != null && (retryable || pushback != null && pushback.intValue() < 0)) {
                                throttled = !retryingStream8.rateLimiter.recordFailureAndCheckAboveThreshold();
                            } else {
                                throttled = false;
                            }
                            if (retryable && !throttled && !statusError.isOk() && pushback != null && pushback.intValue() > 0) {
                                pushback = 0;
                            }
                            // A hedge retry needs a non-fatal code and no throttling.
                            if (!retryable || throttled) {
                                hedgeRetry = 0;
                            }
                            if (hedgeRetry != 0) {
                                RetryingStream.applyHedgingPushback(this.stream, pushback);
                            }
                            synchronized (this.stream.lock) {
                                RetryingStream retryingStream9 = this.stream;
                                retryingStream9.state = retryingStream9.state.removeHedge(this.attempt);
                                if (hedgeRetry != 0) {
                                    RetryingStream retryingStream10 = this.stream;
                                    // If a hedge is pending or attempts are still active, this
                                    // close ends here; otherwise it falls through to the commit.
                                    if (retryingStream10.hasPendingHedge(retryingStream10.state) || !this.stream.state.activeAttempts.isEmpty()) {
                                        return;
                                    }
                                }
                            }
                        } else {
                            RetryPolicy retryPolicy = retryingStream7.retryPolicy;
                            long backoff = 0L;
                            RetryDecision decision;
                            // Without a retry policy, the attempt is never retried.
                            if (retryPolicy == null) {
                                decision = new RetryDecision(false, 0L);
                            } else {
                                boolean retryable2 = retryPolicy.retryableCodes.contains(statusError.code);
                                String pushbackValue2 = (String) requestOptions.get(RetryingStream.PUSHBACK_KEY);
                                if (pushbackValue2 != null) {
                                    try {
                                        pushback = Integer.valueOf(pushbackValue2);
                                    } catch (NumberFormatException e) {
                                    }
                                } else {
                                    pushback = null;
                                }
                                boolean throttled2 = retryingStream7.rateLimiter != null && (retryable2 || pushback != null && pushback.intValue() < 0)
                                        ? !retryingStream7.rateLimiter.recordFailureAndCheckAboveThreshold() : false;
                                boolean shouldRetry;
                                // A retry needs attempts left and no throttling. With maxAttempts
                                // 3, previousAttempts 1 passes (3 > 2), but previousAttempts 2
                                // fails (3 > 3).
                                if (retryingStream7.retryPolicy.maxAttempts > this.attempt.previousAttempts + 1 && !throttled2) {
                                    if (pushback == null) {
                                        if (!retryable2) {
                                            shouldRetry = false;
                                        } else {
                                            // The delay is uniform below the current backoff, and
                                            // the backoff then grows. Starting from 1 s with
                                            // multiplier 2 and a 5 s cap, delays are drawn below 1
                                            // s, then 2 s, then 4 s, then 5 s.
                                            double d = retryingStream7.nextBackoffNanos;
                                            backoff = (long) (RetryingStream.RANDOM.nextDouble() * d);
                                            double d1 = retryingStream7.nextBackoffNanos;
                                            RetryPolicy retryPolicy2 = retryingStream7.retryPolicy;
                                            retryingStream7.nextBackoffNanos = Math.min((long) (d1 * retryPolicy2.backoffMultiplier), retryPolicy2.maxBackoffNanos);
                                            shouldRetry = true;
                                        }
                                    } else if (pushback.intValue() < 0) {
                                        shouldRetry = false;
                                    } else {
                                        // A non-negative pushback skips the code check: 250
                                        // becomes 250,000,000 ns, and the backoff resets to its
                                        // initial value.
                                        backoff = TimeUnit.MILLISECONDS.toNanos(pushback.intValue());
                                        retryingStream7.nextBackoffNanos = retryingStream7.retryPolicy.initialBackoffNanos;
                                        shouldRetry = true;
                                    }
                                } else {
                                    shouldRetry = false;
                                }
                                decision = new RetryDecision(shouldRetry, backoff);
                            }
                            if (decision.shouldRetry) {
                                StreamAttempt nextAttempt = this.stream.createAttempt(this.attempt.previousAttempts + 1, false);
                                if (nextAttempt == null) {
                                    return;
                                }
                                RetryingStream retryingStream11;
                                FutureHolder futureHolder;
                                // The new holder is stored as scheduledRetry under the lock, the
                                // schedule call runs outside the lock, and the holder's future is
                                // set afterward.
                                synchronized (this.stream.lock) {
                                    retryingStream11 = this.stream;
                                    futureHolder = retryingStream11.scheduledRetry = new FutureHolder(retryingStream11.lock);
                                }
                                futureHolder.setFuture(retryingStream11.scheduler.schedule(new RetryTask(this, nextAttempt, 0), decision.backoffNanos, TimeUnit.NANOSECONDS));
                                return;
                            }
                        }
                    }
                }
                // Closes that are not retried commit here; only the winning attempt finishes the
                // stream, with the original status.
                RetryingStream retryingStream12 = this.stream;
                CommitTask commitTask3 = retryingStream12.commit(this.attempt);
                if (commitTask3 != null) {
                    retryingStream12.executor.execute(commitTask3);
                }
                if (this.stream.state.winningAttempt == this.attempt) {
                    this.stream.finish(statusError, deliveryResult, requestOptions);
                }
            }
        }
    }
}
