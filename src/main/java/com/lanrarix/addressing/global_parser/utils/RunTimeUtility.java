/*
 * Provides static helpers for discovering parser reference data on disk: recognising descriptor
 * files, loading their properties, and picking a country code.
 */
package com.lanrarix.addressing.global_parser.utils;

import java.io.BufferedReader;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RunTimeUtility {

    private static final Logger logger = LoggerFactory.getLogger(RunTimeUtility.class);
    public static boolean isReferenceDataFile(Path path) {
        // Lowercasing lets a name such as DictionaryDesc.properties still match.
        String fileName = path.getFileName().toString().toLowerCase();
        return fileName.equals(ParserConstants.DICTIONARY_DESC);
    }

    public static Properties readProperties(Path path) {
        Properties properties = new Properties();
        try (BufferedReader reader = Files.newBufferedReader(path, StandardCharsets.UTF_8)) {
            // A read failure is logged at debug and an empty Properties is returned. The caller
            // then sees a null productType and skips the file.
            properties.load(reader);
        } catch (IOException e) {
            logger.debug(e.getMessage(), e);
        }

        return properties;
    }

    public static String getCountryCode(String supportedCountries){
        String primaryCountry;
        // Entries are not trimmed, so "A, B" gives "A". An input of only commas splits to no
        // elements and is returned unchanged.
        String[] countries = supportedCountries.split(",");
        if(countries.length > 0) {
            primaryCountry = countries[0];
        }else{
            primaryCountry = supportedCountries;
        }
        return primaryCountry;
    }

    public static boolean isEmpty(String str){
        // Only null and zero-length strings count as empty, and whitespace does not.
        return str == null || str.isEmpty();
    }
}
