// androidx.recyclerview.widget.RecyclerView.LayoutManager
package recycler

/**
 * Same type as RecyclerView.LayoutManager; subclasses position and recycle item views.
 */
typealias ListLayoutManager = androidx.recyclerview.widget.RecyclerView.LayoutManager
