package com.model.app.launcher;

/**
 * A view that takes the drops of dragged items.
 */
public interface DropTarget {
    void onDrop(DragObject d);

    /** A drag: where it is over the drag layer, its item and where it came from. */
    class DragObject {
        public int x;
        public int y;
        public ItemInfo dragInfo;
        public DragSource dragSource;
    }
}
