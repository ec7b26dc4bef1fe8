/*
 * Loads clock themes from text files in plugins/V10lator/themes, turns color tags into chat color
 * codes, and cuts each theme into frames of up to four lines for a sign. Each theme gets one index
 * shared by the parallel public lists ThemeNames, themes, frames, lastFrame, currentFrame and
 * frame. initialize must run before the lookup methods, which search ThemeNames by exact,
 * case-sensitive name.
 */
package de.Fentezo.SignClock;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;

import org.bukkit.ChatColor;

public class themeLib {
    private final SignClock plugin;
    /**
     * themes holds each file's whole text after color replacement, and ThemeNames holds the file
     * name without its extension at the same index.
     */
    public ArrayList<String> themes = new ArrayList<String>(), ThemeNames = new ArrayList<String>();
    /**
     * One list of frame strings per theme; each frame is up to four lines, each ending in a
     * newline.
     */
    public ArrayList<ArrayList<String>> frame = new ArrayList<ArrayList<String>>();
    public ArrayList<Integer> frames = new ArrayList<Integer>(), lastFrame = new ArrayList<Integer>();
    public ArrayList<String> currentFrame = new ArrayList<String>();
    
    public themeLib(SignClock plugin) {
        this.plugin = plugin;
    }
    
    /**
     * Returns false when the directory cannot be listed or a file fails to read; themes read
     * before the failing file stay in the lists and no log line is written.
     */
    public boolean initialize() {
        // Load Themes
        File themesDir = new File("plugins/V10lator/themes");
        FilenameFilter select = new FileListFilter("", "sgt");
        File[] themeArray = themesDir.listFiles(select);
        if(themeArray == null) {
            return false;
        }
        String out, themeName, tmpsplit[];
        int n, c = 0;
        ArrayList<String> frameList;
        char buffer[];
        StringWriter tmpwriter;
        for(File file : themeArray) {
            out = "";
            themeName = file.getName();
            // The file is read in 1024-character chunks into a StringWriter, so a file of any
            // length ends up in one string.
            try(BufferedReader reader = new BufferedReader(new FileReader(file))) {
                buffer = new char[1024];
                tmpwriter = new StringWriter();
                while ((n = reader.read(buffer)) != -1)
                    tmpwriter.write(buffer, 0, n);
                out = tmpwriter.toString();
            } catch(IOException e) {
                return false;
            }
            // Tags are replaced before the split into lines, so each color code stays on the line
            // where its tag was.
            out = out.replace("[AQUA]",ChatColor.AQUA+"");
            out = out.replace("[BLACK]",ChatColor.BLACK+"");
            out = out.replace("[BLUE]",ChatColor.BLUE+"");
            out = out.replace("[DARK_AQUA]",ChatColor.DARK_AQUA+"");
            out = out.replace("[DARK_BLUE]",ChatColor.DARK_BLUE+"");
            out = out.replace("[DARK_GREEN]",ChatColor.DARK_GREEN+"");
            out = out.replace("[DARK_PURPLE]",ChatColor.DARK_PURPLE+"");
            out = out.replace("[DARK_RED]",ChatColor.DARK_RED+"");
            out = out.replace("[GOLD]",ChatColor.GOLD+"");
            out = out.replace("[GRAY]",ChatColor.GRAY+"");
            out = out.replace("[GREEN]",ChatColor.GREEN+"");
            out = out.replace("[LIGHT_PURPLE]",ChatColor.LIGHT_PURPLE+"");
            out = out.replace("[RED]",ChatColor.RED+"");
            out = out.replace("[WHITE]",ChatColor.WHITE+"");
            out = out.replace("[YELLOW]",ChatColor.YELLOW+"");
            // The theme name is the file name up to its last dot, e.g. "digital.sgt" becomes
            // "digital".
            int trenner = themeName.lastIndexOf('.');
            themeName = file.getName().substring(0,trenner);
            ThemeNames.add(c,themeName);
            themes.add(c,out);
            tmpsplit = out.split("\n");
            // This counts every frame the loop below builds. For example, 10 lines give 3, the last
            // with 2 lines.
            frames.add(c,(tmpsplit.length+3)/4);
            lastFrame.add(c,0);
            int[] count = {0,0,0};
            frameList = new ArrayList<String>();
            while(count[0] < tmpsplit.length) {
                int tlen = tmpsplit.length - count[0];
                count[2] = 0;
                String frame = "";
                while(count[2] < tlen && count[2] < 4) {
                    frame += tmpsplit[count[0] + count[2]] + "\n";
                    count[2]++;
                }
                count[0] += 4;
                frameList.add(count[1], frame);
                count[1]++;
            }
            // This placeholder is the text getFrame returns for the theme.
            currentFrame.add(c, "\nPlease attach\nRedstone!");
            frame.add(c, frameList);
            c++;
        }
        plugin.info2log(c + " Themes loaded");
        return true;
    }
    /**
     * An unknown name yields a red error that keeps the [TIM] tag, so the caller's time
     * replacement still fills the last line.
     */
    public String getFrame(String theme) {
        int found = -1;
        for(int c = 0; c < ThemeNames.size(); c++) {
            if(theme.equals(ThemeNames.get(c))) {
                found = c;
                break;
            }
        }
        if(found < 0) {
            return ChatColor.RED + "ThemeNotFound!\n" + ChatColor.RED + theme + "\n\n" + ChatColor.GRAY + "[TIM]";
        }
        return currentFrame.get(found);
    }
    public boolean isTheme(String theme) {
        boolean found = false;
        for(int c = 0; c < ThemeNames.size(); c++) {
            if(theme.equals(ThemeNames.get(c))) {
                found = true;
                break;
            }
        }
        return found;
    }
    /**
     * Returns the theme's list index, or -1 when no name matches.
     */
    public int getThemeID(String theme) {
        int found = -1;
        for(int c = 0; c < ThemeNames.size(); c++) {
            if(theme.equals(ThemeNames.get(c))) {
                found = c;
                break;
            }
        }
        return found;
    }
}
