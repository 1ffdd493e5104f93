/*
 * Walks every configured data location recursively at construction time and records the parent
 * directory of each reference data file whose properties declare the default product type. The
 * constructor runs the scan and then finalizeScan, which turns the collected paths into absolute
 * strings and stores them in the nested Configuration that getConfig exposes. The referenceData
 * list is state shared by the two steps: handleFile fills it during the walk, and it is read only
 * afterwards.
 */
package com.lanrarix.addressing.global_parser;

import com.lanrarix.addressing.configuration.AddressingConfiguration;
import com.lanrarix.addressing.configuration.DataSource;
import com.lanrarix.addressing.global_parser.utils.ParserConstants;
import com.lanrarix.addressing.global_parser.utils.RunTimeUtility;
import com.lanrarix.addressing.v1.AddressingException;
import com.lanrarix.addressing.v1.model.Status;

import java.io.IOException;
import java.nio.file.FileVisitResult;
import java.nio.file.FileVisitor;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.SimpleFileVisitor;
import java.nio.file.attribute.BasicFileAttributes;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * System internal class that scans the given folders for different resources that are needed.
 */
public class DatasetScanner {

    Logger logger = LoggerFactory.getLogger(DatasetScanner.class);

    private AddressingConfiguration addressingConfiguration;
    /**
     * Holds the scan result; its directory array stays null when no file matched.
     */
    Configuration configuration;
    List<Path> referenceData;

    public DatasetScanner(final AddressingConfiguration addressingConfiguration) throws AddressingException {
        if (addressingConfiguration == null) {
            throw new AddressingException(Status.INVALID_CONFIGURATION, "configuration must not be null");
        }
        this.addressingConfiguration = addressingConfiguration;
        this.configuration = new Configuration();
        this.referenceData = new ArrayList<>();
        // Scanning must finish before finalizeScan, which reads the list that the walk fills.
        scan(this.addressingConfiguration.getDataSources());
        finalizeScan();
    }

    public Configuration getConfig() {
        return configuration;
    }

    /**
     * Null sources, null locations and locations that do not exist are skipped silently; an
     * IOException from any walk ends the loop and surfaces as INVALID_CONFIGURATION, so later
     * sources are not scanned.
     */
    private void scan(final List<DataSource> dataSources) throws AddressingException {
        if (dataSources != null) {
            for (DataSource ds : dataSources) {
                try {
                    if (ds != null) {
                        final var dataLocation = ds.dataLocation();
                        if (dataLocation != null && Files.exists(dataLocation)) {
                            scanDataDir(dataLocation);
                        }
                    }
                } catch (IOException ioe) {
                    throw new AddressingException(Status.INVALID_CONFIGURATION, ioe.getMessage(), ioe);
                }
            }
        }
    }

    private void scanDataDir(final Path path) throws IOException {
        final FileVisitor<Path> fv = new SimpleFileVisitor<>() {
            @Override
            public FileVisitResult visitFile(final Path file, final BasicFileAttributes attrs) throws IOException {
                handleFile(file);
                return FileVisitResult.CONTINUE;
            }
        };
        // walkFileTree descends into subdirectories and passes each file to handleFile; a failed
        // visit rethrows its IOException through the default SimpleFileVisitor behaviour.
        Files.walkFileTree(path, fv);
    }

    private void finalizeScan() {
        if (referenceData != null && referenceData.size() > 0) {
            // For example, matching files under data/us and data/ca yield two absolute path
            // strings in discovery order; a directory holding two matching files appears twice.
            String[] paths = referenceData.stream().map(s -> s.toAbsolutePath().toString()).toArray(String[]::new);
            configuration.setReferenceDataDirectories(paths);
        }
    }

    private void handleFile(Path currentPath) {
        if (currentPath != null && RunTimeUtility.isReferenceDataFile(currentPath)) {
            Properties properties = RunTimeUtility.readProperties(currentPath);
            String productType = properties.getProperty("productType");
            // Calling equalsIgnoreCase on the constant also covers a missing productType, which
            // yields null and so no match.
            if (ParserConstants.DEFAULT_PRODUCT_TYPE.equalsIgnoreCase(productType)) {
                referenceData.add(currentPath.getParent());
            }
        }
    }

    static class Configuration {
        private String[] referenceDataDirectories;

        public String[] getReferenceDataDirectories() {
            return referenceDataDirectories;
        }

        public void setReferenceDataDirectories(final String[] referenceDataDirectories) {
            this.referenceDataDirectories = referenceDataDirectories;
        }
    }
}
