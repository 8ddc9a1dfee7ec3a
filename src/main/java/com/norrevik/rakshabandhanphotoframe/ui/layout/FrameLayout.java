/*
 * Splits a frame of fixed width and height into three rectangular regions chosen by an integer
 * mask type, and returns them as ShapeElement objects numbered 0, 1 and 2. Every call clears and
 * refills one inherited list and reuses inherited scratch fields for the current index, offsets
 * and sizes, so these working values carry nothing meaningful from one call to the next. In each
 * branch the first two regions are appended directly, while the third is left in the shared shape
 * field and appended by one statement after the branch chain. Some masks tile the frame exactly,
 * others overlap their regions or lay a centred shape over two halves, and masks 18 to 38 also tag
 * each region with a path type.
 */
package com.norrevik.rakshabandhanphotoframe.ui.layout;

import com.norrevik.rakshabandhanphotoframe.model.ShapeElement;
import com.norrevik.rakshabandhanphotoframe.ui.shape.ShapeType;
import java.util.ArrayList;

/**
 * Layout whose only behaviour beyond BaseLayout is the mask-driven buildLayout; every rectangle it
 * makes is derived from the width and height given at construction, using the examples below of a
 * 900 by 600 frame.
 */
public class FrameLayout extends BaseLayout {
    public FrameLayout(float width, float height) {
        // Only forwards the frame size to BaseLayout; no regions exist until buildLayout is
        // called, and each later call rebuilds them from scratch.
        super(width,height);
    }

    // Builds the three cells of the given mask layout; unknown mask types yield null.
    @Override
    public ArrayList<ShapeElement> buildLayout(int maskType) {
        // The same list object is returned on every call, so clearing it here also empties any
        // list a caller kept from an earlier call. Clearing first keeps the index of each element
        // equal to its position in the list. For an unmatched mask the list is still cleared
        // before null is returned, so it is left empty.
        shapes.clear();
        // Masks 1 to 38 each have their own equality test, so the order of the branches has no
        // effect, and any value outside that range reaches the final else. Mask 1 cuts the frame
        // into three equal full-height columns: in a 900 by 600 frame each is 300 wide, at x 0,
        // 300 and 600.
        if(maskType == 1){
            cellWidth = width/3;
            cellHeight = 0;
            // index restarts at 0 in every branch, so each call numbers its regions 0, 1, 2
            // regardless of what an earlier call left behind.
            index = 0;
            offsetX = 0;
            offsetY = 0;
            shapeWidth = cellWidth;
            shapeHeight = height;
            // Every branch passes the index, the two offsets and the two sizes to ShapeElement in
            // this same order, so the scratch fields must all be set before each construction.
            shape = new ShapeElement(index,offsetX,offsetY,shapeWidth,shapeHeight);
            shapes.add(shape);
            // Advancing index after each append gives the regions creation-order numbers; after
            // the second increment it stays at 2 for the third region, which is appended after the
            // chain.
            index++;
            offsetX = cellWidth;
            offsetY = 0;
            shapeWidth = cellWidth;
            shapeHeight = height;
            shape = new ShapeElement(index,offsetX,offsetY,shapeWidth,shapeHeight);
            shapes.add(shape);
            index++;
            offsetX = cellWidth * 2;
            offsetY = 0;
            shapeWidth = cellWidth;
            shapeHeight = height;
            // The third column is built but not appended here; the shared add after the branch
            // chain appends it, as in every branch.
            shape = new ShapeElement(index,offsetX,offsetY,shapeWidth,shapeHeight);
        }
        else if(maskType == 2){
            // Mask 2 is mask 1 turned on its side: three full-width rows of height/3, which in a
            // 600-high frame are 200 tall at y 0, 200 and 400.
            cellWidth = 0;
            cellHeight = height/3;
            index = 0;
            offsetX = 0;
            offsetY = 0;
            shapeWidth = width;
            shapeHeight = cellHeight;
            shape = new ShapeElement(index,offsetX,offsetY,shapeWidth,shapeHeight);
            shapes.add(shape);
            index++;
            offsetX = 0;
            offsetY = cellHeight;
            shapeWidth = width;
            shapeHeight = cellHeight;
            shape = new ShapeElement(index,offsetX,offsetY,shapeWidth,shapeHeight);
            shapes.add(shape);
            index++;
            offsetX = 0;
            offsetY = cellHeight * 2;
            shapeWidth = width;
            shapeHeight = cellHeight;
            shape = new ShapeElement(index,offsetX,offsetY,shapeWidth,shapeHeight);
        }
        else if(maskType == 3){
            // Mask 3 makes three columns, each 90 percent of the frame height, placed top, middle
            // and bottom. height/100*90 divides before multiplying; for height 600 this gives 6*90
            // = 540.
            cellWidth = width/3;
            cellHeight = height/100*90;
            index = 0;
            offsetX = 0;
            offsetY = 0;
            shapeWidth = cellWidth;
            shapeHeight = cellHeight;
            shape = new ShapeElement(index,offsetX,offsetY,shapeWidth,shapeHeight);
            shapes.add(shape);
            index++;
            offsetX = cellWidth;
            // Centres the middle column vertically by subtracting half its height from half the
            // frame: 300 - 270 = 30, leaving 30 free above and below.
            offsetY = (height/2) - (cellHeight/2);
            shapeWidth = cellWidth;
            shapeHeight = cellHeight;
            shape = new ShapeElement(index,offsetX,offsetY,shapeWidth,shapeHeight);
            shapes.add(shape);
            index++;
            offsetX = cellWidth * 2;
            // Bottom-aligns the third column: 600 - 540 = 60, so the three columns step down from
            // y 0 to y 30 to y 60.
            offsetY = height - cellHeight;
            shapeWidth = cellWidth;
            shapeHeight = cellHeight;
            shape = new ShapeElement(index,offsetX,offsetY,shapeWidth,shapeHeight);
        }
        else if(maskType == 4){
            // Mask 4 uses cellHeight as one hundredth of the height, a percent unit, so the
            // columns can be 100, 95 and 85 percent tall; all three rest on the bottom edge of the
            // frame.
            cellWidth = width/3;
            cellHeight = height/100;
            index = 0;
            offsetX = 0;
            offsetY = 0;
            shapeWidth = cellWidth;
            shapeHeight = height;
            shape = new ShapeElement(index,offsetX,offsetY,shapeWidth,shapeHeight);
            shapes.add(shape);
            index++;
            // Here the size is set before the offset because offsetY is derived from shapeHeight;
            // putting the offset first would place the column using the previous column's height.
            // With height 600 this column is 570 tall at y 30.
            shapeWidth = cellWidth;
            shapeHeight = cellHeight * 95;
            offsetX = cellWidth;
            offsetY = height - shapeHeight;
            shape = new ShapeElement(index,offsetX,offsetY,shapeWidth, shapeHeight);
            shapes.add(shape);
            index++;
            shapeWidth = cellWidth;
            // The third column is 85 units tall: with height 600 that is 510, so the next line
            // puts it at y 90.
            shapeHeight = cellHeight * 85;
            offsetX = cellWidth * 2;
            offsetY = height - shapeHeight;
            shape = new ShapeElement(index,offsetX,offsetY,shapeWidth,shapeHeight);
        }
        else if(maskType == 5){
            // Mask 5 splits the left half into two stacked quarter cells and keeps the right half
            // as one full-height cell; cellWidth and cellHeight are zeroed and the sizes come
            // straight from width and height.
            cellWidth = 0;
            cellHeight = 0;
            index = 0;
            offsetX = 0;
            offsetY = 0;
            shapeWidth = width/2;
            shapeHeight = height/2;
            shape = new ShapeElement(index,offsetX,offsetY,shapeWidth,shapeHeight);
            shapes.add(shape);
            index++;
            offsetX = 0;
            offsetY = height/2;
            shapeWidth = width/2;
            shapeHeight = height/2;
            shape = new ShapeElement(index,offsetX,offsetY,shapeWidth,shapeHeight);
            shapes.add(shape);
            index++;
            // The third region is the full-height right half, 450 by 600 at x 450 in the example
            // frame, beside both quarter cells.
            offsetX = width/2;
            offsetY = 0;
            shapeWidth = width/2;
            shapeHeight = height;
            shape = new ShapeElement(index,offsetX,offsetY,shapeWidth,shapeHeight);
        }
        else if(maskType == 6){
            // Mask 6 mirrors mask 5: a full-height left half, then the right half split into an
            // upper and a lower quarter at x width/2.
            cellWidth = 0;
            cellHeight = 0;
            index = 0;
            offsetX = 0;
            offsetY = 0;
            shapeWidth = width/2;
            shapeHeight = height;
            shape = new ShapeElement(index,offsetX,offsetY,shapeWidth,shapeHeight);
            shapes.add(shape);
            index++;
            offsetX = width/2;
            offsetY = 0;
            shapeWidth = width/2;
            shapeHeight = height/2;
            shape = new ShapeElement(index,offsetX,offsetY,shapeWidth,shapeHeight);
            shapes.add(shape);
            index++;
            offsetX = width/2;
            offsetY = height/2;
            shapeWidth = width/2;
            shapeHeight = height/2;
            shape = new ShapeElement(index,offsetX,offsetY,shapeWidth,shapeHeight);
        }
        else if(maskType == 7){
            // Mask 7 puts a full-width top half over two bottom quarters, which in the example
            // frame are 450 by 300 at y 300, at x 0 and x 450.
            cellWidth = 0;
            cellHeight = 0;
            index = 0;
            offsetX = 0;
            offsetY = 0;
            shapeWidth = width;
            shapeHeight = height/2;
            shape = new ShapeElement(index,offsetX,offsetY,shapeWidth,shapeHeight);
            shapes.add(shape);
            index++;
            offsetX = 0;
            offsetY = height/2;
            shapeWidth = width/2;
            shapeHeight = height/2;
            shape = new ShapeElement(index,offsetX,offsetY,shapeWidth,shapeHeight);
            shapes.add(shape);
            index++;
            offsetX = width/2;
            offsetY = height/2;
            shapeWidth = width/2;
            shapeHeight = height/2;
            shape = new ShapeElement(index,offsetX,offsetY,shapeWidth,shapeHeight);

        }
        else if(maskType == 8){
            // Mask 8 inverts mask 7: two top quarters side by side, then a full-width bottom half
            // starting at y height/2.
            cellWidth = 0;
            cellHeight = 0;
            index = 0;
            offsetX = 0;
            offsetY = 0;
            shapeWidth = width/2;
            shapeHeight = height/2;
            shape = new ShapeElement(index,offsetX,offsetY,shapeWidth,shapeHeight);
            shapes.add(shape);
            index++;
            offsetX = width/2;
            offsetY = 0;
            shapeWidth = width/2;
            shapeHeight = height/2;
            shape = new ShapeElement(index,offsetX,offsetY,shapeWidth,shapeHeight);
            shapes.add(shape);
            index++;
            offsetX = 0;
            offsetY = height/2;
            shapeWidth = width;
            shapeHeight = height/2;
            shape = new ShapeElement(index,offsetX,offsetY,shapeWidth,shapeHeight);
        }
        else if(maskType == 9){
            cellWidth = 0;
            cellHeight = 0;
            index = 0;
            offsetX = 0;
            offsetY = 0;
            // Mask 9 gives the left two-thirds to one full-height region and splits the right
            // third into two equal cells. width/3*2 divides before multiplying: 900/3*2 = 600, so
            // the right column starts at x 600 and is 300 wide.
            shapeWidth = width/3*2;
            shapeHeight = height;
            shape = new ShapeElement(index,offsetX,offsetY,shapeWidth,shapeHeight);
            shapes.add(shape);
            index++;
            offsetX = width/3*2;
            offsetY = 0;
            shapeWidth = width/3;
            shapeHeight = height/2;
            shape = new ShapeElement(index,offsetX,offsetY,shapeWidth,shapeHeight);
            shapes.add(shape);
            index++;
            offsetX = width/3*2;
            offsetY = height/2;
            shapeWidth = width/3;
            shapeHeight = height/2;
            shape = new ShapeElement(index,offsetX,offsetY,shapeWidth,shapeHeight);
        }
        else if(maskType == 10){
            // Mask 10 mirrors mask 9: the left third is split into two half-height cells, and the
            // right two-thirds, starting at x width/3, is one full-height region.
            cellWidth = 0;
            cellHeight = 0;
            index = 0;
            offsetX = 0;
            offsetY = 0;
            shapeWidth = width/3;
            shapeHeight = height/2;
            shape = new ShapeElement(index,offsetX,offsetY,shapeWidth,shapeHeight);
            shapes.add(shape);
            index++;
            offsetX = 0;
            offsetY = height/2;
            shapeWidth = width/3;
            shapeHeight = height/2;
            shape = new ShapeElement(index,offsetX,offsetY,shapeWidth,shapeHeight);
            shapes.add(shape);
            index++;
            offsetX = width/3;
            offsetY = 0;
            shapeWidth = width/3*2;
            shapeHeight = height;
            shape = new ShapeElement(index,offsetX,offsetY,shapeWidth,shapeHeight);
        }
        else if(maskType == 11){
            // Mask 11 keeps the left half whole and splits the right half two to one using
            // cellHeight = height/3: for 900 by 600 the right regions are 450 by 400 at (450, 0)
            // and 450 by 200 at (450, 400).
            cellWidth = width/2;
            cellHeight = height/3;
            index = 0;
            offsetX = 0;
            offsetY = 0;
            shapeWidth = cellWidth;
            shapeHeight = height;
            shape = new ShapeElement(index,offsetX,offsetY,shapeWidth,shapeHeight);
            shapes.add(shape);
            index++;
            offsetX = cellWidth;
            offsetY = 0;
            shapeWidth = cellWidth;
            shapeHeight = cellHeight * 2;
            shape = new ShapeElement(index,offsetX,offsetY,shapeWidth,shapeHeight);
            shapes.add(shape);
            index++;
            offsetX = cellWidth;
            offsetY = cellHeight * 2;
            shapeWidth = cellWidth;
            shapeHeight = cellHeight;
            shape = new ShapeElement(index,offsetX,offsetY,shapeWidth,shapeHeight);
        }
        else if(maskType == 18){
            // Masks 18 to 38 build overlapping rectangles and give each one a distinct PATH_3_n
            // type after construction. Here two full-height halves are followed by a full-width
            // lower half that covers the bottom of both.
            cellWidth = width / 2;
            cellHeight = height / 2;
            index = 0;
            offsetX = 0;
            offsetY = 0;
            shapeWidth = cellWidth;
            shapeHeight = height;
            shape = new ShapeElement(index,offsetX, offsetY, shapeWidth, shapeHeight);
            // The type is set before the element is appended; the list holds the element itself,
            // so the tag is present on the element that buildLayout returns.
            shape.setType(ShapeType.PATH_3_1);
            shapes.add(shape);
            index++;
            offsetX = cellWidth;
            offsetY = 0;
            shapeWidth = cellWidth;
            shapeHeight = height;
            shape = new ShapeElement(index,offsetX, offsetY, shapeWidth, shapeHeight);
            shape.setType(ShapeType.PATH_3_2);
            shapes.add(shape);
            index++;
            offsetX = 0;
            offsetY = cellHeight;
            shapeWidth = width;
            shapeHeight = cellHeight;
            shape = new ShapeElement(index,offsetX, offsetY, shapeWidth, shapeHeight);
            // For the third region setType runs on the object still held in shape, so the tag is
            // already in place when the shared add after the chain appends it.
            shape.setType(ShapeType.PATH_3_3);
        }

        else if(maskType == 19){
            // Mask 19 starts with a full-width top half, then the left and right full-height
            // halves; the first region overlaps both others across the top quadrants.
            cellWidth = width / 2;
            cellHeight = height / 2;
            index = 0;
            offsetX = 0;
            offsetY = 0;
            shapeWidth = width;
            shapeHeight = cellHeight;
            shape = new ShapeElement(index,offsetX, offsetY, shapeWidth, shapeHeight);
            shape.setType(ShapeType.PATH_3_4);
            shapes.add(shape);
            index++;
            offsetX = 0;
            offsetY = 0;
            shapeWidth = cellWidth;
            shapeHeight = height;
            shape = new ShapeElement(index,offsetX, offsetY, shapeWidth, shapeHeight);
            shape.setType(ShapeType.PATH_3_5);
            shapes.add(shape);
            index++;
            offsetX = cellWidth;
            offsetY = 0;
            shapeWidth = cellWidth;
            shapeHeight = height;
            shape = new ShapeElement(index,offsetX, offsetY, shapeWidth, shapeHeight);
            shape.setType(ShapeType.PATH_3_6);
        }
        else if(maskType == 20){
            // Mask 20 builds the top half and the bottom half, then the right full-height half,
            // which overlaps the right side of both.
            cellWidth = width / 2;
            cellHeight = height / 2;
            index = 0;
            offsetX = 0;
            offsetY = 0;
            shapeWidth = width;
            shapeHeight = cellHeight;
            shape = new ShapeElement(index,offsetX, offsetY, shapeWidth, shapeHeight);
            shape.setType(ShapeType.PATH_3_7);
            shapes.add(shape);
            index++;
            offsetX = 0;
            offsetY = cellHeight;
            shapeWidth = width;
            shapeHeight = cellHeight;
            shape = new ShapeElement(index,offsetX, offsetY, shapeWidth, shapeHeight);
            shape.setType(ShapeType.PATH_3_8);
            shapes.add(shape);
            index++;
            offsetX = cellWidth;
            offsetY = 0;
            shapeWidth = cellWidth;
            shapeHeight = height;
            shape = new ShapeElement(index,offsetX, offsetY, shapeWidth, shapeHeight);
            shape.setType(ShapeType.PATH_3_9);
        }
        else if(maskType == 21){
            // Mask 21 starts with the left full-height half, then the full-width top and bottom
            // halves, which together overlap all of it.
            cellWidth = width / 2;
            cellHeight = height / 2;
            index = 0;
            offsetX = 0;
            offsetY = 0;
            shapeWidth = cellWidth;
            shapeHeight = height;
            shape = new ShapeElement(index,offsetX, offsetY, shapeWidth, shapeHeight);
            shape.setType(ShapeType.PATH_3_10);
            shapes.add(shape);
            index++;
            offsetX = 0;
            offsetY = 0;
            shapeWidth = width;
            shapeHeight = cellHeight;
            shape = new ShapeElement(index,offsetX, offsetY, shapeWidth, shapeHeight);
            shape.setType(ShapeType.PATH_3_11);
            shapes.add(shape);
            index++;
            offsetX = 0;
            offsetY = cellHeight;
            shapeWidth = width;
            shapeHeight = cellHeight;
            shape = new ShapeElement(index,offsetX, offsetY, shapeWidth, shapeHeight);
            shape.setType(ShapeType.PATH_3_12);
        }
        else if(maskType == 22){
            // Mask 22 works on a grid of sixths: cellWidth 150 and cellHeight 100 for a 900 by 600
            // frame. Region 0 is 900 by 400 at the top, region 1 is 600 by 300 at (0, 300), and
            // region 2 is 450 by 400 at (450, 200), so rows 300 to 400 lie under all three.
            cellWidth = width / 6;
            cellHeight = height / 6;
            index = 0;
            offsetX = 0;
            offsetY = 0;
            shapeWidth = width;
            shapeHeight = cellHeight * 4;
            shape = new ShapeElement(index,offsetX, offsetY, shapeWidth, shapeHeight);
            shape.setType(ShapeType.PATH_3_13);
            shapes.add(shape);
            index++;
            offsetX = 0;
            offsetY = cellHeight * 3;
            shapeWidth = cellWidth * 4;
            shapeHeight = cellHeight * 3;
            shape = new ShapeElement(index,offsetX, offsetY, shapeWidth, shapeHeight);
            shape.setType(ShapeType.PATH_3_14);
            shapes.add(shape);
            index++;
            offsetX = cellWidth * 3;
            offsetY = cellHeight * 2;
            shapeWidth = cellWidth * 3;
            shapeHeight = cellHeight * 4;
            shape = new ShapeElement(index,offsetX, offsetY, shapeWidth, shapeHeight);
            shape.setType(ShapeType.PATH_3_15);
        }
        else if(maskType == 23){
            // Mask 23 builds the left half and the top half, and then the whole frame at (0, 0) as
            // the third region, so the third contains both others.
            cellWidth = width / 2;
            cellHeight = height / 2;
            index = 0;
            offsetX = 0;
            offsetY = 0;
            shapeWidth = cellWidth;
            shapeHeight = height;
            shape = new ShapeElement(index,offsetX, offsetY, shapeWidth, shapeHeight);
            shape.setType(ShapeType.PATH_3_16);
            shapes.add(shape);
            index++;
            offsetX = 0;
            offsetY = 0;
            shapeWidth = width;
            shapeHeight = cellHeight;
            shape = new ShapeElement(index,offsetX, offsetY, shapeWidth, shapeHeight);
            shape.setType(ShapeType.PATH_3_17);
            shapes.add(shape);
            index++;
            offsetX = 0;
            offsetY = 0;
            shapeWidth = width;
            shapeHeight = height;
            shape = new ShapeElement(index,offsetX, offsetY, shapeWidth, shapeHeight);
            shape.setType(ShapeType.PATH_3_18);
        }
        else if(maskType == 24){
            // Mask 24 starts with the whole frame and then adds the top half and the right half,
            // both contained in the first.
            cellWidth = width / 2;
            cellHeight = height / 2;
            index = 0;
            offsetX = 0;
            offsetY = 0;
            shapeWidth = width;
            shapeHeight = height;
            shape = new ShapeElement(index,offsetX, offsetY, shapeWidth, shapeHeight);
            shape.setType(ShapeType.PATH_3_19);
            shapes.add(shape);
            index++;
            offsetX = 0;
            offsetY = 0;
            shapeWidth = width;
            shapeHeight = cellHeight;
            shape = new ShapeElement(index,offsetX, offsetY, shapeWidth, shapeHeight);
            shape.setType(ShapeType.PATH_3_20);
            shapes.add(shape);
            index++;
            offsetX = cellWidth;
            offsetY = 0;
            shapeWidth = cellWidth;
            shapeHeight = height;
            shape = new ShapeElement(index,offsetX, offsetY, shapeWidth, shapeHeight);
            shape.setType(ShapeType.PATH_3_21);
        }
        else if(maskType == 25){
            // Mask 25 starts with the whole frame, then the right full-height half and the
            // full-width bottom half.
            cellWidth = width / 2;
            cellHeight = height / 2;
            index = 0;
            offsetX = 0;
            offsetY = 0;
            shapeWidth = width;
            shapeHeight = height;
            shape = new ShapeElement(index,offsetX, offsetY, shapeWidth, shapeHeight);
            shape.setType(ShapeType.PATH_3_22);
            shapes.add(shape);
            index++;
            offsetX = cellWidth;
            offsetY = 0;
            shapeWidth = cellWidth;
            shapeHeight = height;
            shape = new ShapeElement(index,offsetX, offsetY, shapeWidth, shapeHeight);
            shape.setType(ShapeType.PATH_3_23);
            shapes.add(shape);
            index++;
            offsetX = 0;
            offsetY = cellHeight;
            shapeWidth = width;
            shapeHeight = cellHeight;
            shape = new ShapeElement(index,offsetX, offsetY, shapeWidth, shapeHeight);
            shape.setType(ShapeType.PATH_3_24);
        }
        else if(maskType == 26){
            // Mask 26 places the whole frame second, between the left full-height half and the
            // full-width bottom half.
            cellWidth = width / 2;
            cellHeight = height / 2;
            index = 0;
            offsetX = 0;
            offsetY = 0;
            shapeWidth = cellWidth;
            shapeHeight = height;
            shape = new ShapeElement(index,offsetX, offsetY, shapeWidth, shapeHeight);
            shape.setType(ShapeType.PATH_3_25);
            shapes.add(shape);
            index++;
            offsetX = 0;
            offsetY = 0;
            shapeWidth = width;
            shapeHeight = height;
            shape = new ShapeElement(index,offsetX, offsetY, shapeWidth, shapeHeight);
            shape.setType(ShapeType.PATH_3_26);
            shapes.add(shape);
            index++;
            offsetX = 0;
            offsetY = cellHeight;
            shapeWidth = width;
            shapeHeight = cellHeight;
            shape = new ShapeElement(index,offsetX, offsetY, shapeWidth, shapeHeight);
            shape.setType(ShapeType.PATH_3_27);
        }
        else if(maskType == 27){
            // Mask 27 builds the left full-height half, the top-right quadrant, and then a
            // full-width bottom half that overlaps the lower part of the first region.
            cellWidth = width / 2;
            cellHeight = height / 2;
            index = 0;
            offsetX = 0;
            offsetY = 0;

            shapeWidth = cellWidth;
            shapeHeight = height;
            shape = new ShapeElement(index,offsetX, offsetY, shapeWidth, shapeHeight);
            shape.setType(ShapeType.PATH_3_28);
            shapes.add(shape);
            index++;
            offsetX = cellWidth;
            offsetY = 0;
            shapeWidth = cellWidth;
            shapeHeight = cellHeight;
            shape = new ShapeElement(index,offsetX, offsetY, shapeWidth, shapeHeight);
            shape.setType(ShapeType.PATH_3_29);
            shapes.add(shape);
            index++;
            offsetX = 0;
            offsetY = cellHeight;
            shapeWidth = width;
            shapeHeight = cellHeight;
            shape = new ShapeElement(index,offsetX, offsetY, shapeWidth, shapeHeight);
            shape.setType(ShapeType.PATH_3_30);
        }
        else if(maskType == 28){
            // Mask 28 builds the left half and the top half, then the bottom-right quadrant, 450
            // by 300 at (450, 300) in the example frame.
            cellWidth = width / 2;
            cellHeight = height / 2;
            index = 0;
            offsetX = 0;
            offsetY = 0;
            shapeWidth = cellWidth;
            shapeHeight = height;
            shape = new ShapeElement(index,offsetX, offsetY, shapeWidth, shapeHeight);
            shape.setType(ShapeType.PATH_3_31);
            shapes.add(shape);
            index++;
            offsetX = 0;
            offsetY = 0;
            shapeWidth = width;
            shapeHeight = cellHeight;
            shape = new ShapeElement(index,offsetX, offsetY, shapeWidth, shapeHeight);
            shape.setType(ShapeType.PATH_3_32);
            shapes.add(shape);
            index++;
            offsetX = cellWidth;
            offsetY = cellHeight;
            shapeWidth = cellWidth;
            shapeHeight = cellHeight;
            shape = new ShapeElement(index,offsetX, offsetY, shapeWidth, shapeHeight);
            shape.setType(ShapeType.PATH_3_33);
        }
        else if(maskType == 29){
            // Mask 29 builds the top half, the right full-height half, and then the bottom-left
            // quadrant at (0, height/2).
            cellWidth = width / 2;
            cellHeight = height / 2;
            index = 0;
            offsetX = 0;
            offsetY = 0;
            shapeWidth = width;
            shapeHeight = cellHeight;
            shape = new ShapeElement(index,offsetX, offsetY, shapeWidth, shapeHeight);
            shape.setType(ShapeType.PATH_3_34);
            shapes.add(shape);
            index++;
            offsetX = cellWidth;
            offsetY = 0;
            shapeWidth = cellWidth;
            shapeHeight = height;
            shape = new ShapeElement(index,offsetX, offsetY, shapeWidth, shapeHeight);
            shape.setType(ShapeType.PATH_3_35);
            shapes.add(shape);
            index++;
            offsetX = 0;
            offsetY = cellHeight;
            shapeWidth = cellWidth;
            shapeHeight = cellHeight;
            shape = new ShapeElement(index,offsetX, offsetY, shapeWidth, shapeHeight);
            shape.setType(ShapeType.PATH_3_36);
        }
        else if(maskType == 30){
            // Mask 30 builds the top-left quadrant, the right full-height half, and then the
            // full-width bottom half.
            cellWidth = width / 2;
            cellHeight = height / 2;
            index = 0;
            offsetX = 0;
            offsetY = 0;
            shapeWidth = cellWidth;
            shapeHeight = cellHeight;
            shape = new ShapeElement(index,offsetX, offsetY, shapeWidth, shapeHeight);
            shape.setType(ShapeType.PATH_3_37);
            shapes.add(shape);
            index++;
            offsetX = cellWidth;
            offsetY = 0;
            shapeWidth = cellWidth;
            shapeHeight = height;
            shape = new ShapeElement(index,offsetX, offsetY, shapeWidth, shapeHeight);
            shape.setType(ShapeType.PATH_3_38);
            shapes.add(shape);
            index++;
            offsetX =0;
            offsetY = cellHeight;
            shapeWidth = width;
            shapeHeight = cellHeight;
            shape = new ShapeElement(index,offsetX, offsetY, shapeWidth, shapeHeight);
            shape.setType(ShapeType.PATH_3_39);
        }
        else if(maskType == 31){
            // Masks 31 and 32 build the same rectangles, top half, whole frame and bottom half,
            // and differ only in the PATH_3_n types they assign.
            cellWidth = width / 2;
            cellHeight = height / 2;
            index = 0;
            offsetX = 0;
            offsetY = 0;
            shapeWidth = width;
            shapeHeight = cellHeight;
            shape = new ShapeElement(index,offsetX, offsetY, shapeWidth, shapeHeight);
            shape.setType(ShapeType.PATH_3_40);
            shapes.add(shape);
            index++;
            offsetX = 0;
            offsetY = 0;
            shapeWidth = width;
            shapeHeight = height;
            shape = new ShapeElement(index,offsetX, offsetY, shapeWidth, shapeHeight);
            shape.setType(ShapeType.PATH_3_41);
            shapes.add(shape);
            index++;
            offsetX =0;
            offsetY = cellHeight;
            shapeWidth = width;
            shapeHeight = cellHeight;
            shape = new ShapeElement(index,offsetX, offsetY, shapeWidth, shapeHeight);
            shape.setType(ShapeType.PATH_3_42);
        }
        else if(maskType == 32){
            // The geometry matches mask 31 exactly; only the assigned types differ.
            cellWidth = width / 2;
            cellHeight = height / 2;
            index = 0;
            offsetX = 0;
            offsetY = 0;
            shapeWidth = width;
            shapeHeight = cellHeight;
            shape = new ShapeElement(index,offsetX, offsetY, shapeWidth, shapeHeight);
            shape.setType(ShapeType.PATH_3_43);
            shapes.add(shape);
            index++;
            offsetX = 0;
            offsetY = 0;
            shapeWidth = width;
            shapeHeight = height;
            shape = new ShapeElement(index,offsetX, offsetY, shapeWidth, shapeHeight);
            shape.setType(ShapeType.PATH_3_44);
            shapes.add(shape);
            index++;
            offsetX = 0;
            offsetY = cellHeight;
            shapeWidth = width;
            shapeHeight = cellHeight;
            shape = new ShapeElement(index,offsetX, offsetY, shapeWidth, shapeHeight);
            shape.setType(ShapeType.PATH_3_45);
        }
        else if(maskType == 33){
            // Masks 33 to 36 all build the left half, the whole frame and the right half; only the
            // PATH_3_n types set on each element tell them apart.
            cellWidth = width / 2;
            cellHeight = height / 2;
            index = 0;
            offsetX = 0;
            offsetY = 0;
            shapeWidth = cellWidth;
            shapeHeight = height;
            shape = new ShapeElement(index,offsetX, offsetY, shapeWidth, shapeHeight);
            shape.setType(ShapeType.PATH_3_46);
            shapes.add(shape);
            index++;
            offsetX = 0;
            offsetY = 0;
            shapeWidth = width;
            shapeHeight = height;
            shape = new ShapeElement(index,offsetX, offsetY, shapeWidth, shapeHeight);
            shape.setType(ShapeType.PATH_3_47);
            shapes.add(shape);
            index++;
            offsetX = cellWidth;
            offsetY = 0;
            shapeWidth = cellWidth;
            shapeHeight = height;
            shape = new ShapeElement(index,offsetX, offsetY, shapeWidth, shapeHeight);
            shape.setType(ShapeType.PATH_3_48);
        }
        else if(maskType == 34){
            // The same rectangles as mask 33, tagged with the next three path types.
            cellWidth = width / 2;
            cellHeight = height / 2;
            index = 0;
            offsetX = 0;
            offsetY = 0;
            shapeWidth = cellWidth;
            shapeHeight = height;
            shape = new ShapeElement(index,offsetX, offsetY, shapeWidth, shapeHeight);
            shape.setType(ShapeType.PATH_3_49);
            shapes.add(shape);
            index++;
            offsetX = 0;
            offsetY = 0;
            shapeWidth = width;
            shapeHeight = height;
            shape = new ShapeElement(index,offsetX, offsetY, shapeWidth, shapeHeight);
            shape.setType(ShapeType.PATH_3_50);
            shapes.add(shape);
            index++;
            offsetX = cellWidth;
            offsetY = 0;
            shapeWidth = cellWidth;
            shapeHeight = height;
            shape = new ShapeElement(index,offsetX, offsetY, shapeWidth, shapeHeight);
            shape.setType(ShapeType.PATH_3_51);
        }
        else if(maskType == 35){
            // The same rectangles as mask 33, tagged with the next three path types.
            cellWidth = width / 2;
            cellHeight = height / 2;
            index = 0;
            offsetX = 0;
            offsetY = 0;
            shapeWidth = cellWidth;
            shapeHeight = height;
            shape = new ShapeElement(index,offsetX, offsetY, shapeWidth, shapeHeight);
            shape.setType(ShapeType.PATH_3_52);
            shapes.add(shape);
            index++;
            offsetX = 0;
            offsetY = 0;
            shapeWidth = width;
            shapeHeight = height;
            shape = new ShapeElement(index,offsetX, offsetY, shapeWidth, shapeHeight);
            shape.setType(ShapeType.PATH_3_53);
            shapes.add(shape);
            index++;
            offsetX = cellWidth;
            offsetY = 0;
            shapeWidth = cellWidth;
            shapeHeight = height;
            shape = new ShapeElement(index,offsetX, offsetY, shapeWidth, shapeHeight);
            shape.setType(ShapeType.PATH_3_54);
        }
        else if(maskType == 36){
            // The same rectangles as mask 33, tagged with the last three path types of this group.
            cellWidth = width / 2;
            cellHeight = height / 2;
            index = 0;
            offsetX = 0;
            offsetY = 0;
            shapeWidth = cellWidth;
            shapeHeight = height;
            shape = new ShapeElement(index,offsetX, offsetY, shapeWidth, shapeHeight);
            shape.setType(ShapeType.PATH_3_55);
            shapes.add(shape);
            index++;
            offsetX = 0;
            offsetY = 0;
            shapeWidth = width;
            shapeHeight = height;
            shape = new ShapeElement(index,offsetX, offsetY, shapeWidth, shapeHeight);
            shape.setType(ShapeType.PATH_3_56);
            shapes.add(shape);
            index++;
            offsetX = cellWidth;
            offsetY = 0;
            shapeWidth = cellWidth;
            shapeHeight = height;
            shape = new ShapeElement(index,offsetX, offsetY, shapeWidth, shapeHeight);
            shape.setType(ShapeType.PATH_3_57);
        }
        else if(maskType == 37){
            // Mask 37 uses fifths across and sixths down, 180 and 100 for 900 by 600. Regions 0
            // and 1 are each 540 by 500, at x 0 and x 360, so they overlap between 360 and 540.
            // Region 2 is full width, 200 tall at y 400, overlapping the lower 100 of both.
            cellWidth = width / 5;
            cellHeight = height / 6;
            index = 0;
            offsetX = 0;
            offsetY = 0;
            shapeWidth = cellWidth * 3;
            shapeHeight = cellHeight * 5;
            shape = new ShapeElement(index,offsetX,offsetY,shapeWidth,shapeHeight);
            shape.setType(ShapeType.PATH_3_58);
            shapes.add(shape);
            index++;
            offsetX = cellWidth * 2;
            offsetY = 0;
            shapeWidth = cellWidth * 3;
            shapeHeight = cellHeight * 5;
            shape = new ShapeElement(index,offsetX, offsetY, shapeWidth, shapeHeight);
            shape.setType(ShapeType.PATH_3_59);
            shapes.add(shape);
            index++;
            offsetX = 0;
            offsetY = cellHeight * 4;
            shapeWidth = width;
            shapeHeight = cellHeight * 2;
            shape = new ShapeElement(index,offsetX, offsetY, shapeWidth, shapeHeight);
            shape.setType(ShapeType.PATH_3_60);
        }
        else if(maskType == 38){
            // Mask 38 sets cellWidth to the whole width and cuts the height into sixths, giving
            // three full-width bands: 200 tall at y 0, 400 tall at y 100 and 200 tall at y 400,
            // each overlapping its neighbour by 100.
            cellWidth = width ;
            cellHeight = height / 6;
            index = 0;
            offsetX = 0;
            offsetY = 0;
            shapeWidth = cellWidth;
            shapeHeight = cellHeight * 2;
            shape = new ShapeElement(index,offsetX, offsetY, shapeWidth, shapeHeight);
            shape.setType(ShapeType.PATH_3_61);
            shapes.add(shape);
            index++;
            offsetX = 0;
            offsetY = cellHeight;
            shapeWidth = width;
            shapeHeight = cellHeight * 4;
            shape = new ShapeElement(index,offsetX, offsetY, shapeWidth, shapeHeight);
            shape.setType(ShapeType.PATH_3_62);
            shapes.add(shape);
            index++;
            offsetX = 0;
            offsetY = cellHeight * 4;
            shapeWidth = width;
            shapeHeight = cellHeight * 2;
            shape = new ShapeElement(index,offsetX, offsetY, shapeWidth, shapeHeight);
            shape.setType(ShapeType.PATH_3_63);
        }
        else if(maskType == 13){
            // Masks 13 to 17 pair two halves that tile the frame with a centred third region of a
            // named type. Mask 13 stacks a top and a bottom half.
            index = 0;
            offsetX = 0;
            offsetY = 0;
            shapeWidth = width;
            shapeHeight = height/2;
            shape = new ShapeElement(index,offsetX, offsetY, shapeWidth, shapeHeight);
            shapes.add(shape);
            index++;
            offsetX = 0;
            offsetY = height/2 ;
            shapeWidth = width;
            shapeHeight = height/2;
            shape = new ShapeElement(index,offsetX, offsetY, shapeWidth, shapeHeight);
            shapes.add(shape);
            index++;
            // The overlay takes four fifths of each dimension and is centred by splitting the
            // leftover space equally, so its size must be set before its offsets. For 900 by 600
            // it is 720 by 480 at ((900 - 720) / 2, (600 - 480) / 2) = (90, 60).
            shapeWidth = width/5*4;
            shapeHeight = height/5*4;
            offsetX = (width - shapeWidth) / 2;
            offsetY = (height - shapeHeight) / 2;
            shape = new ShapeElement(index,offsetX, offsetY, shapeWidth, shapeHeight);
            // Only the overlay gets a type here; the two halves keep whatever type ShapeElement
            // assigns at construction.
            shape.setType(ShapeType.HEART);
        }
        else if(maskType == 14){
            // Mask 14 uses the same stacked halves with a centred three-fifths overlay typed
            // CIRCLE: 540 by 360 at (180, 120) in the example frame.
            index = 0;
            offsetX = 0;
            offsetY = 0;
            shapeWidth = width;
            shapeHeight = height/2;
            shape = new ShapeElement(index,offsetX, offsetY, shapeWidth, shapeHeight);
            shapes.add(shape);
            index++;
            offsetX = 0;
            offsetY = height/2 ;
            shapeWidth = width;
            shapeHeight = height/2;
            shape = new ShapeElement(index,offsetX, offsetY, shapeWidth, shapeHeight);
            shapes.add(shape);
            index++;
            shapeWidth = width/5*3;
            shapeHeight = height/5*3;
            offsetX = (width - shapeWidth) / 2;
            offsetY = (height - shapeHeight) / 2;
            shape = new ShapeElement(index,offsetX, offsetY, shapeWidth, shapeHeight);
            shape.setType(ShapeType.CIRCLE);
        }
        else if(maskType == 15){
            // Mask 15 places the halves side by side, at x 0 and x width/2, under the same centred
            // three-fifths CIRCLE overlay as mask 14.
            index = 0;
            offsetX = 0;
            offsetY = 0;
            shapeWidth = width/2;
            shapeHeight = height;
            shape = new ShapeElement(index,offsetX, offsetY, shapeWidth, shapeHeight);
            shapes.add(shape);
            index++;
            offsetX = width/2 ;
            offsetY = 0;
            shapeWidth = width/2;
            shapeHeight = height;
            shape = new ShapeElement(index,offsetX, offsetY, shapeWidth, shapeHeight);
            shapes.add(shape);
            index++;
            shapeWidth = width/5*3;
            shapeHeight = height/5*3;
            offsetX = (width - shapeWidth) / 2;
            offsetY = (height - shapeHeight) / 2;
            shape = new ShapeElement(index,offsetX, offsetY, shapeWidth, shapeHeight);
            shape.setType(ShapeType.CIRCLE);
        }
        else if(maskType == 16){
            // Mask 16 uses stacked halves with a centred half-size RECT overlay, 450 by 300 at
            // (225, 150) for 900 by 600.
            index = 0;
            offsetX = 0;
            offsetY = 0;
            shapeWidth = width;
            shapeHeight = height/2;
            shape = new ShapeElement(index,offsetX, offsetY, shapeWidth, shapeHeight);
            shapes.add(shape);
            index++;
            offsetX = 0;
            offsetY = height/2 ;
            shapeWidth = width;
            shapeHeight = height/2;
            shape = new ShapeElement(index,offsetX, offsetY, shapeWidth, shapeHeight);
            shapes.add(shape);
            index++;
            shapeWidth = width/2;
            shapeHeight = height/2;
            offsetX = (width - shapeWidth) / 2;
            offsetY = (height - shapeHeight) / 2;
            shape = new ShapeElement(index,offsetX, offsetY, shapeWidth, shapeHeight);
            shape.setType(ShapeType.RECT);
        }
        else if(maskType == 17){
            // Mask 17 places the halves side by side under the same centred half-size RECT overlay
            // as mask 16.
            index = 0;
            offsetX = 0;
            offsetY = 0;
            shapeWidth = width/2;
            shapeHeight = height;
            shape = new ShapeElement(index,offsetX, offsetY, shapeWidth, shapeHeight);
            shapes.add(shape);
            index++;
            offsetX = width/2 ;
            offsetY = 0;
            shapeWidth = width/2;
            shapeHeight = height;
            shape = new ShapeElement(index,offsetX, offsetY, shapeWidth, shapeHeight);
            shapes.add(shape);
            index++;
            shapeWidth = width/2;
            shapeHeight = height/2;
            offsetX = (width - shapeWidth) / 2;
            offsetY = (height - shapeHeight) / 2;
            shape = new ShapeElement(index,offsetX, offsetY, shapeWidth, shapeHeight);
            shape.setType(ShapeType.RECT);
        }
        else if(maskType == 12){
            // Mask 12 splits the left third one to two from top to bottom, 300 by 200 at the
            // origin and 300 by 400 at (0, 200), and gives the right two-thirds, 600 by 600 at
            // (300, 0), to the third region.
            cellWidth = 0;
            cellHeight = 0;
            index = 0;
            offsetX = 0;
            offsetY = 0;
            shapeWidth = width/3;
            shapeHeight = height/3;
            shape = new ShapeElement(index,offsetX, offsetY, shapeWidth, shapeHeight);
            shapes.add(shape);
            index++;
            offsetX = 0;
            offsetY = height/3;
            shapeWidth = width/3;
            shapeHeight = height/3 * 2;
            shape = new ShapeElement(index,offsetX, offsetY, shapeWidth, shapeHeight);
            shapes.add(shape);
            index++;
            offsetX = width/3;
            offsetY = 0;
            shapeWidth = width/3 * 2;
            shapeHeight = height;
            shape = new ShapeElement(index,offsetX, offsetY, shapeWidth, shapeHeight);

        }
        else {
            // Returning here skips the shared add below, so nothing is appended and the cleared
            // list is simply left empty.
            return null;
        }
        // Appends the third region of whichever branch ran; no branch appends its own third, so a
        // new branch must leave its third element in shape rather than add it, or it would appear
        // twice.
        shapes.add(shape);
        return shapes;
    }


}
