package manager2;

import java.awt.Point;
import javax.swing.JFrame;
import javax.swing.JTree;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;
import manager2.table.DeviceListPane;

public class Manager2 implements Runnable {

  static public int osName;
  public static int ViewBuffer = 0;
  static String ViewBufferIP = "";
  static String ViewBufferIPSrc = "";
  static String ViewBufferName = "";

  public static JFrame f;

  public static JTree jTree1;

  static TreePath selectionPath;
  static int Protocol;
  public static int selPortIndex, selUPSIndex;
  static int selCabinetIndex, selCabinetSelect;
  static String sPortName;
  public static boolean administrator;

  public static int iNetworkEntry;
  public static String[] sHostName;
  public static String[] sIpAddress;
  public static int[][] lanPortIndex;
  public static int[][][] upsProtocol;
  public static String[] sLocalIpAddress;

  public static treeNode selectNode;

  public static DeviceListPane deviceTable;

  void updateCabinetDrawing(TreeNode node) {
    int i = 0;
    String tmpStr, tmpStr2;
    int iEntry = 0;
    int portNo = 0;
    int tmpInt2;
    int entryIndex = 0;
    // The tree is root / LAN|WAN / host / port / UPS / cabinet; portItemIndex is the port's
    // position under its host node, and the getParent chain assumes the node is at exactly this
    // depth.
    int portItemIndex = node.getParent().getParent().getParent()
        .getIndex(node.getParent().getParent());

    if (node.getParent().getParent().getParent()
        .getParent().toString().equals("LAN")) {
      sPortName = node.getParent().getParent().toString();
      tmpStr = node.getParent().getParent().getParent().toString();

      try {
        // If the local host name cannot be read, "localhost" is used so that the comparison below
        // still has a value.
        tmpStr2 = mautil.getLocalHostNameFromBuffer();
      } catch (Exception ee) {
        tmpStr2 = "localhost";
      }

      // A host node that is not the local machine is matched by name against sHostName; if no
      // entry matches, entryIndex stays 0 and selPortIndex keeps its previous value.
      if (!tmpStr.equals(tmpStr2)) {
        tmpInt2 = this.iNetworkEntry;
        for (i = 0; i < tmpInt2; i++) {
          tmpStr2 = sHostName[i];
          if (tmpStr.equals(tmpStr2)) {
            entryIndex = i;
            this.selPortIndex = lanPortIndex[i][portItemIndex];
            break;
          }
        }
      } else {
        this.selPortIndex = mautil.magetDataInt(osName,
            2209, portItemIndex, 0);
      }

      tmpStr = node.getParent().getParent().toString();
      // Port index must stay within 0..4 since it indexes the upsProtocol table and the per-port
      // data; any out-of-range lookup result, including no host match, falls back to port 0.
      if ((this.selPortIndex < 0) || (this.selPortIndex >= 5))
        this.selPortIndex = 0;

      this.selUPSIndex = node.getParent().getParent().getIndex(node.getParent());
      tmpStr = node.toString();

      i = tmpStr.indexOf("Cabinet", 0);
      if (i != -1) {
        tmpStr2 = tmpStr.substring("Cabinet".length(), (tmpStr.length()));
        try {
          tmpInt2 = Integer.parseInt(tmpStr2);
        } catch (Exception e) {
          tmpInt2 = 1;
        }
      } else {
        tmpInt2 = 1;
      }

      // Cabinet numbers are 1-based and each cabinet spans 16 slots starting at 13, e.g.
      // "Cabinet2" gives (2-1)*16+13 = 29; a name without the prefix or with a non-numeric suffix
      // falls back to cabinet 1, giving 13.
      this.selCabinetIndex = (tmpInt2 - 1) * 16 + 13;
      this.selCabinetSelect = 1;

      // ViewBuffer 1 takes the protocol from the cached remote-agent table, 0 asks the local data
      // source; other values leave Protocol unchanged.
      if (ViewBuffer == 1) {
        this.Protocol = upsProtocol[entryIndex][this.selPortIndex][this.selUPSIndex];
      } else if (ViewBuffer == 0) {
        this.Protocol = mautil.magetDataIntExt(osName, 2205,
            this.selPortIndex, 0, this.selUPSIndex);
      }

      // The frame position is saved before showChart and restored after the repaint so that
      // switching views does not move the window.
      Point position = f.getLocation();
      showChart();

      // Marks the selected port/UPS for items 723 and 724 after the chart has been built, so these
      // writes must stay after showChart.
      mautil.masetUPSInfoData(osName, 723,
          1, "", -1, this.selPortIndex, this.selUPSIndex, -1, ViewBuffer);
      mautil.masetUPSInfoData(osName, 724, 1,
          "", -1, this.selPortIndex, this.selUPSIndex, -1, ViewBuffer);
      
      f.getContentPane().repaint();
      f.setLocation(position);
    }
    else if (node.getParent().getParent().getParent()
        .getParent().toString().equals("WAN")) {
      sPortName = node.getParent().getParent().toString();
      tmpStr = node.getParent().getParent().getParent().toString();

      tmpInt2 = mautil.magetDataInt(osName, 1928, -1, 0);
      for (i = 0; i < tmpInt2; i++) {
        tmpStr2 = mautil.magetDataString(osName, 1929, i, 0);
        if (tmpStr.equals(tmpStr2)) {
          entryIndex = i;
          this.selPortIndex = mautil.magetDataIntExt(osName, 1946,
              i, 0, portItemIndex);
          break;
        }
      }

      tmpStr = node.getParent().getParent().toString();
      if ((this.selPortIndex < 0) || (this.selPortIndex >= 5))
        this.selPortIndex = 0;

      this.selUPSIndex = node.getParent().getParent().getIndex(node.getParent());
      tmpStr = node.toString();

      i = tmpStr.indexOf("Cabinet", 0);
      if (i != -1) {
        tmpStr2 = tmpStr.substring("Cabinet".length(), (tmpStr.length()));
        try {
          tmpInt2 = Integer.parseInt(tmpStr2);
        } catch (Exception e) {
          tmpInt2 = 1;
        }
      } else {
        tmpInt2 = 1;
      }

      this.selCabinetIndex = (tmpInt2 - 1) * 16 + 13;
      this.selCabinetSelect = 1;

      this.Protocol = mautil.magetUPSInfoInt(osName,
          1935, this.selPortIndex, this.selUPSIndex, entryIndex, 0);

      Point position = f.getLocation();
      showChart();

      mautil.masetUPSInfoData(osName, 723,
          1, "", -1, this.selPortIndex, this.selUPSIndex, -1, ViewBuffer);
      mautil.masetUPSInfoData(osName, 724, 1,
          "", -1, this.selPortIndex, this.selUPSIndex, -1, ViewBuffer);

      f.getContentPane().repaint();
      f.setLocation(position);
    }
  }

  /**
   * Handles a module node that sits directly under a UPS node; the cabinet is taken from the
   * status mask (726) instead of from a parent "Cabinet" node.
   */
  void updateOneCabModuleDrawing(TreeNode node) {
    int i = 0;
    String tmpStr, tmpStr2 = null;
    int iEntry = 0;
    int portNo = 0;
    int tmpInt, tmpInt2;
    int entryIndex = 0;
    int portItemIndex = node.getParent().getParent().getParent()
        .getIndex(node.getParent().getParent());
    if (node.getParent().getParent().getParent()
        .getParent().toString().equals("LAN")) {
      {
        sPortName = node.getParent().getParent().toString();
        tmpStr = node.getParent().getParent().getParent().toString();

        try {
          tmpStr2 = mautil.getLocalHostNameFromBuffer();
        } catch (Exception ee) {
          tmpStr2 = "localhost";
        }

        if (!tmpStr.equals(tmpStr2)) {
          tmpInt2 = iNetworkEntry;
          for (i = 0; i < tmpInt2; i++) {
            tmpStr2 = sHostName[i];
            if (tmpStr.equals(tmpStr2)) {
              entryIndex = i;
              this.selPortIndex = lanPortIndex[i][portItemIndex];
              break;
            }
          }
        } else {
          this.selPortIndex = mautil.magetDataInt(osName,
              2209, portItemIndex, 0);
        }

        if ((this.selPortIndex < 0) || (this.selPortIndex >= 5))
          this.selPortIndex = 0;
        tmpStr = node.toString();
        i = tmpStr.indexOf("Module", 0);
        if (i != -1) {
          tmpStr2 = tmpStr.substring("Module".length(), (tmpStr.length()));
          try {
            tmpInt = Integer.parseInt(tmpStr2);
          } catch (Exception e) {
            tmpInt = 0;
          }
        } else {
          tmpInt = 0;
        }

        tmpInt2 = mautil.magetDataInt(osName, 726, this.selPortIndex, ViewBuffer);

        // Use the cabinet only when exactly one bit is set in the status mask
        int tmpintx = 0, tmpinty = -1, p = 0;
        // Counts the set bits among the low 8 bits of the mask and remembers the highest one; the
        // selection changes only when tmpintx is 1, e.g. mask 0x04 gives cabinet 2 and selUPSIndex
        // = 2*16 + module.
        for (p = 0; p < 8; p++) {
          if ((tmpInt2 & (1 << p)) != 0) {
            tmpintx++;
            tmpinty = p;
          }
        }

        // With zero or several cabinets set, selUPSIndex keeps whatever value it held before this
        // call.
        if (tmpintx == 1)
          this.selUPSIndex = tmpinty * 16 + tmpInt;

        this.selCabinetSelect = 0;

        if (ViewBuffer == 1)
          this.Protocol = upsProtocol[entryIndex][this.selPortIndex][0];
        else if (ViewBuffer == 0)
          this.Protocol = mautil.magetDataIntExt(osName, 2205,
              this.selPortIndex, 0, 0);

        Point position = f.getLocation();
        showChart();

        mautil.masetUPSInfoData(osName, 723,
            1, "", -1, this.selPortIndex, this.selUPSIndex, -1, ViewBuffer);
        mautil.masetUPSInfoData(osName, 724,
            1, "", -1, this.selPortIndex, this.selUPSIndex, -1, ViewBuffer);

        f.getContentPane().repaint();
        f.setLocation(position);
      }
    } else if (node.getParent().getParent().getParent()
        .getParent().toString().equals("WAN")) {
      sPortName = node.getParent().getParent().toString();
      tmpStr = node.getParent().getParent().getParent().toString();

      tmpInt2 = mautil.magetDataInt(osName, 1928, -1, 0);
      for (i = 0; i < tmpInt2; i++) {
        tmpStr2 = mautil.magetDataString(osName, 1929, i, 0);
        if (tmpStr.equals(tmpStr2)) {
          entryIndex = i;
          this.selPortIndex = mautil.magetDataIntExt(osName, 1946,
              i, 0, portItemIndex);
          break;
        }
      }

      if ((this.selPortIndex < 0) || (this.selPortIndex >= 5))
        this.selPortIndex = 0;
      tmpStr = node.toString();
      i = tmpStr.indexOf("Module", 0);
      if (i != -1) {
        tmpStr2 = tmpStr.substring("Module".length(), (tmpStr.length()));
        try {
          tmpInt = Integer.parseInt(tmpStr2);
        } catch (Exception e) {
          tmpInt = 0;
        }
      } else {
        tmpInt = 0;
      }

      tmpInt2 = mautil.magetDataInt(osName, 726, this.selPortIndex, ViewBuffer);

      int tmpintx = 0, tmpinty = -1, p = 0;
      for (p = 0; p < 8; p++) {
        if ((tmpInt2 & (1 << p)) != 0) {
          tmpintx++;
          tmpinty = p;
        }
      }

      if (tmpintx == 1)
        this.selUPSIndex = tmpinty * 16 + tmpInt;

      this.selCabinetSelect = 0;
      this.Protocol = mautil.magetUPSInfoInt(osName,
          1935, this.selPortIndex, 0, entryIndex, 0);
      // For protocols 8 and 17 the per-cabinet status (726) and the eight per-cabinet entries
      // (727) are copied from the WAN agent's data before drawing, so showChart sees this agent's
      // cabinet layout.
      if ((this.Protocol == 8) | (this.Protocol == 17)) {
        tmpInt = mautil.magetDataIntExt(osName, 1942,
            entryIndex, 0, this.selPortIndex);
        mautil.masetData(osName, 726, tmpInt, "",
            this.selPortIndex, ViewBuffer);
        for (i = 0; i < 8; i++) {
          tmpInt = mautil.magetUPSInfoInt(osName, 1943,
              this.selPortIndex, i, entryIndex, 0);
          mautil.masetUPSInfoData(osName, 727, tmpInt, "",
              -1, this.selPortIndex, i, -1, ViewBuffer);
        }
      }

      Point position = f.getLocation();
      showChart();

      mautil.masetUPSInfoData(osName, 723,
          1, "", -1, this.selPortIndex, this.selUPSIndex, -1, ViewBuffer);
      mautil.masetUPSInfoData(osName, 724,
          1, "", -1, this.selPortIndex, this.selUPSIndex, -1, ViewBuffer);

      f.getContentPane().repaint();
      f.setLocation(position);
    }
  }

  /**
   * Handles a module node under a "CabinetN" node, one level deeper than in
   * updateOneCabModuleDrawing, so every getParent chain has one more step.
   */
  void updateModuleDrawing(TreeNode node) {
    int i = 0;
    String tmpStr, tmpStr2;
    int iEntry = 0;
    int portNo = 0;
    int tmpInt, tmpInt2;
    int entryIndex = 0;
    int portItemIndex = node.getParent().getParent().getParent().getParent()
        .getIndex(node.getParent().getParent().getParent());
    if (node.getParent().getParent().getParent().getParent()
        .getParent().toString().equals("LAN")) {
      sPortName = node.getParent().getParent().getParent().toString();
      tmpStr = node.getParent().getParent().getParent().getParent().toString();
      try {
        tmpStr2 = mautil.getLocalHostNameFromBuffer();
      } catch (Exception ee) {
        tmpStr2 = "localhost";
      }

      if (!tmpStr.equals(tmpStr2)) {
        tmpInt2 = iNetworkEntry;
        for (i = 0; i < tmpInt2; i++) {
          tmpStr2 = sHostName[i];
          if (tmpStr.equals(tmpStr2)) {
            entryIndex = i;
            this.selPortIndex = lanPortIndex[i][portItemIndex];
            break;
          }
        }
      } else {
        this.selPortIndex = mautil.magetDataInt(osName,
            2209, portItemIndex, 0);
      }

      if ((this.selPortIndex < 0) || (this.selPortIndex >= 5))
        this.selPortIndex = 0;
      tmpStr = node.toString();
      i = tmpStr.indexOf("Module", 0);
      if (i != -1) {
        tmpStr2 = tmpStr.substring("Module".length(), (tmpStr.length()));
        try {
          tmpInt = Integer.parseInt(tmpStr2);
        } catch (Exception e) {
          tmpInt = 0;
        }
      } else {
        tmpInt = 0;
      }

      tmpStr = node.getParent().toString();
      i = tmpStr.indexOf("Cabinet", 0);
      if (i != -1) {
        tmpStr2 = tmpStr.substring("Cabinet".length(), (tmpStr.length()));
        try {
          tmpInt2 = Integer.parseInt(tmpStr2);
        } catch (Exception e) {
          tmpInt2 = 1;
        }
      } else {
        tmpInt2 = 1;
      }

      // Module slot within a cabinet: "Cabinet3" / "Module5" gives (3-1)*16 + 5 = 37; a missing or
      // unparsable cabinet number counts as 1 and a missing module number as 0.
      this.selUPSIndex = (tmpInt2 - 1) * 16 + tmpInt;

      this.selCabinetSelect = 0;

      if (ViewBuffer == 1)
        this.Protocol = upsProtocol[entryIndex][this.selPortIndex][0];
      else if (ViewBuffer == 0)
        this.Protocol = mautil.magetDataIntExt(osName, 2205,
            this.selPortIndex, 0, 0);

      Point position = f.getLocation();
      showChart();

      mautil.masetUPSInfoData(osName, 723,
          1, "", -1, this.selPortIndex, this.selUPSIndex, -1, ViewBuffer);
      mautil.masetUPSInfoData(osName, 724,
          1, "", -1, this.selPortIndex, this.selUPSIndex, -1, ViewBuffer);

      f.getContentPane().repaint();
      f.setLocation(position);
    } else if (node.getParent().getParent().getParent()
        .getParent().getParent().toString().equals("WAN")) {
      sPortName = node.getParent().getParent().getParent().toString();
      tmpStr = node.getParent().getParent().getParent().getParent().toString();

      // In the WAN branch selPortIndex is not looked up here; it keeps the value from the previous
      // selection and is only clamped to 0..4.
      if ((this.selPortIndex < 0) || (this.selPortIndex >= 5))
        this.selPortIndex = 0;
      tmpStr = node.toString();
      i = tmpStr.indexOf("Module", 0);
      if (i != -1) {
        tmpStr2 = tmpStr.substring("Module".length(), (tmpStr.length()));
        try {
          tmpInt = Integer.parseInt(tmpStr2);
        } catch (Exception e) {
          tmpInt = 0;
        }
      } else {
        tmpInt = 0;
      }

      tmpStr = node.getParent().toString();
      i = tmpStr.indexOf("Cabinet", 0);
      if (i != -1) {
        tmpStr2 = tmpStr.substring("Cabinet".length(), (tmpStr.length()));
        try {
          tmpInt2 = Integer.parseInt(tmpStr2);
        } catch (Exception e) {
          tmpInt2 = 1;
        }
      } else {
        tmpInt2 = 1;
      }
      this.selUPSIndex = (tmpInt2 - 1) * 16 + tmpInt;

      this.selCabinetSelect = 0;

      this.Protocol = mautil.magetUPSInfoInt(osName,
          1935, this.selPortIndex, 0, entryIndex, 0);

      // Same copy of the agent's cabinet mask and eight cabinet entries as in the one-cabinet
      // case, done only for protocols 8 and 17.
      if ((this.Protocol == 8) | (this.Protocol == 17)) {
        tmpInt = mautil.magetDataIntExt(osName, 1942,
            entryIndex, 0, this.selPortIndex);
        mautil.masetData(osName, 726, tmpInt, "",
            this.selPortIndex, ViewBuffer);

        for (i = 0; i < 8; i++) {
          tmpInt = mautil.magetUPSInfoInt(osName, 1943,
              this.selPortIndex, i, entryIndex, 0);
          mautil.masetUPSInfoData(osName, 727, tmpInt, "",
              -1, this.selPortIndex, i, -1, ViewBuffer);
        }
      }

      Point position = f.getLocation();
      showChart();

      mautil.masetUPSInfoData(osName, 723,
          1, "", -1, this.selPortIndex, this.selUPSIndex, -1, ViewBuffer);
      mautil.masetUPSInfoData(osName, 724,
          1, "", -1, this.selPortIndex, this.selUPSIndex, -1, ViewBuffer);

      f.getContentPane().repaint();
      f.setLocation(position);
    }
  }

  /**
   * Any exception while handling the selection is swallowed, and the toolbar is refreshed whatever
   * happens.
   */
  void jTree1_valueChanged(TreeSelectionEvent e) {
    DefaultMutableTreeNode node1;
    try {
      node1 = (DefaultMutableTreeNode) jTree1.getLastSelectedPathComponent();
      if (node1 == null) {
        // Nothing is selected.     
        return;
      }

      TreePath pathnode = jTree1.getSelectionPath();
      if (pathnode == null)
        return;
      selectionPath = pathnode;

      // Only a path that is currently visible in the tree changes the view; the view buffer is
      // updated before drawing because the draw methods read ViewBuffer.
      if (jTree1.isVisible(pathnode)) {
        selectNode = (treeNode) (node1.getUserObject());
        updateViewBuffer(node1);

        if (selectNode.getType() == 10) {
          updateSNMPUPS(node1);
        } else if (selectNode.getType() == 6) {
          updateUPSDrawing(node1);
        } else if (selectNode.getType() == 8) {
          updateOneCabModuleDrawing(node1);
        } else if (selectNode.getType() == 7) {
          // For protocols 17 and 8 the one-cabinet handler runs first and copies the agent's
          // cabinet data, and then the module view is drawn over it; Protocol here is the value
          // left by the previous selection.
          if ((this.Protocol == 17) || (this.Protocol == 8)) {
            updateOneCabModuleDrawing(node1);
          }
          updateModuleDrawing(node1);
        } else {
          showTable();
        }
      }
    } catch (Exception ee) {
    }

    updateToolBar(0);
  }

  /**
   * Chooses the data source from the selected node: ViewBuffer 3 for type 3 and 9 nodes, 2 for a
   * WAN agent (location 1), 0 for the local host, and 1 for a known LAN agent. Switching to a
   * different address drops administrator rights and, in most cases, resets the port and UPS
   * selection.
   */
  private void updateViewBuffer(DefaultMutableTreeNode node1) {
    treeNode nodeObject = (treeNode) node1.getUserObject();

    switch (nodeObject.getType()) {
      case 3:
      case 9:
        // Administrator rights are kept only when coming from view 0 or view 3.
        if (ViewBuffer == 0 || ViewBuffer == 3) {
        } else {
          administrator = false;
        }

        String newTitle;
        if (9 == nodeObject.getType()) {
          newTitle = "SNMP->" + nodeObject.getName();
        } else {
          newTitle = nodeObject.getName();
        }

        // The title and view are only reset when either the view or the title has changed, so
        // re-selecting the same node does nothing.
        if (ViewBuffer != 3 || !(ViewBufferName.equals(newTitle))) {
          ViewBuffer = 3;
          ViewBufferName = newTitle;

          ViewBufferIP = mautil.getLocalHostAddressFromBuffer();

          new mautil().maSetTitle(ViewBufferName);
        }
        break;
      case 4:
      case 5:
      case 6:
      case 7:
      case 8:
        if (nodeObject.getLocation() == 1) {
          int iEntry = mautil.magetAgentEntryIndex(2, nodeObject.getIP());
          String newTitle2 = mautil.magetDataString(osName, 1929, iEntry, 0);
          ViewBuffer = 2;

          String oldViewIP = ViewBufferIP;
          if (!oldViewIP.equals(nodeObject.getIP())) {
            administrator = false;
            // A WAN agent change resets the port and UPS selection only for type 4 and 5 nodes;
            // deeper nodes set their own indexes when drawn.
            if (nodeObject.getType() == 4 || nodeObject.getType() == 5) {
              selPortIndex = 0;
              selUPSIndex = 0;
            }
          }

          ViewBufferName = newTitle2;
          ViewBufferIP = mautil.magetDataString(osName, 1930, iEntry, 0);
          ViewBufferIPSrc = mautil.magetDataString(osName, 1938, iEntry, 0);

          new mautil().maSetTitle(ViewBufferName);

        } else if (nodeObject.getIP().equals(mautil.getLocalHostAddressFromBuffer())) {
          int oldViewBuffer = ViewBuffer;
          // Rights and selection are kept when already viewing this local address, or when coming
          // from view 3.
          if (ViewBuffer == 0 && ViewBufferIP.equals(nodeObject.getIP())) {
          } else if (oldViewBuffer == 3) {
          } else {
            administrator = false;
            selPortIndex = 0;
            selUPSIndex = 0;
          }
          ViewBuffer = 0;
          ViewBufferName = mautil.getLocalHostNameFromBuffer();
          ViewBufferIP = mautil.getLocalHostAddressFromBuffer();
          new mautil().maSetTitle(ViewBufferName);

        } else {
          int iEntry = mautil.magetAgentEntryIndex(1, nodeObject.getIP());
          // An address that is not among the LAN agents (-1) leaves the current view buffer and
          // title unchanged.
          if (iEntry != -1) {
            ViewBuffer = 1;
            String oldViewIP = ViewBufferIP;
            if (!oldViewIP.equals(nodeObject.getIP())) {
              administrator = false;
              selPortIndex = 0;
              selUPSIndex = 0;
            }
            ViewBufferName = sHostName[iEntry];
            ViewBufferIP = sIpAddress[iEntry];
            ViewBufferIPSrc = sLocalIpAddress[iEntry];
            new mautil().maSetTitle(ViewBufferName);
          }
        }
        break;
      default:
        break;
    }
  }

  void updateColumnNames() {
    deviceTable.updateColumnName();
    deviceTable.update();
  }

}
