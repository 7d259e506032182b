package com.model.app.launcher;

import java.util.ArrayList;

/**
 * Keeps the drop targets and hands each drop to the one added last.
 */
public class DragController {
    private final ArrayList<DropTarget> mDropTargets = new ArrayList<>();

    public void addDropTarget(DropTarget target) {
        mDropTargets.add(target);
    }

    public void removeDropTarget(DropTarget target) {
        mDropTargets.remove(target);
    }

    public void drop(DropTarget.DragObject d) {
        mDropTargets.get(mDropTargets.size() - 1).onDrop(d);
    }
}
