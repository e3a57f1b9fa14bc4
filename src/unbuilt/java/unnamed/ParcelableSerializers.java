/*
 * Builds a fixed set of kotlinx.serialization descriptors for Android types once, at class load.
 * These are polymorphic descriptors for CharSequence, Parcelable, Serializable and IBinder;
 * array-style and collection descriptors over Parcelable and CharSequence elements; and three
 * descriptors taken from androidx.savedstate serializer wrappers. Each Parcelable and CharSequence
 * collection exists in two forms: one over a dedicated element serializer and one over a fresh
 * polymorphic serializer. Every field is a final static assigned in the static block, so a failure
 * there surfaces as ExceptionInInitializerError the first time the class is used.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.Objects;

public abstract class ParcelableSerializers {
    public static final SerialDescriptor binderDescriptor;
    public static final CollectionDescriptor charSequenceAlt;
    public static final SerialDescriptor charSequenceDescriptor;
    public static final CollectionDescriptor charSequenceList;
    public static final CollectionDescriptor charSequenceArray;
    public static final CollectionDescriptor nullableCharSequence;
    public static final SerialDescriptor serializableDescriptor;
    public static final CollectionDescriptor parcelableList;
    public static final CollectionDescriptor parcelableArray;
    public static final CollectionDescriptor nullableParcelableAlt;
    public static final CollectionDescriptor nullableParcelable;
    public static final SerialDescriptor parcelableDescriptor;
    public static final SerialDescriptor parcelableSaveableAlt;
    public static final SerialDescriptor parcelableSaveableList;
    public static final SerialDescriptor parcelableSaveable;

    static {
        // One reflection factory turns each Java class into the Kotlin class reference that the
        // serializers below are built from.
        ReflectionFactory reflection = Reflection.factory;
        charSequenceDescriptor = new PolymorphicClassSerializer(reflection.getOrCreateKotlinClass(CharSequence.class)).getDescriptor();
        parcelableDescriptor = new PolymorphicClassSerializer(reflection.getOrCreateKotlinClass(Parcelable.class)).getDescriptor();
        serializableDescriptor = new PolymorphicClassSerializer(reflection.getOrCreateKotlinClass(Serializable.class)).getDescriptor();
        binderDescriptor = new PolymorphicClassSerializer(reflection.getOrCreateKotlinClass(IBinder.class)).getDescriptor();
        // The dedicated Parcelable serializer is shared by several descriptors below, while each
        // polymorphic variant gets its own new PolymorphicClassSerializer instance.
        Serializer parcelableSerializer = ParcelableSerializerHolder.SERIALIZER;
        // FloatMathHelper.arraySerializer takes the element class and its serializer, and only the
        // resulting descriptor is kept.
        nullableParcelable = FloatMathHelper.arraySerializer(reflection.getOrCreateKotlinClass(Parcelable.class), parcelableSerializer).descriptor;
        PolymorphicClassSerializer polymorphic = new PolymorphicClassSerializer(reflection.getOrCreateKotlinClass(Parcelable.class));
        nullableParcelableAlt = FloatMathHelper.arraySerializer(reflection.getOrCreateKotlinClass(Parcelable.class), polymorphic).descriptor;
        // requireNonNull makes a null element descriptor fail here, during class initialization,
        // rather than later.
        parcelableArray = new CollectionDescriptor(Objects.requireNonNull(parcelableSerializer.getDescriptor()), 1);
        PolymorphicClassSerializer polymorphic2 = new PolymorphicClassSerializer(reflection.getOrCreateKotlinClass(Parcelable.class));
        parcelableList = new CollectionDescriptor(Objects.requireNonNull(polymorphic2.getDescriptor()), 1);
        CharSequenceSerializer charSequenceSerializer = CharSequenceSerializer.INSTANCE;
        nullableCharSequence = FloatMathHelper.arraySerializer(reflection.getOrCreateKotlinClass(CharSequence.class), charSequenceSerializer).descriptor;
        PolymorphicClassSerializer polymorphic3 = new PolymorphicClassSerializer(reflection.getOrCreateKotlinClass(CharSequence.class));
        charSequenceAlt = FloatMathHelper.arraySerializer(reflection.getOrCreateKotlinClass(CharSequence.class), polymorphic3).descriptor;
        // This descriptor uses CharSequenceSerializer's static DESCRIPTOR directly instead of
        // asking a serializer instance for it.
        charSequenceArray = new CollectionDescriptor(Objects.requireNonNull(CharSequenceSerializer.DESCRIPTOR), 1);
        PolymorphicClassSerializer polymorphic4 = new PolymorphicClassSerializer(reflection.getOrCreateKotlinClass(CharSequence.class));
        charSequenceList = new CollectionDescriptor(Objects.requireNonNull(polymorphic4.getDescriptor()), 1);
        // Only the b field of each androidx.savedstate c wrapper is kept.
        parcelableSaveable = new androidx.savedstate.serialization.serializers.c(parcelableSerializer).b;
        parcelableSaveableAlt = new androidx.savedstate.serialization.serializers.c(new PolymorphicClassSerializer(reflection.getOrCreateKotlinClass(Parcelable.class))).b;
        PolymorphicClassSerializer polymorphic5 = new PolymorphicClassSerializer(reflection.getOrCreateKotlinClass(Parcelable.class));
        // Differs from parcelableSaveableAlt only in that the polymorphic Parcelable serializer is
        // first passed through FloatMathHelper.nullable.
        Serializer serializer = FloatMathHelper.nullable(polymorphic5);
        parcelableSaveableList = new androidx.savedstate.serialization.serializers.c(serializer).b;
    }
}
