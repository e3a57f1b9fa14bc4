/*
 * A single-argument function whose behavior depends on an index fixed at construction, so that one
 * class can stand for many distinct callbacks. The callbacks target helpers in changelog, Compose
 * and Ktor classes. invoke casts the argument to the type the chosen target expects, forwards it,
 * and returns that target's result unchanged.
 */
package unnamed;

import android.view.View;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.text.ClickableTextKt;
import androidx.compose.foundation.text.CoreTextFieldKt;
import androidx.compose.foundation.text.input.internal.ComposeInputMethodManager_androidKt;
import androidx.compose.material3.ChipKt;
import androidx.compose.material3.internal.ChildParentSemanticsKt;
import androidx.compose.material3.internal.ChildSemanticsNode;
import androidx.compose.ui.node.TraversableNode;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.TextLayoutResult;

import com.jalvedex.android.ui.component.ChangelogButtonKt;
import com.jalvedex.android.ui.component.ChipsRowKt;
import com.jalvedex.android.ui.screens.ComposableSingletons$HomeScreenKt;
import com.jalvedex.android.ui.screens.settings.ContentSettingsKt;

import io.ktor.client.engine.cio.ConnectionFactory;
import io.ktor.client.plugins.api.ClientPluginBuilder;
import io.ktor.client.plugins.compression.ContentEncodingConfig;
import io.ktor.client.plugins.compression.ContentEncodingKt;
import io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig;
import io.ktor.client.plugins.contentnegotiation.ContentNegotiationKt;
import io.ktor.http.CookieDateParser;
import io.ktor.http.CookieKt;
import io.ktor.http.HttpMethod;
import io.ktor.http.cio.ConnectionOptions;
import io.ktor.http.cio.internals.CharsKt;
import io.ktor.network.sockets.SocketOptions;
import io.ktor.network.tls.cipher.CipherUtilsKt;
import io.ktor.serialization.Configuration;
import io.ktor.serialization.ContentConverter;

import org.acra.collector.ConfigurationCollector;

public final class MultiFunctionAdapter implements Function1 {
    /**
     * Selects the branch in invoke: 0 to 27 pick explicit cases, and 28 or any other value,
     * negatives included, reaches the default.
     */
    public final int index;

    public MultiFunctionAdapter(int i) {
        this.index = i;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object obj) {
        // The argument must match the cast of the chosen case, or ClassCastException is thrown; a
        // null argument passes any cast and reaches the target as null.
        switch (this.index) {
            case 0:
                // Cases 0 to 3 take regex matches or changelog nodes; 0 and 1 both take a
                // RegexMatch, so the index, not the argument type, decides the result.
                return ChangelogButtonKt.linkFromMatch((RegexMatch) obj);
            case 1:
                return ChangelogButtonKt.textFromMatch((RegexMatch) obj);
            case 2:
                return ChangelogButtonKt.nodeChildren((ChangelogNode) obj);
            case 3:
                return ChangelogButtonKt.nodeText((ChangelogNode) obj);
            case 4:
                return CharsKt.b((HttpMethod) obj);
            case 5:
                // Cases 5, 7 and 8 all accept a SemanticsPropertyReceiver, so instances built with
                // these indices share an argument type but not an effect.
                return ChildParentSemanticsKt.a((SemanticsPropertyReceiver) obj);
            case 6:
                return ChildSemanticsNode.b((TraversableNode) obj);
            case 7:
                return ChipKt.f((SemanticsPropertyReceiver) obj);
            case 8:
                return ChipKt.p((SemanticsPropertyReceiver) obj);
            case 9:
                return ChipsRowKt.chipsTransition((AnimatedContentTransitionScope) obj);
            case 10:
                return CipherUtilsKt.a((PacketBuilder) obj);
            case 11:
                return ClickableTextKt.a((TextLayoutResult) obj);
            case 12:
                return ComposableSingletons$HomeScreenKt.homeListItems((LazyListScope) obj);
            case 13:
                return ComposeInputMethodManager_androidKt.a((View) obj);
            case 14:
                return Configuration.DefaultImpls.a((ContentConverter) obj);
            case 15:
                return ConfigurationCollector.a((ConfigurationCollector.Prefix) obj);
            case 16:
                // Cases 16 to 21 take Ktor socket options, header value pairs, plugin builders and
                // their configs.
                return ConnectionFactory.b((SocketOptions.TCPClientSocketOptions) obj);
            case 17:
                return ConnectionOptions.a((ValuePair) obj);
            case 18:
                return ContentEncodingKt.d((ClientPluginBuilder) obj);
            case 19:
                return ContentEncodingKt.b((ContentEncodingConfig) obj);
            case 20:
                return ContentNegotiationKt.b((ContentNegotiationConfig.ConverterRegistration) obj);
            case 21:
                return ContentNegotiationKt.a((ClientPluginBuilder) obj);
            case 22:
                // The only case whose argument is a plain String rather than a library or local
                // type.
                return ContentSettingsKt.contentSettingLabel((String) obj);
            case 23:
                // Cases 23 to 26 each take a boxed Character and differ only in which
                // CookieDateParser target they call.
                return CookieDateParser.h((Character) obj);
            case 24:
                return CookieDateParser.f((Character) obj);
            case 25:
                return CookieDateParser.c((Character) obj);
            case 26:
                return CookieDateParser.b((Character) obj);
            case 27:
                // Cases 27 and 28 take the same argument types as 0 and 17, RegexMatch and
                // ValuePair, but call CookieKt instead.
                return CookieKt.b((RegexMatch) obj);
            case 28:
                return CookieKt.a((ValuePair) obj);
            default:
                // Index 28 and every unmatched index land here, so an out-of-range index still
                // needs a TextLayoutResult argument.
                return CoreTextFieldKt.u((TextLayoutResult) obj);
        }
    }
}
