/*
 * Turns a numeric template id into two ShapeElement regions inside a canvas whose width and height
 * were given to the constructor: the first is built with type 0 and the second with type 1.
 * buildLayout uses fields inherited from BaseLayout (offsetX, offsetY, shapeW, shapeH, unitW,
 * unitH, type, current) as scratch values, setting them step by step before each element is
 * created, and fills the inherited shapes list. Ids 1 to 4 split the canvas into two parts that do
 * not overlap. Ids 5 to 15 and 22 place a smaller rectangle, heart, circle or hexagon over a base
 * element that covers the whole canvas. Ids 16 to 21 pair two path shapes whose boxes overlap.
 */
package com.norrevik.rakshabandhanphotoframe.ui.layout;

import com.norrevik.rakshabandhanphotoframe.model.ShapeElement;
import com.norrevik.rakshabandhanphotoframe.ui.shape.ShapeType;
import java.util.ArrayList;

/**
 * Every coordinate is derived from width and height alone, and the first element of each template
 * starts at offset 0,0.
 */
public class TemplateLayout extends BaseLayout {
    /**
     * Hands the canvas size to BaseLayout; buildLayout reads it back as width and height when it
     * divides up the canvas.
     */
    public TemplateLayout(float width, float height) {
        super(width, height);
    }

    /**
     * Builds the background shape and the photo shape of the given template.
     * Returns null for an unknown template id.
     */
    @Override
    public ArrayList<ShapeElement> buildLayout(int templateId){
        // The returned list is this shapes field itself, so clearing it first leaves only this
        // call's two elements. A caller still holding the list from an earlier call sees it
        // emptied, and an unknown id also leaves it empty before null is returned.
        shapes.clear();
        // Every branch that reaches the final add assigns this; the else branch returns before it
        // is read.
        ShapeElement shape;
        // Left and right halves: with width 1000 the first element spans x 0 to 500, and the
        // second starts at x 500 with width 500, both at full height.
        if(templateId==1){
            type = 0;
            offsetX=0;
            offsetY=0;
            shapeW=width/2;
            shapeH=height;
            current = new ShapeElement(0,offsetX,offsetY,shapeW,shapeH);
            shapes.add(current);
            type = 1;
            offsetX = width/2;
            offsetY = 0;
            shapeW = width/2;
            shapeH = height;
            shape = new ShapeElement(1,offsetX,offsetY,shapeW,shapeH);
            current = shape;
        }
        else if(templateId==2){
            // Top and bottom halves: with height 800 the first element covers y 0 to 400, and the
            // second starts at y 400 and is 400 tall.
            type = 0;
            offsetX=0;
            offsetY=0;
            shapeW=width;
            shapeH=height/2;
            current = new ShapeElement(0,offsetX,offsetY,shapeW,shapeH);
            shapes.add(current);
            type = 1;
            offsetX = 0;
            offsetY = height/2;
            shapeW = width;
            shapeH = height/2;
            shape = new ShapeElement(1,offsetX,offsetY,shapeW,shapeH);
            current = shape;
        }
        else if(templateId==3){
            // Thirds of the width: with width 900 unitW is 300, so the first element is 600 wide
            // at x 0 and the second is 300 wide at x 600.
            unitW=width/3;
            type = 0;
            offsetX=0;
            offsetY=0;
            shapeW=2*unitW;
            shapeH=height;
            current = new ShapeElement(0,offsetX,offsetY,shapeW,shapeH);
            shapes.add(current);
            type = 1;
            offsetX = 2*unitW;
            offsetY = 0;
            shapeW = unitW;
            shapeH = height;
            shape = new ShapeElement(1,offsetX,offsetY,shapeW,shapeH);
            current = shape;
        }
        else if(templateId==4){
            // Thirds of the height: with height 900 the first element is 300 tall, and the second
            // begins at y 300 and is 600 tall, filling the rest.
            unitH=height/3;
            type = 0;
            offsetX=0;
            offsetY=0;
            shapeW=width;
            shapeH=unitH;
            current = new ShapeElement(0,offsetX,offsetY,shapeW,shapeH);
            shapes.add(current);
            type = 1;
            offsetX = 0;
            offsetY = unitH;
            shapeW = width;
            shapeH = unitH*2;
            shape = new ShapeElement(1,offsetX,offsetY,shapeW,shapeH);
            current = shape;
        }
        else if(templateId==5){
            // Both units are zeroed and unitW is set again below to half the width, so no value
            // left over from an earlier template reaches this branch.
            unitW = 0;
            unitH = 0;
            type = 0;
            offsetX=0;
            offsetY=0;
            shapeW=width;
            shapeH=height;
            current = new ShapeElement(0,offsetX,offsetY,shapeW,shapeH);
            shapes.add(current);
            unitW = width/2;
            type = 1;
            // The square is sized from half the width, with a margin of a tenth of that half: with
            // width 1000, unitW is 500, the offset is 50 and the square is 450 by 450 at 50,50.
            // Height plays no part in its size.
            offsetX = unitW/10;
            offsetY = unitW/10;
            shapeW = unitW - offsetX;
            shapeH = unitW-offsetX;
            shape = new ShapeElement(1,offsetX,offsetY,shapeW,shapeH);
            current = shape;
            shape.setShapeType(ShapeType.RECT);
        }
        else if(templateId==6){
            unitW = 0;
            unitH = 0;
            type = 0;
            offsetX=0;
            offsetY=0;
            shapeW=width;
            shapeH=height;
            current = new ShapeElement(0,offsetX,offsetY,shapeW,shapeH);
            shapes.add(current);
            unitW = width/2;
            type = 1;
            offsetX = unitW/10;
            offsetY = unitW/10;
            shapeW = unitW - offsetX;
            shapeH = unitW-offsetX;
            // The margin has already gone into the size, so moving offsetX to unitW shifts the
            // same square to x 500 while y stays 50; with width 1000 it covers x 500 to 950.
            offsetX = unitW;
            shape = new ShapeElement(1,offsetX,offsetY,shapeW,shapeH);
            current = shape;
            shape.setShapeType(ShapeType.RECT);
        }
        else if(templateId==7){
            unitW = 0;
            unitH = 0;
            type = 0;
            offsetX=0;
            offsetY=0;
            shapeW=width;
            shapeH=height;
            current = new ShapeElement(0,offsetX,offsetY,shapeW,shapeH);
            shapes.add(current);
            unitW = width/2;
            type = 1;
            offsetX = unitW/10;
            offsetY = unitW/10;
            shapeW = unitW - offsetX;
            shapeH = unitW-offsetX;
            // Same square as id 5, but offsetY moves to unitW, so with width 1000 it sits at
            // 50,500.
            offsetY = unitW;
            shape = new ShapeElement(1,offsetX,offsetY,shapeW,shapeH);
            current = shape;
            shape.setShapeType(ShapeType.RECT);
        }
        else if(templateId==8){
            unitW = 0;
            unitH = 0;
            type = 0;
            offsetX=0;
            offsetY=0;
            shapeW=width;
            shapeH=height;
            current = new ShapeElement(0,offsetX,offsetY,shapeW,shapeH);
            shapes.add(current);
            type = 1;
            // A local half width is used here instead of unitW, which stays 0 after this branch.
            // The square is sized as in id 5 and then moved to halfWidth on both axes, so with
            // width 1000 it is 450 by 450 at 500,500.
            float halfWidth = width/2;
            offsetX = halfWidth/10;
            offsetY = halfWidth/10;
            shapeW = halfWidth - offsetX;
            shapeH = halfWidth-offsetX;
            offsetX = halfWidth;
            offsetY = halfWidth;
            // type holds 1 at this point, so this matches the literal 1 passed in the other
            // branches.
            shape = new ShapeElement(type,offsetX,offsetY,shapeW,shapeH);
            current = shape;
            shape.setShapeType(ShapeType.RECT);
        }
        else if(templateId==9){
            unitW = 0;
            unitH = 0;
            type = 0;
            offsetX=0;
            offsetY=0;
            shapeW=width;
            shapeH=height;
            current = new ShapeElement(0,offsetX,offsetY,shapeW,shapeH);
            shapes.add(current);
            type = 1;
            // The margin is a tenth of the width on both axes, so the vertical margin also comes
            // from the width. With a 1000 by 1000 canvas the rectangle is 800 wide and 400 tall at
            // 100,100, ending at y 500.
            offsetX = width/10;
            offsetY = width/10;
            shapeW = width-2*offsetX;
            shapeH = height/2-offsetX;
            shape = new ShapeElement(1,offsetX,offsetY,shapeW,shapeH);
            current = shape;
            shape.setShapeType(ShapeType.RECT);
        }
        else if(templateId==10){
            unitW = 0;
            unitH = 0;
            type = 0;
            offsetX=0;
            offsetY=0;
            shapeW=width;
            shapeH=height;
            current = new ShapeElement(0,offsetX,offsetY,shapeW,shapeH);
            shapes.add(current);
            type = 1;
            // Left column: with 1000 by 1000 the rectangle is 400 wide and 800 tall at 100,100, so
            // its right edge lands on x 500.
            offsetX = width/10;
            offsetY = width/10;
            shapeW = width/2-offsetX;
            shapeH = height-2*offsetX;
            shape = new ShapeElement(1,offsetX,offsetY,shapeW,shapeH);
            current = shape;
            shape.setShapeType(ShapeType.RECT);
        }
        else if(templateId==11){
            unitW = 0;
            unitH = 0;
            type = 0;
            offsetX=0;
            offsetY=0;
            shapeW=width;
            shapeH=height;
            current = new ShapeElement(0,offsetX,offsetY,shapeW,shapeH);
            shapes.add(current);
            type = 1;
            offsetX = width/10;
            // Starts exactly at half the height with no top margin: with 1000 by 1000 it is 800 by
            // 400 at 100,500 and reaches y 900.
            offsetY = height/2;
            shapeW = width-2*offsetX;
            shapeH = height/2-offsetX;
            shape = new ShapeElement(1,offsetX,offsetY,shapeW,shapeH);
            current = shape;
            shape.setShapeType(ShapeType.RECT);
        }
        else if(templateId==12){
            unitW = 0;
            unitH = 0;
            type = 0;
            offsetX=0;
            offsetY=0;
            shapeW=width;
            shapeH=height;
            current = new ShapeElement(0,offsetX,offsetY,shapeW,shapeH);
            shapes.add(current);
            type = 1;
            offsetX = width/10;
            offsetY = width/10;
            shapeW = width/2-offsetX;
            shapeH = height -2*offsetX;
            // The sizes use the margin first, then x moves to half the width, so with 1000 by 1000
            // the 400 by 800 rectangle sits at 500,100 and ends at x 900.
            offsetX = width/2;
            shape = new ShapeElement(type,offsetX,offsetY,shapeW,shapeH);
            current = shape;
            shape.setShapeType(ShapeType.RECT);
        }
        else if(templateId==13){
            type = 0;
            offsetX=0;
            offsetY=0;
            shapeW=width;
            shapeH=height;
            current = new ShapeElement(0,offsetX,offsetY,shapeW,shapeH);
            shapes.add(current);
            type = 1;
            // Four fifths of each side, centred by splitting the leftover space evenly: with 1000
            // by 500 the heart box is 800 by 400 at 100,50.
            shapeW=width/5*4;
            shapeH=height/5*4;
            offsetX=(width-shapeW)/2;
            offsetY=(height-shapeH)/2;
            shape = new ShapeElement (type,offsetX,offsetY,shapeW,shapeH);
            shape.setShapeType(ShapeType.HEART);
        }
        else if(templateId==14){
            type = 0;
            offsetX=0;
            offsetY=0;
            shapeW=width;
            shapeH=height;
            current = new ShapeElement(0,offsetX,offsetY,shapeW,shapeH);
            shapes.add(current);
            type = 1;
            // Three fifths of each side, centred the same way: a 1000 by 1000 canvas gives a 600
            // by 600 box at 200,200. setFilled(false) is then called on the circle.
            shapeW=width/5*3;
            shapeH=height/5*3;
            offsetX=(width-shapeW)/2;
            offsetY=(height-shapeH)/2;
            shape = new ShapeElement (type,offsetX,offsetY,shapeW,shapeH);
            shape.setShapeType(ShapeType.CIRCLE);
            shape.setFilled(false);
        }
        else if(templateId==15){
            type = 0;
            offsetX=0;
            offsetY=0;
            shapeW=width;
            shapeH=height;
            current = new ShapeElement(0,offsetX,offsetY,shapeW,shapeH);
            shapes.add(current);
            type = 1;
            // Half of each side, centred: 1000 by 800 gives a 500 by 400 rectangle at 250,200.
            shapeW=width/2;
            shapeH=height/2;
            offsetX=(width-shapeW)/2;
            offsetY=(height-shapeH)/2;
            shape = new ShapeElement(type,offsetX,offsetY,shapeW,shapeH);
            shape.setShapeType(ShapeType.RECT);
        }
        else if(templateId==16){
            // Sixths of the height: the first path box covers units 0 to 4 and the second units 2
            // to 6, so they overlap across the middle third. With height 600 that is y 0 to 400
            // and y 200 to 600.
            unitW=width/6;
            unitH=height/6;
            type = 0;
            offsetX=0;
            offsetY=0;
            shapeW=width;
            shapeH=unitH*4;
            current = new ShapeElement(0,offsetX,offsetY,shapeW,shapeH);
            // From here on, the first element also gets a path type and setFilled(false); ids 1 to
            // 15 set no type on their first element.
            current.setShapeType(ShapeType.PATH_2_1);
            current.setFilled(false);
            shapes.add(current);
            type = 1;
            offsetX = 0;
            offsetY = 2*unitH;
            shapeW = width;
            shapeH = 4*unitH;
            shape = new ShapeElement(1,offsetX,offsetY,shapeW,shapeH);
            current = shape;
            current.setShapeType(ShapeType.PATH_2_2);
            current.setFilled(false);
        }
        else if(templateId==17){
            // Thirds of the height give the same overlap as id 16: two boxes, each two thirds
            // tall, at y 0 and y unitH, sharing the middle third. Id 18 repeats this geometry with
            // a different path pair.
            unitH=height/3;
            type = 0;
            offsetX=0;
            offsetY=0;
            shapeW=width;
            shapeH=2*unitH;
            current = new ShapeElement(0,offsetX,offsetY,shapeW,shapeH);
            current.setShapeType(ShapeType.PATH_2_3);
            current.setFilled(false);
            shapes.add(current);
            type = 1;
            offsetX = 0;
            offsetY = unitH;
            shapeW = width;
            shapeH = 2*unitH;
            shape = new ShapeElement(1,offsetX,offsetY,shapeW,shapeH);
            current = shape;
            current.setShapeType(ShapeType.PATH_2_4);
            current.setFilled(false);
        }
        else if(templateId==18){
            unitH=height/3;
            type = 0;
            offsetX=0;
            offsetY=0;
            shapeW=width;
            shapeH=2*unitH;
            current = new ShapeElement(0,offsetX,offsetY,shapeW,shapeH);
            current.setShapeType(ShapeType.PATH_2_5);
            current.setFilled(false);
            shapes.add(current);
            type = 1;
            offsetX = 0;
            offsetY = unitH;
            shapeW = width;
            shapeH = 2*unitH;
            shape = new ShapeElement(1,offsetX,offsetY,shapeW,shapeH);
            current = shape;
            current.setShapeType(ShapeType.PATH_2_6);
            current.setFilled(false);
        }
        else if(templateId==19){
            // Side-by-side version of id 17: with width 900, boxes 600 wide sit at x 0 and x 300
            // and share x 300 to 600. Id 20 repeats this with another path pair.
            unitW=width/3;
            type = 0;
            offsetX=0;
            offsetY=0;
            shapeW=2*unitW;
            shapeH=height;
            current = new ShapeElement(0,offsetX,offsetY,shapeW,shapeH);
            current.setShapeType(ShapeType.PATH_2_7);
            current.setFilled(false);
            shapes.add(current);
            type = 1;
            offsetX = unitW;
            offsetY = 0;
            shapeW = 2*unitW;
            shapeH = height;
            shape = new ShapeElement(1,offsetX,offsetY,shapeW,shapeH);
            current = shape;
            current.setShapeType(ShapeType.PATH_2_8);
            current.setFilled(false);
        }
        else if(templateId==20){
            unitW=width/3;
            type = 0;
            offsetX=0;
            offsetY=0;
            shapeW=2*unitW;
            shapeH=height;
            current = new ShapeElement(0,offsetX,offsetY,shapeW,shapeH);
            current.setShapeType(ShapeType.PATH_2_9);
            current.setFilled(false);
            shapes.add(current);
            type = 1;
            offsetX = unitW;
            offsetY = 0;
            shapeW = 2*unitW;
            shapeH = height;
            shape = new ShapeElement(1,offsetX,offsetY,shapeW,shapeH);
            current = shape;
            current.setShapeType(ShapeType.PATH_2_10);
            current.setFilled(false);
        }
        else if(templateId==21){
            // Sixths of the width: each box is four units wide, one at x 0 and one at two units,
            // overlapping by two units. With width 600 they span 0 to 400 and 200 to 600.
            unitW=width/6;
            unitH=height/6;
            type = 0;
            offsetX=0;
            offsetY=0;
            shapeW=4*unitW;
            shapeH=height;
            current = new ShapeElement(0,offsetX,offsetY,shapeW,shapeH);
            current.setShapeType(ShapeType.PATH_2_11);
            current.setFilled(false);
            shapes.add(current);
            type = 1;
            offsetX = 2*unitW;
            offsetY = 0;
            shapeW = 4*unitW;
            shapeH = height;
            shape = new ShapeElement(1,offsetX,offsetY,shapeW,shapeH);
            current = shape;
            current.setShapeType(ShapeType.PATH_2_12);
            current.setFilled(false);
        }
        else if(templateId==22){
            type = 0;
            offsetX=0;
            offsetY=0;
            shapeW=width;
            shapeH=height;
            current = new ShapeElement(0,offsetX,offsetY,shapeW,shapeH);
            shapes.add(current);
            // The hexagon box is half the canvas height tall, and its width follows from the
            // formula below. With a 1000 by 866 canvas, unitH is 433 and unitW is 500, and
            // centring puts the box at 250,216.5.
            unitH = height/2;
            // hexagon width from its height (height = width * 0.866)
            unitW = unitH*1000/866;
            type = 1;
            shapeW=unitW;
            shapeH=unitH;
            offsetX=(width-shapeW)/2;
            offsetY=(height-shapeH)/2;
            shape = new ShapeElement (type,offsetX,offsetY,shapeW,shapeH);
            shape.setShapeType(ShapeType.HEXAGON_SHAPE_2);
            shape.setFilled(false);
        }

        else{
            // Ids outside 1 to 22 end here with null instead of a list, after the list has already
            // been cleared, so callers must check for null.
            return null;
        }
        // Each known id appends its type 1 element here, after the branch added the type 0
        // element, so the list holds exactly two entries in that order.
        shapes.add(shape);
        return shapes;
    }
}
