/*
 * Immutable singly linked node that pairs an Element with the following node, both fixed at
 * construction.
 */
package app.cache.ar;

import types.Element;

public final class ListNode {
    public final ListNode next;
    public final Element value;

    public ListNode(Element value, ListNode next) {
        this.value = value;
        this.next = next;
    }
}
