package manager2;
import java.awt.Component;
import java.awt.Font;
import javax.swing.ImageIcon;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;

public class Manager2 implements Runnable
{
	public static Font cclFont;

	public static String[] warnIconPath;

	static String[] snmpNodePath;

	static int[] snmpNodeWarn;

	private static class MyRenderer extends DefaultTreeCellRenderer
	{
		ImageIcon upsIcon,portIcon,pcIcon,lanIcon,netIcon,rootIcon;

		ImageIcon pcwarnIcon,upswarnIcon,portwarnIcon,moduleIcon,canbIcon,modwarnIcon,canbwarnIcon,USBportwarnIcon,USBportIcon;

		treeNode obj1;
		
		ImageIcon snmpIcon;
		
		ImageIcon areaIcon;
		
		ImageIcon areawarnIcon;

		private final Manager2 owner;

		public MyRenderer(Manager2 manager)
		{
			owner = manager;
			moduleIcon = new ImageIcon(Manager2.class.getResource("images/module.gif"));
			canbIcon = new ImageIcon(Manager2.class.getResource("images/canb.gif"));

			upsIcon = new ImageIcon(Manager2.class.getResource("images/upsicon.gif"));
			portIcon = new ImageIcon(Manager2.class.getResource("images/porticon.gif"));
			pcIcon = new ImageIcon(Manager2.class.getResource("images/pcicon.gif"));
			lanIcon = new ImageIcon(Manager2.class.getResource("images/lanicon.gif"));
			netIcon = new ImageIcon(Manager2.class.getResource("images/neticon.gif"));
			rootIcon = new ImageIcon(Manager2.class.getResource("images/rooticon.gif"));

			upswarnIcon = new ImageIcon(Manager2.class.getResource("images/upsAlarm.gif"));
			portwarnIcon = new ImageIcon(Manager2.class.getResource("images/portAlarm.gif"));
			pcwarnIcon = new ImageIcon(Manager2.class.getResource("images/agentAlarm.gif"));
			modwarnIcon = new ImageIcon(Manager2.class.getResource("images/moduleAlarm.gif"));
			canbwarnIcon = new ImageIcon(Manager2.class.getResource("images/canbAlarm.gif"));
			USBportIcon= new ImageIcon(Manager2.class.getResource("images/usbicon.gif"));
			USBportwarnIcon = new ImageIcon(Manager2.class.getResource("images/usbportAlarm.gif"));
			snmpIcon = new ImageIcon(Manager2.class.getResource("images/snmp.gif"));
			areaIcon = new ImageIcon(Manager2.class.getResource("images/area.gif"));
			areawarnIcon = new ImageIcon(Manager2.class.getResource("images/areaAlarm.gif"));
		}

		public Component getTreeCellRendererComponent(JTree tree,Object value,boolean sel,boolean expanded,boolean leaf,int row,boolean hasFocus)
		{
			DefaultMutableTreeNode node1 = (DefaultMutableTreeNode) value;
			// The superclass call sets text, colours and a default icon first; the setIcon calls
			// below then override that icon.
			super.getTreeCellRendererComponent(tree,value,sel,expanded,leaf,row,hasFocus);
			// Every node in the tree must carry a treeNode user object; any other type fails this
			// cast.
			treeNode nodeObject = (treeNode)node1.getUserObject();
			if(nodeObject.getType() == 0)
			{
				setIcon(rootIcon);
			}
			else if(nodeObject.getType() == 1)
			{
				setIcon(lanIcon);
			}
			else if(nodeObject.getType() == 2)
			{
				setIcon(netIcon);
			}
			else if(nodeObject.getType() == 3)
			{
				setIcon(snmpIcon);
			}
			else if(nodeObject.getType() == 9)
			{
				// area node: prefix "[parent,name," matched against the SNMP node paths
				String tmpString = "[" + node1.getParent().toString();
				tmpString += ",";
				tmpString += node1.toString();
				tmpString += ",";
				// The trailing comma limits the match to paths that continue below this area, e.g.
				// "[lan,area," matches "[lan,area,ups1]".
				if(isWarnIcon2(tmpString))
				{
					setIcon(areawarnIcon);
				}
				else
				{
					setIcon(areaIcon);
				}
			}
			else if(nodeObject.getType() == 10)
			{
				// SNMP device node: full path "[grandparent,parent,name]" or "[parent,name]"
				String tmpString = "[";
				// A level-3 device gets its grandparent prepended, giving "[grand,parent,name]";
				// at other levels only "[parent,name]" is built.
				if(node1.getLevel() == 3){
					tmpString += node1.getParent().getParent().toString();
					tmpString += ",";
				}
				tmpString += node1.getParent().toString();
				tmpString += ",";
				tmpString += node1.toString();
				tmpString += "]";
				int tempInt = isWarnIcon2ForUPS(tmpString);
				if(tempInt == 1)
				{
					setIcon(upswarnIcon);
				}
				else
				{
					setIcon(upsIcon);
				}
			}
			else if(nodeObject.getType() == 4)
			{
				obj1 = (treeNode)node1.getUserObject();
				if(obj1.getIconStatus() == 1)
				{
					setIcon(pcwarnIcon);
				}
				else
				{
					setIcon(pcIcon);
				}
			}
			else if(nodeObject.getType() == 5)
			{
				obj1 = (treeNode)node1.getUserObject();
				if(obj1.getIconStatus() == 1)
				{
					// A type-5 node named exactly "USB" gets the USB icons; the name check is
					// case-sensitive.
					if(obj1.getName().equals("USB"))
					{
						setIcon(USBportwarnIcon);
					}
					else
					{
						setIcon(portwarnIcon);
					}
				}
				else
				{
					if(obj1.getName().equals("USB"))
					{
						setIcon(USBportIcon);
					}
					else
					{
						setIcon(portIcon);
					}
				}
			}
			else if(nodeObject.getType() == 6)
			{
				obj1 = (treeNode)node1.getUserObject();
				if(obj1.getIconStatus() == 1)
				{
					setIcon(upswarnIcon);
				}
				else
				{
					setIcon(upsIcon);
				}
			}else if(nodeObject.getType() == 8)
			{
				obj1 = (treeNode)node1.getUserObject();
				if(obj1.getIconStatus()==1)
				{
					setIcon(canbwarnIcon);
				}
				else
				{
					setIcon(canbIcon);
				}
			}else if(nodeObject.getType() == 7)
			{
				obj1 = (treeNode)node1.getUserObject();
				if(obj1.getIconStatus()==1)
				{
					setIcon(modwarnIcon);
				}
				else
				{
					setIcon(moduleIcon);
				}
			}
			// The root and its direct children are shown in bold; cclFont must be set before the
			// tree is painted or this dereference fails.
			if(node1.getLevel() <= 1)
			{
				setFont((cclFont.deriveFont(Font.BOLD)));
			}
			else
			{
				setFont(cclFont);
			}
			return this;
		}

		// returns the warn state of the first SNMP node path containing sPath, 0 if none
		protected int isWarnIcon2ForUPS(String sPath){
			int len = 0;
            try
			{
				// A null snmpNodePath throws here; the empty catch leaves len at 0, so a missing
				// path list means no warning rather than an error.
				len = snmpNodePath.length;
			}
            catch (Exception e)
			{}
			for(int i = 0; i < len; i++)
			{
				// This is a substring match, so "[a,b]" also matches a stored path such as
				// "[x,a,b]"; the first hit in array order decides the result.
				if(snmpNodePath[i].indexOf(sPath,0) != -1){
					// snmpNodeWarn is read at the same index, so it must be at least as long as
					// snmpNodePath.
					return snmpNodeWarn[i];
				}
			}
			return 0;
		}

		protected boolean isWarnIcon2(String sPath){
			int len = 0;
            try
			{
				len = snmpNodePath.length;
			}
            catch (Exception e)
			{}
			for(int i = 0; i < len; i++)
			{
				// Unlike isWarnIcon2ForUPS, this keeps scanning past matches that are not warning,
				// so any warning entry under the prefix makes the area show as warned.
				if(snmpNodePath[i].indexOf(sPath,0) != -1 && snmpNodeWarn[i] == 1){
					return true;
				}
			}
			return false;
		}

		protected boolean isWarnIcon(String sPath)
		{
			int len = 0;
            try
			{
				len = warnIconPath.length;
			}
            catch (Exception e)
			{}
			for(int i = 0; i < len; i++)
			{
				if(warnIconPath[i].indexOf(sPath,0) != -1)
					return true;
			}
			return false;
		}

		protected boolean isWarnIcon1(String sPath)
		{
			int len = 0;
			// The closing bracket is appended so only an exact whole path matches, unlike the
			// substring test in isWarnIcon.
			sPath += "]";
            try
			{
				len = warnIconPath.length;
			}
            catch (Exception e)
			{}
			for(int i = 0; i < len; i++)
			{
				if(warnIconPath[i].equals(sPath))
					return true;
			}
			return false;
		}
	}
}
