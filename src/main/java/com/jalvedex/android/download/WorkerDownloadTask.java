/*
 * Downloads one byte range of a shared file for a multi-part downloader, run as a Kotlin Function0
 * task. invoke reads the worker's resumePosition and endPos and requests that range over HTTP. It
 * writes the bytes at their offsets in the downloader's file and advances resumePosition, so a
 * later attempt resumes where the last one stopped. Progress goes into the downloader's shared
 * downloadedBytes counter and progress listener, and the outcome is reported through its
 * completedWorkers counter or its error reference. Up to five attempts are made while the running
 * flag stays set, and clearing that flag stops the task without recording an error.
 */
package com.jalvedex.android.download;

import java.io.BufferedInputStream;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class WorkerDownloadTask implements Function0<Object> {
    /**
     * The worker's resumePosition is both read and advanced here, so after invoke returns it also
     * shows how far the range got.
     */
    public final Downloader.Worker worker;

    public WorkerDownloadTask(Downloader.Worker worker) {
        this.worker = worker;
    }

    @Override
    public final Object invoke() {
        int responseCode;
        Downloader.Worker worker = this.worker;
        int i = Downloader.defaultFlag;
        // Full segment size with both ends included, used only in the failure message; for
        // startPos 0 and endPos 999 it is 1000.
        long j = (worker.endPos - worker.startPos) + 1;
        // A resume position past endPos means the range was already written, so the worker counts
        // as completed without making any request.
        if (worker.resumePosition > worker.endPos) {
            worker.downloader.completedWorkers.incrementAndGet();
        } else {
            boolean z = false;
            int i2 = 0;
            long j2 = 0;
            // z marks completion and i2 counts failed attempts; each pass opens one fresh
            // connection.
            while (!z && i2 < 5 && worker.downloader.running.get()) {
                BufferedInputStream bufferedInputStream = null;
                RandomAccessFile randomAccessFile = null;
                boolean stopped = false;
                try {
                    try {
                        worker.connection = (HttpURLConnection) new URL(worker.downloader.url).openConnection();
                        // Timeouts grow by 10 seconds per failed attempt: 30000 ms on the first
                        // try, 50000 ms after two failures.
                        worker.connection.setConnectTimeout((i2 * 10000) + 30000);
                        HttpURLConnection httpURLConnection2 = worker.connection;
                        if (httpURLConnection2 != null) {
                            httpURLConnection2.setReadTimeout((i2 * 10000) + 30000);
                        }
                        HttpURLConnection httpURLConnection3 = worker.connection;
                        if (httpURLConnection3 != null) {
                            // The range is inclusive and starts at the resume point, so
                            // resumePosition 400 and endPos 999 give bytes=400-999.
                            httpURLConnection3.setRequestProperty("Range", "bytes=" + worker.resumePosition + "-" + worker.endPos);
                        }
                        HttpURLConnection httpURLConnection4 = worker.connection;
                        if (httpURLConnection4 != null) {
                            httpURLConnection4.setRequestProperty("User-Agent", "Mozilla/5.0 (Windows NT 10.0; Win64; x64; rv:140.0) Gecko/20100101 Firefox/140.0");
                        }
                        HttpURLConnection httpURLConnection5 = worker.connection;
                        if (httpURLConnection5 != null) {
                            httpURLConnection5.setRequestProperty("Accept", "*/*");
                        }
                        HttpURLConnection httpURLConnection6 = worker.connection;
                        if (httpURLConnection6 != null) {
                            httpURLConnection6.setRequestProperty("Connection", "keep-alive");
                        }
                        HttpURLConnection httpURLConnection7 = worker.connection;
                        if (httpURLConnection7 != null) {
                            responseCode = httpURLConnection7.getResponseCode();
                        } else {
                            responseCode = -1;
                        }
                        // A 200 is accepted too; it carries the whole resource, so its bytes before
                        // resumePosition are skipped below.
                        if (responseCode != 206 && responseCode != 200) {
                            throw new Exception("HTTP " + responseCode + ": Server doesn't support Range requests or returned error");
                        }
                        HttpURLConnection httpURLConnection8 = worker.connection;
                        if (httpURLConnection8 != null) {
                            httpURLConnection8.getContentLengthLong();
                        }
                        // Opened in read-write mode and positioned at the resume offset, so
                        // several workers can each write their own region of the one file.
                        randomAccessFile = new RandomAccessFile(worker.downloader.file, "rw");
                        randomAccessFile.seek(worker.resumePosition);
                        HttpURLConnection httpURLConnection9 = worker.connection;
                        InputStream inputStream = null;
                        if (httpURLConnection9 != null) {
                            inputStream = httpURLConnection9.getInputStream();
                        }
                        InputStream inputStream2 = inputStream;
                        bufferedInputStream = new BufferedInputStream(inputStream2, 8192);
                        // On a 200 the body starts at byte 0, so resumePosition bytes are
                        // discarded first. skip may return less than asked, hence the loop, and a
                        // skip of zero or less is treated as a truncated stream.
                        for (long skip = responseCode == 200 ? worker.resumePosition : 0; skip > 0; ) {
                            long skipped = bufferedInputStream.skip(skip);
                            if (skipped <= 0) {
                                throw new Exception("Stream ended before position " + worker.resumePosition);
                            }
                            skip -= skipped;
                        }
                        byte[] bArr = new byte[8192];
                        long jCurrentTimeMillis = System.currentTimeMillis();
                        // Clearing the running flag ends the read loop after the current chunk.
                        while (worker.downloader.running.get()) {
                            int i4 = bufferedInputStream.read(bArr);
                            if (i4 == -1) {
                                break;
                            }
                            randomAccessFile.write(bArr, 0, i4);
                            // Advancing resumePosition after each write lets the next attempt's
                            // Range header continue from the last written byte.
                            worker.resumePosition += (long) i4;
                            long j3 = j2 + i4;
                            j2 = worker.downloader.downloadedBytes.addAndGet(i4);
                            worker.downloader.progressListener.invoke(Long.valueOf(j2), worker.downloader.totalLength);
                            long jCurrentTimeMillis2 = System.currentTimeMillis();
                            if (jCurrentTimeMillis2 - jCurrentTimeMillis > 5000) {
                                jCurrentTimeMillis = jCurrentTimeMillis2;
                            }
                            j2 = j3;
                            if (worker.resumePosition > worker.endPos + 1) {
                                break;
                            }
                        }
                        // Reaching endPos + 1 marks the range complete; otherwise a cleared
                        // running flag means a stop rather than a failure.
                        if (worker.resumePosition >= worker.endPos + 1) {
                            z = true;
                        } else if (!worker.downloader.running.get()) {
                            stopped = true;
                        } else {
                            i2++;
                        }
                        // A stream that ended early while still running reconnects and counts a retry
                    } catch (Exception e3) {
                        // Failures after a stop are not counted. Otherwise the back-off is i2
                        // seconds plus up to 500 ms of jitter, about 2000 to 2500 ms after the
                        // second failure, and no sleep follows the fifth failure.
                        if (!worker.downloader.running.get()) {
                            stopped = true;
                        } else {
                            i2++;
                            e3.getMessage();
                            if (i2 < 5 && worker.downloader.running.get()) {
                                Thread.sleep((i2 * 1000) + ((long) (Math.random() * 500)));
                            }
                        }
                    }
                } catch (Throwable th) {
                    // Reached by anything the inner catch does not handle, including an
                    // interruption of the back-off sleep; resources are released before the
                    // throwable is rethrown unchanged.
                    if (bufferedInputStream != null) {
                        try {
                            bufferedInputStream.close();
                        } catch (Exception ignored) {
                        }
                    }
                    if (randomAccessFile != null) {
                        try {
                            randomAccessFile.close();
                        } catch (Exception ignored) {
                        }
                    }
                    try {
                        HttpURLConnection httpURLConnection11 = worker.connection;
                        if (httpURLConnection11 != null) {
                            httpURLConnection11.disconnect();
                        }
                    } catch (Exception ignored) {
                    }
                    throw sneakyThrow(th);
                }
                // On the normal path after each attempt, the stream, file and connection are
                // closed, so the next attempt starts with a new connection and file handle; errors
                // while closing are ignored.
                if (bufferedInputStream != null) {
                    try {
                        bufferedInputStream.close();
                    } catch (Exception ignored) {
                    }
                }
                if (randomAccessFile != null) {
                    try {
                        randomAccessFile.close();
                    } catch (Exception ignored) {
                    }
                }
                try {
                    HttpURLConnection httpURLConnection10 = worker.connection;
                    if (httpURLConnection10 != null) {
                        httpURLConnection10.disconnect();
                    }
                } catch (Exception ignored) {
                }
                // A stop ends the attempts at once, and the outcome block below then records
                // neither completion nor error.
                if (stopped) {
                    break;
                }
            }
            // Used-up attempts while still running become an error; for example, endPos 999 and
            // resumePosition 600 report position 600/1000 with 400 bytes remaining.
            if (!z && worker.downloader.running.get()) {
                long j4 = (worker.endPos - worker.resumePosition) + 1;
                int i5 = worker.index;
                long j5 = worker.resumePosition;
                StringBuilder sb = new StringBuilder();
                sb.append("Worker ");
                sb.append(i5);
                sb.append(" failed after 5 retries. Downloaded ");
                sb.append(j2);
                sb.append(" of ~").append(j).append(" bytes (position: ");
                sb.append(j5);
                sb.append("/").append(worker.endPos + 1).append(", remaining: ");
                String strFinishStringBuilder = sb.append(j4).append(" bytes)").toString();
                AtomicReference<Exception> atomicReference = worker.downloader.error;
                Exception exc = new Exception(strFinishStringBuilder);
                // Only the first error is kept: the compare-and-set succeeds only while the
                // reference is null, and the loop exits once any worker has stored one.
                do {
                    if (atomicReference.compareAndSet(null, exc)) {
                        break;
                    }
                } while (atomicReference.get() == null);
            } else if (z) {
                // Completion is counted here or in the early check above, at most once per
                // invocation.
                worker.downloader.completedWorkers.incrementAndGet();
            }
        }
        return Unit.INSTANCE;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
