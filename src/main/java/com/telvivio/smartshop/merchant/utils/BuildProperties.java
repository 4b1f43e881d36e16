/*
 * Reads the system build.prop file from Android's system root directory into a Properties snapshot
 * when an instance is created; lookups then read that snapshot. newInstance throws IOException
 * when the file cannot be opened or read, and the stream is closed in finally even if loading
 * fails.
 */
package com.telvivio.smartshop.merchant.utils;

import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Properties;

public class BuildProperties {

    private final Properties properties;

    private BuildProperties() throws IOException {
        properties = new Properties();

        FileInputStream in = new FileInputStream(new File(Environment
                .getRootDirectory(), "build.prop"));
        try {
            properties.load(in);
        } finally {
            in.close();
        }
    }

    public String getProperty(String name, String defaultValue) {
        return properties.getProperty(name, defaultValue);
    }

    public boolean isEmpty() {
        return properties.isEmpty();
    }

    public static BuildProperties newInstance() throws IOException {
        return new BuildProperties();
    }

}
