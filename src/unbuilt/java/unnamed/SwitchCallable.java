/*
 * Packs many no-argument callbacks into one class. The constructor stores a target object and an
 * integer kind, and invoke switches on the kind, casts the target to the type that branch needs
 * and returns the result of one action on it. Most branches forward to a static helper. A few do
 * the work inline: reading a JSON file, running a download mission to completion and building a
 * downloader's state file path. Any throwable from a branch leaves invoke unwrapped through
 * sneakyThrow.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import androidx.compose.foundation.gestures.MouseWheelScrollingLogic;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.text.BasicTextKt;
import androidx.compose.foundation.text.CoreTextFieldKt;
import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession;
import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider;
import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt;
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider;
import androidx.compose.foundation.text.input.internal.InputMethodManagerImpl;
import androidx.compose.foundation.text.input.internal.LegacyTextInputMethodRequest;
import androidx.compose.material3.DatePickerColors;
import androidx.compose.material3.DefaultTwoRowsTopAppBarOverride;
import androidx.compose.material3.DrawerState;
import androidx.compose.material3.ModalWideNavigationRailState;
import androidx.compose.material3.TwoRowsTopAppBarOverrideScope;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.AnnotatedString;

import coil.decode.BitmapFactoryDecoder;

import com.jalvedex.android.download.DownloadEventBus;
import com.jalvedex.android.download.DownloadManagerService;
import com.jalvedex.android.download.DownloadMission;
import com.jalvedex.android.download.Downloader;
import com.jalvedex.android.download.StoredFileHelper;
import com.jalvedex.android.ui.LocalMusicActivity;
import com.jalvedex.android.ui.component.BottomSheetPageKt;
import com.jalvedex.android.ui.component.BottomSheetPageState;
import com.jalvedex.android.ui.component.LocaleAwareApplication;
import com.jalvedex.android.ui.component.LocaleManager;
import com.jalvedex.android.ui.component.LocaleManagerKt;
import com.jalvedex.android.ui.component.liquidglass.LiquidGlassBottomSheetKt;

import io.ktor.client.engine.cio.ConnectionFactory;
import io.ktor.http.cio.CIOHeaders;
import io.ktor.http.content.MultipartJvmKt;
import io.ktor.http.content.PartData;
import io.ktor.util.cio.FileChannelsKt;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import kotlinx.coroutines.channels.Channel;

import org.json.JSONException;

public final class SwitchCallable implements Callback {
    /**
     * Selects the branch in invoke; 0 to 28 have their own cases and any other value falls to the
     * multipart file item branch.
     */
    public final int kind;
    /**
     * Must match the type the chosen kind casts it to, otherwise invoke throws ClassCastException.
     */
    public final Object target;

    public SwitchCallable(Object target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // The whole switch sits in one try so that checked exceptions, such as the IOException of
        // kind 11, reach the caller with their own type instead of being wrapped.
        try {
            switch (kind) {
                case 0:
                    return AndroidTextContextMenuToolbarProvider.g((TextContextMenuDataProvider) this.target);
                case 1:
                    return FloatMathHelper.fromArray((Object[]) this.target);
                case 2:
                    return BasicTextKt.c((AnnotatedString) this.target);
                case 3:
                    return BitmapFactoryDecoder.a((BitmapFactoryDecoder) this.target);
                case 4:
                    return BottomSheetPageKt.stateCallback((BottomSheetPageState) this.target);
                case 5:
                    return CIOHeaders.b((CIOHeaders) this.target);
                case 6:
                    return ((Iterable) this.target).iterator();
                case 7:
                    return ConnectionFactory.a((ConnectionFactory) this.target);
                case 8:
                    return ((MultiKindHolder) this.target).openDatabase(":memory:");
                case 9:
                    return CoreTextFieldKt.l((Orientation) this.target);
                case 10:
                    return CoreTextFieldKt.i((LegacyTextFieldState) this.target);
                case 11:
                    JsonFileHolder source = (JsonFileHolder) this.target;
                    try {
                        File file = source.file;
                        // Reads the file and builds JsonContent from its text; a JSONException
                        // raised here is wrapped in IOException, so parse errors surface as I/O
                        // failures.
                        return new JsonContent(FileHelpers.readContent(file));
                    } catch (JSONException e) {
                        throw new IOException(e);
                    }
                case 12:
                    return DatePickerColors.a((DatePickerColors) this.target);
                case 13:
                    return DefaultTextContextMenuDropdownProvider_androidKt.g((TextContextMenuSession) this.target);
                case 14:
                    return DefaultTwoRowsTopAppBarOverride.j((TwoRowsTopAppBarOverrideScope) this.target);
                case 15:
                    return DownloadManagerService.fetchCachedRepo((DownloadManagerService) this.target);
                case 16:
                    // Runs a download mission on the calling thread and returns UnitValue. Any
                    // Exception in its steps is caught here and reported through events and
                    // handler messages instead of being thrown.
                    DownloadMission mission = (DownloadMission) this.target;
                    int i = DownloadMission.NO_ERROR_CODE;
                    Thread.currentThread();
                    ArrayList arrayList = mission.downloaders;
                    try {
                        // Checks come first: no URLs or no storage target abort with an error
                        // before any file is touched.
                        if (mission.urls.length == 0) {
                            throw new Exception("No URLs provided");
                        }
                        StoredFileHelper storedFileHelper = mission.storage;
                        if (storedFileHelper == null) {
                            throw new Exception("Storage null");
                        }
                        Context context = mission.context;
                        // Temporary files go to the context cache directory, or to the JVM temp
                        // directory when there is no context or it gives no cache directory.
                        File cacheDir = null;
                        if (context != null) {
                            cacheDir = context.getCacheDir();
                        }
                        if (cacheDir == null) {
                            cacheDir = new File(System.getProperty("java.io.tmpdir"));
                        }
                        String baseName = StringRegions.beforeLast(storedFileHelper.getDisplayName(), '.');
                        String displayName = storedFileHelper.getDisplayName();
                        // The text after the returned dot index becomes the extension; when that
                        // index is 0 or less, mp4 is used instead.
                        int dotIndex = StringRegions.lastIndexOf(displayName, '.', 0, 6);
                        String extension = dotIndex > 0 ? displayName.substring(dotIndex + 1) : "mp4";
                        String[] urls = mission.urls;
                        if (urls.length == 1) {
                            File file2 = new File(cacheDir, baseName + "_single_temp." + extension);
                            // The holder is handed to the callback object before the downloader
                            // exists, so that callback reaches the downloader only through the
                            // holder once it is set.
                            MutableHolder downloaderRef = new MutableHolder(0);
                            downloaderRef.value = new Downloader(mission.urls[0], file2, mission.threadCount, new StackTraceContent(mission, downloaderRef, 17));
                            arrayList.add((Downloader) downloaderRef.value);
                            ((Downloader) downloaderRef.value).start();
                            // After start returns, the temp file is copied to storage only if the
                            // mission is still running and the file exists; it is deleted only
                            // after a successful copy, and a failed copy becomes an error.
                            if (mission.running && file2.exists()) {
                                if (storedFileHelper.copyFrom(file2)) {
                                    file2.delete();
                                } else {
                                    throw new Exception("Failed to copy to storage");
                                }
                            }
                        } else if (urls.length >= 2) {
                            throw new Exception("Multi-stream download (video+audio) is no longer supported");
                        }
                        // Checking running again lets a mission stopped meanwhile end quietly,
                        // with no finished event or message; otherwise it is marked finished,
                        // reported at 100 percent and message code 2 goes to the handler.
                        if (mission.running) {
                            mission.finished = true;
                            DownloadEventBus downloadEventBus = DownloadEventBus.INSTANCE;
                            DownloadEventBus.postState(downloadEventBus, mission.timestamp, DownloadEventBus.DownloadState.FINISHED, 100.0f, null, 8);
                            Handler handler = mission.handler;
                            if (handler != null) {
                                Message obtainMessage = handler.obtainMessage(2, mission);
                                if (obtainMessage != null) {
                                    obtainMessage.sendToTarget();
                                }
                            }
                        }
                    } catch (Exception e2) {
                        // Errors are reported only for a mission still running: errorCode becomes
                        // 1001, an ERROR event carries the exception message at 0 percent, and the
                        // handler gets message code 3.
                        if (mission.running) {
                            mission.errorCode = 1001;
                            DownloadEventBus downloadEventBus2 = DownloadEventBus.INSTANCE;
                            DownloadEventBus.postState(downloadEventBus2, mission.timestamp, DownloadEventBus.DownloadState.ERROR, 0.0f, e2.getMessage(), 4);
                            Handler handler2 = mission.handler;
                            if (handler2 != null) {
                                Message obtainMessage2 = handler2.obtainMessage(3, mission);
                                if (obtainMessage2 != null) {
                                    obtainMessage2.sendToTarget();
                                }
                            }
                        }
                    } finally {
                        // Runs on every exit path, so the mission is no longer marked running and
                        // its downloader list is emptied even after a failure.
                        mission.running = false;
                        arrayList.clear();
                    }
                    return UnitValue.INSTANCE;
                case 17:
                    Downloader downloader = (Downloader) this.target;
                    int flag = Downloader.defaultFlag;
                    // The state file sits next to the download with .state appended, so
                    // /cache/a.mp4 gives /cache/a.mp4.state.
                    return new File(UiHelpers.concatTwoStrings(downloader.file.getAbsolutePath(), ".state"));
                case 18:
                    return DrawerState.c((DrawerState) this.target);
                case 19:
                    return FileChannelsKt.b((SynchronizedLazy) this.target);
                case 20:
                    return InputMethodManagerImpl.a((InputMethodManagerImpl) this.target);
                case 21:
                    DatabaseHandle database = ((ResourceCache) this.target).database;
                    // Yields false only when the database is in compatibility mode and not open
                    // internally; any other combination yields true.
                    return database.inCompatibilityMode$room_runtime_release() && !database.isOpenInternal() ? false : true;
                case 22:
                    return LegacyTextInputMethodRequest.a((LegacyTextInputMethodRequest) this.target);
                case 23:
                    return LiquidGlassBottomSheetKt.shapeCallback((Shape) this.target);
                case 24:
                    return LocalMusicActivity.finishActivity((LocalMusicActivity) this.target);
                case 25:
                    return LocaleAwareApplication.applicationCallback((LocaleAwareApplication) this.target);
                case 26:
                    return LocaleManagerKt.managerCallback((LocaleManager) this.target);
                case 27:
                    return ModalWideNavigationRailState.b((ModalWideNavigationRailState) this.target);
                case 28:
                    return MouseWheelScrollingLogic.b((Channel) this.target);
                // Catch-all branch, so kind 29 or any negative kind treats the target as a
                // multipart file item.
                default:
                    return MultipartJvmKt.a((PartData.FileItem) this.target);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
