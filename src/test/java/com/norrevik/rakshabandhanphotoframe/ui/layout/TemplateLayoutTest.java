/*
 * Builds TemplateLayout for given frame sizes and template ids and checks the shapes: a background
 * at index 0 covering the frame, then the photo shape at index 1 with its bounds, type and fill
 * flag, plus the null result for an unknown id.
 */
package com.norrevik.rakshabandhanphotoframe.ui.layout;

import static org.junit.Assert.*;

import com.norrevik.rakshabandhanphotoframe.model.ShapeElement;
import com.norrevik.rakshabandhanphotoframe.ui.shape.ShapeType;
import java.util.List;
import org.junit.Test;

/** Checks TemplateLayout background and photo shapes, and the reused result list. */
public class TemplateLayoutTest {
    private static final float D = 0.001f;

    private static void assertBounds(ShapeElement e, int index, float x, float y, float w, float h) {
        assertEquals(index, e.getIndex());
        assertEquals(x, e.getX(), D);
        assertEquals(y, e.getY(), D);
        assertEquals(w, e.getWidth(), D);
        assertEquals(h, e.getHeight(), D);
    }

    @Test
    public void template8PutsPhotoSquareInLowerRightOverFullBackground() {
        List<ShapeElement> shapes = new TemplateLayout(1000, 1200).buildLayout(8);
        assertEquals(2, shapes.size());
        assertBounds(shapes.get(0), 0, 0, 0, 1000, 1200);
        // On a 1000 by 1200 frame the photo square is 450 wide and tall, with its top left at 500,
        // 500, so it ends at 950 on both axes.
        assertBounds(shapes.get(1), 1, 500, 500, 450, 450);
        assertEquals(ShapeType.RECT, shapes.get(1).getShapeType());
    }

    @Test
    public void template14IsUnfilledCentredCircle() {
        List<ShapeElement> shapes = new TemplateLayout(1000, 1000).buildLayout(14);
        assertTrue(shapes.get(0).isFilled());
        // A width of 600 placed at 200 leaves 200 on each side of the 1000 frame, so the circle is
        // centred.
        assertBounds(shapes.get(1), 1, 200, 200, 600, 600);
        assertEquals(ShapeType.CIRCLE, shapes.get(1).getShapeType());
        assertFalse(shapes.get(1).isFilled());
    }

    @Test
    public void unknownIdReturnsNullAndEmptiesEarlierList() {
        TemplateLayout layout = new TemplateLayout(1000, 1000);
        List<ShapeElement> earlier = layout.buildLayout(5);
        // The list from template 5 is emptied by the failing call, so it is the layout's own
        // reused list.
        assertNull(layout.buildLayout(99));
        assertTrue(earlier.isEmpty());
    }
}
