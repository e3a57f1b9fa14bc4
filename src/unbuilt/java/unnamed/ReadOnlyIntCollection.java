/*
 * Read-only Collection view of an int array whose elements are exposed as UIntValue. contains and
 * containsAll unwrap UIntValue and search the array, size and isEmpty read its length, and
 * iteration goes through an IntArrayIterator. Every mutating method throws
 * UnsupportedOperationException. The array is stored as given, so writes to it by whoever else
 * holds it show through.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

public final class ReadOnlyIntCollection implements Collection, RangeMarker {
   public final int[] storage;

   public ReadOnlyIntCollection(int[] storage) {
      this.storage = storage;
   }

   @Override
   public boolean add(Object element) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public boolean addAll(Collection elements) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public void clear() {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public boolean contains(Object element) {
      // Any other element, including a plain Integer or null, counts as absent.
      if (!(element instanceof UIntValue)) {
         return false;
      } else {
         int value = ((UIntValue)element).value;
         return ArrayFirstKt.indexOf(this.storage, value) >= 0;
      }
   }

   @Override
   public boolean containsAll(Collection elements) {
      // A null argument throws NullPointerException here.
      elements.getClass();

      Iterable iterable = (Iterable)elements;
      // An empty argument yields true; otherwise the first element that is not a UIntValue, or not
      // in the array, yields false.
      if (!((Collection)iterable).isEmpty()) {
         Iterator iterator = iterable.iterator();

         while(iterator.hasNext()) {
            Object element = iterator.next();
            if (!(element instanceof UIntValue) || ArrayFirstKt.indexOf(this.storage, ((UIntValue)element).value) < 0) {
               return false;
            }
         }
      }

      return true;
   }

   @Override
   public boolean equals(Object other) {
      if (other instanceof ReadOnlyIntCollection) {
         int[] var_storage = this.storage;
         other = ((ReadOnlyIntCollection)other).storage;
         // Array equals is reference identity, so this is true only when both wrap the same array
         // object; hashCode hashes the contents.
         if (var_storage.equals(other)) {
            return true;
         }
      }

      return false;
   }

   @Override
   public int hashCode() {
      return Arrays.hashCode(this.storage);
   }

   @Override
   public boolean isEmpty() {
      return this.storage.length == 0;
   }

   @Override
   public Iterator iterator() {
      return new IntArrayIterator(this.storage, 7);
   }

   @Override
   public boolean remove(Object element) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public boolean removeAll(Collection elements) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public boolean retainAll(Collection elements) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public int size() {
      return this.storage.length;
   }

   @Override
   public Object[] toArray(Object[] array) {
      array.getClass();
      return ListUtils.collectionToTypedArray(this, array);
   }

   @Override
   public String toString() {
      // Prints the raw int values of storage under a UIntArray label.
      return "UIntArray(storage=" + Arrays.toString(this.storage) + ")";
   }

   @Override
   public Object[] toArray() {
      return ListUtils.collectionToArray(this);
   }
}
