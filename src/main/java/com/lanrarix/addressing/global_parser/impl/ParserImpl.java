/*
 * Builds an address parser engine once, at construction, and then delegates each parse call to it.
 * The constructor runs init, which walks every configured data source directory and finds each
 * dictionary description file whose product type matches. Each such file's parent directory is
 * recorded under its country in indexSetting. Only after that scan finishes is the map handed to
 * the engine, so the scan has to run first. At parse time the request and preferences are
 * converted through ParserUtility, and any engine failure is rethrown as an AddressingException.
 */
package com.lanrarix.addressing.global_parser.impl;

import com.lanrarix.addressing.common.ImmutablePreferences;
import com.lanrarix.addressing.configuration.AddressingConfiguration;
import com.lanrarix.addressing.configuration.DataSource;
import com.lanrarix.addressing.global_parser.Parser;
import com.lanrarix.addressing.global_parser.utils.ParserConstants;
import com.lanrarix.addressing.global_parser.utils.ParserUtility;
import com.lanrarix.addressing.global_parser.utils.RunTimeUtility;
import com.lanrarix.addressing.v1.AddressingException;
import com.lanrarix.addressing.v1.Preferences;
import com.lanrarix.addressing.v1.model.DefaultPreferences;
import com.lanrarix.addressing.v1.model.RequestAddress;
import com.lanrarix.addressing.v1.model.Status;
import com.lanrarix.parser.PreciselyParserEngine;
import com.lanrarix.parser.api.IParserConstraints;
import com.lanrarix.parser.api.InputAddress;
import com.lanrarix.parser.api.ParserResponse;

import java.io.IOException;
import java.nio.file.FileVisitResult;
import java.nio.file.FileVisitor;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.SimpleFileVisitor;
import java.nio.file.attribute.BasicFileAttributes;
import java.util.HashMap;
import java.util.List;
import java.util.Properties;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ParserImpl implements Parser {
    private static final Logger logger = LoggerFactory.getLogger(ParserImpl.class);
    private static final int DEFAULT_BATCH_SIZE = 100;
    private Preferences preferences;
    private int batchSize = DEFAULT_BATCH_SIZE;
    private String defaultCountry;
    private PreciselyParserEngine parserEngine = null;
    /**
     * Maps a country code to Properties holding INDEX_COUNT and the keys INDEX_PATH1 up to
     * INDEX_PATHn. It is filled only by addIndexSettings during init.
     */
    HashMap<String, Properties> indexSetting = new HashMap<>();

    public ParserImpl(AddressingConfiguration addressingConfiguration) throws AddressingException {
        this(addressingConfiguration,null);
    }

    public ParserImpl(AddressingConfiguration addressingConfiguration, Preferences preferences) throws AddressingException {
        // A null argument falls back to DefaultPreferences, and a supplied one is wrapped in
        // ImmutablePreferences.
        if(preferences == null){
            this.preferences = new DefaultPreferences();
        }else{
            this.preferences = new ImmutablePreferences(preferences);
        }

        init(addressingConfiguration);
    }

    @Override
    public ParserResponse parse(RequestAddress address, Preferences preferences) throws AddressingException {

            // Constraints are built from the preferences passed to this call. The conversions here
            // sit outside the try, so their exceptions propagate unwrapped.
            IParserConstraints constraints = ParserUtility.createParserConstraints(preferences);
            InputAddress inputAddress = ParserUtility.from(address);

            // Any exception from the engine, checked or unchecked, becomes an AddressingException
            // with UNKNOWN_ERROR, keeping its message and cause.
            try {
                return parserEngine.parse(inputAddress, constraints);
            }catch (Exception e){
                throw new AddressingException(Status.UNKNOWN_ERROR, e.getMessage(), e);
            }
    }

    private void init(AddressingConfiguration config) throws AddressingException{
        parserEngine = new PreciselyParserEngine();
        // The index map must be complete before the next line gives it to the engine.
        handleIndexSetting(config.getConfigurationHolder().getDataSourcesResolved());
        parserEngine.initIndexSettingsProvider(indexSetting);
        try {
            // If the setting is missing, is not a String, or is not numeric, an exception is
            // thrown and caught below, and batchSize stays at 100. A parsed value below 1, such as
            // "0" or "-5", is reset to 100.
            batchSize = Integer.parseInt((String) config.getConfiguration().get("MAXIMUM_BATCH_SIZE"));
            if (batchSize < 1) {
                logger.debug("Invalid batch size, batch set to 100");
                batchSize = DEFAULT_BATCH_SIZE;
            }
        } catch (Exception e) {
            logger.debug("Exception while fetching Batch Size, batch size not changed", e);
        }
        defaultCountry = "IND";
    }

    @Override
    public void close() throws Exception {
    }

    /**
     * A null list or null entries are skipped. If one source fails to scan, the failure is logged
     * and the loop moves on, so one bad directory does not abort construction.
     */
    private void handleIndexSetting(List<DataSource> dataSources) throws AddressingException{
        if(dataSources != null) {
            for (DataSource dataSource : dataSources) {
                if (dataSource != null) {
                    try {
                        Path dataLocation = dataSource.dataLocation();
                        scanDataDir(dataLocation);
                    }catch (Exception e){
                        logger.warn("Data source {} could not be scanned and is skipped", dataSource.dataLocation(), e);
                    }
                }
            }
        }
    }


    /**
     * Visits every regular file under the path recursively. The default visitFileFailed of
     * SimpleFileVisitor rethrows, so an unreadable entry ends the walk for this source only.
     */
    private void scanDataDir(final Path path) throws IOException {
        final FileVisitor<Path> fv = new SimpleFileVisitor<Path>() {
            @Override
            public FileVisitResult visitFile(final Path file, final BasicFileAttributes attrs) throws IOException {
                handleFile(file);
                return FileVisitResult.CONTINUE;
            }
        };
        Files.walkFileTree(path, fv);
    }


    /**
     * Only files named dictionarydesc.properties, in any letter case, with productType NOVA_PARSER
     * (case ignored) are registered. The directory holding the file becomes the index path, and
     * the country is the first entry of supportedCountries.
     */
    private void handleFile(Path currentPath) {
        if (currentPath != null && RunTimeUtility.isReferenceDataFile(currentPath)) {
            Properties properties = RunTimeUtility.readProperties(currentPath);
            String productType = properties.getProperty("productType");
            if (ParserConstants.DEFAULT_PRODUCT_TYPE.equalsIgnoreCase(productType)) {
                String countryCode = RunTimeUtility.getCountryCode(properties.getProperty("supportedCountries"));

                Path dataPath = currentPath.getParent();
                addIndexSettings(countryCode, dataPath);
            }
        }
    }

    /**
     * Example for country C: a file under /a gives INDEX_COUNT=1 and INDEX_PATH1=/a. A later file
     * under /b updates that same Properties object to INDEX_COUNT=2 and adds INDEX_PATH2=/b. Paths
     * are numbered in walk order and are not deduplicated.
     */
    private void addIndexSettings(String countryCode, Path dataPath) {
        Properties prop = new Properties();
        int indexCount = 1;
        if (indexSetting.get(countryCode) != null) {
            prop = indexSetting.get(countryCode);
            indexCount = Integer.valueOf(prop.getProperty("INDEX_COUNT"));
            indexCount = indexCount+1;
            prop.setProperty("INDEX_COUNT", String.valueOf(indexCount));
            prop.setProperty("INDEX_PATH" + indexCount, dataPath.toString());

        } else {
            prop.setProperty("INDEX_COUNT", String.valueOf(indexCount));
            prop.setProperty("INDEX_PATH" + indexCount, dataPath.toString());
        }
        indexSetting.put(countryCode, prop);
    }
}
