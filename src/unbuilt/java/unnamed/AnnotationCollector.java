/*
 * Records the arguments of one annotation as it is visited. Each visit method stores a wrapped
 * value under the argument's name in the map held in values, and nested annotations and arrays get
 * their own visitors built from context. When visitEnd runs, the collected map becomes an
 * AnnotationEntry appended to the pending list, unless the annotation is filtered out. All seven
 * fields are untyped and cast where they are used, so they must hold the expected types before the
 * first visit.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class AnnotationCollector implements Bindable {
   public Object source;
   public Object type;
   public Object checker;
   public Object context;
   public Object mode;
   public Object pending;
   public Object values;

   @Override
   public final Bindable visitAnnotation(ClassId classId, Name name) {
      ArrayList list = new ArrayList();
      // The nested collector fills a fresh list, which the returned Palette2 receives along with
      // this collector and the argument name.
      AnnotationCollector collector = ((EventBuilderImpl)this.context).createCollector(classId, AnnotationLike.DEFAULT_CONFIG, list);
      return new Palette2(collector, this, name, list);
   }

   @Override
   public final void visitAnnotationValue(Name name, ArrayTypeName arrayTypeName) {
      TypeHolder typeHolder = new TypeHolder(arrayTypeName);
      KClassValue classValue = new KClassValue(typeHolder);
      ((HashMap)this.values).put(name, classValue);
   }

   @Override
   public final void visitEnum(Name name, ClassId classId, Name entryName) {
      EnumEntry entry = new EnumEntry(classId, entryName);
      ((HashMap)this.values).put(name, entry);
   }

   @Override
   public final void visitConstant(Name name, Object value) {
      DragConfig typeResolver = (DragConfig)((EventBuilderImpl)this.context).typeResolver;
      WrappedValue wrapped = ConstantValues.toWrapped(value, typeResolver);
      // Values the converter cannot represent still get an entry, so every visited constant name
      // ends up in the map; a repeated name replaces the earlier value.
      if (wrapped == null) {
         String message = "Unsupported annotation argument: " + name;
         wrapped = new UnsupportedValue(message);
      }

      ((HashMap)this.values).put(name, wrapped);
   }

   @Override
   public final ArrayVisitor visitArray(Name name) {
      return new TaskHolder((EventBuilderImpl)this.context, name, this);
   }

   @Override
   public final void visitEnd() {
      EventBuilderImpl builder = (EventBuilderImpl)this.checker;
      ClassId classId = (ClassId)this.type;
      HashMap valueMap = (HashMap)this.values;
      boolean ignored = false;
      // Throws NullPointerException at once if values was never set.
      valueMap.getClass();
      // For the VALUE annotation, a value argument that holds a class of array type is judged by
      // that array's element type, and an ignored element type drops the whole annotation.
      if (classId.equals(StandardNames.VALUE)) {
         Object valueArgument = valueMap.get(Name.identifier("value"));
         KClassValue classValue;
         if (valueArgument instanceof KClassValue) {
            classValue = (KClassValue)valueArgument;
         } else {
            classValue = null;
         }

         if (classValue != null) {
            Object wrappedValue = classValue.value;
            TypeHolder typeHolder = null;
            if (wrappedValue instanceof TypeHolder) {
               typeHolder = (TypeHolder)wrappedValue;
            }

            if (typeHolder != null) {
               ignored = builder.isIgnored(typeHolder.arrayType.elementType);
            }
         }
      }

      if (!ignored && !builder.isIgnored(classId)) {
         ((List)this.pending).add(new AnnotationEntry(((ClassDescriptorLike)this.source).getReturnType(), valueMap, (AnnotationLike)this.mode));
      }
   }
}
