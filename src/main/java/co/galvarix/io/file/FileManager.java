/*
 * Creates File objects and input streams and deletes files or directory trees, resolving bare
 * names against the Context's external files directory.
 */
package co.galvarix.io.file;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;

class FileManager implements IFileManager {
    private final Context mContext;

    FileManager(Context context) {
        mContext = context;
    }

    @Override
    public File createFile(String path) {
        return new File(path);
    }

    @Override
    public File createFileInExternalFilesDir(String filename) {
        // getExternalFilesDir can return null, in which case the File constructor treats filename
        // as a path on its own.
        File dir = mContext.getExternalFilesDir(null);
        return new File(dir, filename);
    }

    @Override
    public FileInputStream createFileInputStream(File file) throws FileNotFoundException {
        return new FileInputStream(file);
    }

    @Override
    public boolean deleteRecursive(File file) {
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    // Deletion is depth-first: the first child that fails ends the walk with
                    // false, and entries already deleted stay gone.
                    if (!deleteRecursive(child)) {
                        return false;
                    }
                }
            }
        }
        return file.delete();
    }
}
