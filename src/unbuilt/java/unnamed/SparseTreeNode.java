package unnamed;

import android.util.SparseArray;

/**
 * Trie node whose int keys index child nodes through a SparseArray. A sequence is stored only on
 * the node reached by its last inserted key.
 */
public final class SparseTreeNode {
    public KeySequence value;
    public final SparseArray children;

    public SparseTreeNode(int i) {
        this.children = new SparseArray(i);
    }

    // Walks the keys of the sequence from i to i2, creating child nodes as needed,
    // and stores the sequence in the node reached by the last key.
    public final void insertRange(KeySequence sequence, int i, int i2) {
        SparseTreeNode sparseTreeNode;
        int key = sequence.keyAt(i);
        SparseArray sparseArray = this.children;
        if (sparseArray == null) {
            sparseTreeNode = null;
        } else {
            sparseTreeNode = (SparseTreeNode) sparseArray.get(key);
        }
        if (sparseTreeNode == null) {
            // Missing children start with capacity 1 and grow only as further keys branch from
            // them.
            sparseTreeNode = new SparseTreeNode(1);
            sparseArray.put(sequence.keyAt(i), sparseTreeNode);
        }
        // i2 is inclusive. For example, insertRange(s, 0, 2) descends through the keys at 0, 1 and
        // 2 and stores s three levels down.
        if (i2 > i) {
            sparseTreeNode.insertRange(sequence, i + 1, i2);
        } else {
            sparseTreeNode.value = sequence;
        }
    }
}
