// Stand-in for Material Components' BottomSheetBehavior (stubs/): only the members this app calls.
package com.google.android.material.bottomsheet;

public class BottomSheetBehavior {
    private int state;

    // Sets the sheet state.
    public void setState(int state) {
        // Only stored here; Material moves the sheet, and throws for dragging or settling.
        this.state = state;
    }
}
