package com.ironsource.adqualitysdk.sdk.bridge;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public final class FieldScopeStack {

    /**
     * Represents a stack of scopes, where each scope contains a list of fields.
     * The bottom of the stack corresponds to the root scope.
     */
    private List<List<Field>> frames = new ArrayList<>();

    /**
     * An index representing the current depth/level in the field scope stack.
     * It starts at -1 to indicate an empty stack.
     */
    private int depth = -1;

    {
        pushFrame(); // Initialize with a root frame.
    }

    /**
     * Removes a field from the current frame in the field scope stack.
     *
     * @param field The field to be removed.
     */
    final void removeField(Field field) {
        this.frames.get(depth).remove(field);
    }

    /**
     * Adds a field to the current frame in the field scope stack.
     *
     * @param field The field to be added.
     */
    final void addField(Field field) {
        this.frames.get(depth).add(field);
    }

    /**
     * Removes the current scope and all its associated fields from the stack.
     *
     * This method removes the scope at the top of the stack (as indicated by the `depth` variable).
     * It also decrements the `depth` variable to move up to the previous scope (if any).
     */
    final void popFrame() {
        frames.remove(depth);
        depth--; // Move up to the previous frame/level
    }

    /**
     * Adds a new scope to the top of the stack, representing a more specific level of scope nesting.
     *
     * This method increments the `depth` variable to indicate entering a deeper scope.
     * It also pushes a new, empty scope onto the stack to hold new fields.
     */
    final void pushFrame() {
        depth++; // Move down to the next frame/level
        frames.add(depth, new ArrayList<>());
    }

    /**
     * Retrieves a list of all currently active scopes in the stack.
     *
     * @return A list containing the fields in all the scopes from the bottom (least specific) to the top (most specific).
     */
    final List<List<Field>> getFrames() {
        return this.frames;
    }
}
