/*
 * File creation, opening and recursive deletion operations, injected into callers such as the
 * background downloader through IoFileModule.
 */
package co.galvarix.io.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;

public interface IFileManager {
    File createFile(String path);
    File createFileInExternalFilesDir(String filename);
    FileInputStream createFileInputStream(File file) throws FileNotFoundException;
    boolean deleteRecursive(File file);
}
