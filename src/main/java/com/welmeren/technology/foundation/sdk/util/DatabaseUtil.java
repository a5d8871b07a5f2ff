/*
 * Gives static access to the database product name and version, read from the metadata of a
 * connection taken from the JNDI data source. If the lookup or the metadata read fails, the error
 * is logged and the default DatabaseInfoVO is returned. The connection is always closed in
 * finally, and errors from closing are ignored.
 */
package com.welmeren.technology.foundation.sdk.util;

import com.welmeren.technology.foundation.common.ServiceLocator;
import com.welmeren.technology.foundation.sdk.service.DatabaseInfoVO;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.SQLException;

import javax.naming.NamingException;
import javax.sql.DataSource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Utilitários de acesso ao banco de dados.
 * 
 */
public class DatabaseUtil {

	private static Logger log = LoggerFactory.getLogger(DatabaseUtil.class);

	/**
	 * Retorna informações sobre o banco de dados.
	 * 
	 * @return {@code DatabaseInfoVO}
	 */
	public static DatabaseInfoVO getDatabaseInfo() {
		DatabaseInfoVO result = new DatabaseInfoVO();
		
		ServiceLocator locator = ServiceLocator.getInstance();
		Connection con = null;
		try {
			DataSource source = locator.getDataSource("jdbc/WelreliaDSRO");
			con = source.getConnection();
			DatabaseMetaData metadata = con.getMetaData();
			
			result = new DatabaseInfoVO(metadata.getDatabaseProductName(), metadata.getDatabaseProductVersion());
			
		} catch (NamingException | SQLException e) {
			log.error("Failed to get DatabaseInformation.", e);
		} finally {
			if (con != null) {
				try {
					con.close();
				} catch (Exception e) {
				}
			}
		}
		
		return result;
	}
}
