/*
 * Describes a database product by name and version and picks the literal used to write a boolean
 * in SQL, based on substrings of the name.
 */
package com.welmeren.technology.foundation.sdk.service;

import java.io.Serializable;

public class DatabaseInfoVO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String name;

    private String version;

    public DatabaseInfoVO() {
    }

    public DatabaseInfoVO(String name, String version) {
        this.name = name;
        this.version = version;
    }

    public boolean isOracle() {
        return nameContains("Oracle");
    }

    public boolean isSQLServer() {
        return nameContains("SQL Server");
    }

    public boolean isMySQL() {
        return nameContains("MySQL");
    }

    /**
     * Checks SQL Server and Oracle before MySQL, so true gives "1" on those two and "true" on
     * MySQL. Any other name, or a null name, gives null.
     */
    public String sqlBooleanFor(boolean value) {
        if (isSQLServer() || isOracle()) {
            return value ? "1" : "0";
        } else if (isMySQL()) {
            return Boolean.toString(value);
        }

        return null;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        // Stores an empty string in place of null, unlike the two-argument constructor, which
        // keeps null as given; the vendor checks return false in both cases.
        if (name == null) {
            name = "";
        }
        this.name = name;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        if (version == null) {
            version = "";
        }
        this.version = version;
    }

    @Override
    public String toString() {
        return "DatabaseInfoVO [name=" + name + ", version=" + version + "]";
    }

    /**
     * Case-sensitive, so a name such as "mysql" does not count as MySQL.
     */
    private boolean nameContains(String str) {
        return this.name != null && this.name.contains(str);
    }
}
