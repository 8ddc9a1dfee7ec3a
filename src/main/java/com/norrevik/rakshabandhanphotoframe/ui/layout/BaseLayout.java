package com.norrevik.rakshabandhanphotoframe.ui.layout;

import com.norrevik.rakshabandhanphotoframe.model.ShapeElement;
import java.util.ArrayList;

/**
 * Common base of the frame, collage and template layouts. It holds the frame size and the working
 * fields the subclasses reuse across calls, including the one list each of them clears, refills
 * and returns.
 */
public abstract class BaseLayout {
    protected final float width;
    protected final float height;

    // Result lists: FrameLayout and TemplateLayout fill shapes, CollageLayout fills elements.
    protected final ArrayList<ShapeElement> shapes = new ArrayList<>();
    protected final ArrayList<ShapeElement> elements = new ArrayList<>();

    // The element being built.
    protected ShapeElement shape;
    protected ShapeElement current;
    protected int index;
    protected int type;

    // Bounds of the element being built, under each subclass's own names.
    protected float offsetX;
    protected float offsetY;
    protected float shapeWidth;
    protected float shapeHeight;
    protected float shapeW;
    protected float shapeH;
    protected float curX;
    protected float curY;
    protected float curWidth;
    protected float curHeight;

    // Grid units the bounds are multiples of.
    protected float cellWidth;
    protected float cellHeight;
    protected float unitW;
    protected float unitH;

    public BaseLayout(float width, float height) {
        this.width = width;
        this.height = height;
    }

    // Builds the cells of the given layout id into the reused list, or returns null for an unknown id.
    public abstract ArrayList<ShapeElement> buildLayout(int id);
}
