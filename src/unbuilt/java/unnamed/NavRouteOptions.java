/*
 * Packs thirty unrelated one-argument functions into one Function1, and the kind fixed at
 * construction picks which one invoke runs. Most branches cast the argument to the type they
 * expect and forward it to a layout, navigation, player, menu, playlist, preference, database or
 * progress-indicator helper. Its result is returned unchanged. A kind paired with the wrong
 * argument type throws ClassCastException. Branches that call getClass first throw
 * NullPointerException on a null argument.
 */
package unnamed;

import android.content.Context;

import androidx.activity.result.ActivityResult;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.core.KeyframesSpec;
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope;
import androidx.compose.foundation.pager.PagerMeasureKt;
import androidx.compose.foundation.text.contextmenu.ProcessTextApi23Impl;
import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.layout.Placeable;

import com.jalvedex.android.db.MusicDatabase;
import com.jalvedex.android.db.entities.ArtistEntity;
import com.jalvedex.android.models.MediaMetadata;
import com.jalvedex.android.playback.PlayerErrorMapper;
import com.jalvedex.android.ui.component.PreferenceKt;
import com.jalvedex.android.ui.menu.PlayerMenuKt;
import com.jalvedex.android.ui.player.PlayerKt;
import com.jalvedex.android.ui.screens.PermissionScreenKt;
import com.jalvedex.android.ui.screens.settings.PrivacySettingsKt;
import com.jalvedex.android.viewmodels.PlaylistViewModel;

public final class NavRouteOptions implements Function1 {
    /**
     * Kinds 0 to 28 each have their own case; every other value, negatives included, runs the
     * default branch.
     */
    public final int kind;

    public NavRouteOptions(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                Placeable.PlacementScope placementScope = (Placeable.PlacementScope) obj;
                // getClass is called only to fail fast with NullPointerException on a null
                // argument, before the helper runs. Most cases below repeat this.
                placementScope.getClass();
                return PagerMeasureKt.a(placementScope);
            case 1:
                NavOptionsBuilder navOptionsBuilder = (NavOptionsBuilder) obj;
                navOptionsBuilder.getClass();
                return PermissionScreenKt.loginNavigationOptions(navOptionsBuilder);
            case 2:
                // Cases 2, 3 and 4 behave the same way. Each returns the throwable's direct cause,
                // which is null when none was set.
                Throwable th = (Throwable) obj;
                PlayerErrorMapper playerErrorMapper = PlayerErrorMapper.instance;
                th.getClass();
                return th.getCause();
            case 3:
                Throwable th2 = (Throwable) obj;
                PlayerErrorMapper playerErrorMapper2 = PlayerErrorMapper.instance;
                th2.getClass();
                return th2.getCause();
            case 4:
                Throwable th3 = (Throwable) obj;
                PlayerErrorMapper playerErrorMapper3 = PlayerErrorMapper.instance;
                th3.getClass();
                return th3.getCause();
            case 5:
                // Cases 5, 9 and 10 take the same scope type but ask different player helpers for
                // transition specs: thumbnail, title and artist.
                AnimatedContentTransitionScope animatedContentTransitionScope = (AnimatedContentTransitionScope) obj;
                animatedContentTransitionScope.getClass();
                return PlayerKt.thumbnailTransitionSpec(animatedContentTransitionScope);
            case 6:
                // Cases 6, 8 and 17 format the same artist type through different helpers: player
                // title, player subtitle and menu.
                MediaMetadata.Artist artist = (MediaMetadata.Artist) obj;
                artist.getClass();
                return PlayerKt.artistNameForTitle(artist);
            case 7:
                DrawScope drawScope = (DrawScope) obj;
                drawScope.getClass();
                return PlayerKt.drawPlayerBackground(drawScope);
            case 8:
                MediaMetadata.Artist artist2 = (MediaMetadata.Artist) obj;
                artist2.getClass();
                return PlayerKt.artistNameForSubtitle(artist2);
            case 9:
                AnimatedContentTransitionScope animatedContentTransitionScope2 = (AnimatedContentTransitionScope) obj;
                animatedContentTransitionScope2.getClass();
                return PlayerKt.titleTransitionSpec(animatedContentTransitionScope2);
            case 10:
                AnimatedContentTransitionScope animatedContentTransitionScope3 = (AnimatedContentTransitionScope) obj;
                animatedContentTransitionScope3.getClass();
                return PlayerKt.artistTransitionSpec(animatedContentTransitionScope3);
            case 11:
                // Cases 11, 12, 15 and 16 skip the getClass check. A null boxed value reaches the
                // helper as is.
                return PlayerMenuKt.onPlaybackSpeedChange((Float) obj);
            case 12:
                return PlayerMenuKt.onOptionSelected((Integer) obj);
            case 13:
                LazyGridItemSpanScope lazyGridItemSpanScope = (LazyGridItemSpanScope) obj;
                lazyGridItemSpanScope.getClass();
                return PlayerMenuKt.fullLineSpan(lazyGridItemSpanScope);
            case 14:
                ActivityResult activityResult = (ActivityResult) obj;
                activityResult.getClass();
                return PlayerMenuKt.onActivityResult(activityResult);
            case 15:
                return PlayerMenuKt.onPitchChange((Float) obj);
            case 16:
                return PlayerMenuKt.onTabSelected((Integer) obj);
            case 17:
                MediaMetadata.Artist artist3 = (MediaMetadata.Artist) obj;
                artist3.getClass();
                return PlayerMenuKt.artistNameForMenu(artist3);
            case 18:
                ArtistEntity artistEntity = (ArtistEntity) obj;
                artistEntity.getClass();
                // Unlike its neighbours, this case calls no helper and returns the entity's name
                // directly.
                return artistEntity.getName();
            case 19:
                Result result = (Result) obj;
                result.getClass();
                return PlaylistViewModel.ignoreResult(result);
            case 20:
                String str = (String) obj;
                str.getClass();
                return PreferenceKt.onValueChange(str);
            case 21:
                // Cases 21 and 22 pass the database itself to the privacy-settings helpers, one
                // for listen history and one for search history.
                MusicDatabase musicDatabase = (MusicDatabase) obj;
                musicDatabase.getClass();
                return PrivacySettingsKt.clearListenHistory(musicDatabase);
            case 22:
                MusicDatabase musicDatabase2 = (MusicDatabase) obj;
                musicDatabase2.getClass();
                return PrivacySettingsKt.clearSearchHistory(musicDatabase2);
            case 23:
                Context context = (Context) obj;
                context.getClass();
                return ProcessTextApi23Impl.a(context);
            // Case 24 works by side effect. It sets the collector's done flag and returns the
            // shared unit instance, not a computed value.
            case 24:
                ((ItemCollector) obj).done = true;
                return UnitValue.instance;
            case 25:
                // Kinds 25 to 28 and the default each pass a keyframes config to a different
                // ProgressIndicatorKt helper.
                KeyframesSpec.KeyframesSpecConfig keyframesSpecConfig = (KeyframesSpec.KeyframesSpecConfig) obj;
                keyframesSpecConfig.getClass();
                return ProgressIndicatorKt.f(keyframesSpecConfig);
            case 26:
                KeyframesSpec.KeyframesSpecConfig keyframesSpecConfig2 = (KeyframesSpec.KeyframesSpecConfig) obj;
                keyframesSpecConfig2.getClass();
                return ProgressIndicatorKt.j(keyframesSpecConfig2);
            case 27:
                KeyframesSpec.KeyframesSpecConfig keyframesSpecConfig3 = (KeyframesSpec.KeyframesSpecConfig) obj;
                keyframesSpecConfig3.getClass();
                return ProgressIndicatorKt.p(keyframesSpecConfig3);
            case 28:
                KeyframesSpec.KeyframesSpecConfig keyframesSpecConfig4 = (KeyframesSpec.KeyframesSpecConfig) obj;
                keyframesSpecConfig4.getClass();
                return ProgressIndicatorKt.D(keyframesSpecConfig4);
            // The default covers kind 29 and any out-of-range kind, so those also expect a
            // keyframes config.
            default:
                KeyframesSpec.KeyframesSpecConfig keyframesSpecConfig5 = (KeyframesSpec.KeyframesSpecConfig) obj;
                keyframesSpecConfig5.getClass();
                return ProgressIndicatorKt.C(keyframesSpecConfig5);
        }
    }
}
