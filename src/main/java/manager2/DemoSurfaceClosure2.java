/*
 * Tracks whether the pointer is over a clickable Protocol 11 control and records this in
 * Variables.show_mousehand, setting Variables.mouseStatusChanged only when that value flips. It
 * tests the same rectangles that DemoSurfaceClosure uses for the next-page button and, on page 1,
 * the table arrows.
 */
package manager2;

import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

final class DemoSurfaceClosure2 extends MouseMotionAdapter {
    private final DemoSurface surface;

    DemoSurfaceClosure2(DemoSurface surface) {
        this.surface = surface;
    }

    /**
     * The next-page button is checked first, so it shows the hand on either page. An arrow shows
     * the hand only when clicking it would change the view: left while the index is 1, right while
     * it is not 1.
     */
    public void mouseMoved(MouseEvent e) {
        int xx = 0;
        int yy = 0;

        xx = e.getPoint().x;
        yy = e.getPoint().y;

        if(Manager2.Protocol == 11){
          // Uses the same strip offsets as the click handlers: module rows times yRate20, plus the
          // header bar and a yRate4 gap, below the group's y.
          int height = Variables.UPSModuleNO * LayoutBase.yRate20 + Layout7.tablebarHeight + LayoutBase.yRate4;
          int heightCHG = Variables.CHGModuleNO * LayoutBase.yRate20 + Layout7.tablebarHeight + LayoutBase.yRate4;
          if(xx > Layout6.nextButtonx && xx < (Layout6.nextButtonx + Layout6.nextButtonWidth) && yy > Layout6.nextButtony && yy < (Layout6.nextButtony + Layout6.nextButtonHeight)){
            // Writing only on a transition keeps mouseStatusChanged from being raised on every
            // motion event over the same control.
            if(Variables.show_mousehand != 1){
              Variables.show_mousehand = 1;
              Variables.mouseStatusChanged = 1;
            }
          }else if(Variables.Layout_Page_Index == 1){
            if(xx > Layout7.upsGroupx + LayoutBase.xRate270 && xx < (Layout7.upsGroupx + LayoutBase.xRate302) && yy > Layout7.upsGroupy + height && yy < (Layout7.upsGroupy + height + LayoutBase.yRate24) && Layout7.upsTable_index == 1){
              if(Variables.show_mousehand != 1){
                Variables.show_mousehand = 1;
                Variables.mouseStatusChanged = 1;
              }
            }else if(xx > Layout7.upsGroupx + LayoutBase.xRate320 && xx < (Layout7.upsGroupx + LayoutBase.xRate352) && yy > Layout7.upsGroupy + height && yy < (Layout7.upsGroupy + height + LayoutBase.yRate24) && Layout7.upsTable_index != 1){
              if(Variables.show_mousehand != 1){
                Variables.show_mousehand = 1;
                Variables.mouseStatusChanged = 1;
              }
            }else if(xx > Layout7.chgGroupx + LayoutBase.xRate270 && xx < (Layout7.chgGroupx + LayoutBase.xRate302) && yy > Layout7.chgGroupy + heightCHG && yy < (Layout7.chgGroupy + heightCHG + LayoutBase.yRate24) && Layout7.chgTable_index == 1){
              if(Variables.show_mousehand != 1){
                Variables.show_mousehand = 1;
                Variables.mouseStatusChanged = 1;
              }
            }else if(xx > Layout7.chgGroupx + LayoutBase.xRate320 && xx < (Layout7.chgGroupx + LayoutBase.xRate352) && yy > Layout7.chgGroupy + heightCHG && yy < (Layout7.chgGroupy + heightCHG + LayoutBase.yRate24) && Layout7.chgTable_index != 1){
              if(Variables.show_mousehand != 1){
                Variables.show_mousehand = 1;
                Variables.mouseStatusChanged = 1;
              }
            }else if(Variables.show_mousehand == 1){
              Variables.show_mousehand  = 0;
              Variables.mouseStatusChanged = 1;
            }

          }else if(Variables.show_mousehand == 1){
            Variables.show_mousehand  = 0;
            Variables.mouseStatusChanged = 1;
          }

        }
    }


}
