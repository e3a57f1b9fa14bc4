/*
 * Immutable singly linked node that pairs one TypeWrapper value with the following node.
 */
package unnamed;

public final class ListNode {
    public final TypeWrapper value;
    public final ListNode next;

    public ListNode(TypeWrapper value, ListNode next) {
        this.value = value;
        this.next = next;
    }
}
