package com.model.app.launcher;

/**
 * A view that items are dragged out of: the workspace or an open folder.
 */
public interface DragSource {
}
