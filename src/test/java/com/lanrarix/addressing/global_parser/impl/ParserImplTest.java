/*
 * Unit test of the index settings ParserImpl builds from its data sources. It reads the
 * package-private indexSetting map directly, so it must stay in ParserImpl's package. Two
 * temporary folders each get a descriptor file, and the test checks which countries get entries
 * and how their folders are numbered.
 */
package com.lanrarix.addressing.global_parser.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import com.lanrarix.addressing.configuration.AddressingConfiguration;
import com.lanrarix.addressing.configuration.DataSource;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.List;
import java.util.Properties;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Index settings that the parser hands to its engine.
 */
class ParserImplTest {
    @Test
    void foldersForOneCountryAreNumbered(@TempDir final Path root) throws Exception {
        Path first = Files.createDirectories(root.resolve("first"));
        Path second = Files.createDirectories(root.resolve("second"));
        // The two descriptor files differ in file-name case and in the case of productType, yet
        // the assertions expect both folders to count for IND.
        Files.writeString(first.resolve("dictionarydesc.properties"), "productType=NOVA_PARSER\nsupportedCountries=IND,LKA\n");
        Files.writeString(second.resolve("DictionaryDesc.properties"), "productType=nova_parser\nsupportedCountries=IND\n");

        // Data sources are listed first then second, and the expected INDEX_PATH1 and INDEX_PATH2
        // follow that order, numbered from 1.
        ParserImpl parser = new ParserImpl(new AddressingConfiguration(
                List.of(new DataSource(first), new DataSource(second)), new HashMap<>()));

        Properties settings = parser.indexSetting.get("IND");
        assertEquals("2", settings.getProperty("INDEX_COUNT"));
        // TempDir paths are absolute, so comparing against toString holds whether or not
        // ParserImpl makes locations absolute.
        assertEquals(first.toString(), settings.getProperty("INDEX_PATH1"));
        assertEquals(second.toString(), settings.getProperty("INDEX_PATH2"));
        // LKA is listed only by the first folder, and the test expects it to get no entry at all.
        assertFalse(parser.indexSetting.containsKey("LKA"));
    }
}
