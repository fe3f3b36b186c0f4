// Stand-in for Aspose.Cells' com.aspose.cells.SaveOptions (a commercial component, not used).
package com.aspose.cells;

public abstract class SaveOptions {

    private boolean mergeAreas;

    public void setMergeAreas(boolean mergeAreas) {
        this.mergeAreas = mergeAreas;
    }
}
