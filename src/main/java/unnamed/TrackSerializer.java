/*
 * Converts Track values to and from kotlinx.serialization encoders through one shared descriptor
 * of six elements: id, trackName, artistName, duration, plainLyrics and syncedLyrics, in that
 * index order. The static block builds the descriptor once, and childSerializers, deserialize and
 * serialize all depend on that same numbering, so reordering one means reordering all of them.
 * deserialize accepts elements in whatever order the decoder reports them and passes a presence
 * mask to the Track constructor. serialize writes every element in index order.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import com.jalvedex.lrclib.models.Track;

public final class TrackSerializer implements GeneratedSerializer {
   public static final TrackSerializer INSTANCE = new TrackSerializer();
   /**
    * Shared by every call and assigned in the static block below. Static initializers run in
    * textual order, so INSTANCE is already set when the descriptor names it as its serializer.
    */
   private static final SerialDescriptor descriptor;

   @Override
   public final KSerializer[] childSerializers() {
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      KSerializer plainLyricsSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
      KSerializer syncedLyricsSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
      // Array positions line up with element indices: 0 is an int, 1 and 2 are strings, 3 is a
      // double, and 4 and 5 are nullable strings, so only the lyrics may be null.
      return new KSerializer[]{IntSerializer.INSTANCE, stringSerializer, stringSerializer, DoubleSerializer.INSTANCE, plainLyricsSerializer, syncedLyricsSerializer};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = TrackSerializer.descriptor;
      CompositeDecoder composite = decoder.beginStructure(descriptor);
      // Bit mask of the elements that were read.
      int seenMask = 0;
      // These defaults stand for elements missing from the input; Track learns which elements were
      // really read only through seenMask.
      int id = 0;
      String trackName = null;
      String artistName = null;
      String plainLyrics = null;
      String syncedLyrics = null;
      double duration = 0.0;
      boolean decoding = true;

      while (decoding) {
         int index = composite.decodeElementIndex(descriptor);
         switch (index) {
            // -1 means the decoder has no more elements, which ends the loop.
            case -1:
               decoding = false;
               break;
            case 0:
               id = composite.decodeIntElement(descriptor, 0);
               seenMask |= 1;
               break;
            case 1:
               trackName = composite.decodeStringElement(descriptor, 1);
               seenMask |= 2;
               break;
            case 2:
               artistName = composite.decodeStringElement(descriptor, 2);
               seenMask |= 4;
               break;
            case 3:
               duration = composite.decodeDoubleElement(descriptor, 3);
               seenMask |= 8;
               break;
            case 4:
               plainLyrics = composite.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, plainLyrics);
               seenMask |= 16;
               break;
            case 5:
               syncedLyrics = composite.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, syncedLyrics);
               seenMask |= 32;
               break;
            default:
               // Any index outside 0 to 5 stops decoding with UnknownFieldException.
               throw new UnknownFieldException(index);
         }
      }

      composite.endStructure(descriptor);
      // Example: input with only id and trackName leaves seenMask at 1|2 = 3, so Track gets mask
      // 3, duration 0.0 and null for the other strings.
      return new Track(seenMask, id, trackName, artistName, duration, plainLyrics, syncedLyrics);
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      Track track = (Track)value;
      SerialDescriptor descriptor = TrackSerializer.descriptor;
      CompositeEncoder composite = encoder.beginStructure(descriptor);
      CompositeEncoder elements = composite;
      // Element indices here must match the descriptor; the lyrics go through the nullable path so
      // that a null value can be encoded.
      elements.encodeIntElement(descriptor, 0, track.id);
      elements.encodeStringElement(descriptor, 1, track.trackName);
      elements.encodeStringElement(descriptor, 2, track.artistName);
      // The duration is written as element 3, a raw double.
      elements.encodeDoubleElement(descriptor, 3, track.duration);
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      elements.encodeNullableSerializableElement(descriptor, 4, stringSerializer, track.plainLyrics);
      elements.encodeNullableSerializableElement(descriptor, 5, stringSerializer, track.syncedLyrics);
      composite.endStructure(descriptor);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final KSerializer[] typeParametersSerializers() {
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
   }

   static {
      // The first argument is the serial name and 6 is the element count; the addElement calls
      // below must match it in number and order, and false marks each element as not optional.
      PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("com.jalvedex.lrclib.models.Track", INSTANCE, 6);
      builder.addElement("id", false);
      builder.addElement("trackName", false);
      builder.addElement("artistName", false);
      builder.addElement("duration", false);
      builder.addElement("plainLyrics", false);
      builder.addElement("syncedLyrics", false);
      descriptor = builder;
   }
}
