// Stand-in for Material Components' SwipeDismissBehavior (stubs/): only the members this app calls.
package com.google.android.material.behavior;

import dragging.DragState;

public class SwipeDismissBehavior {
    public DragState viewDragHelper;
}
