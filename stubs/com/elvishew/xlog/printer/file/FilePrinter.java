// Stand-in for xlog's FilePrinter: appends each line to the named file in the folder, cleaning old files when it opens one.
package com.elvishew.xlog.printer.file;

import android.util.Log;

import com.elvishew.xlog.flattener.ClassicFlattener;
import com.elvishew.xlog.printer.Printer;
import com.elvishew.xlog.printer.file.clean.FileLastModifiedCleanStrategy;
import com.elvishew.xlog.printer.file.naming.FileNameGenerator;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;

public class FilePrinter implements Printer {
    private final File folder;
    private final FileNameGenerator fileNameGenerator;
    private final FileLastModifiedCleanStrategy cleanStrategy;
    private final ClassicFlattener flattener;
    private String currentName;

    private FilePrinter(Builder builder) {
        folder = new File(builder.folderPath);
        fileNameGenerator = builder.fileNameGenerator;
        cleanStrategy = builder.cleanStrategy;
        flattener = builder.flattener;
    }

    @Override
    public synchronized void println(int logLevel, String tag, String msg) {
        long now = System.currentTimeMillis();
        if (currentName == null || fileNameGenerator.isFileNameChangeable()) {
            String name = fileNameGenerator.generateFileName(logLevel, now);
            if (!name.equals(currentName)) {
                currentName = name;
                clean();
            }
        }
        folder.mkdirs();
        try (Writer writer = new FileWriter(new File(folder, currentName), true)) {
            writer.write(flattener.flatten(now, logLevel, tag, msg) + "\n");
        } catch (IOException e) {
            Log.w("FilePrinter", "Could not write log file " + currentName, e);
        }
    }

    private void clean() {
        File[] files = folder.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isFile() && !file.getName().equals(currentName) && cleanStrategy.shouldClean(file)) {
                file.delete();
            }
        }
    }

    public static class Builder {
        private final String folderPath;
        private FileNameGenerator fileNameGenerator;
        private FileLastModifiedCleanStrategy cleanStrategy;
        private ClassicFlattener flattener;

        public Builder(String folderPath) {
            this.folderPath = folderPath;
        }

        public Builder fileNameGenerator(FileNameGenerator fileNameGenerator) {
            this.fileNameGenerator = fileNameGenerator;
            return this;
        }

        public Builder cleanStrategy(FileLastModifiedCleanStrategy cleanStrategy) {
            this.cleanStrategy = cleanStrategy;
            return this;
        }

        public Builder flattener(ClassicFlattener flattener) {
            this.flattener = flattener;
            return this;
        }

        /**
         * Fills in no defaults, so an unset generator, strategy or flattener stays null and
         * println can fail on it; xlog's Builder supplies default ones.
         */
        public FilePrinter build() {
            return new FilePrinter(this);
        }
    }
}
