/*
 * Matches the longest string, out of a fixed set, that starts at a position in the input. The
 * constructor builds a character trie whose child lists stay sorted by edge key, rejecting empty
 * and repeated strings, and then compressTrie merges single-child chains into multi-character
 * edges. match walks the compressed trie from the start position, remembers the last terminal node
 * it reached, and converts that prefix through the field holder.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class TrieStringMatcher implements StringMatcher {
   public final TrieNode root;
   public final TypedHolder field;
   public final String description;

   public TrieStringMatcher(Collection strings, TypedHolder field, String description) {
      this.field = field;
      this.description = description;
      this.root = new TrieNode();

      for (String string : (Collection<String>)strings) {
         if (string.length() <= 0) {
            Preconditions2.fail("Found an empty string in ".concat(this.description));
            throw null;
         }

         TrieNode node = this.root;
         int length = string.length();

         for (int i = 0; i < length; ++i) {
            char ch = string.charAt(i);
            List children = node.children;
            String key = String.valueOf(ch);
            int size = children.size();
            // The search keeps the children sorted by key. A negative result -k-1 gives the
            // insertion index k, so -3 inserts at index 2.
            int index = ListUtils.binarySearch(new StringKeyComparator(key, 13), children, size);
            if (index < 0) {
               node = new TrieNode();
               String edge = String.valueOf(ch);
               children.add(-index - 1, new PairValue(edge, node));
            } else {
               node = (TrieNode)((PairValue)children.get(index)).value;
            }
         }

         // Reaching a node that is already terminal means the same string appeared twice in the
         // collection.
         if (node.terminal) {
            Preconditions2.fail(StringBuilderKt.concatParts("The string '", string, "' was passed several times"));
            throw null;
         }

         node.terminal = true;
      }

      compressTrie(this.root);
   }

   // merges chains of non-terminal single-child nodes into one edge and sorts the edges
   public static final void compressTrie(TrieNode node) {
      List children = node.children;

      for (PairValue child : (List<PairValue>)children) {
         compressTrie((TrieNode)child.value);
      }

      ArrayList compressed = new ArrayList<>();

      for (PairValue child : (List<PairValue>)children) {
         String key = (String)child.key;
         TrieNode childNode = (TrieNode)child.value;
         // Children are compressed first, so a merged key can absorb an edge that was already
         // merged. For example, a chain a-b-c with only c terminal becomes the single edge abc.
         if (!childNode.terminal && childNode.children.size() == 1) {
            PairValue only = (PairValue)CollectionUtils.firstElement(childNode.children);
            String onlyKey = (String)only.key;
            TrieNode onlyNode = (TrieNode)only.value;
            String mergedKey = UiHelpers.concatTwoStrings(key, onlyKey);
            compressed.add(new PairValue(mergedKey, onlyNode));
            continue;
         }

         compressed.add(new PairValue(key, childNode));
      }

      children.clear();
      // Replaces the entries in place, so the node keeps its list object while its contents
      // change.
      children.addAll(CollectionUtils.sortedWith(compressed, new PairComparator(16)));
   }

   @Override
   public final Object match(ParseContext context, String str, int startPosition) {
      ByteBufferSource cursor = new ByteBufferSource(0);
      cursor.position = startPosition;
      TrieNode node = this.root;
      Integer lastMatchEnd = null;

      // The <= test lets a terminal node reached exactly at the end of the string still record its
      // end.
      outer:
      while (cursor.position <= str.length()) {
         if (node.terminal) {
            lastMatchEnd = cursor.position;
         }

         for (PairValue child : (List<PairValue>)node.children) {
            String key = (String)child.key;
            node = (TrieNode)child.value;
            if (StringBlankHelper.regionMatches(str, key, cursor.position, false)) {
               int position = cursor.position;
               cursor.position = key.length() + position;
               continue outer;
            }
         }

         break;
      }

      // When a match exists, the text from startPosition to the last terminal end is converted. If
      // the conversion returns null, the end position alone is returned instead of a parse result.
      if (lastMatchEnd != null) {
         String matched = str.subSequence(startPosition, lastMatchEnd).toString();
         TypedHolder field = this.field;
         Object value = field.fromIndex(context, matched);
         if (value == null) {
            return lastMatchEnd;
         }

         ParsedValue parsed = new ParsedValue(value, matched, field);
         return new ParseResult(startPosition, parsed);
      }

      // When no terminal node was reached, the result wraps a lazy match holding the cursor, which
      // keeps the position where the walk stopped.
      LazyMatch lazyMatch = new LazyMatch(this, str, startPosition, cursor);
      return new ParseResult(startPosition, lazyMatch);
   }
}
