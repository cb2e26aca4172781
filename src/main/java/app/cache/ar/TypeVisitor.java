/*
 * Declares a broad contract over marker types (TypeMarker, BaseMarker, GroupMarker, SimpleMarker,
 * KindMarker) that maps them to entries, rows, items, shortcuts, policies, brand configs and track
 * publications. Its members fall into boolean status checks, counts and sizes, indexed lookups,
 * conversions between marker kinds, and a few void operations that change state. The signatures
 * fix no order of calls, and they share no state.
 */
package app.cache.ar;

import java.util.ArrayList;
import java.util.Collection;

import items.Item;

import model.BaseMarker;
import model.GroupMarker;
import model.KindMarker;
import model.SimpleMarker;
import model.TypeMarker;

import source.RowSource;

import types.Entry;
import types.Link;
import types.Node;
import types.Policy;
import types.RemoteTrackPublication;
import types.Row;
import types.ShortcutsApi;

public interface TypeVisitor {
    Entry fromLink(Link link);

    boolean isEnabled(TypeMarker type);

    void clear(TypeMarker type);

    int countItems(BaseMarker base);

    Entry entryFor(SimpleMarker simple);

    int indexOf(Item item);

    boolean containsIn(Item item, GroupMarker group);

    boolean isEmpty(GroupMarker group);

    ShortcutsApi toShortcuts(BaseMarker base);

    SimpleMarker copyOf(SimpleMarker simple);

    void reset(TypeMarker type);

    /**
     * The group marker and the index together select the item; the valid index range is left to
     * the implementation.
     */
    Item getAt(GroupMarker group, int index);

    Row getRow(KindMarker kind, int index);

    Row getRowAt(TypeMarker type, int index);

    boolean matches(BaseMarker base);

    Entry resolve(TypeMarker type, boolean flag);

    BrandConfig brandOf(TypeMarker type);

    /**
     * The parameter is a raw ArrayList, so its element type is not checked at compile time and
     * callers must pass what the implementation expects.
     */
    ShortcutsApi fromList(ArrayList list);

    int sizeOf(SimpleMarker simple);

    Link linkOf(TypeMarker type);

    ConnectionListener openListener(BaseMarker base);

    boolean sameAs(GroupMarker first, GroupMarker second);

    Entry lookup(SimpleMarker simple);

    void flush(SimpleMarker simple);

    KindMarker typeOf(TypeMarker type);

    boolean equalTypes(TypeMarker first, TypeMarker second);

    /**
     * Returns nothing, so any link between the type and the group exists only inside the
     * implementation.
     */
    void assign(TypeMarker type, GroupMarker group);

    Node nodeOf(SimpleMarker simple);

    ShortcutsApi wrap(Row row);

    boolean canApply(TypeMarker type);

    ShortcutsApi merge(TypeMarker first, TypeMarker second);

    TypeMarker transform(TypeMarker type);

    int lengthOf(GroupMarker group);

    int codeOf(KindMarker kind);

    boolean isValid(TypeMarker type);

    /**
     * Returns a raw Collection, so callers must cast its elements, and a wrong cast fails with
     * ClassCastException only when an element is used.
     */
    Collection valuesOf(GroupMarker group);

    RemoteTrackPublication publicationOf(SimpleMarker simple);

    boolean isSet(GroupMarker group);

    boolean isFull(Row row);

    RemoteTrackPublication trackOf(TypeMarker type);

    boolean isActive(TypeMarker type);

    boolean isNull(GroupMarker group);

    Entry fromPolicy(Policy policy);

    boolean isRemoved(GroupMarker group);

    Entry toEntry(TypeMarker type);

    Entry toEntryOf(SimpleMarker simple);

    BaseMarker asBase(TypeMarker type);

    Policy policyOf(SimpleMarker simple);

    Entry toPolicyEntry(Policy policy);

    boolean isHeld(SimpleMarker simple);

    boolean isOpen(SimpleMarker simple);

    boolean isPending(GroupMarker group);

    /**
     * Returns a raw Collection as well, so the same casting rule applies.
     */
    Collection itemsOf(TypeMarker type);

    boolean contains(ShortcutsApi shortcuts);

    ShortcutsApi shortcutsOf(SimpleMarker simple);

    int rowCount(Row row);

    boolean isLocked(GroupMarker group);

    boolean isVisible(GroupMarker group);

    boolean isSupported(BaseMarker base);

    boolean isReady(TypeMarker type);

    boolean isReadOnly(TypeMarker type);

    /**
     * Works like getRowAt but is keyed by a SimpleMarker; the index bounds are set by the
     * implementation.
     */
    Row getRowOf(SimpleMarker simple, int index);

    Row rowFor(RowSource source);
}
