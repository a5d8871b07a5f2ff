/*
 * Tests DatabaseUtil against the H2 datasource of the stub server. The database info reports H2
 * with the driver's version, no Oracle flag and no SQL boolean literal. DatabaseUpdater leaves the
 * number of indexes unchanged on this database, which is not Oracle.
 */
package com.welmeren.technology.foundation.sdk.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.welmeren.technology.foundation.common.ServiceLocator;
import com.welmeren.technology.foundation.sdk.service.DatabaseInfoVO;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import stubs.server.ServerResources;

class DatabaseUtilTest {

    @BeforeAll
    static void server() throws Exception {
        ServerResources.start();
    }

    @Test
    void databaseInfoComesFromTheDatasourceAndTheIndexFixIsForOracleOnly() throws Exception {
        DatabaseInfoVO info = DatabaseUtil.getDatabaseInfo();
        assertEquals("H2", info.getName());
        assertEquals(org.h2.engine.Constants.FULL_VERSION, info.getVersion());
        assertFalse(info.isOracle());
        // The boolean literal is null when the database is not Oracle.
        assertNull(info.sqlBooleanFor(true));

        try (Connection con = ServiceLocator.getInstance().getDataSource("jdbc/WelreliaDSRO").getConnection();
                Statement stmt = con.createStatement()) {
            // "if not exists" lets the test run again against the same in-memory database without
            // failing.
            stmt.execute("create table if not exists WCM_PARENT (ID bigint primary key, NAME varchar(40))");
            // The child table has a foreign key, so the updater finds a real constraint on this
            // database and still adds no index.
            stmt.execute("create table if not exists WCM_CHILD (ID bigint primary key, PARENT_ID bigint, "
                    + "constraint FK_CHILD_PARENT foreign key (PARENT_ID) references WCM_PARENT (ID))");
            int before = indexes(stmt);
            new DatabaseUpdater().executeUpdate();
            // The same count before and after shows the update added no indexes.
            assertEquals(before, indexes(stmt));
        }
    }

    /**
     * Counts the index rows in INFORMATION_SCHEMA.INDEXES across all tables, not just the two test
     * tables.
     */
    private static int indexes(Statement stmt) throws Exception {
        try (ResultSet rs = stmt.executeQuery("select count(*) from INFORMATION_SCHEMA.INDEXES")) {
            rs.next();
            return rs.getInt(1);
        }
    }
}
