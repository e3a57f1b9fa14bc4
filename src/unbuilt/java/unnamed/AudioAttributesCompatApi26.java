/*
 * Builds an AudioAttributesImplApi26 from the platform AudioAttributes.Builder held in the
 * inherited delegate field. The constructor only forwards both arguments to TypedHolder.
 */
package unnamed;

import android.media.AudioAttributes;

import androidx.media.AudioAttributesImpl;
import androidx.media.AudioAttributesImplApi26;

public final class AudioAttributesCompatApi26 extends TypedHolder {
    public AudioAttributesCompatApi26(int pluginOffset, byte moduleOffsetAlias) {
        super(pluginOffset, moduleOffsetAlias);
    }

    @Override
    public final AudioAttributesImpl buildAudioAttributes() {
        // delegate must hold an AudioAttributes.Builder; any other type fails this cast with
        // ClassCastException.
        return new AudioAttributesImplApi26(((AudioAttributes.Builder) delegate).build(), 0);
    }
}
