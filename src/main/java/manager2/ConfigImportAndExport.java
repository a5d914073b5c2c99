/*
 * Loads and saves the program's configuration as .ini files, chosen through AWT file dialogs. Both
 * dialogs open in the directory that getPath reads from RmiTool string slot 201, or in the working
 * directory if that slot is empty. Loading imports the chosen file and then resets fixed setting
 * keys through mautil.tool. After that it refreshes the menu selection and fonts, and then writes
 * the configuration back out. Saving exports the current configuration to the chosen name, adding
 * ".ini" when the name lacks it.
 */
package manager2;

import java.awt.FileDialog;
import java.awt.Frame;
import java.io.File;
import java.io.FilenameFilter;
import java.util.StringTokenizer;

import javax.swing.JFrame;

import monitor1.snmpm.RmiTool;

/**
 * 文件导入导出
 */
public class ConfigImportAndExport {

    public static void loadConfig(Frame    targetFrame) {
        FileDialog chooser = new FileDialog(Manager2.f, mautil.getResourceMsg("DialogFileDialog"), FileDialog.LOAD);
        chooser.setDirectory(getPath());
        ConfigFileFilter filter = new  ConfigFileFilter();
        chooser.setFilenameFilter(filter);

        chooser.setFile("*.ini");
        chooser.show();

        // If the dialog is cancelled, getFile returns null and the concatenation contains "null",
        // so the check below lets only a real selection through.
        String filename =  chooser.getDirectory() + chooser.getFile();
        if (filename.indexOf("null") == -1)
        {
            mautil.maImportCFG(filename);
            // Only when setting 101 reads 1 are four entries of key 116 cleared to empty strings.
            if (mautil.tool.magetDataInt(Manager2.osName,
                    101,
                    -1,
                    0) == 1)
            {
                mautil.tool.masetData(Manager2.osName,
                        116,
                        16,
                        "",
                        -1L,
                        0);

                mautil.tool.masetData(Manager2.osName,
                        116,
                        7,
                        "",
                        -1L,
                        0);

                mautil.tool.masetData(Manager2.osName,
                        116,
                        3,
                        "",
                        -1L,
                        0);

                mautil.tool.masetData(Manager2.osName,
                        116,
                        5,
                        "",
                        -1L,
                        0);

            }

            mautil.tool.masetData(Manager2.osName,
                    135,
                    1,
                    "",
                    -1L,
                    0);

            // The menu and fonts are refreshed before both configurations are written, so the
            // saved files reflect the imported state.
            mautil.tool.updateMenuItemSelection(true);
            mautil.tool.updateFont();
            mautil.tool.maWriteCFG(Manager2.osName);
            mautil.writeSNMPCFG(Manager2.osName);
        }
    }

    public static void saveConfig(JFrame targetFrame) {
        FileDialog chooser = new FileDialog(Manager2.f, mautil.getResourceMsg("DialogFileDialog"), FileDialog.SAVE);
        chooser.setDirectory(getPath());
        ConfigFileFilter filter = new  ConfigFileFilter();
        chooser.setFilenameFilter(filter);
        chooser.setFile("UPSConfig.ini");
        chooser.show();
        String filename =  chooser.getDirectory() + chooser.getFile();
        if (filename.indexOf("null") == -1)
        {
            // A typed name such as "backup" becomes "backup.ini"; "UPSConfig.ini" is left
            // unchanged.
            if (!filename.endsWith(".ini"))
                filename += ".ini";
            mautil.maExportCFG(filename);
        }
    }

    // 读取当前打开文件路径
    private static String getPath(){
        String targetPath = RmiTool.getDataString(201,
                0);
        // Both null and an empty stored path fall back to the JVM's current working directory.
        if(targetPath == null || "".equals(targetPath))
            targetPath = System.getProperty("user.dir");
        return targetPath;
    }

    // 设置当前打开文件路径
    private static void setPath(String path) {
        RmiTool.setDataString(201,
                0, path);
    }

    private static class ConfigFileFilter implements FilenameFilter {
        public boolean accept(File dir, String s)
        {
            // The loop keeps only the last dot-separated token. For example, "a.b.ini" gives "ini"
            // and is accepted, and a bare "ini" with no dot is accepted too. "A.INI" is rejected
            // because the comparison is case-sensitive, and an empty name leaves the token "" and
            // is rejected.
            StringTokenizer st = new StringTokenizer(s, ".");
            String token = "";
            while (st.hasMoreTokens())
            {
                token = st.nextToken();
            }
            // Accept only names whose last extension is "ini".
            if (token.equals("ini"))
                return true;
            else
                return false;
        }
    }

}
