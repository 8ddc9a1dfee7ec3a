package com.norrevik.rakshabandhanphotoframe.model;

import com.norrevik.rakshabandhanphotoframe.ui.shape.ShapeType;

/**
 * One cell of a layout: its index and its bounds in frame coordinates, plus how it is drawn. A new
 * element is a filled RECT with its border enabled.
 */
public class ShapeElement {
    private final int index;
    private final float x;
    private final float y;
    private final float width;
    private final float height;
    private ShapeType shapeType = ShapeType.RECT;
    private boolean filled = true;
    private boolean borderEnabled = true;

    public ShapeElement(int index, float x, float y, float width, float height) {
        this.index = index;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    // Same as setShapeType; both names are in use by the layouts.
    public void setType(ShapeType type) {
        this.shapeType = type;
    }

    public void setShapeType(ShapeType shapeType) {
        this.shapeType = shapeType;
    }

    public void setFilled(boolean filled) {
        this.filled = filled;
    }

    public void setBorderEnabled(boolean borderEnabled) {
        this.borderEnabled = borderEnabled;
    }

    public int getIndex() {
        return index;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }

    public ShapeType getShapeType() {
        return shapeType;
    }

    public boolean isFilled() {
        return filled;
    }

    public boolean isBorderEnabled() {
        return borderEnabled;
    }
}
