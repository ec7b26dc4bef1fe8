/*
 * Accepts a file name only if it begins with the given prefix and ends in "." plus the given
 * extension; the directory argument is ignored.
 */
package de.Fentezo.SignClock;

import java.io.File;
import java.io.FilenameFilter;

public class FileListFilter implements FilenameFilter {
    private final String name, extension;
    
    public FileListFilter(String name, String extension) {
        this.name = name;
        this.extension = extension;
    }
    public boolean accept(File dir, String fileName) {
        return fileName.startsWith(name) && fileName.endsWith("." + extension);
    }
}
