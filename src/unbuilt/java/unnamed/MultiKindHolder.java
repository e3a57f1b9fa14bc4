/*
 * Packs many small, unrelated objects into one class: each constructor sets a numeric kind and
 * fills two untyped slots, first and second, and each method casts those slots to the types it
 * expects. A method therefore works only on a holder whose slots were filled to match it. Those
 * holders serve several jobs: annotation and constant loading from proto extensions, opening a
 * database behind a lock file, work-dependency queries, fragment lifecycle forwarding, protobuf
 * field writing, UTF-8 character reading, backend lookup from service metadata, attribute map
 * building, memoized calls and gradient color stops. In the annotation group, a kind-2 holder
 * builds an inner kind-3 holder and routes every resolution to it.
 */
package unnamed;

import android.animation.Animator;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.database.Cursor;
import android.database.SQLException;
import android.graphics.Typeface;
import android.os.BaseBundle;
import android.util.SparseIntArray;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.work.impl.WorkDatabase_Impl;

import com.google.android.datatransport.cct.CctBackendFactory;
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery;
import com.google.common.base.Preconditions;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.nio.channels.FileChannel;
import java.nio.channels.spi.AbstractInterruptibleChannel;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Implements several loader and resolver interfaces at once; which of their methods make sense
 * depends on how first and second were filled.
 */
public final class MultiKindHolder implements AnnotationLoader, ConstantLoader, ProtoSource, MemberAnnotationLoader, ProtoLoader, AnnotationCollector, TypeAnnotationLoader, EnumLoader, Resolver {
   /**
    * Shared sentinels; the default constructor passes DEFAULT_SENTINEL to addTarget, and
    * addTarget's instanceof checks decide whether a sentinel also completes the future.
    */
   public static final ResultSentinel RESULT_SENTINEL = new ResultSentinel();
   public static final DefaultSentinel DEFAULT_SENTINEL = new DefaultSentinel();
   /**
    * Fixed at construction; after that only equals, hashCode and toString branch on it, where 29
    * gives pair behaviour, while the other methods rely on the slot types.
    */
   public final int kind;
   /**
    * Meaning depends on the constructor used; readChars and toImmutableMap replace this slot after
    * construction.
    */
   public Object first;
   /**
    * Meaning depends on the constructor used; lockFile, open, writeFieldsUntil, getBackendFactory,
    * set and toImmutableMap replace this slot later.
    */
   public Object second;

   /**
    * Kind 18 gets two empty SparseIntArrays, kind 29 leaves both slots null, and every other kind
    * gets a collector plus a deferred future with the default sentinel already added.
    */
   public MultiKindHolder(int kind) {
      this.kind = kind;
      switch (kind) {
         case 18 :
            this.first = new SparseIntArray();
            this.second = new SparseIntArray();
            return;
         case 29 :
            return;
         default :
            this.first = new ArrayCollector();
            this.second = new DeferredFuture();
            // addTarget reads second, so the future must be assigned before this call.
            this.addTarget(DEFAULT_SENTINEL);
            return;
      }
   }

   /**
    * Sets up a cursor over the field set's map entries: first keeps the iterator and second the
    * entry to write next, left null for an empty map so writeFieldsUntil returns at once.
    */
   public MultiKindHolder(FieldSetWrapper wrapper) {
      this.kind = 16;
      FieldSet fields = wrapper.fields;
      // The getClass calls in this class serve as null checks, throwing NullPointerException
      // before any slot is filled.
      fields.getClass();
      Iterator iterator = ((EntrySetView) fields.map.entrySet()).iterator();
      this.first = iterator;
      if (iterator.hasNext()) {
         this.second = (Map.Entry) iterator.next();
      }
   }

   /**
    * Stores both slots as given, under any kind.
    */
   public MultiKindHolder(Object first, Object second, int kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   public MultiKindHolder(Object first, int kind) {
      this.kind = kind;
      this.first = first;
      this.second = null;
   }

   /**
    * The driver goes in first and the config in second; open reads the config from second and
    * hands this holder to its opener.
    */
   public MultiKindHolder(DatabaseConfig config, ProtoSource driver) {
      this.kind = 5;
      driver.getClass();
      this.second = config;
      this.first = driver;
   }

   public MultiKindHolder(EventBuilderImpl builder, HashMap values, HashMap extras) {
      // Kind 1 keeps the builder in first and the values map in second.
      this.kind = 1;
      this.first = builder;
      this.second = values;
   }

   public MultiKindHolder(Context context, PluginContext pluginContext) {
      this.kind = 9;
      context.getClass();
      pluginContext.getClass();
      this.first = context;
      this.second = pluginContext;
   }

   /**
    * Like the three-argument form but with the slots given in the opposite order; the boolean is
    * not stored.
    */
   public MultiKindHolder(int kind, Object second, boolean unused, Object first) {
      this.kind = kind;
      this.second = second;
      this.first = first;
   }

   /**
    * The job queue is built over the same database that is kept in first.
    */
   public MultiKindHolder(WorkDatabase_Impl database) {
      this.kind = 11;
      this.first = database;
      this.second = new JobQueue(database, 0);
   }

   /**
    * Holds the lock-file path, e.g. "/data/app.db" becomes "/data/app.db.lck"; second holds the
    * open channel from lockFile until open closes it.
    */
   public MultiKindHolder(String path) {
      this.kind = 13;
      this.first = path.concat(".lck");
   }

   /**
    * Reader over a byte source for readChars; first stays null until a low surrogate has to wait
    * for the next call.
    */
   public MultiKindHolder(BufferedByteSource source) {
      this.kind = 20;
      source.getClass();
      this.second = source;
   }

   public MultiKindHolder(StatusError status, Object detail) {
      this.kind = 19;
      // Rejects a null status with a NullPointerException whose message is "status".
      this.first = (StatusError) Preconditions.checkNotNull(status, "status");
      this.second = detail;
   }

   /**
    * Listeners sit in a copy-on-write list, so iteration sees a snapshot even if the list changes
    * meanwhile; second is the manager the dispatch methods start from.
    */
   public MultiKindHolder(FragmentManager manager) {
      this.kind = 15;
      this.first = new CopyOnWriteArrayList<>();
      this.second = manager;
   }

   public MultiKindHolder(SuspendFunction2 function) {
      this.kind = 7;
      this.first = function;
      // The concurrent map holds one cache entry per key class for invokeCached.
      this.second = new ConcurrentHashMap<>();
   }

   public MultiKindHolder(Animator animator) {
      this.kind = 14;
      this.first = animator;
      this.second = null;
   }

   /**
    * Copies parallel lists into a color array and a stop array of equal length; positions must
    * have at least as many entries as colors, and a null element fails when unboxed.
    */
   public MultiKindHolder(ArrayList colors, ArrayList positions) {
      this.kind = 17;
      int size = colors.size();
      this.first = new int[size];
      this.second = new float[size];
      for (int index = 0; index < size; index++) {
         ((int[]) this.first)[index] = (Integer) colors.get(index);
         ((float[]) this.second)[index] = (Float) positions.get(index);
      }
   }

   public MultiKindHolder(Attributes attributes) {
      this.kind = 4;
      this.first = attributes;
   }

   /**
    * Two-stop gradient: start color at 0 and end color at 1.
    */
   public MultiKindHolder(int startColor, int endColor) {
      this.kind = 17;
      this.first = new int[]{startColor, endColor};
      this.second = new float[]{0.0F, 1.0F};
   }

   /**
    * Three stops, with the center color at the midpoint 0.5.
    */
   public MultiKindHolder(int startColor, int centerColor, int endColor) {
      this.kind = 17;
      this.first = new int[]{startColor, centerColor, endColor};
      this.second = new float[]{0.0F, 0.5F, 1.0F};
   }

   /**
    * Kind 2 keeps the extension registry in first and builds its own kind-3 holder in second, to
    * which resolveAnnotation and loadConstantValue delegate.
    */
   public MultiKindHolder(ModuleContext module, TaskHolder classes, BuiltInsRegistry registry) {
      this.kind = 2;
      module.getClass();
      registry.getClass();
      this.first = registry;
      this.second = new MultiKindHolder(module, classes);
   }

   /**
    * Kind 3 holds what createAnnotation and createAnnotationArgument cast to: the module for type
    * lookups in first and the class lookup helper in second.
    */
   public MultiKindHolder(ModuleContext module, TaskHolder classes) {
      this.kind = 3;
      module.getClass();
      classes.getClass();
      this.first = module;
      this.second = classes;
   }

   /**
    * Counts full groups of groupSize among count items by walking the items and resetting the
    * in-group counter at each full group; countGroups(5, 2) ends with groups 2 and a leftover of
    * 1, and since 1 + 1 is not above 2 it returns 2, while countGroups(6, 2) returns 3.
    */
   public static int countGroups(int count, int groupSize) {
      int inGroup = 0;
      int groups = 0;
      for (int index = 0; index < count; index++) {
         if (++inGroup == groupSize) {
            groups++;
            inGroup = 0;
         } else if (inGroup > groupSize) {
            groups++;
            inGroup = 1;
         }
      }
      return inGroup + 1 > groupSize ? groups + 1 : groups;
   }

   // Builds the quoted, escaped byte form of every name.
   public static MultiKindHolder quoteAll(String... names) {
      // One buffer is reused for all names; for each one, readByte is called and then
      // takeBytes(buffer.size) produces that name's entry.
      try {
         if (false) {
            throw (IOException) null;
         }
         QuotedString[] quoted = new QuotedString[names.length];
         BufferSource buffer = new BufferSource();
         for (int i = 0; i < names.length; i++) {
            String name = names[i];
            String[] escapes = StringEscapes.ESCAPES;
            // Byte 34 is the ASCII double quote, written before and after each name.
            buffer.writeByte(34);
            int length = name.length();
            // start marks the first character not yet copied, so a run of characters needing no
            // escape is copied in one writeRange call rather than one by one.
            int start = 0;
            for (int index = 0; index < length; index++) {
               char character = name.charAt(index);
               String replacement;
               if (character < '\u0080') {
                  replacement = escapes[character];
                  if (replacement == null) {
                     continue;
                  }
               } else if (character == '\u2028') {
                  replacement = "\\u2028";
               } else {
                  if (character != '\u2029') {
                     continue;
                  }
                  replacement = "\\u2029";
               }
               // The pending plain run is flushed before the replacement; for "ab" + U+2028 + "c",
               // "ab" is written, then the six-character escape, and start moves past the
               // separator.
               if (start < index) {
                  buffer.writeRange(start, index, name);
               }
               buffer.writeString(replacement);
               start = index + 1;
            }
            // Copies the tail after the last escape; a name without escapes is copied whole here.
            if (start < length) {
               buffer.writeRange(start, length, name);
            }
            buffer.writeByte(34);
            buffer.readByte();
            quoted[i] = buffer.takeBytes(buffer.size);
         }
         // names is cloned, so later changes to the caller's array do not reach the holder; kind
         // 22 pairs the names with options built from their encoded forms.
         return new MultiKindHolder((String[]) names.clone(), ByteStringOptions.of(quoted), 22);
      } catch (IOException e) {
         // An IOException is passed to logError, and null is returned in place of a holder.
         Preconditions2.logError(e);
         return null;
      }
   }

   public void dispatchOnFragmentStopped(boolean recursive) {
      // When the manager's w field holds a fragment, the event is first forwarded with true
      // through that fragment's getParentFragmentManager().m, and only then are this holder's
      // listeners looked at.
      Fragment parent = ((FragmentManager) this.second).w;
      if (parent != null) {
         parent.getParentFragmentManager().m.dispatchOnFragmentStopped(true);
      }
      Iterator iterator = ((CopyOnWriteArrayList) this.first).iterator();
      if (iterator.hasNext()) {
         if (iterator.next() == null) {
            if (recursive) {
               throw null;
            }
            throw null;
         }
         CallbackStubs.raise();
      }
   }

   public void dispatchOnFragmentSaveInstanceState(boolean recursive) {
      // Same forwarding order as dispatchOnFragmentStopped: up through w's manager first, then the
      // local listeners.
      Fragment parent = ((FragmentManager) this.second).w;
      if (parent != null) {
         parent.getParentFragmentManager().m.dispatchOnFragmentSaveInstanceState(true);
      }
      Iterator iterator = ((CopyOnWriteArrayList) this.first).iterator();
      if (iterator.hasNext()) {
         if (iterator.next() == null) {
            if (recursive) {
               throw null;
            }
            throw null;
         }
         CallbackStubs.raise();
      }
   }

   public void dispatchOnFragmentViewDestroyed(boolean recursive) {
      // Forwards up before checking local listeners, as in the other dispatch methods.
      Fragment parent = ((FragmentManager) this.second).w;
      if (parent != null) {
         parent.getParentFragmentManager().m.dispatchOnFragmentViewDestroyed(true);
      }
      Iterator iterator = ((CopyOnWriteArrayList) this.first).iterator();
      if (iterator.hasNext()) {
         if (iterator.next() == null) {
            if (recursive) {
               throw null;
            }
            throw null;
         }
         CallbackStubs.raise();
      }
   }

   public void dispatchOnFragmentDestroyed(boolean recursive) {
      // Forwarding passes true upward whatever value this call received.
      Fragment parent = ((FragmentManager) this.second).w;
      if (parent != null) {
         parent.getParentFragmentManager().m.dispatchOnFragmentDestroyed(true);
      }
      Iterator iterator = ((CopyOnWriteArrayList) this.first).iterator();
      if (iterator.hasNext()) {
         if (iterator.next() == null) {
            if (recursive) {
               throw null;
            }
            throw null;
         }
         CallbackStubs.raise();
      }
   }

   public void dispatchOnFragmentDetached(boolean recursive) {
      // Same upward forwarding as the other dispatch methods.
      Fragment parent = ((FragmentManager) this.second).w;
      if (parent != null) {
         parent.getParentFragmentManager().m.dispatchOnFragmentDetached(true);
      }
      Iterator iterator = ((CopyOnWriteArrayList) this.first).iterator();
      if (iterator.hasNext()) {
         if (iterator.next() == null) {
            if (recursive) {
               throw null;
            }
            throw null;
         }
         CallbackStubs.raise();
      }
   }

   public boolean verifyArgumentValue(WrappedValue value, TypeWrapper expectedType, ArgumentProto argument) {
      // Checks that a deserialized value fits the expected type: plain constants by assignability,
      // arrays element by element, and class literals by an annotation on the expected classifier.
      ModuleContext module = (ModuleContext) this.first;
      ArgumentType type = argument.type;
      if (type != ArgumentType.CLASS) {
         if (type != ArgumentType.ARRAY) {
            return BinaryEncoder.isAssignable(value.resolveType(module), expectedType);
         }
         // An array value must have exactly as many elements as the proto argument; each element
         // is checked recursively against the element type, and the loop stops at the first
         // failure, so a two-element array passes only if both recursive calls return true.
         if (value instanceof ArrayValue) {
            Object elements = ((ArrayValue) value).elements;
            if (((List) elements).size() == argument.arrayElements.size()) {
               TypeWrapper elementType = module.getTypeSystem().getArrayElementType(expectedType);
               IndexRange indices = ListUtils.indicesOf((Collection) elements);
               // An empty element list counts as valid without using the iterator.
               if (indices instanceof Collection && ((Collection) indices).isEmpty()) {
                  return true;
               }
               Iterator iterator = indices.iterator();
               WrappedValue element;
               ArgumentProto elementArgument;
               do {
                  if (!((IntRangeIterator) iterator).hasNext) {
                     return true;
                  }
                  int index = ((IntIndexIterator) iterator).nextInt();
                  element = (WrappedValue) ((List) elements).get(index);
                  elementArgument = (ArgumentProto) argument.arrayElements.get(index);
                  elementArgument.getClass();
               } while (this.verifyArgumentValue(element, elementType, elementArgument));
               return false;
            }
         }
         // Reached when the value is not an ArrayValue or the sizes differ; the message goes to
         // the helper and false is returned.
         ComposeWriterHelper.throwIllegalStateWithMessage(value, "Deserialized ArrayValue should have the same number of elements as the original array value: ");
         return false;
      }
      // Class literal: a classifier that is not a ClassDescriptorLike passes; otherwise the result
      // is whether it carries the StdNames.ANNOTATION_TARGET annotation.
      ClassifierDescriptor descriptor = expectedType.getClassifierRef().getDescriptor();
      ClassDescriptorLike classDescriptor;
      if (descriptor instanceof ClassDescriptorLike) {
         classDescriptor = (ClassDescriptorLike) descriptor;
      } else {
         classDescriptor = null;
      }
      if (classDescriptor == null) {
         return true;
      }
      Name targetName = SpecialTypes.TARGET_NAME;
      if (SpecialTypes.hasAnnotation(classDescriptor, StdNames.ANNOTATION_TARGET)) {
         return true;
      }
      return false;
   }

   public CctBackendFactory getBackendFactory(String name) {
      // The name-to-class map is built once from the service's metadata and cached in second;
      // later calls only look names up in it.
      if ((Map) this.second == null) {
         Context context = (Context) this.first;
         BaseBundle metaData;
         try {
            PackageManager packageManager = context.getPackageManager();
            if (packageManager != null) {
               // A missing package manager, missing service info or NameNotFoundException all
               // leave metaData null, which yields an empty map.
               ServiceInfo serviceInfo = packageManager.getServiceInfo(new ComponentName(context,
                     TransportBackendDiscovery.class), 128);
               if (serviceInfo != null) {
                  metaData = serviceInfo.metaData;
               } else {
                  metaData = null;
               }
            } else {
               metaData = null;
            }
         } catch (PackageManager.NameNotFoundException e) {
            metaData = null;
         }
         Map backends;
         if (metaData == null) {
            backends = Collections.EMPTY_MAP;
         } else {
            HashMap found = new HashMap<>();
            for (String key : metaData.keySet()) {
               Object value = metaData.get(key);
               // Only string entries under keys starting with "backend:" count; the value is a
               // comma list of backend names, and each trimmed non-empty name maps to the key
               // minus its eight-character prefix, so key "backend:a.b.Factory" with value "x, y"
               // maps both x and y to "a.b.Factory".
               if (value instanceof String && key.startsWith("backend:")) {
                  // The limit -1 keeps trailing empty pieces, which the isEmpty check then drops.
                  String[] parts = ((String) value).split(",", -1);
                  for (String part : parts) {
                     String trimmed = part.trim();
                     if (!trimmed.isEmpty()) {
                        // A name listed under two keys keeps the class from whichever key the loop
                        // sees last.
                        found.put(trimmed, key.substring(8));
                     }
                  }
               }
            }
            backends = found;
         }
         this.second = backends;
      }
      String className = (String) ((Map) this.second).get(name);
      // An unknown name returns null without any reflection.
      if (className == null) {
         return null;
      }
      try {
         // Loads the class by name and calls its no-argument constructor; the reflection failures
         // caught below all lead to the null return.
         return (CctBackendFactory) Class.forName(className).asSubclass(CctBackendFactory.class)
               .getDeclaredConstructor(null).newInstance(null);
      } catch (ClassNotFoundException e) {
         new StringBuilder("Class ").append(className).append(" is not found.");
      } catch (IllegalAccessException e) {
         new StringBuilder("Could not instantiate ").append(className).append(".");
      } catch (InstantiationException e) {
         new StringBuilder("Could not instantiate ").append(className).append(".");
      } catch (NoSuchMethodException e) {
         "Could not instantiate ".concat(className);
      } catch (InvocationTargetException e) {
         "Could not instantiate ".concat(className);
      }
      return null;
   }

   /**
    * Returns the ids of work specs that list id as a prerequisite, in cursor order; a null id is
    * bound as SQL NULL, which equals nothing, so the list comes back empty.
    */
   public ArrayList getDependentWorkIds(String id) {
      WorkDatabase_Impl database = (WorkDatabase_Impl) this.first;
      TreeMap queryPool = RoomQuery.queryPool;
      RoomQuery query = ClientExtensions.acquire(1, "SELECT work_spec_id FROM dependency WHERE prerequisite_id=?");
      if (id == null) {
         query.bindNull(1);
      } else {
         query.bindString(1, id);
      }
      database.assertNotSuspendingTransaction();
      Cursor cursor = database.query(query, null);
      ArrayList ids;
      try {
         // Sized from the cursor's row count; a NULL column value is added as null.
         ids = new ArrayList<>(cursor.getCount());
         while (cursor.moveToNext()) {
            ids.add(cursor.isNull(0) ? null : cursor.getString(0));
         }
      } finally {
         // Cursor close and query release both run even when reading throws.
         cursor.close();
         query.release();
      }
      return ids;
   }

   /**
    * The query selects COUNT(*)=0, so the result is true when no dependency row links id to a
    * prerequisite whose state is not 2, and false when at least one such row exists or no row
    * comes back.
    */
   public boolean hasUnfinishedPrerequisites(String id) {
      WorkDatabase_Impl database = (WorkDatabase_Impl) this.first;
      TreeMap queryPool = RoomQuery.queryPool;
      RoomQuery query = ClientExtensions.acquire(1,
            "SELECT COUNT(*)=0 FROM dependency WHERE work_spec_id=? AND prerequisite_id IN (SELECT id FROM workspec WHERE state!=2)");
      if (id == null) {
         query.bindNull(1);
      } else {
         query.bindString(1, id);
      }
      database.assertNotSuspendingTransaction();
      Cursor cursor = database.query(query, null);
      try {
         return cursor.moveToFirst() ? cursor.getInt(0) != 0 : false;
      } finally {
         cursor.close();
         query.release();
      }
   }

   /**
    * Empties the first SparseIntArray of a kind-18 holder; the second array is untouched.
    */
   public void clear() {
      ((SparseIntArray) this.first).clear();
   }

   /**
    * Null-checks both arguments, then hands off to the kind-3 holder in second, so this works only
    * on a kind-2 holder.
    */
   public AnnotationDescriptor resolveAnnotation(ProtoAnnotation annotation, NameResolver nameResolver) {
      annotation.getClass();
      nameResolver.getClass();
      return ((MultiKindHolder) this.second).createAnnotation(annotation, nameResolver);
   }

   public void lockFile() throws IOException {
      String path = (String) this.first;
      // Does nothing while a channel is held; otherwise creates missing parent directories, opens
      // the file for writing and blocks in lock() until an exclusive lock is granted.
      if ((FileChannel) this.second == null) {
         try {
            File file = new File(path);
            File parentFile = file.getParentFile();
            if (parentFile != null) {
               parentFile.mkdirs();
            }
            FileChannel channel = new FileOutputStream(file).getChannel();
            // The channel is stored before locking so the failure path below can close it.
            this.second = channel;
            if (channel != null) {
               channel.lock();
            }
         } catch (Throwable e) {
            // On any failure the channel is closed and second cleared, so a later call starts
            // over; the path message and cause go to throwIllegalStateWithCause.
            AbstractInterruptibleChannel channel = (FileChannel) this.second;
            if (channel != null) {
               channel.close();
            }
            this.second = null;
            MediaCallbacks.throwIllegalStateWithCause(StringBuilderKt.buildMessage("Unable to lock file: '", path, "'."), e);
            return;
         }
      }
   }

   public void addTarget(EmptyArrays target) {
      // Records every target in the collector; a ResultSentinel also completes the future with
      // itself, a FailureSentinel with its failure, and other targets leave the future untouched.
      DeferredFuture future = (DeferredFuture) this.second;
      ((ArrayCollector) this.first).add(target);
      if (target instanceof ResultSentinel) {
         future.setResult((ResultSentinel) target);
         return;
      }
      if (target instanceof FailureSentinel) {
         future.setFailure(((FailureSentinel) target).failure);
      }
   }

   public void notifyFontResult(FontResult result) {
      CallbackExecutor executor = (CallbackExecutor) this.second;
      DeferredCollector callback = (DeferredCollector) this.first;
      int status = result.status;
      // Status 0 posts a task carrying the typeface; any other status posts an error task with
      // that status, both through the executor in second.
      if (status == 0) {
         Typeface typeface = result.typeface;
         executor.execute(new FontResultTask(2, callback, false, typeface));
         return;
      }
      executor.execute(new FontErrorTask(callback, status, 1));
   }

   public WrappedValue createAnnotationArgument(TypeWrapper expectedType, ArgumentProto argument, NameResolver nameResolver) {
      argument.getClass();
      nameResolver.getClass();
      // The unsigned flag affects only the four integer kinds and wraps the same narrowed bits,
      // e.g. a stored BYTE value of 200 becomes the byte -56 inside an UnsignedValue.
      boolean isUnsigned = ProtoFlags.UNSIGNED.get(argument.flags);
      ArgumentType type = argument.type;
      if (type != null) {
         switch (type) {
            case BYTE : {
               byte value = (byte) (int) argument.value;
               if (isUnsigned) {
                  return new UnsignedValue(value);
               }
               return new ByteValue(value);
            }
            case CHAR : {
               // Integer kinds live in the long value field and are narrowed by cast; CHAR keeps
               // only the low 16 bits.
               Character character = (char) (int) argument.value;
               return new CharValue(character);
            }
            case SHORT : {
               short value = (short) (int) argument.value;
               if (isUnsigned) {
                  return new UnsignedValue(value);
               }
               return new ShortValue(value);
            }
            case INT : {
               int value = (int) argument.value;
               if (isUnsigned) {
                  return new UnsignedValue(value);
               }
               return new IntValue(value);
            }
            case LONG : {
               long value = argument.value;
               if (isUnsigned) {
                  return new UnsignedValue(value);
               }
               return new LongValue(value);
            }
            case FLOAT : {
               float value = argument.floatValue;
               return new ConstantValue(value);
            }
            case DOUBLE : {
               double value = argument.doubleValue;
               return new ConstantValue(value);
            }
            case BOOLEAN : {
               // Any non-zero stored value is true.
               Boolean value = argument.value != 0L;
               return new ConstantValue(value);
            }
            case STRING : {
               // String, class and enum arguments hold indexes into the resolver's tables, not the
               // text itself.
               String string = nameResolver.getString(argument.stringIndex);
               return new StringValue(string);
            }
            case CLASS : {
               ClassId classId = CursorUtil.getClassId(nameResolver, argument.classIndex);
               int arrayDimension = argument.arrayDimension;
               return new KClassValue(classId, arrayDimension);
            }
            case ENUM : {
               ClassId classId = CursorUtil.getClassId(nameResolver, argument.classIndex);
               Name entryName = Name.identifier(nameResolver.getString(argument.enumNameIndex));
               return new EnumEntryValue(classId, entryName);
            }
            case ANNOTATION : {
               ProtoAnnotation annotation = argument.annotation;
               annotation.getClass();
               // Nested annotations recurse through createAnnotation with the same resolver.
               AnnotationDescriptor descriptor = this.createAnnotation(annotation, nameResolver);
               return new AnnotationValue((Object) descriptor);
            }
            case ARRAY : {
               Iterable elements = argument.arrayElements;
               elements.getClass();
               // Each element is built with a fresh captured type as its expected type, and the
               // list is wrapped with the outer expected type.
               ArrayList values = new ArrayList<>(ArrayValues.sizeOrDefault(elements, 10));
               for (ArgumentProto element : (Iterable<ArgumentProto>) elements) {
                  CapturedTypeBase elementType = ((ModuleContext) this.first).getTypeSystem().createCapturedType();
                  element.getClass();
                  values.add(this.createAnnotationArgument(elementType, element, nameResolver));
               }
               return new ListAdapterHolder(values, expectedType);
            }
            default :
               break;
         }
      }
      // A null type or an enum constant not handled above ends here with an IllegalStateException
      // naming both types.
      String message = ("Unsupported annotation argument type: " + argument.type + " (expected " + expectedType + ")").toString();
      throw new IllegalStateException(message);
   }

   public void set(IdentityKey key, Object value) {
      // Overrides go into an identity map created on first use, so keys match by reference;
      // setting the same key again replaces the earlier value.
      if ((IdentityHashMap) this.second == null) {
         this.second = new IdentityHashMap<>(1);
      }
      ((IdentityHashMap) this.second).put(key, value);
   }

   public void upsert(SQLiteConnection connection, Object entity) {
      connection.getClass();
      // Tries insert first and switches to update only for a SQLException whose message contains
      // "unique", "2067" or "1555"; other errors, and errors with no message, are rethrown
      // unchanged.
      try {
         ((ListUtils) this.first).insert(connection, entity);
         return;
      } catch (SQLException e) {
         String message = e.getMessage();
         if (message == null) {
            throw e;
         }
         if (!StringBlankHelper.containsText(message, "unique", true) && !StringBlankHelper.containsText(message, "2067", false) && !StringBlankHelper.containsText(message, "1555", false)) {
            throw e;
         }
         ((UpdateAdapter) this.second).update(connection, entity);
         return;
      }
   }

   public void writeFieldsUntil(int limit, CodedWriter writer) {
      // Writes entries in iterator order while the current key's priority, used as the field
      // number, is below limit; the entry that stops the loop stays in second for the next call,
      // so entries numbered 1, 3 and 7 with limit 5 write 1 and 3 and leave 7 pending.
      Iterator iterator = (Iterator) this.first;
      while (true) {
         Map.Entry next = (Map.Entry) this.second;
         if (next == null || ((PrioritizedItem) next.getKey()).priority >= limit) {
            return;
         }
         PrioritizedItem key = (PrioritizedItem) ((Map.Entry) this.second).getKey();
         Object value = ((Map.Entry) this.second).getValue();
         FieldSet defaultInstance = FieldSet.DEFAULT_INSTANCE;
         FieldType fieldType = key.type;
         int number = key.priority;
         // With isUrgent set, the value is a list and each element gets its own tag.
         if (key.isUrgent) {
            for (Object element : (List) value) {
               if (fieldType == FieldType.GROUP) {
                  ProtoMessage message = (ProtoMessage) element;
                  // Group fields are framed by a start tag of wire type 3 and an end tag of wire
                  // type 4 with the message between, instead of one tag plus payload.
                  writer.writeTag(number, 3);
                  message.writeTo(writer);
                  writer.writeTag(number, 4);
                  continue;
               }
               writer.writeTag(number, fieldType.wireType);
               FieldSet.writeField(writer, fieldType, element);
            }
         } else if (fieldType == FieldType.GROUP) {
            ProtoMessage message = (ProtoMessage) value;
            writer.writeTag(number, 3);
            message.writeTo(writer);
            writer.writeTag(number, 4);
         } else {
            writer.writeTag(number, fieldType.wireType);
            FieldSet.writeField(writer, fieldType, value);
         }
         // Reaching the end sets second to null, which makes this and every later call return at
         // once.
         if (iterator.hasNext()) {
            this.second = (Map.Entry) iterator.next();
            continue;
         }
         this.second = null;
      }
   }

   @Override
   public List loadValueParameterAnnotations(ResolvedItem container, ProtoMessage callable, int callableKind, int parameterIndex, ProtoContainer parameter) {
      callable.getClass();
      if (callableKind == 0) {
         throw null;
      }
      // Reads the annotation list stored under the registry's arrayType extension on the
      // parameter; a missing extension gives an empty result, and each entry is resolved with the
      // container's resolver.
      Iterable annotations = (List) parameter.getExtension(((BuiltInsRegistry) this.first).arrayType);
      if (annotations == null) {
         annotations = EmptyList2.EMPTY;
      }
      ArrayList result = new ArrayList<>(ArrayValues.sizeOrDefault(annotations, 10));
      for (ProtoAnnotation annotation : (Iterable<ProtoAnnotation>) annotations) {
         result.add(this.resolveAnnotation(annotation, (NameResolver) container.nameResolver));
      }
      return result;
   }

   @Override
   public List loadPropertyAnnotations(ResolvedItem container, ProtoProperty property) {
      container.getClass();
      // Same pattern as the parameter loader, reading the byteType extension.
      Iterable annotations = (List) property.getExtension(((BuiltInsRegistry) this.first).byteType);
      if (annotations == null) {
         annotations = EmptyList2.EMPTY;
      }
      ArrayList result = new ArrayList<>(ArrayValues.sizeOrDefault(annotations, 10));
      for (ProtoAnnotation annotation : (Iterable<ProtoAnnotation>) annotations) {
         result.add(this.resolveAnnotation(annotation, (NameResolver) container.nameResolver));
      }
      return result;
   }

   @Override
   public SQLiteConnection open(String fileName) {
      try {
         fileName.getClass();
         DatabaseConfig config = (DatabaseConfig) this.second;
         // ":memory:" passes through as is; any other name is resolved to an absolute path in the
         // context's database directory.
         if (!fileName.equals(":memory:")) {
            fileName = config.configuration.context.getDatabasePath(fileName).getAbsolutePath();
            fileName.getClass();
         }
         // File locking is requested only when the config allows it and the database is
         // file-backed, judged both by the config flag and by the special name.
         DatabaseLock lock = new DatabaseLock(fileName, !config.disableFileLock && !config.inMemory && !fileName.equals(":memory:"));
         UnifiedLambda opener = new UnifiedLambda(11, config, this, fileName);
         ReentrantLock threadLock = lock.threadLock;
         // The in-process lock is taken before the file lock and released last, so threads of this
         // process wait here while the file lock covers other processes.
         threadLock.lock();
         try {
            MultiKindHolder fileLock = lock.fileLock;
            if (fileLock != null) {
               try {
                  fileLock.lockFile();
               } catch (Throwable e) {
                  throw new IllegalStateException("Unable to open database '" + fileName
                        + "'. Was a proper path / name used in Room's database builder?", e);
               }
            }
            Object connection;
            try {
               connection = opener.invoke();
            } finally {
               if (fileLock != null) {
                  AbstractInterruptibleChannel channel = (FileChannel) fileLock.second;
                  if (channel != null) {
                     try {
                        channel.close();
                     } finally {
                        fileLock.second = null;
                     }
                  }
               }
            }
            return (SQLiteConnection) connection;
         } finally {
            threadLock.unlock();
         }
      } catch (Throwable e) {
         // Any Throwable, checked or not, is rethrown unchanged through sneakyThrow, so open needs
         // no throws clause.
         throw sneakyThrow(e);
      }
   }

   @Override
   public ArrayList loadTypeAliasAnnotations(ProtoTypeAlias typeAlias, NameResolver nameResolver) {
      typeAlias.getClass();
      nameResolver.getClass();
      // Reads the enumType extension of the type alias and resolves each entry with the given
      // resolver.
      Iterable annotations = (List) typeAlias.getExtension(((BuiltInsRegistry) this.first).enumType);
      if (annotations == null) {
         annotations = EmptyList2.EMPTY;
      }
      ArrayList result = new ArrayList<>(ArrayValues.sizeOrDefault(annotations, 10));
      for (ProtoAnnotation annotation : (Iterable<ProtoAnnotation>) annotations) {
         result.add(this.resolveAnnotation(annotation, nameResolver));
      }
      return result;
   }

   @Override
   public List loadDelegateAnnotations(ResolvedItem container, TypeArgs property) {
      // Only null-checks its inputs and returns a new empty list.
      property.getClass();
      ((BuiltInsRegistry) this.first).getClass();
      return new ArrayList<>(ArrayValues.sizeOrDefault(EmptyList2.EMPTY, 10));
   }

   @Override
   public boolean equals(Object other) {
      // Only kind 29 has value equality: it compares against a Pair2 with null-safe equality on
      // both slots; every other kind uses identity.
      switch (this.kind) {
         case 29 : {
            boolean isPair = other instanceof Pair2;
            boolean equal = false;
            if (isPair) {
               Pair2 pair = (Pair2) other;
               Object otherFirst = pair.first;
               Object first = this.first;
               if (otherFirst == first || otherFirst != null && otherFirst.equals(first)) {
                  Object otherSecond = pair.second;
                  Object second = this.second;
                  if (otherSecond == second || otherSecond != null && otherSecond.equals(second)) {
                     equal = true;
                  }
               }
            }
            return equal;
         }
         default :
            return super.equals(other);
      }
   }

   @Override
   public Object invokeCached(Invocable key, ArrayList arguments) {
      ConcurrentHashMap cache = (ConcurrentHashMap) this.second;
      // Results are cached first by the key's class, then by the argument list wrapped as
      // PlaybackSourceKeys, so two calls with the same key class and equal arguments share one
      // stored result.
      Class keyClass = EmptyArrays.classOf(key);
      Object entry = cache.get(keyClass);
      if (entry == null) {
         entry = new CacheEntry();
         // putIfAbsent makes racing threads agree on one entry per class.
         Object existing = cache.putIfAbsent(keyClass, entry);
         if (existing != null) {
            entry = existing;
         }
      }
      CacheEntry cacheEntry = (CacheEntry) entry;
      ArrayList argumentKeys = new ArrayList<>(ArrayValues.sizeOrDefault(arguments, 10));
      for (PlaybackSource argument : (ArrayList<PlaybackSource>) arguments) {
         argumentKeys.add(new PlaybackSourceKey(argument));
      }
      ConcurrentHashMap entries = cacheEntry.entries;
      Object cached = entries.get(argumentKeys);
      if (cached == null) {
         Object value;
         // A throwing call is cached as a Failure, so later calls with the same arguments get the
         // stored failure without calling again.
         try {
            value = (ResolvedValue) ((SuspendFunction2) this.first).invoke(key, arguments);
         } catch (Throwable e) {
            value = new Failure(e);
         }
         Result result = new Result(value);
         // Two threads may both compute a value; the first one stored wins and the other is
         // dropped.
         cached = entries.putIfAbsent(argumentKeys, result);
         if (cached == null) {
            cached = result;
         }
      }
      // Returns the stored value, which may be a Failure.
      return ((Result) cached).value;
   }

   @Override
   public ArrayList loadTypeParameterAnnotations(ProtoTypeParameter typeParameter) {
      typeParameter.getClass();
      // Reads the unitType extension of the type parameter's proto and resolves each entry with
      // its own resolver.
      Iterable annotations = (List) typeParameter.proto.getExtension(((BuiltInsRegistry) this.first).unitType);
      if (annotations == null) {
         annotations = EmptyList2.EMPTY;
      }
      ArrayList result = new ArrayList<>(ArrayValues.sizeOrDefault(annotations, 10));
      for (ProtoAnnotation annotation : (Iterable<ProtoAnnotation>) annotations) {
         result.add(this.resolveAnnotation(annotation, (NameResolver) typeParameter.nameResolver));
      }
      return result;
   }

   @Override
   public List loadCallableAnnotations(ResolvedItem container, ProtoMessage callable, int callableKind) {
      // Picks the extension by message type: properties use anyType, functions nothingType, and
      // TypeArgs messages numberType, charType or booleanType for callable-kind index 1, 2 or 3;
      // other indexes log a warning and return null.
      BuiltInsRegistry registry = (BuiltInsRegistry) this.first;
      callable.getClass();
      if (callableKind == 0) {
         throw null;
      }
      Iterable annotations;
      if (callable instanceof PropertyMessage) {
         annotations = (List) ((PropertyMessage) callable).getExtension(registry.anyType);
      } else if (!(callable instanceof FunctionMessage)) {
         if (!(callable instanceof TypeArgs)) {
            // Any other message type goes to throwIllegalState with a prefix, and null is
            // returned.
            DispatchAdapter.throwIllegalState(callable, "Unknown message: ");
            return null;
         }
         int kindIndex = EnumHelper.callableKind(callableKind);
         if (kindIndex == 1) {
            annotations = (List) ((TypeArgs) callable).getExtension(registry.numberType);
         } else if (kindIndex == 2) {
            annotations = (List) ((TypeArgs) callable).getExtension(registry.charType);
         } else {
            if (kindIndex != 3) {
               Preconditions2.logWarning("Unsupported callable kind with property proto");
               return null;
            }
            annotations = (List) ((TypeArgs) callable).getExtension(registry.booleanType);
         }
      } else {
         annotations = (List) ((FunctionMessage) callable).getExtension(registry.nothingType);
      }
      if (annotations == null) {
         annotations = EmptyList2.EMPTY;
      }
      ArrayList result = new ArrayList<>(ArrayValues.sizeOrDefault(annotations, 10));
      for (ProtoAnnotation annotation : (Iterable<ProtoAnnotation>) annotations) {
         result.add(this.resolveAnnotation(annotation, (NameResolver) container.nameResolver));
      }
      return result;
   }

   @Override
   public int hashCode() {
      // For kind 29 the slot hashes are XORed, with null counting as 0, e.g. hashes 6 and 3 give
      // 5; both slots feed the hash, as they do equals.
      switch (this.kind) {
         case 29 : {
            Object first = this.first;
            int hash = first == null ? 0 : first.hashCode();
            Object second = this.second;
            return hash ^ (second != null ? second.hashCode() : 0);
         }
         default :
            return super.hashCode();
      }
   }

   @Override
   public Object loadConstantAnnotation(ResolvedItem container, TypeArgs property, TypeWrapper expectedType) {
      // Null-checks the property and returns null for every input.
      property.getClass();
      return null;
   }

   @Override
   public List loadEnumEntryAnnotations(ResolvedItem container, TypeArgs property) {
      // Returns a new empty list after the null checks.
      property.getClass();
      ((BuiltInsRegistry) this.first).getClass();
      return new ArrayList<>(ArrayValues.sizeOrDefault(EmptyList2.EMPTY, 10));
   }

   @Override
   public List loadExtensionReceiverAnnotations(ResolvedItem container, ProtoMessage callable, int callableKind) {
      // Returns a new empty list in every accepted case; a TypeArgs message must have
      // callable-kind index 1, 2 or 3, and otherwise the exception names callableKind 1 as
      // FUNCTION, 2 PROPERTY, 3 PROPERTY_GETTER, 4 PROPERTY_SETTER and anything else as null.
      BuiltInsRegistry registry = (BuiltInsRegistry) this.first;
      callable.getClass();
      if (callableKind == 0) {
         throw null;
      }
      if (callable instanceof FunctionMessage) {
         registry.getClass();
      } else {
         if (!(callable instanceof TypeArgs)) {
            DispatchAdapter.throwIllegalState(callable, "Unknown message: ");
            return null;
         }
         int kindIndex = EnumHelper.callableKind(callableKind);
         if (kindIndex != 1 && kindIndex != 2 && kindIndex != 3) {
            throw new IllegalStateException("Unsupported callable kind with property proto for receiver annotations: "
                  .concat(callableKind != 1
                  ? callableKind != 2 ? callableKind != 3 ? callableKind != 4 ? "null" : "PROPERTY_SETTER" : "PROPERTY_GETTER" : "PROPERTY"
                  : "FUNCTION").toString());
         }
         registry.getClass();
      }
      return new ArrayList<>(ArrayValues.sizeOrDefault(EmptyList2.EMPTY, 10));
   }

   @Override
   public Object loadConstantValue(ResolvedItem container, TypeArgs property, TypeWrapper expectedType) {
      property.getClass();
      // Reads the single constant argument stored under stringType and converts it through the
      // kind-3 holder; a property without it yields null.
      ArgumentProto argument = (ArgumentProto) CursorUtil.getExtensionOrNull(property, ((BuiltInsRegistry) this.first).stringType);
      if (argument == null) {
         return null;
      }
      return ((MultiKindHolder) this.second).createAnnotationArgument(expectedType, argument, (NameResolver) container.nameResolver);
   }

   @Override
   public ArrayList loadTypeAnnotations(ProtoType type, NameResolver nameResolver) {
      type.getClass();
      nameResolver.getClass();
      // Reads the annotationType extension of the type and resolves each entry with the given
      // resolver.
      Iterable annotations = (List) type.getExtension(((BuiltInsRegistry) this.first).annotationType);
      if (annotations == null) {
         annotations = EmptyList2.EMPTY;
      }
      ArrayList result = new ArrayList<>(ArrayValues.sizeOrDefault(annotations, 10));
      for (ProtoAnnotation annotation : (Iterable<ProtoAnnotation>) annotations) {
         result.add(this.resolveAnnotation(annotation, nameResolver));
      }
      return result;
   }

   @Override
   public Resolution resolve(ClassId classId) {
      classId.getClass();
      // Looks the class up with the default semantic version; a miss returns null, and a hit
      // becomes a resolution through the factory in second.
      ModuleHolder finder = (ModuleHolder) this.first;
      ResolverFactory factory = (ResolverFactory) this.second;
      factory.getModuleContext().module.getClass();
      ClassDataResult found = ClassFinder.findClass(finder, classId, SemanticVersion.DEFAULT_VERSION);
      if (found == null) {
         return null;
      }
      ClassIdConverter.toClassId(found.classId).equals(classId);
      return factory.resolveClass(found);
   }

   public Attributes toImmutableMap() {
      // Without any set call the original attributes come back; otherwise original entries whose
      // keys were not overridden are merged in, the result replaces first and the override map is
      // dropped, so {a=1, b=2} with set(a, 9) yields {a=9, b=2}.
      if ((IdentityHashMap) this.second != null) {
         for (Map.Entry entry : (Set<Map.Entry>) ((Attributes) this.first).map.entrySet()) {
            if (!((IdentityHashMap) this.second).containsKey(entry.getKey())) {
               ((IdentityHashMap) this.second).put((IdentityKey) entry.getKey(), entry.getValue());
            }
         }
         this.first = new Attributes((IdentityHashMap) this.second);
         this.second = null;
      }
      return (Attributes) this.first;
   }

   @Override
   public void onCancel() {
      ((Animator) this.first).end();
      if (FragmentManager.G(2)) {
         Objects.toString((FragmentHolder2) this.second);
      }
   }

   public AnnotationDescriptor createAnnotation(ProtoAnnotation annotation, NameResolver nameResolver) {
      annotation.getClass();
      nameResolver.getClass();
      ClassId classId = CursorUtil.getClassId(nameResolver, annotation.classIndex);
      // Resolves the annotation class; the argument map stays empty unless there are arguments,
      // the class is not an error class, it is an annotation class and it has a constructor.
      ClassDescriptorLike descriptor = ResultHelper.resolveClass((ModuleContext) this.first, classId, (TaskHolder) this.second);
      Map arguments;
      if (annotation.arguments.size() != 0 && !ErrorTypes.isError(descriptor)) {
         int version = DescriptorUtils.version;
         if (DescriptorUtils.isKind(descriptor, ClassKind.ANNOTATION_CLASS)) {
            Collection constructors = descriptor.getConstructors();
            constructors.getClass();
            CallableDescriptor constructor = (ConstructorDescriptor) CollectionUtils.firstOrNull((Iterable) constructors);
            if (constructor != null) {
               Iterable parameters = constructor.getValueArguments();
               parameters.getClass();
               // The map capacity is raised to at least 16; parameters are keyed by name in
               // declaration order.
               int capacity = MapUtilsBase.mapCapacity(ArrayValues.sizeOrDefault(parameters, 10));
               int size = capacity < 16 ? 16 : capacity;
               LinkedHashMap parametersByName = new LinkedHashMap<>(size);
               for (Object parameter : parameters) {
                  parametersByName.put(((NamedElement) parameter).getName(), parameter);
               }
               Iterable entries = annotation.arguments;
               entries.getClass();
               ArrayList pairs = new ArrayList<>();
               for (ArgumentEntry entry : (Iterable<ArgumentEntry>) entries) {
                  entry.getClass();
                  // An argument whose name matches no constructor parameter is skipped.
                  TypedElement parameter = (NamedElement) parametersByName.get(Name.identifier(nameResolver.getString(entry.nameIndex)));
                  Object pair = null;
                  if (parameter != null) {
                     Name name = Name.identifier(nameResolver.getString(entry.nameIndex));
                     TypeWrapper type = parameter.getType();
                     type.getClass();
                     ArgumentProto argument = entry.argument;
                     argument.getClass();
                     WrappedValue value = this.createAnnotationArgument(type, argument, nameResolver);
                     WrappedValue checked = null;
                     // A value that fails verifyArgumentValue is replaced by an ErrorValue naming
                     // both types, so one bad argument keeps its slot instead of dropping the
                     // annotation.
                     if (this.verifyArgumentValue(value, type, argument)) {
                        checked = value;
                     }
                     if (checked == null) {
                        String message = "Unexpected argument value: actual type " + argument.type + " != expected type "
                              + type;
                        checked = new ErrorValue(message);
                     }
                     pair = new PairValue(name, checked);
                  }
                  if (pair != null) {
                     pairs.add(pair);
                  }
               }
               arguments = MapUtils.iterableToMap(pairs);
            } else {
               arguments = EmptyMap.EMPTY;
            }
         } else {
            arguments = EmptyMap.EMPTY;
         }
      } else {
         arguments = EmptyMap.EMPTY;
      }
      // The annotation's type is the resolved class's default type, used even when the argument
      // map is empty.
      CapturedTypeBase type = descriptor.getDefaultType();
      SourceElement source = AnnotationLike.NO_SOURCE;
      return new AnnotationDescriptor(type, arguments, source);
   }

   public void dispatchOnFragmentPreCreated(boolean recursive) {
      // Forwards up through w's manager first, as in the other dispatch methods.
      Fragment parent = ((FragmentManager) this.second).w;
      if (parent != null) {
         parent.getParentFragmentManager().m.dispatchOnFragmentPreCreated(true);
      }
      Iterator iterator = ((CopyOnWriteArrayList) this.first).iterator();
      if (iterator.hasNext()) {
         if (iterator.next() == null) {
            if (recursive) {
               throw null;
            }
            throw null;
         }
         CallbackStubs.raise();
      }
   }

   public void dispatchOnFragmentPreAttached(boolean recursive) {
      // Reads the activity through u.b before the same upward forwarding.
      FragmentManager manager = (FragmentManager) this.second;
      FragmentActivity activity = manager.u.b;
      Fragment parent = manager.w;
      if (parent != null) {
         parent.getParentFragmentManager().m.dispatchOnFragmentPreAttached(true);
      }
      Iterator iterator = ((CopyOnWriteArrayList) this.first).iterator();
      if (iterator.hasNext()) {
         if (iterator.next() == null) {
            if (recursive) {
               throw null;
            }
            throw null;
         }
         CallbackStubs.raise();
      }
   }

   public void dispatchOnFragmentCreated(boolean recursive) {
      // Same upward forwarding before local listeners.
      Fragment parent = ((FragmentManager) this.second).w;
      if (parent != null) {
         parent.getParentFragmentManager().m.dispatchOnFragmentCreated(true);
      }
      Iterator iterator = ((CopyOnWriteArrayList) this.first).iterator();
      if (iterator.hasNext()) {
         if (iterator.next() == null) {
            if (recursive) {
               throw null;
            }
            throw null;
         }
         CallbackStubs.raise();
      }
   }

   public void dispatchOnFragmentActivityCreated(boolean recursive) {
      // Same upward forwarding before local listeners.
      Fragment parent = ((FragmentManager) this.second).w;
      if (parent != null) {
         parent.getParentFragmentManager().m.dispatchOnFragmentActivityCreated(true);
      }
      Iterator iterator = ((CopyOnWriteArrayList) this.first).iterator();
      if (iterator.hasNext()) {
         if (iterator.next() == null) {
            if (recursive) {
               throw null;
            }
            throw null;
         }
         CallbackStubs.raise();
      }
   }

   @Override
   public String toString() {
      // Kind 29 prints the slots in a Pair{...} form built by appendTail; other kinds use Object's
      // form.
      switch (this.kind) {
         case 29 :
            return MessageBuilder.appendTail(new StringBuilder("Pair{").append(this.first).append(" "), "}", this.second);
         default :
            return super.toString();
      }
   }

   public void dispatchOnFragmentViewCreated(boolean recursive) {
      // Same upward forwarding before local listeners.
      Fragment parent = ((FragmentManager) this.second).w;
      if (parent != null) {
         parent.getParentFragmentManager().m.dispatchOnFragmentViewCreated(true);
      }
      Iterator iterator = ((CopyOnWriteArrayList) this.first).iterator();
      if (iterator.hasNext()) {
         if (iterator.next() == null) {
            if (recursive) {
               throw null;
            }
            throw null;
         }
         CallbackStubs.raise();
      }
   }

   @Override
   public int readChars(char[] buffer, int offset, int count) {
      // Decodes UTF-8 from the source into UTF-16 chars; first carries a low surrogate left over
      // when the previous call's buffer filled after the high half.
      BufferedByteSource source = (BufferedByteSource) this.second;
      Character pending = (Character) this.first;
      int read;
      // The carried char is written first and counts toward count.
      if (pending != null) {
         buffer[offset] = pending;
         this.first = null;
         read = 1;
      } else {
         read = 0;
      }
      // Stops once count chars are written or the source is exhausted.
      while (read < count && !source.isExhausted()) {
         int codePoint;
         if (source instanceof ByteArrayBuffer) {
            codePoint = BinaryEncoder.readCodePoint((ByteArrayBuffer) source);
         } else {
            // Make sure the whole UTF-8 sequence is buffered before decoding it.
            source.require(1L);
            byte lead = source.getBuffer().getByte(0L);
            // The lead byte gives the sequence length: 110xxxxx needs 2 bytes, 1110xxxx 3 and
            // 11110xxx 4; any other lead is decoded from the single byte already required.
            if ((lead & 0xe0) == 192) {
               source.require(2L);
            } else if ((lead & 0xf0) == 224) {
               source.require(3L);
            } else if ((lead & 0xf8) == 240) {
               source.require(4L);
            }
            codePoint = BinaryEncoder.readCodePoint(source.getBuffer());
         }
         if (codePoint <= 65535) {
            buffer[offset + read] = (char) codePoint;
            read++;
            continue;
         }
         // Split into a surrogate pair; the low half waits for the next call if there is no room.
         char low = (char) ((codePoint & 0x3ff) + 56320);
         // For U+1F600, 128512 >>> 10 is 125 and 125 + 55232 gives the high half 0xD83D, while
         // 128512 & 0x3ff is 512 and 512 + 56320 gives the low half 0xDE00.
         buffer[offset + read] = (char) ((codePoint >>> 10) + 55232);
         int next = read + 1;
         if (next < count) {
            buffer[next + offset] = low;
            read += 2;
            continue;
         }
         // With no room left, the low half is kept in first and only the high half is counted.
         this.first = low;
         read = next;
      }
      // -1 comes back only when nothing was written: the source was exhausted with no carried
      // char, or count was 0 with none.
      if (read > 0) {
         return read;
      }
      return -1;
   }

   public void dispatchOnFragmentStarted(boolean recursive) {
      // Same upward forwarding before local listeners.
      Fragment parent = ((FragmentManager) this.second).w;
      if (parent != null) {
         parent.getParentFragmentManager().m.dispatchOnFragmentStarted(true);
      }
      Iterator iterator = ((CopyOnWriteArrayList) this.first).iterator();
      if (iterator.hasNext()) {
         if (iterator.next() == null) {
            if (recursive) {
               throw null;
            }
            throw null;
         }
         CallbackStubs.raise();
      }
   }

   public void dispatchOnFragmentAttached(boolean recursive) {
      // Like the pre-attach dispatch, reads u.b, then forwards up.
      FragmentManager manager = (FragmentManager) this.second;
      FragmentActivity activity = manager.u.b;
      Fragment parent = manager.w;
      if (parent != null) {
         parent.getParentFragmentManager().m.dispatchOnFragmentAttached(true);
      }
      Iterator iterator = ((CopyOnWriteArrayList) this.first).iterator();
      if (iterator.hasNext()) {
         if (iterator.next() == null) {
            if (recursive) {
               throw null;
            }
            throw null;
         }
         CallbackStubs.raise();
      }
   }

   public void dispatchOnFragmentResumed(boolean recursive) {
      // Same upward forwarding before local listeners.
      Fragment parent = ((FragmentManager) this.second).w;
      if (parent != null) {
         parent.getParentFragmentManager().m.dispatchOnFragmentResumed(true);
      }
      Iterator iterator = ((CopyOnWriteArrayList) this.first).iterator();
      if (iterator.hasNext()) {
         if (iterator.next() == null) {
            if (recursive) {
               throw null;
            }
            throw null;
         }
         CallbackStubs.raise();
      }
   }

   public void dispatchOnFragmentPaused(boolean recursive) {
      // Same upward forwarding before local listeners.
      Fragment parent = ((FragmentManager) this.second).w;
      if (parent != null) {
         parent.getParentFragmentManager().m.dispatchOnFragmentPaused(true);
      }
      Iterator iterator = ((CopyOnWriteArrayList) this.first).iterator();
      if (iterator.hasNext()) {
         if (iterator.next() == null) {
            if (recursive) {
               throw null;
            }
            throw null;
         }
         CallbackStubs.raise();
      }
   }

   /**
    * Throws the given throwable unchanged: the unchecked cast to T lets checked exceptions pass
    * without a throws clause, and the RuntimeException return type lets callers write throw
    * sneakyThrow(e).
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
