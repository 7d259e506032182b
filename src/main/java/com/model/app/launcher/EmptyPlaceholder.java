package com.model.app.launcher;

/**
 * Declares no fields or methods and holds no state.
 */
public final class EmptyPlaceholder {
}
