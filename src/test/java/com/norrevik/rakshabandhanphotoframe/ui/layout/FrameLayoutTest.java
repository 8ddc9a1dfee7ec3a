/*
 * Builds FrameLayout for a 900 by 600 frame under several mask numbers and checks the returned
 * cells: their bounds, index and shape type, and what becomes of an earlier result when a later
 * call gets a mask it does not know.
 */
package com.norrevik.rakshabandhanphotoframe.ui.layout;

import static org.junit.Assert.*;

import com.norrevik.rakshabandhanphotoframe.model.ShapeElement;
import com.norrevik.rakshabandhanphotoframe.ui.shape.ShapeType;
import java.util.List;
import org.junit.Test;

/** Checks FrameLayout cell bounds, per-cell shape types and the reused result list. */
public class FrameLayoutTest {
    /**
     * Float tolerance for the bounds comparisons.
     */
    private static final float D = 0.001f;

    @Test
    public void mask1SplitsWidthIntoThreeRectColumns() {
        List<ShapeElement> cells = new FrameLayout(900, 600).buildLayout(1);
        assertEquals(3, cells.size());
        for (int i = 0; i < 3; i++) {
            ShapeElement c = cells.get(i);
            assertEquals(i, c.getIndex());
            // Column i starts at 300 * i, so the columns start at 0, 300 and 600 and together span
            // the 900 width.
            assertEquals(300 * i, c.getX(), D);
            assertEquals(0, c.getY(), D);
            assertEquals(300, c.getWidth(), D);
            assertEquals(600, c.getHeight(), D);
            assertEquals(ShapeType.RECT, c.getShapeType());
        }
    }

    @Test
    public void mask18SetsPathTypes() {
        List<ShapeElement> cells = new FrameLayout(900, 600).buildLayout(18);
        assertEquals(ShapeType.PATH_3_1, cells.get(0).getShapeType());
        assertEquals(ShapeType.PATH_3_2, cells.get(1).getShapeType());
        assertEquals(ShapeType.PATH_3_3, cells.get(2).getShapeType());
    }

    @Test
    public void masks24And25NumberTheirCellsFromZero() {
        FrameLayout layout = new FrameLayout(900, 600);
        for (int mask : new int[]{24, 25}) {
            List<ShapeElement> cells = layout.buildLayout(mask);
            for (int i = 0; i < 3; i++) {
                // Indexes must run 0, 1, 2 in list order for both masks.
                assertEquals(i, cells.get(i).getIndex());
            }
        }
    }

    @Test
    public void unknownMaskReturnsNullAndEmptiesEarlierList() {
        FrameLayout layout = new FrameLayout(900, 600);
        List<ShapeElement> earlier = layout.buildLayout(1);
        // The earlier list turning empty shows that the layout reuses one list across calls and
        // clears it first, so a caller must copy the cells before building again.
        assertNull(layout.buildLayout(99));
        assertTrue(earlier.isEmpty());
    }
}
