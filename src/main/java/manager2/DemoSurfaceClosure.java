/*
 * Turns mouse presses and releases on the demo surface into UI state changes using a
 * press-then-release scheme. mousePressed hit-tests the point against rectangles taken from
 * Layout5, Layout6, Layout7 and LayoutBase and raises a matching press flag in Variables.
 * mouseReleased acts only if the release lands in the same rectangle while that flag is still set:
 * it toggles a panel, advances a data page or switches a table view, and then clears every flag.
 * Because both methods share these static fields, a press must be followed by its release before
 * anything changes. Protocol 6 adds module selection on press, and Protocol 11 adds the page and
 * table controls.
 */
package manager2;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import privozo.sutil;

/**
 * Registered listener whose handlers read and write static state in Variables, Layout5, Layout6,
 * Layout7, Manager2 and DemoSurface.
 */
final class DemoSurfaceClosure extends MouseAdapter {
    private final DemoSurface surface;

    DemoSurfaceClosure(DemoSurface surface) {
        this.surface = surface;
    }

    public void mouseClicked(MouseEvent me) {
        int xx = 0;
        int yy = 0;

        xx = me.getPoint().x;
        yy = me.getPoint().y;

    }

    /**
     * One first-match chain runs over the fixed Layout5 buttons with inclusive bounds, so only the
     * first rectangle containing the point records a press. The Protocol 11 controls and the two
     * message areas are then tested in separate checks, so a single press can set flags from more
     * than one group.
     */
    public void mousePressed(MouseEvent me) {
        int xx = 0;
        int yy = 0;

        xx = me.getPoint().x;
        yy = me.getPoint().y;

        if (xx >= Layout5.button_acline_x1 && xx <= Layout5.button_acline_x2 &&
            yy >= Layout5.button_acline_y1 && yy <= Layout5.button_acline_y2) {
            // Only the flag is set here; the panel toggle waits for mouseReleased, which also
            // requires the release to fall inside this same rectangle.
            Variables.button_acline_press = 1;
            DemoSurface.Layout_High = 1;
        } else if (xx >= Layout5.button_battery_x1 &&
                   xx <= Layout5.button_battery_x2 &&
                   yy >= Layout5.button_battery_y1 &&
                   yy <= Layout5.button_battery_y2) {
            Variables.button_battery_press = 1;
            DemoSurface.Layout_High = 1;
        } else if (xx >= Layout5.button_load_x1 &&
                   xx <= Layout5.button_load_x2 &&
                   yy >= Layout5.button_load_y1 && yy <= Layout5.button_load_y2) {
            Variables.button_load_press = 1;
            DemoSurface.Layout_High = 1;
        }
        else if (xx >= Layout5.button_input_x1 &&
                   xx <= Layout5.button_input_x2 &&
                   yy >= Layout5.button_input_y1 &&
                   yy <= Layout5.button_input_y2) {
            Variables.button_input_press = 1;
            DemoSurface.Layout_High = 1;
        } else if (xx >= Layout5.button_output_x1 &&
                   xx <= Layout5.button_output_x2 &&
                   yy >= Layout5.button_output_y1 &&
                   yy <= Layout5.button_output_y2) {
            Variables.button_output_press = 1;
            DemoSurface.Layout_High = 1;
        } else if (Manager2.Protocol == 6) {
            int tmpInt = 0;
            // The status word is read through mautil on each press that reaches this branch, so
            // module availability follows the current buffer contents.
            tmpInt = mautil.magetDataInt(Manager2.osName, 726, Manager2.selPortIndex, Manager2.ViewBuffer);
            // one status bit per installed module
            int[] bModuleExist = {0,0,0,0,0,0};
           // Module k (1 to 6) is marked present when the check on mask 2^(k-1) returns 1; for
           // example, a 1 for mask 4 sets bModuleExist[2], which enables the third module button.
           if( sutil.sCheckUPSStatus( tmpInt, 1 ) == 1 )
                   bModuleExist[0] = 1;
           if( sutil.sCheckUPSStatus( tmpInt, 2 ) == 1 )
                   bModuleExist[1] = 1;
           if( sutil.sCheckUPSStatus( tmpInt, 4 ) == 1 )
                   bModuleExist[2] = 1;
           if( sutil.sCheckUPSStatus( tmpInt, 8 ) == 1 )
                   bModuleExist[3] = 1;
           if( sutil.sCheckUPSStatus( tmpInt, 16 ) == 1 )
                   bModuleExist[4] = 1;
           if( sutil.sCheckUPSStatus( tmpInt, 32 ) == 1 )
                   bModuleExist[5] = 1;
            if (xx >= Layout5.button_aups_x1 &&
                       xx <= Layout5.button_aups_x2 &&
                       yy >= Layout5.button_aups_y1 &&
                       yy <= Layout5.button_aups_y2) {
                // Index 0, the overall entry, needs no module check; clicking the entry that is
                // already selected makes no call and raises no flag.
                if (Layout5.aups_sel_index != 0) {
                    Layout5.aups_sel_index = 0;
                    // Each selection branch makes this same mautil call with identical arguments;
                    // only the value stored in aups_sel_index differs between them.
                    mautil.masetUPSInfoData(Manager2.osName, 724, 1, "",
                                          -1L, Manager2.selPortIndex,
                                          Manager2.selUPSIndex, -1, Manager2.ViewBuffer);

                    DemoSurface.Layout_High = 1;
                }
            }
            else if (xx >= Layout5.button_aups1_x1 &&
                       xx <= Layout5.button_aups1_x2 &&
                       yy >= Layout5.button_aups1_y1 &&
                       yy <= Layout5.button_aups1_y2) {
                // Index k requires bModuleExist[k-1]; the button of an absent module ignores the
                // press and keeps the old selection.
                if (Layout5.aups_sel_index != 1 && bModuleExist[0] == 1) {
                    Layout5.aups_sel_index = 1;
                    mautil.masetUPSInfoData(Manager2.osName, 724, 1, "",
                                          -1L, Manager2.selPortIndex,
                                          Manager2.selUPSIndex, -1, Manager2.ViewBuffer);

                    DemoSurface.Layout_High = 1;
                }
            }
            else if (xx >= Layout5.button_aups2_x1 &&
                       xx <= Layout5.button_aups2_x2 &&
                       yy >= Layout5.button_aups2_y1 &&
                       yy <= Layout5.button_aups2_y2) {
                if (Layout5.aups_sel_index != 2 && bModuleExist[1] == 1) {
                    Layout5.aups_sel_index = 2;
                    mautil.masetUPSInfoData(Manager2.osName, 724, 1, "",
                                          -1L, Manager2.selPortIndex,
                                          Manager2.selUPSIndex, -1, Manager2.ViewBuffer);

                    DemoSurface.Layout_High = 1;
                }
            }
            else if (xx >= Layout5.button_aups3_x1 &&
                       xx <= Layout5.button_aups3_x2 &&
                       yy >= Layout5.button_aups3_y1 &&
                       yy <= Layout5.button_aups3_y2) {
                if (Layout5.aups_sel_index != 3 && bModuleExist[2] == 1) {
                    Layout5.aups_sel_index = 3;
                    mautil.masetUPSInfoData(Manager2.osName, 724, 1, "",
                                          -1L, Manager2.selPortIndex,
                                          Manager2.selUPSIndex, -1, Manager2.ViewBuffer);

                    DemoSurface.Layout_High = 1;
                }
            }
            else if (xx >= Layout5.button_aups4_x1 &&
                       xx <= Layout5.button_aups4_x2 &&
                       yy >= Layout5.button_aups4_y1 &&
                       yy <= Layout5.button_aups4_y2) {
                if (Layout5.aups_sel_index != 4 && bModuleExist[3] == 1) {
                    Layout5.aups_sel_index = 4;
                    mautil.masetUPSInfoData(Manager2.osName, 724, 1, "",
                                          -1L, Manager2.selPortIndex,
                                          Manager2.selUPSIndex, -1, Manager2.ViewBuffer);

                    DemoSurface.Layout_High = 1;
                }
            }
            else if (xx >= Layout5.button_aups5_x1 &&
                       xx <= Layout5.button_aups5_x2 &&
                       yy >= Layout5.button_aups5_y1 &&
                       yy <= Layout5.button_aups5_y2) {
                if (Layout5.aups_sel_index != 5 && bModuleExist[4] == 1) {
                    Layout5.aups_sel_index = 5;
                    mautil.masetUPSInfoData(Manager2.osName, 724, 1, "",
                                          -1L, Manager2.selPortIndex,
                                          Manager2.selUPSIndex, -1, Manager2.ViewBuffer);

                    DemoSurface.Layout_High = 1;
                }
            }
            else if (xx >= Layout5.button_aups6_x1 &&
                       xx <= Layout5.button_aups6_x2 &&
                       yy >= Layout5.button_aups6_y1 &&
                       yy <= Layout5.button_aups6_y2) {
                if (Layout5.aups_sel_index != 6 && bModuleExist[5] == 1) {
                    Layout5.aups_sel_index = 6;
                    mautil.masetUPSInfoData(Manager2.osName, 724, 1, "",
                                          -1L, Manager2.selPortIndex,
                                          Manager2.selUPSIndex, -1, Manager2.ViewBuffer);

                    DemoSurface.Layout_High = 1;
                }
            }
        }else if (xx >= Layout5.button_ups2_x1 &&
                   xx <= Layout5.button_ups2_x2 &&
                   yy >= Layout5.button_ups2_y1 &&
                   yy <= Layout5.button_ups2_y2) {
            Variables.button_ups2_press = 1;
            DemoSurface.Layout_High = 1;
        }

        // The next-page and table-arrow controls use strict bounds, so their edge pixels do not
        // count; here they only record presses and leave Layout_High alone.
        if(Manager2.Protocol == 11){
          if(xx > Layout6.nextButtonx && xx < (Layout6.nextButtonx + Layout6.nextButtonWidth) && yy > Layout6.nextButtony && yy < (Layout6.nextButtony + Layout6.nextButtonHeight)){
            Variables.button_page_press = 1;
          }
          if(Variables.Layout_Page_Index == 1){
            // The arrow strip sits just below the table: its top is the row count times yRate20,
            // plus the header bar and a yRate4 gap. With 3 rows, yRate20 = 20, tablebarHeight = 24
            // and yRate4 = 4, that puts it 88 below upsGroupy, and the strip is yRate24 tall.
            int height = Variables.UPSModuleNO * LayoutBase.yRate20 + Layout7.tablebarHeight + LayoutBase.yRate4;
            int heightCHG = Variables.CHGModuleNO * LayoutBase.yRate20 + Layout7.tablebarHeight + LayoutBase.yRate4;
            // The left arrow spans offsets xRate270 to xRate302 and the right arrow xRate320 to
            // xRate352 from the group's x; the charger table uses the same offsets from chgGroupx.
            if(xx > Layout7.upsGroupx + LayoutBase.xRate270 && xx < (Layout7.upsGroupx + LayoutBase.xRate302) && yy > Layout7.upsGroupy + height && yy < (Layout7.upsGroupy + height + LayoutBase.yRate24)){
              Variables.upsTable_left_press = 1;
            }else if(xx > Layout7.upsGroupx + LayoutBase.xRate320 && xx < (Layout7.upsGroupx + LayoutBase.xRate352) && yy > Layout7.upsGroupy + height && yy < (Layout7.upsGroupy + height + LayoutBase.yRate24)){
              Variables.upsTable_right_press = 1;
            }else if(xx > Layout7.chgGroupx + LayoutBase.xRate270 && xx < (Layout7.chgGroupx + LayoutBase.xRate302) && yy > Layout7.chgGroupy + heightCHG && yy < (Layout7.chgGroupy + heightCHG + LayoutBase.yRate24)){
              Variables.chgTable_left_press = 1;
            }else if(xx > Layout7.chgGroupx + LayoutBase.xRate320 && xx < (Layout7.chgGroupx + LayoutBase.xRate352) && yy > Layout7.chgGroupy + heightCHG && yy < (Layout7.chgGroupy + heightCHG + LayoutBase.yRate24)){
              Variables.chgTable_right_press = 1;
            }
          }
        }

        // The message areas are tested outside the button chain above, so a press here is recorded
        // whatever that chain matched.
        if(xx >= Layout5.messageUPSx && xx <= (Layout5.messageUPSx + LayoutBase.xRate170) && yy >= Layout5.messageUPSy && yy <= (Layout5.messageUPSy + LayoutBase.yRate80)){
          Variables.button_pelrenex_press = 1;
          DemoSurface.Layout_High = 1;
        }else if(xx >= Layout5.messageBATTERYx && xx <= (Layout5.messageBATTERYx + LayoutBase.xRate180) && yy >= Layout5.messageBATTERYy && yy <= (Layout5.messageBATTERYy + LayoutBase.yRate80)){
          Variables.button_batdata_press = 1;
          DemoSurface.Layout_High = 1;
        }
    }

    /**
     * Acts only where the release point lies in a rectangle whose press flag is still set, so
     * pressing on one control and releasing on another changes nothing; the flags are cleared at
     * the end in every case.
     */
    public void mouseReleased(MouseEvent me) {
        int xx = 0;
        int yy = 0;
        xx = me.getPoint().x;
        yy = me.getPoint().y;

        if (xx >= Layout5.button_acline_x1 && xx <= Layout5.button_acline_x2 &&
            yy >= Layout5.button_acline_y1 && yy <= Layout5.button_acline_y2) {
            if (Variables.button_acline_press == 1) {
                if (Layout5.show_acline == 1) {
                    Layout5.show_acline = 0;
                } else {
                    Layout5.show_acline = 1;
                }
                // Layout_Low is raised for each real toggle or page change, while Layout_High is
                // raised at the end of every release.
                DemoSurface.Layout_Low = 1;
            }

        } else if (xx >= Layout5.button_battery_x1 &&
                   xx <= Layout5.button_battery_x2 &&
                   yy >= Layout5.button_battery_y1 &&
                   yy <= Layout5.button_battery_y2) {
            if (Variables.button_battery_press == 1) {
                if (Layout5.show_battery == 1) {
                    Layout5.show_battery = 0;
                } else {
                    Layout5.show_battery = 1;
                }
                DemoSurface.Layout_Low = 1;
            }
        } else if (xx >= Layout5.button_load_x1 &&
                   xx <= Layout5.button_load_x2 &&
                   yy >= Layout5.button_load_y1 && yy <= Layout5.button_load_y2) {
            if (Variables.button_load_press == 1) {
                if (Layout5.show_load  == 1) {
                    Layout5.show_load = 0;
                } else {
                    Layout5.show_load = 1;
                }
                DemoSurface.Layout_Low = 1;
            }
        }

        else if (xx >= Layout5.button_ups2_x1 &&
                   xx <= Layout5.button_ups2_x2 &&
                   yy >= Layout5.button_ups2_y1 &&
                   yy <= Layout5.button_ups2_y2) {
            if (Variables.button_ups2_press == 1) {
                if (Layout5.show_ups2  == 1) {
                    Layout5.show_ups2 = 0;
                } else {
                    Layout5.show_ups2 = 1;
                }
                DemoSurface.Layout_Low = 1;
            }
        }

        else if (xx >= Layout5.button_input_x1 &&
                   xx <= Layout5.button_input_x2 &&
                   yy >= Layout5.button_input_y1 &&
                   yy <= Layout5.button_input_y2) {
            if (Variables.button_input_press == 1) {
              // The index advances with wraparound. With input_Page_No = 3 it goes 0, 1, 2, then 3
              // fails the bound and resets to 0. A page count of 0 or less pins it at 0, and a
              // negative index also restarts at 0.
              Layout5.input_Data_Index++;
              if(Layout5.input_Data_Index < 0 || Layout5.input_Data_Index >= Layout5.input_Page_No){
                 Layout5.input_Data_Index = 0;
              }
               DemoSurface.Layout_Low = 1;
            }
        } else if (xx >= Layout5.button_output_x1 &&
                   xx <= Layout5.button_output_x2 &&
                   yy >= Layout5.button_output_y1 &&
                   yy <= Layout5.button_output_y2) {
            if (Variables.button_output_press == 1) {
              Layout5.output_Data_Index++;
              if(Layout5.output_Data_Index < 0 || Layout5.output_Data_Index >= Layout5.output_Page_No){
                 Layout5.output_Data_Index = 0;
              }
               DemoSurface.Layout_Low = 1;
            }
        }
        else if(xx >= Layout5.messageUPSx && xx <= (Layout5.messageUPSx + LayoutBase.xRate170) && yy >= Layout5.messageUPSy && yy <= (Layout5.messageUPSy + LayoutBase.yRate80)){
          if (Variables.button_pelrenex_press == 1) {
            // Uses the same wraparound as the input and output pages, bounded by ups_Page_No.
            Layout5.ups_Data_Index++;
            if(Layout5.ups_Data_Index < 0 || Layout5.ups_Data_Index >= Layout5.ups_Page_No){
               Layout5.ups_Data_Index = 0;
            }
            DemoSurface.Layout_Low = 1;
          }
        }else if(xx >= Layout5.messageBATTERYx && xx <= (Layout5.messageBATTERYx + LayoutBase.xRate180) && yy >= Layout5.messageBATTERYy && yy <= (Layout5.messageBATTERYy + LayoutBase.yRate80)){
          if (Variables.button_batdata_press == 1) {
            Layout5.bat_Data_Index++;
            if(Layout5.bat_Data_Index < 0 || Layout5.bat_Data_Index >= Layout5.bat_Page_No){
               Layout5.bat_Data_Index = 0;
            }
            DemoSurface.Layout_Low = 1;
          }
        }
        // This block holds both the page toggle and the table-arrow handling, so the arrows
        // respond only while Protocol is 11.
        if(Manager2.Protocol == 11){
          if(xx > Layout6.nextButtonx && xx < (Layout6.nextButtonx + Layout6.nextButtonWidth) && yy > Layout6.nextButtony && yy < (Layout6.nextButtony + Layout6.nextButtonHeight)){
            if(Variables.button_page_press == 1){
              // Page 0 goes to 1 and any other value goes back to 0, so an out-of-range page index
              // returns to the first page.
              if(Variables.Layout_Page_Index == 0){
                Variables.Layout_Page_Index = 1;
              }else{
                Variables.Layout_Page_Index = 0;
              }
               DemoSurface.Layout_Low = 1;
               DemoSurface.Layout_High = 1;
            }
          }
        // Recomputes the same strip positions as mousePressed, so press and release test identical
        // rectangles as long as the module counts do not change in between.
        if(Variables.Layout_Page_Index == 1){
          int height = Variables.UPSModuleNO * LayoutBase.yRate20 + Layout7.tablebarHeight + LayoutBase.yRate4;
          int heightCHG = Variables.CHGModuleNO * LayoutBase.yRate20 + Layout7.tablebarHeight + LayoutBase.yRate4;
          if(xx > Layout7.upsGroupx + LayoutBase.xRate270 && xx < (Layout7.upsGroupx + LayoutBase.xRate302) && yy > Layout7.upsGroupy + height && yy < (Layout7.upsGroupy + height + LayoutBase.yRate24)){
            if(Variables.upsTable_left_press == 1){
              // The left arrow selects table view 0 and the right arrow selects view 1; repeated
              // clicks on the same arrow store the same value again.
              Layout7.upsTable_index = 0;
               DemoSurface.Layout_Low = 1;
               DemoSurface.Layout_High = 1;
            }
          }else if(xx > Layout7.upsGroupx + LayoutBase.xRate320 && xx < (Layout7.upsGroupx + LayoutBase.xRate352) && yy > Layout7.upsGroupy + height && yy < (Layout7.upsGroupy + height + LayoutBase.yRate24)){
            if(Variables.upsTable_right_press == 1){
              Layout7.upsTable_index = 1;
               DemoSurface.Layout_Low = 1;
               DemoSurface.Layout_High = 1;
            }
          }else if(xx > Layout7.chgGroupx + LayoutBase.xRate270 && xx < (Layout7.chgGroupx + LayoutBase.xRate302) && yy > Layout7.chgGroupy + heightCHG && yy < (Layout7.chgGroupy + heightCHG + LayoutBase.yRate24)){
            if(Variables.chgTable_left_press == 1){
              Layout7.chgTable_index = 0;
               DemoSurface.Layout_Low = 1;
               DemoSurface.Layout_High = 1;
            }
          }else if(xx > Layout7.chgGroupx + LayoutBase.xRate320 && xx < (Layout7.chgGroupx + LayoutBase.xRate352) && yy > Layout7.chgGroupy + heightCHG && yy < (Layout7.chgGroupy + heightCHG + LayoutBase.yRate24)){
            if(Variables.chgTable_right_press == 1){
              Layout7.chgTable_index = 1;
               DemoSurface.Layout_Low = 1;
               DemoSurface.Layout_High = 1;
            }
          }
        }
      }

      // Every press flag is cleared after each release, wherever it landed, so a press dragged off
      // its control is cancelled rather than kept for a later release.
      Variables.button_acline_press = 0;
      Variables.button_battery_press = 0;
      Variables.button_load_press = 0;
      Variables.button_ups2_press = 0;
      Variables.button_output_press = 0;
      Variables.button_input_press = 0;
      Variables.button_page_press = 0;

      Variables.upsTable_left_press = 0;
      Variables.upsTable_right_press = 0;
      Variables.chgTable_left_press = 0;
      Variables.chgTable_right_press = 0;

      Variables.button_pelrenex_press = 0;
      Variables.button_batdata_press = 0;
      // Set on every release, even one that changed nothing.
      DemoSurface.Layout_High = 1;
    }

}
