/*
 * Divides a frame of the given width and height into four photo cells for one of 22 numbered
 * collage layouts; each cell is a ShapeElement built from an index of 0 to 3 and a bounding
 * rectangle. buildLayout clears the inherited element list, picks the branch for the id, sets a
 * grid unit by dividing width and height, and builds each cell from the shared index, position and
 * size fields. Ids 1 to 12 tile the frame without setting a shape type, while ids 13 to 22 set a
 * ShapeType on some or all cells and let their rectangles overlap. Each branch adds its first
 * three cells itself and leaves the fourth in current, which the shared tail adds, so the returned
 * list is the same inherited list that the next call clears and refills.
 */
package com.norrevik.rakshabandhanphotoframe.ui.layout;

import com.norrevik.rakshabandhanphotoframe.model.ShapeElement;
import com.norrevik.rakshabandhanphotoframe.ui.shape.ShapeType;
import java.util.ArrayList;

/**
 * None of the working fields used below (elements, width, height, cellWidth, cellHeight, index,
 * curX, curY, curWidth, curHeight, current) is declared here, so all come from BaseLayout;
 * buildLayout overwrites the grid and position fields on every call, so between calls they only
 * reflect the last layout built.
 */
public class CollageLayout extends BaseLayout {
    /**
     * No cells exist after construction; the size is only forwarded, and the list is filled when
     * buildLayout is called.
     */
    public CollageLayout(float width, float height) {
        super(width, height);
    }

    // Fills the element list with the four cells of the given layout, or returns null for an unknown id.
    @Override
    public ArrayList<ShapeElement> buildLayout(int layoutId) {
        // Clearing first means each call starts from an empty list, and because the returned list
        // is this same object, a list handed out by an earlier call loses its cells too; an
        // unknown id leaves it empty.
        elements.clear();
        // Four side-by-side full-height columns, each a quarter of the width: with width 400 the
        // cells start at x 0, 100, 200 and 300. cellHeight is set here but not read in this
        // branch.
        if (layoutId == 1) {
            cellWidth = width / 4;
            cellHeight = 0;

            // Each cell is described by loading the shared index, position and size fields and
            // then constructing a ShapeElement from them, in the order index, x, y, width, height;
            // the same pattern repeats for every cell below.
            index = 0;
            curX = 0;
            curY = 0;
            curWidth = cellWidth;
            curHeight = height;
            current = new ShapeElement(index, curX, curY, curWidth, curHeight);
            elements.add(current);

            index = 1;
            curX = cellWidth;
            curY = 0;
            curWidth = cellWidth;
            curHeight = height;
            current = new ShapeElement(index, curX, curY, curWidth, curHeight);
            elements.add(current);

            index = 2;
            curX = cellWidth * 2;
            curY = 0;
            curWidth = cellWidth;
            curHeight = height;
            current = new ShapeElement(index, curX, curY, curWidth, curHeight);
            elements.add(current);

            // The fourth cell is built into current but not added here; the add after the if chain
            // appends it, which is why every branch ends without its own add.
            index = 3;
            curX = cellWidth * 3;
            curY = 0;
            curWidth = cellWidth;
            curHeight = height;
            current = new ShapeElement(index, curX, curY, curWidth, curHeight);
        } else if (layoutId == 2) {
            // A 2 by 2 grid of equal quarters filled row by row: index 0 top-left, 1 top-right, 2
            // bottom-left, 3 bottom-right.
            cellWidth = width / 2;
            cellHeight = height / 2;

            index = 0;
            curX = 0;
            curY = 0;
            curWidth = cellWidth;
            curHeight = cellHeight;
            current = new ShapeElement(index, curX, curY, curWidth, curHeight);
            elements.add(current);

            index = 1;
            curX = cellWidth;
            curY = 0;
            curWidth = cellWidth;
            curHeight = cellHeight;
            current = new ShapeElement(index, curX, curY, curWidth, curHeight);
            elements.add(current);

            index = 2;
            curX = 0;
            curY = cellHeight;
            curWidth = cellWidth;
            curHeight = cellHeight;
            current = new ShapeElement(index, curX, curY, curWidth, curHeight);
            elements.add(current);

            index = 3;
            curX = cellWidth;
            curY = cellHeight;
            curWidth = cellWidth;
            curHeight = cellHeight;
            current = new ShapeElement(index, curX, curY, curWidth, curHeight);
        } else if (layoutId == 3) {
            // The left half holds three stacked cells a third of the height each, and index 3
            // fills the whole right half at full height; with height 900 the left cells start at y
            // 0, 300 and 600.
            cellWidth = width / 2;
            cellHeight = height / 3;

            index = 0;
            curX = 0;
            curY = 0;
            curWidth = cellWidth;
            curHeight = cellHeight;
            current = new ShapeElement(index, curX, curY, curWidth, curHeight);
            elements.add(current);

            index = 1;
            curX = 0;
            curY = cellHeight;
            curWidth = cellWidth;
            curHeight = cellHeight;
            current = new ShapeElement(index, curX, curY, curWidth, curHeight);
            elements.add(current);

            index = 2;
            curX = 0;
            curY = cellHeight * 2;
            curWidth = cellWidth;
            curHeight = cellHeight;
            current = new ShapeElement(index, curX, curY, curWidth, curHeight);
            elements.add(current);

            index = 3;
            curX = cellWidth;
            curY = 0;
            curWidth = cellWidth;
            curHeight = height;
            current = new ShapeElement(index, curX, curY, curWidth, curHeight);
        } else if (layoutId == 4) {
            // Mirror of layout 3: index 0 is the full-height left half and indexes 1 to 3 stack
            // top to bottom in the right half.
            cellWidth = width / 2;
            cellHeight = height / 3;

            index = 0;
            curX = 0;
            curY = 0;
            curWidth = cellWidth;
            curHeight = height;
            current = new ShapeElement(index, curX, curY, curWidth, curHeight);
            elements.add(current);

            index = 1;
            curX = cellWidth;
            curY = 0;
            curWidth = cellWidth;
            curHeight = cellHeight;
            current = new ShapeElement(index, curX, curY, curWidth, curHeight);
            elements.add(current);

            index = 2;
            curX = cellWidth;
            curY = cellHeight;
            curWidth = cellWidth;
            curHeight = cellHeight;
            current = new ShapeElement(index, curX, curY, curWidth, curHeight);
            elements.add(current);

            index = 3;
            curX = cellWidth;
            curY = cellHeight * 2;
            curWidth = cellWidth;
            curHeight = cellHeight;
            current = new ShapeElement(index, curX, curY, curWidth, curHeight);
        } else if (layoutId == 5) {
            // A full-width top half over three equal cells across the bottom half; with width 900
            // the bottom cells start at x 0, 300 and 600.
            cellWidth = width / 3;
            cellHeight = height / 2;

            index = 0;
            curX = 0;
            curY = 0;
            curWidth = width;
            curHeight = cellHeight;
            current = new ShapeElement(index, curX, curY, curWidth, curHeight);
            elements.add(current);

            index = 1;
            curX = 0;
            curY = cellHeight;
            curWidth = cellWidth;
            curHeight = cellHeight;
            current = new ShapeElement(index, curX, curY, curWidth, curHeight);
            elements.add(current);

            index = 2;
            curX = cellWidth;
            curY = cellHeight;
            curWidth = cellWidth;
            curHeight = cellHeight;
            current = new ShapeElement(index, curX, curY, curWidth, curHeight);
            elements.add(current);

            index = 3;
            curX = cellWidth * 2;
            curY = cellHeight;
            curWidth = cellWidth;
            curHeight = cellHeight;
            current = new ShapeElement(index, curX, curY, curWidth, curHeight);
        } else if (layoutId == 6) {
            // Layout 5 flipped vertically, but index 0 is still the wide strip, now along the
            // bottom, while indexes 1 to 3 run left to right across the top.
            cellWidth = width / 3;
            cellHeight = height / 2;

            index = 0;
            curX = 0;
            curY = cellHeight;
            curWidth = width;
            curHeight = cellHeight;
            current = new ShapeElement(index, curX, curY, curWidth, curHeight);
            elements.add(current);

            index = 1;
            curX = 0;
            curY = 0;
            curWidth = cellWidth;
            curHeight = cellHeight;
            current = new ShapeElement(index, curX, curY, curWidth, curHeight);
            elements.add(current);

            index = 2;
            curX = cellWidth;
            curY = 0;
            curWidth = cellWidth;
            curHeight = cellHeight;
            current = new ShapeElement(index, curX, curY, curWidth, curHeight);
            elements.add(current);

            index = 3;
            curX = cellWidth * 2;
            curY = 0;
            curWidth = cellWidth;
            curHeight = cellHeight;
            current = new ShapeElement(index, curX, curY, curWidth, curHeight);
        } else if (layoutId == 7) {
            // Three rows a third of the height each: a full-width band, two half-width cells side
            // by side, then another full-width band.
            cellWidth = width / 2;
            cellHeight = height / 3;

            index = 0;
            curX = 0;
            curY = 0;
            curWidth = width;
            curHeight = cellHeight;
            current = new ShapeElement(index, curX, curY, curWidth, curHeight);
            elements.add(current);

            index = 1;
            curX = 0;
            curY = cellHeight;
            curWidth = cellWidth;
            curHeight = cellHeight;
            current = new ShapeElement(index, curX, curY, curWidth, curHeight);
            elements.add(current);

            index = 2;
            curX = cellWidth;
            curY = cellHeight;
            curWidth = cellWidth;
            curHeight = cellHeight;
            current = new ShapeElement(index, curX, curY, curWidth, curHeight);
            elements.add(current);

            index = 3;
            curX = 0;
            curY = cellHeight * 2;
            curWidth = width;
            curHeight = cellHeight;
            current = new ShapeElement(index, curX, curY, curWidth, curHeight);
        } else if (layoutId == 8) {
            // Index 0 spans the top two thirds of the left half, indexes 1 and 2 stack in the top
            // two thirds of the right half, and index 3 is a full-width bottom third; height 900
            // gives index 0 a height of 600 and index 3 a y of 600.
            cellWidth = width / 2;
            cellHeight = height / 3;

            index = 0;
            curX = 0;
            curY = 0;
            curWidth = cellWidth;
            curHeight = cellHeight * 2;
            current = new ShapeElement(index, curX, curY, curWidth, curHeight);
            elements.add(current);

            index = 1;
            curX = cellWidth;
            curY = 0;
            curWidth = cellWidth;
            curHeight = cellHeight;
            current = new ShapeElement(index, curX, curY, curWidth, curHeight);
            elements.add(current);

            index = 2;
            curX = cellWidth;
            curY = cellHeight;
            curWidth = cellWidth;
            curHeight = cellHeight;
            current = new ShapeElement(index, curX, curY, curWidth, curHeight);
            elements.add(current);

            index = 3;
            curX = 0;
            curY = cellHeight * 2;
            curWidth = width;
            curHeight = cellHeight;
            current = new ShapeElement(index, curX, curY, curWidth, curHeight);
        } else if (layoutId == 9) {
            // Offset columns: on the left a third-height cell over a two-thirds cell, on the right
            // a two-thirds cell over a third-height cell, so the two horizontal splits sit at
            // different heights.
            cellWidth = width / 2;
            cellHeight = height / 3;

            index = 0;
            curX = 0;
            curY = 0;
            curWidth = cellWidth;
            curHeight = cellHeight;
            current = new ShapeElement(index, curX, curY, curWidth, curHeight);
            elements.add(current);

            index = 1;
            curX = 0;
            curY = cellHeight;
            curWidth = cellWidth;
            curHeight = cellHeight * 2;
            current = new ShapeElement(index, curX, curY, curWidth, curHeight);
            elements.add(current);

            index = 2;
            curX = cellWidth;
            curY = 0;
            curWidth = cellWidth;
            curHeight = cellHeight * 2;
            current = new ShapeElement(index, curX, curY, curWidth, curHeight);
            elements.add(current);

            index = 3;
            curX = cellWidth;
            curY = cellHeight * 2;
            curWidth = cellWidth;
            curHeight = cellHeight;
            current = new ShapeElement(index, curX, curY, curWidth, curHeight);
        } else if (layoutId == 10) {
            // Width in thirds and height in halves: the top row is a two-thirds cell then a
            // one-third cell and the bottom row reverses that, so with width 900 the top split
            // falls at x 600 and the bottom split at x 300.
            cellWidth = width / 3;
            cellHeight = height / 2;

            index = 0;
            curX = 0;
            curY = 0;
            curWidth = cellWidth * 2;
            curHeight = cellHeight;
            current = new ShapeElement(index, curX, curY, curWidth, curHeight);
            elements.add(current);

            index = 1;
            curX = cellWidth * 2;
            curY = 0;
            curWidth = cellWidth;
            curHeight = cellHeight;
            current = new ShapeElement(index, curX, curY, curWidth, curHeight);
            elements.add(current);

            index = 2;
            curX = 0;
            curY = cellHeight;
            curWidth = cellWidth;
            curHeight = cellHeight;
            current = new ShapeElement(index, curX, curY, curWidth, curHeight);
            elements.add(current);

            index = 3;
            curX = cellWidth;
            curY = cellHeight;
            curWidth = cellWidth * 2;
            curHeight = cellHeight;
            current = new ShapeElement(index, curX, curY, curWidth, curHeight);
        } else if (layoutId == 11) {
            // A 3 by 3 grid merged into four blocks: index 0 is the top-left 2 by 1 strip, index 1
            // the 2 by 2 block beneath it, index 2 the top 1 by 2 of the right column, and index 3
            // the single bottom-right unit.
            cellWidth = width / 3;
            cellHeight = height / 3;

            index = 0;
            curX = 0;
            curY = 0;
            curWidth = cellWidth * 2;
            curHeight = cellHeight;
            current = new ShapeElement(index, curX, curY, curWidth, curHeight);
            elements.add(current);

            index = 1;
            curX = 0;
            curY = cellHeight;
            curWidth = cellWidth * 2;
            curHeight = cellHeight * 2;
            current = new ShapeElement(index, curX, curY, curWidth, curHeight);
            elements.add(current);

            index = 2;
            curX = cellWidth * 2;
            curY = 0;
            curWidth = cellWidth;
            curHeight = cellHeight * 2;
            current = new ShapeElement(index, curX, curY, curWidth, curHeight);
            elements.add(current);

            index = 3;
            curX = cellWidth * 2;
            curY = cellHeight * 2;
            curWidth = cellWidth;
            curHeight = cellHeight;
            current = new ShapeElement(index, curX, curY, curWidth, curHeight);
        } else if (layoutId == 12) {
            // Thirds again: a single unit at top-left, a 2 by 2 block to its right, a 1 by 2
            // column below the single unit, and a 2 by 1 strip under the block, which together
            // cover each unit exactly once.
            cellWidth = width / 3;
            cellHeight = height / 3;

            index = 0;
            curX = 0;
            curY = 0;
            curWidth = cellWidth;
            curHeight = cellHeight;
            current = new ShapeElement(index, curX, curY, curWidth, curHeight);
            elements.add(current);

            index = 1;
            curX = cellWidth;
            curY = 0;
            curWidth = cellWidth * 2;
            curHeight = cellHeight * 2;
            current = new ShapeElement(index, curX, curY, curWidth, curHeight);
            elements.add(current);

            index = 2;
            curX = 0;
            curY = cellHeight;
            curWidth = cellWidth;
            curHeight = cellHeight * 2;
            current = new ShapeElement(index, curX, curY, curWidth, curHeight);
            elements.add(current);

            index = 3;
            curX = cellWidth;
            curY = cellHeight * 2;
            curWidth = cellWidth * 2;
            curHeight = cellHeight;
            current = new ShapeElement(index, curX, curY, curWidth, curHeight);
        } else if (layoutId == 13) {
            // From here on each branch sets a shape type on some cells and the rectangles overlap.
            // The unit is an eighth: index 0 spans x 0 to 4 and y 0 to 5 units, index 1 x 3 to 8
            // and y 0 to 4, index 2 x 4 to 8 and y 3 to 8, index 3 x 0 to 5 and y 4 to 8, so
            // neighbours share a one-unit band; with width 800 index 0 ends at x 400 while index 1
            // starts at x 300.
            cellWidth = width / 8;
            cellHeight = height / 8;

            index = 0;
            curX = 0;
            curY = 0;
            curWidth = cellWidth * 4;
            curHeight = cellHeight * 5;
            current = new ShapeElement(index, curX, curY, curWidth, curHeight);
            // The shape type is set on the element just built; only ids 13 to 22 call
            // setShapeType, so elements from ids 1 to 12 keep whatever the ShapeElement
            // constructor gives them.
            current.setShapeType(ShapeType.PATH_4_1);
            elements.add(current);

            index = 1;
            curX = cellWidth * 3;
            curY = 0;
            curWidth = cellWidth * 5;
            curHeight = cellHeight * 4;
            current = new ShapeElement(index, curX, curY, curWidth, curHeight);
            current.setShapeType(ShapeType.PATH_4_2);
            elements.add(current);

            index = 2;
            curX = cellWidth * 4;
            curY = cellHeight * 3;
            curWidth = cellWidth * 4;
            curHeight = cellHeight * 5;
            current = new ShapeElement(index, curX, curY, curWidth, curHeight);
            current.setShapeType(ShapeType.PATH_4_3);
            elements.add(current);

            index = 3;
            curX = 0;
            curY = cellHeight * 4;
            curWidth = cellWidth * 5;
            curHeight = cellHeight * 4;
            current = new ShapeElement(index, curX, curY, curWidth, curHeight);
            current.setShapeType(ShapeType.PATH_4_4);
        } else if (layoutId == 14) {
            // Sixths: index 0 covers x 0 to 4 and y 0 to 3 units, index 1 x 3 to 6 and y 0 to 4,
            // index 2 x 2 to 6 and y 3 to 6, index 3 x 0 to 3 and y 2 to 6, a rotating arrangement
            // in which each rectangle overlaps both of its neighbours.
            cellWidth = width / 6;
            cellHeight = height / 6;

            index = 0;
            curX = 0;
            curY = 0;
            curWidth = cellWidth * 4;
            curHeight = cellHeight * 3;
            current = new ShapeElement(index, curX, curY, curWidth, curHeight);
            current.setShapeType(ShapeType.PATH_4_5);
            elements.add(current);

            index = 1;
            curX = cellWidth * 3;
            curY = 0;
            curWidth = cellWidth * 3;
            curHeight = cellHeight * 4;
            current = new ShapeElement(index, curX, curY, curWidth, curHeight);
            current.setShapeType(ShapeType.PATH_4_6);
            elements.add(current);

            index = 2;
            curX = cellWidth * 2;
            curY = cellHeight * 3;
            curWidth = cellWidth * 4;
            curHeight = cellHeight * 3;
            current = new ShapeElement(index, curX, curY, curWidth, curHeight);
            current.setShapeType(ShapeType.PATH_4_7);
            elements.add(current);

            index = 3;
            curX = 0;
            curY = cellHeight * 2;
            curWidth = cellWidth * 3;
            curHeight = cellHeight * 4;
            current = new ShapeElement(index, curX, curY, curWidth, curHeight);
            current.setShapeType(ShapeType.PATH_4_8);
        } else if (layoutId == 15) {
            // Fifths: a 3 by 3 block at top-left and another at bottom-right overlap in the single
            // unit at x 2 to 3, y 2 to 3, while 2 by 2 cells fill the top-right and bottom-left
            // corners.
            cellWidth = width / 5;
            cellHeight = height / 5;

            index = 0;
            curX = 0;
            curY = 0;
            curWidth = cellWidth * 3;
            curHeight = cellHeight * 3;
            current = new ShapeElement(index, curX, curY, curWidth, curHeight);
            current.setShapeType(ShapeType.PATH_4_9);
            elements.add(current);

            // Unlike indexes 0 and 2, the two corner cells at indexes 1 and 3 get no setShapeType
            // call.
            index = 1;
            curX = cellWidth * 3;
            curY = 0;
            curWidth = cellWidth * 2;
            curHeight = cellHeight * 2;
            current = new ShapeElement(index, curX, curY, curWidth, curHeight);
            elements.add(current);

            index = 2;
            curX = cellWidth * 2;
            curY = cellHeight * 2;
            curWidth = cellWidth * 3;
            curHeight = cellHeight * 3;
            current = new ShapeElement(index, curX, curY, curWidth, curHeight);
            current.setShapeType(ShapeType.PATH_4_11);
            elements.add(current);

            index = 3;
            curX = 0;
            curY = cellHeight * 3;
            curWidth = cellWidth * 2;
            curHeight = cellHeight * 2;
            current = new ShapeElement(index, curX, curY, curWidth, curHeight);
        } else if (layoutId == 16) {
            // Layout 15 mirrored left to right: 2 by 2 corners at top-left and bottom-right, 3 by
            // 3 blocks at top-right and bottom-left overlapping in the unit at x 2 to 3, y 2 to 3;
            // only indexes 1 and 3 get a shape type.
            cellWidth = width / 5;
            cellHeight = height / 5;

            index = 0;
            curX = 0;
            curY = 0;
            curWidth = cellWidth * 2;
            curHeight = cellHeight * 2;
            current = new ShapeElement(index, curX, curY, curWidth, curHeight);
            elements.add(current);

            index = 1;
            curX = cellWidth * 2;
            curY = 0;
            curWidth = cellWidth * 3;
            curHeight = cellHeight * 3;
            current = new ShapeElement(index, curX, curY, curWidth, curHeight);
            current.setShapeType(ShapeType.PATH_4_14);
            elements.add(current);

            index = 2;
            curX = cellWidth * 3;
            curY = cellHeight * 3;
            curWidth = cellWidth * 2;
            curHeight = cellHeight * 2;
            current = new ShapeElement(index, curX, curY, curWidth, curHeight);
            elements.add(current);

            index = 3;
            curX = 0;
            curY = cellHeight * 2;
            curWidth = cellWidth * 3;
            curHeight = cellHeight * 3;
            current = new ShapeElement(index, curX, curY, curWidth, curHeight);
            current.setShapeType(ShapeType.PATH_4_16);
        } else if (layoutId == 17) {
            // Four half-frame rectangles that all overlap: index 0 is the left half, 1 the top
            // half, 2 the right half and 3 the bottom half, each running the full length the other
            // way, so every quadrant of the frame lies inside exactly two of them.
            cellWidth = width / 2;
            cellHeight = height / 2;

            index = 0;
            curX = 0;
            curY = 0;
            curWidth = cellWidth;
            curHeight = height;
            current = new ShapeElement(index, curX, curY, curWidth, curHeight);
            current.setShapeType(ShapeType.PATH_4_17);
            elements.add(current);

            index = 1;
            curX = 0;
            curY = 0;
            curWidth = width;
            curHeight = cellHeight;
            current = new ShapeElement(index, curX, curY, curWidth, curHeight);
            current.setShapeType(ShapeType.PATH_4_18);
            elements.add(current);

            index = 2;
            curX = cellWidth;
            curY = 0;
            curWidth = cellWidth;
            curHeight = height;
            current = new ShapeElement(index, curX, curY, curWidth, curHeight);
            current.setShapeType(ShapeType.PATH_4_19);
            elements.add(current);

            index = 3;
            curX = 0;
            curY = cellHeight;
            curWidth = width;
            curHeight = cellHeight;
            current = new ShapeElement(index, curX, curY, curWidth, curHeight);
            current.setShapeType(ShapeType.PATH_4_20);
        } else if (layoutId == 18) {
            // Thirds: index 0 covers x 0 to 2 and y 0 to 2 units, index 1 x 1 to 3 and y 0 to 1,
            // index 2 x 1 to 3 and y 1 to 3, index 3 x 0 to 2 and y 2 to 3; with width and height
            // 900, index 0 and index 2 share the square from 300 to 600 on both axes.
            cellWidth = width / 3;
            cellHeight = height / 3;

            index = 0;
            curX = 0;
            curY = 0;
            curWidth = cellWidth * 2;
            curHeight = cellHeight * 2;
            current = new ShapeElement(index, curX, curY, curWidth, curHeight);
            current.setShapeType(ShapeType.PATH_4_21);
            elements.add(current);

            index = 1;
            curX = cellWidth;
            curY = 0;
            curWidth = cellWidth * 2;
            curHeight = cellHeight;
            current = new ShapeElement(index, curX, curY, curWidth, curHeight);
            current.setShapeType(ShapeType.PATH_4_22);
            elements.add(current);

            index = 2;
            curX = cellWidth;
            curY = cellHeight;
            curWidth = cellWidth * 2;
            curHeight = cellHeight * 2;
            current = new ShapeElement(index, curX, curY, curWidth, curHeight);
            current.setShapeType(ShapeType.PATH_4_23);
            elements.add(current);

            index = 3;
            curX = 0;
            curY = cellHeight * 2;
            curWidth = cellWidth * 2;
            curHeight = cellHeight;
            current = new ShapeElement(index, curX, curY, curWidth, curHeight);
            current.setShapeType(ShapeType.PATH_4_24);
        } else if (layoutId == 19) {
            // Indexes 0 and 2 are full-height rectangles two thirds wide, anchored at the left and
            // right edges and overlapping in the middle third; index 1 is the top third of index
            // 0's span and index 3 the bottom third of index 2's span.
            cellWidth = width / 3;
            cellHeight = height / 3;

            index = 0;
            curX = 0;
            curY = 0;
            curWidth = cellWidth * 2;
            curHeight = height;
            current = new ShapeElement(index, curX, curY, curWidth, curHeight);
            current.setShapeType(ShapeType.PATH_4_25);
            elements.add(current);

            index = 1;
            curX = 0;
            curY = 0;
            curWidth = cellWidth * 2;
            curHeight = cellHeight;
            current = new ShapeElement(index, curX, curY, curWidth, curHeight);
            current.setShapeType(ShapeType.PATH_4_26);
            elements.add(current);

            index = 2;
            curX = cellWidth;
            curY = 0;
            curWidth = cellWidth * 2;
            curHeight = height;
            current = new ShapeElement(index, curX, curY, curWidth, curHeight);
            current.setShapeType(ShapeType.PATH_4_27);
            elements.add(current);

            index = 3;
            curX = cellWidth;
            curY = cellHeight * 2;
            curWidth = cellWidth * 2;
            curHeight = cellHeight;
            current = new ShapeElement(index, curX, curY, curWidth, curHeight);
            current.setShapeType(ShapeType.PATH_4_28);
        } else if (layoutId == 20) {
            // Width is cut into tenths and height into halves. In the top row index 0 spans x 0 to
            // 5 and index 1 x 4 to 10; in the bottom row index 3 spans x 0 to 6 and index 2 x 5 to
            // 10. With width 1000 the top overlap runs from x 400 to 500 and the bottom one from
            // 500 to 600.
            cellWidth = width / 10;
            cellHeight = height / 2;

            index = 0;
            curX = 0;
            curY = 0;
            curWidth = cellWidth * 5;
            curHeight = cellHeight;
            current = new ShapeElement(index, curX, curY, curWidth, curHeight);
            current.setShapeType(ShapeType.PATH_4_29);
            elements.add(current);

            index = 1;
            curX = cellWidth * 4;
            curY = 0;
            curWidth = cellWidth * 6;
            curHeight = cellHeight;
            current = new ShapeElement(index, curX, curY, curWidth, curHeight);
            current.setShapeType(ShapeType.PATH_4_30);
            elements.add(current);

            index = 2;
            curX = cellWidth * 5;
            curY = cellHeight;
            curWidth = cellWidth * 5;
            curHeight = cellHeight;
            current = new ShapeElement(index, curX, curY, curWidth, curHeight);
            current.setShapeType(ShapeType.PATH_4_31);
            elements.add(current);

            index = 3;
            curX = 0;
            curY = cellHeight;
            curWidth = cellWidth * 6;
            curHeight = cellHeight;
            current = new ShapeElement(index, curX, curY, curWidth, curHeight);
            current.setShapeType(ShapeType.PATH_4_32);
        } else if (layoutId == 21) {
            // Each half-height row holds two rectangles two thirds wide, one anchored at each
            // side, sharing the middle third; the bottom row lists its right rectangle first, so
            // indexes run clockwise from the top-left.
            cellWidth = width / 3;
            cellHeight = height / 2;

            index = 0;
            curX = 0;
            curY = 0;
            curWidth = cellWidth * 2;
            curHeight = cellHeight;
            current = new ShapeElement(index, curX, curY, curWidth, curHeight);
            current.setShapeType(ShapeType.PATH_4_33);
            elements.add(current);

            index = 1;
            curX = cellWidth;
            curY = 0;
            curWidth = cellWidth * 2;
            curHeight = cellHeight;
            current = new ShapeElement(index, curX, curY, curWidth, curHeight);
            current.setShapeType(ShapeType.PATH_4_34);
            elements.add(current);

            index = 2;
            curX = cellWidth;
            curY = cellHeight;
            curWidth = cellWidth * 2;
            curHeight = cellHeight;
            current = new ShapeElement(index, curX, curY, curWidth, curHeight);
            current.setShapeType(ShapeType.PATH_4_35);
            elements.add(current);

            index = 3;
            curX = 0;
            curY = cellHeight;
            curWidth = cellWidth * 2;
            curHeight = cellHeight;
            current = new ShapeElement(index, curX, curY, curWidth, curHeight);
            current.setShapeType(ShapeType.PATH_4_36);
        } else if (layoutId == 22) {
            // Tenths across and elevenths down: index 0 spans x 0 to 5 and y 0 to 7 units, index 1
            // x 4 to 10 and y 0 to 6, index 2 x 5 to 10 and y 4 to 11, index 3 x 0 to 6 and y 6 to
            // 11. With height 1100 the unit is 100, so index 0 reaches y 700 while index 3 starts
            // at 600.
            cellWidth = width / 10;
            cellHeight = height / 11;

            index = 0;
            curX = 0;
            curY = 0;
            curWidth = cellWidth * 5;
            curHeight = cellHeight * 7;
            current = new ShapeElement(index, curX, curY, curWidth, curHeight);
            current.setShapeType(ShapeType.PATH_4_37);
            // Layout 22 is the only one that calls setBorderEnabled, turning it off on each of its
            // four cells; elements from every other layout keep the ShapeElement default.
            current.setBorderEnabled(false);
            elements.add(current);

            index = 1;
            curX = cellWidth * 4;
            curY = 0;
            curWidth = cellWidth * 6;
            curHeight = cellHeight * 6;
            current = new ShapeElement(index, curX, curY, curWidth, curHeight);
            current.setShapeType(ShapeType.PATH_4_38);
            current.setBorderEnabled(false);
            elements.add(current);

            index = 2;
            curX = cellWidth * 5;
            curY = cellHeight * 4;
            curWidth = cellWidth * 5;
            curHeight = cellHeight * 7;
            current = new ShapeElement(index, curX, curY, curWidth, curHeight);
            current.setShapeType(ShapeType.PATH_4_39);
            current.setBorderEnabled(false);
            elements.add(current);

            index = 3;
            curX = 0;
            curY = cellHeight * 6;
            curWidth = cellWidth * 6;
            curHeight = cellHeight * 5;
            current = new ShapeElement(index, curX, curY, curWidth, curHeight);
            current.setShapeType(ShapeType.PATH_4_40);
            current.setBorderEnabled(false);
        } else {
            // Returning before the shared tail keeps the current left over from an earlier call
            // out of the list, so the cleared list stays empty.
            return null;
        }

        // Adds the fourth cell of whichever branch ran; only a matched id reaches this line. A new
        // branch must leave its last cell in current without adding it, or that cell is listed
        // twice, and a branch that never assigns current would add again the element left from the
        // previous layout.
        elements.add(current);
        // The caller receives the shared list itself, not a copy made here, so its contents change
        // on the next buildLayout call.
        return elements;
    }
}
