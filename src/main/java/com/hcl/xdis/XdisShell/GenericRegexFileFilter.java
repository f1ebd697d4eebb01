/*
 * Swing file-chooser filter that shows all directories, plus files whose whole path matches a
 * regex.
 */
package com.hcl.xdis.XdisShell;

import java.io.File;
import java.util.regex.Pattern;

import javax.swing.filechooser.FileFilter;

public class GenericRegexFileFilter extends FileFilter {
    String name;
    Pattern pattern;

    public GenericRegexFileFilter(String pat, String s) {
        this.name = s;
        this.pattern = Pattern.compile(pat);
    }

    public boolean accept(File f) {

        // Directories pass so browsing into them still works.
        if (f.isDirectory()) {
            return true;
        }
        // The entire path must match, so ".*\.xml" accepts "/d/a.xml" but "xml" does not.
        String path = f.getPath();

        // now apply Regex filter here and return result
        return pattern.matcher(path).matches();
    }

    public String getDescription() {
        return name;
    }

}
