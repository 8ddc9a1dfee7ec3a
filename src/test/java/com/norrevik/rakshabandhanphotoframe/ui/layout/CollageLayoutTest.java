/*
 * Builds collage layouts for a given canvas size and checks their cells. Layout 2 must be an even
 * two-by-two grid with borders, layout 22 must use four path shapes without borders, and an id
 * with no layout must give null.
 */
package com.norrevik.rakshabandhanphotoframe.ui.layout;

import static org.junit.Assert.*;

import com.norrevik.rakshabandhanphotoframe.model.ShapeElement;
import com.norrevik.rakshabandhanphotoframe.ui.shape.ShapeType;
import java.util.List;
import org.junit.Test;

/** Checks CollageLayout cell bounds, the path types and border flags of layout 22, and unknown ids. */
public class CollageLayoutTest {
    /**
     * The tolerance for comparing the float cell bounds.
     */
    private static final float D = 0.001f;

    @Test
    public void layout2IsTwoByTwoGridRowByRow() {
        List<ShapeElement> cells = new CollageLayout(1000, 800).buildLayout(2);
        assertEquals(4, cells.size());
        for (int i = 0; i < 4; i++) {
            ShapeElement c = cells.get(i);
            assertEquals(i, c.getIndex());
            // On a 1000 by 800 canvas, cell i sits in column i % 2 and row i / 2; for example,
            // cell 3 starts at (500, 400).
            assertEquals(500 * (i % 2), c.getX(), D);
            assertEquals(400 * (i / 2), c.getY(), D);
            assertEquals(500, c.getWidth(), D);
            assertEquals(400, c.getHeight(), D);
            assertTrue(c.isBorderEnabled());
        }
    }

    @Test
    public void layout22HasPathTypesAndNoBorders() {
        List<ShapeElement> cells = new CollageLayout(1000, 1100).buildLayout(22);
        ShapeType[] types = {ShapeType.PATH_4_37, ShapeType.PATH_4_38, ShapeType.PATH_4_39, ShapeType.PATH_4_40};
        assertEquals(4, cells.size());
        for (int i = 0; i < 4; i++) {
            assertEquals(types[i], cells.get(i).getShapeType());
            assertFalse(cells.get(i).isBorderEnabled());
        }
    }

    @Test
    public void unknownIdReturnsNull() {
        assertNull(new CollageLayout(1000, 800).buildLayout(99));
    }
}
