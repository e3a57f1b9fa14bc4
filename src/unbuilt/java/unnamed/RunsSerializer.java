package unnamed;

import com.jalvedex.innertube.models.Runs;

import java.util.List;

public final class RunsSerializer implements DescriptorSerializer {
   public static final RunsSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   static {
      RunsSerializer instance = new RunsSerializer();
      INSTANCE = instance;
      // One element, "runs", at index 0. false marks it as not optional.
      PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.jalvedex.innertube.models.Runs", instance, 1);
      generated.addElement("runs", false);
      descriptor = generated;
   }

   @Override
   public final Serializer[] childSerializers() {
      LazyValue[] lazySerializers = Runs.b;
      // The nullable wrapper lets runs be null.
      return new Serializer[]{FloatMathHelper.nullable((Serializer)lazySerializers[0].getValue())};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor serialDescriptor = descriptor;
      CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
      LazyValue[] lazySerializers = Runs.b;
      boolean reading = true;
      // Bit 0 records that runs was read. If the field is absent, Runs receives mask 0.
      int seenFields = 0;
      List runs = null;

      while (reading) {
         // -1 ends the structure, 0 is runs, and any other index throws as an unknown field.
         int index = composite.sizeOf(serialDescriptor);
         if (index == -1) {
            reading = false;
         } else if (index == 0) {
            runs = (List)composite.getMessage(serialDescriptor, 0, (Serializer)lazySerializers[0].getValue(), runs);
            seenFields |= 1;
         } else {
            DispatchAdapter.throwUnknownFieldIndex(index);
            return null;
         }
      }

      composite.reset(serialDescriptor);
      return new Runs(seenFields, runs);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      Runs runs = (Runs)value;
      SerialDescriptor serialDescriptor = descriptor;
      CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
      LazyValue[] lazySerializers = Runs.b;
      // Always written, even when null.
      composite.encodeSerializableElement(serialDescriptor, 0, (Serializer)lazySerializers[0].getValue(), runs.a);
      composite.endStructure(serialDescriptor);
   }

   @Override
   public final Serializer[] typeParametersSerializers() {
      return EmptyTypeParams.EMPTY;
   }
}
