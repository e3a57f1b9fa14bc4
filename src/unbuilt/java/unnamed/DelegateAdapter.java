/*
 * Adapts one stored target object to many callback interfaces: each interface method casts target
 * to the type it expects and forwards it, along with the callback's arguments, to a single static
 * helper or instance method. In methods shared by several callers (get, invoke, onSuccess, then),
 * id picks the helper. An instance is therefore meant for the one interface its id and target were
 * built for, and a call that casts target to a type it doesn't have throws ClassCastException.
 * send is the only method with its own logic: it POSTs a gzip-compressed JSON log batch and
 * condenses the outcome into a BackendResponse of status, optional redirect URL and wait time.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipDescription;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputContentInfo;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.livedata.LiveDataAdapterKt;
import androidx.compose.ui.platform.FocusFinderCompat;
import androidx.credentials.playservices.HiddenActivity;
import androidx.media3.common.TrackGroup;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.container.ReorderingSeiMessageQueue;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.ResolvingDataSource;
import androidx.media3.datasource.cache.CacheWriter;
import androidx.media3.exoplayer.analytics.PlayerId;
import androidx.media3.exoplayer.offline.DownloadManager;
import androidx.media3.exoplayer.offline.ProgressiveDownloader;
import androidx.media3.exoplayer.scheduler.RequirementsWatcher;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.ProgressiveMediaExtractor;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;
import androidx.media3.exoplayer.source.preload.BasePreloadManager;
import androidx.media3.exoplayer.source.preload.PreloadException;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.exoplayer.trackselection.ExoTrackSelection;
import androidx.media3.exoplayer.trackselection.RandomTrackSelection;
import androidx.media3.exoplayer.trackselection.TrackSelectionUtil;
import androidx.media3.extractor.BinarySearchSeeker;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.FlacStreamMetadata;
import androidx.media3.extractor.mp4.FragmentedMp4Extractor;
import androidx.media3.session.MediaController;

import coil.EventListener;
import coil.ImageLoader;
import coil.request.ImageRequest;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.encoders.EncodingException;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.auth.FirebaseAuthCredentialsProvider;
import com.google.firebase.firestore.local.IndexBackfiller;
import com.google.firebase.firestore.local.LocalStore;
import com.google.firebase.firestore.remote.Datastore;
import com.google.firebase.firestore.util.Supplier;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.jalvedex.android.playback.MusicService;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.List;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.sse.EventSource;
import okhttp3.sse.EventSourceListener;
import okhttp3.sse.EventSources;

import org.jsoup.nodes.Element;
import org.jsoup.nodes.Node;
import org.jsoup.select.NodeVisitor;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.ContextAction;
import org.mozilla.javascript.JavaAdapter;
import org.mozilla.javascript.Script;

/**
 * create and get each have two overloads, told apart by their parameter types, each serving a
 * different interface.
 */
public final class DelegateAdapter implements ValueObserver, ListenerSet.Event, Continuation,
        DefaultTrackSelector.TrackInfo.Factory, RequirementsWatcher.Listener, NodeVisitor, EventSource.Factory,
        Deferred.DeferredHandler, BinarySearchSeeker.SeekTimestampConverter,
        FocusFinderCompat.UserSpecifiedFocusComparator.NextFocusGetter, ReorderingSeiMessageQueue.SeiConsumer,
        OnSuccessListener, EventListener.Factory, Supplier, CommitContentListener, ContextAction, ValueCallback,
        Consumer, ResolvingDataSource.Resolver, CacheWriter.ProgressListener, ProgressiveMediaExtractor.Factory,
        TrackSelectionUtil.AdaptiveTrackSelectionFactory {
    /**
     * Matched only in the switch methods: 19 in get, 1 in invoke, 14 to 16 in onSuccess, 4 and 10
     * in then. Any other value falls through to each switch's default branch.
     */
    public final int id;
    /**
     * Every method casts this to its own expected type, so its runtime type must match the
     * interface the instance is used through.
     */
    public final Object target;

    public DelegateAdapter(Object target, int id) {
        this.id = id;
        this.target = target;
    }

    @Override
    public void onChanged(Object obj) {
        // The observed value is forwarded together with the target MutableState to a static helper
        // in LiveDataAdapterKt.
        LiveDataAdapterKt.a((MutableState) this.target, obj);
    }

    /**
     * The State is read again on every call, so if its value is replaced, the next value goes to
     * the new UnaryFunction.
     */
    @Override
    public void onValue(Object obj) {
        ((UnaryFunction) ((State) this.target).getValue()).invoke(obj);
    }

    @Override
    public void accept(Object obj) {
        // The target controller and the listener are both passed to a static helper on
        // MediaController.
        MediaController.a((MediaController) this.target, (MediaController.Listener) obj);
    }

    /**
     * Connection failures and encoding failures become BackendResponse values instead of
     * exceptions. getResponseCode, a redirect's URL parsing and the response read can still throw
     * IOException to the caller.
     */
    public BackendResponse send(BackendRequest request) throws IOException {
        CctBackend backend = (CctBackend) this.target;
        URL url = request.url;
        if (Log.isLoggable(LogHelper.tagFor("CctTransportBackend"), 4)) {
            String.format("Making request to: %s", url);
        }
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        // The connect timeout is fixed at 30000 ms (30 s), while the read timeout comes from the
        // backend.
        connection.setConnectTimeout(30000);
        connection.setReadTimeout(backend.readTimeout);
        connection.setDoOutput(true);
        // Turning off automatic redirects lets 301, 302 and 307 reach the check below, so the
        // caller receives the new location instead of a silently followed request.
        connection.setInstanceFollowRedirects(false);
        connection.setRequestMethod("POST");
        connection.setRequestProperty("User-Agent", "datatransport/3.1.9 android/");
        // These headers describe the gzip-compressed JSON body written below. Accept-Encoding lets
        // the server compress its reply, which the read step handles.
        connection.setRequestProperty("Content-Encoding", "gzip");
        connection.setRequestProperty("Content-Type", "application/json");
        connection.setRequestProperty("Accept-Encoding", "gzip");
        String apiKey = request.apiKey;
        // The key header is sent only when the request carries a key.
        if (apiKey != null) {
            connection.setRequestProperty("X-Goog-Api-Key", apiKey);
        }

        // The request body is written gzip-compressed; connection failures map to 500, encoding/IO failures to 400
        try (OutputStream outputStream = connection.getOutputStream();
             OutputStream stream = new GZIPOutputStream(outputStream)) {
            // The resources close in reverse order, the gzip stream first and then the connection
            // stream, so the compressed body is finished before the response code is requested.
            backend.dataEncoder.encode((LogBatch) request.body, new BufferedWriter(new OutputStreamWriter(stream)));
        } catch (ConnectException | UnknownHostException e) {
            LogHelper.tagFor("CctTransportBackend");
            return new BackendResponse(500, null, 0L);
        } catch (EncodingException | IOException e) {
            LogHelper.tagFor("CctTransportBackend");
            return new BackendResponse(400, null, 0L);
        }

        // Reading the status here waits for the server's reply to the body written above.
        int responseCode = connection.getResponseCode();
        if (Log.isLoggable(LogHelper.tagFor("CctTransportBackend"), 4)) {
            String.format("Status Code: %d", responseCode);
        }
        LogHelper.debug("CctTransportBackend", "Content-Type: %s", connection.getHeaderField("Content-Type"));
        LogHelper.debug("CctTransportBackend", "Content-Encoding: %s", connection.getHeaderField("Content-Encoding"));
        // Only these three codes count as redirects. For example, a 308 skips this branch and
        // comes back as BackendResponse(308, null, 0).
        if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
            // Redirects are handed back with their target location
            String location = connection.getHeaderField("Location");
            return new BackendResponse(responseCode, new URL(location), 0L);
        }
        // Any status other than 200, including other 2xx codes such as 204, is returned with no
        // URL and a wait of 0.
        if (responseCode != 200) {
            return new BackendResponse(responseCode, null, 0L);
        }
        // The body is decompressed only when the reply's Content-Encoding is exactly "gzip";
        // otherwise it is read as sent.
        try (InputStream inputStream = connection.getInputStream();
             InputStream stream = "gzip".equals(connection.getHeaderField("Content-Encoding"))
                     ? new GZIPInputStream(inputStream)
                     : inputStream) {
            // Only the wait time is kept from the parsed server reply, and it is returned with the
            // 200 status.
            long nextRequestWaitMillis =
                    ServerResponse.parse(new BufferedReader(new InputStreamReader(stream))).nextRequestWaitMillis;
            return new BackendResponse(responseCode, null, nextRequestWaitMillis);
        }
    }

    @Override
    public void consume(long presentationTimeUs, ParsableByteArray array) {
        // Each SEI payload with its presentation time goes to a static helper together with the
        // target extractor.
        FragmentedMp4Extractor.a((FragmentedMp4Extractor) this.target, presentationTimeUs, array);
    }

    @Override
    public EventListener create(ImageRequest request) {
        return ImageLoader.Builder.d((EventListener) this.target, request);
    }

    @Override
    public ExoTrackSelection createAdaptiveTrackSelection(ExoTrackSelection.Definition definition) {
        return RandomTrackSelection.Factory.a((RandomTrackSelection.Factory) this.target, definition);
    }

    @Override
    public ProgressiveMediaExtractor createProgressiveMediaExtractor(PlayerId playerId) {
        // The target extractors factory and the player id are passed to a static helper that
        // builds the extractor.
        return ProgressiveMediaSource.Factory.a((ExtractorsFactory) this.target, playerId);
    }

    @Override
    public Object get() {
        // id 19 reads from the IndexBackfiller target. Every other id casts the target to
        // LocalStore.
        switch (this.id) {
            case 19:
                return IndexBackfiller.a((IndexBackfiller) this.target);
            default:
                return LocalStore.k((LocalStore) this.target);
        }
    }

    @Override
    public void handle(Provider provider) {
        FirebaseAuthCredentialsProvider.b((FirebaseAuthCredentialsProvider) this.target, provider);
    }

    @Override
    public void head(Node node, int depth) {
        // Each visited node and its depth are handed, with the target StringBuilder, to a static
        // helper on Element.
        Element.c((StringBuilder) this.target, node, depth);
    }

    @Override
    public void invoke(Object item) {
        // Used as a ListenerSet event, this runs once per registered listener, which arrives as
        // item. id 1 expects a MediaSource target; any other id expects a PreloadException target.
        switch (this.id) {

            case 1:
                BasePreloadManager.a((MediaSource) this.target, (BasePreloadManager.Listener) item);
                return;
            default:
                BasePreloadManager.e((PreloadException) this.target, (BasePreloadManager.Listener) item);
                return;
        }
    }

    @Override
    public EventSource newEventSource(Request request, EventSourceListener listener) {
        return EventSources.a((OkHttpClient) this.target, request, listener);
    }

    @Override
    public boolean onCommitContent(ContentEvent contentEvent, int i, Bundle bundle) {
        AppCompatEditText editText = (AppCompatEditText) this.target;
        // When the lowest flag bit is set, permission on the content is requested first. If that
        // request throws, the commit is reported as not handled.
        if ((1 & i) != 0) {
            try {
                ((InputContentInfo) contentEvent.impl.info).requestPermission();
            } catch (Exception e) {
                return false;
            }

            InputContentInfo contentInfo = (InputContentInfo) contentEvent.impl.info;
            // The caller's bundle is copied rather than changed, and the content info is added to
            // the copy. When the flag bit is clear, bundle stays as passed in, possibly null.
            if (bundle == null) {
                bundle = new Bundle();
            } else {
                bundle = new Bundle(bundle);
            }

            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", contentInfo);
        }

        ClipDescription description = ((InputContentInfo) contentEvent.impl.info).getDescription();
        Uri contentUri = ((InputContentInfo) contentEvent.impl.info).getContentUri();
        ClipData clipData = new ClipData(description, new ClipData.Item(contentUri));
        ContentInfoBuilder builder;
        // API 31 and later use the platform builder, while older versions fill the compat
        // builder's fields directly. Both paths use the same clip and source value 2.
        if (Build.VERSION.SDK_INT >= 31) {
            builder = new PlatformContentInfoBuilder(clipData, 2);
        } else {
            CompatContentInfoBuilder compatBuilder = new CompatContentInfoBuilder();
            builder = compatBuilder;
            compatBuilder.clip = clipData;
            compatBuilder.source = 2;
        }
        builder.setLinkUri(((InputContentInfo) contentEvent.impl.info).getLinkUri());
        builder.setExtras(bundle);

        // The commit counts as handled only when the helper call on the edit text returns null.
        return androidx.core.view.b.k(editText, builder.build()) == null;
    }

    @Override
    public void onProgress(long requestLength, long bytesCached, long newBytesCached) {
        // Download progress (request length, bytes cached so far and newly cached bytes) goes to a
        // static helper with the target downloader.
        ProgressiveDownloader.a((ProgressiveDownloader) this.target, requestLength, bytesCached, newBytesCached);
    }

    @Override
    public void onRequirementsStateChanged(RequirementsWatcher watcher, int notMetRequirements) {
        DownloadManager.a((DownloadManager) this.target, watcher, notMetRequirements);
    }

    @Override
    public void onSuccess(Object obj) {
        // Each id selects a different HiddenActivity helper: 14, 15 and 16 each get their own, and
        // any other id, for example 20, gets the default one.
        switch (this.id) {
            case 14:
                HiddenActivity.e((SuccessCallback) this.target, obj);
                return;
            case 15:
                HiddenActivity.b((SuccessCallback) this.target, obj);
                return;
            case 16:
                HiddenActivity.d((SuccessCallback) this.target, obj);
                return;
            default:
                HiddenActivity.h((SuccessCallback) this.target, obj);
                return;
        }
    }

    @Override
    public DataSpec resolveDataSpec(DataSpec dataSpec) {
        // Every DataSpec passes through a MusicService helper, and the spec it returns replaces
        // the original for the actual read.
        return MusicService.j((MusicService) this.target, dataSpec);
    }

    @Override
    public Object run(Context context) {
        // The target Script and the current Context are passed to a static helper.
        return JavaAdapter.a((Script) this.target, context);
    }

    @Override
    public Object then(Task task) throws Exception {
        // Continuations run after the task finishes. id 4 goes to Datastore, id 10 to
        // FirebaseFirestore, and every other id to Query, each receiving the finished task.
        switch (this.id) {
            case 4:
                return Datastore.a((Datastore) this.target, task);
            case 10:
                return FirebaseFirestore.b((FirebaseFirestore) this.target, task);
            default:
                return Query.c((Query) this.target, task);
        }
    }

    @Override
    public long timeUsToTargetTime(long timeUs) {
        // The binary-search seek target is the FLAC sample number for the requested time, so the
        // search compares sample positions rather than microseconds.
        return ((FlacStreamMetadata) this.target).getSampleNumber(timeUs);
    }

    @Override
    public List create(int rendererIndex, TrackGroup group, int[] formatSupports) {
        // The target parameters are forwarded with the renderer index, track group and per-format
        // support flags.
        return DefaultTrackSelector.a((DefaultTrackSelector.Parameters) this.target, rendererIndex, group, formatSupports);
    }

    @Override
    public View get(View focused, View root) {
        // The target FocusFinderCompat chooses the next view from the focused view within root.
        return FocusFinderCompat.a((FocusFinderCompat) this.target, focused, root);
    }

}
