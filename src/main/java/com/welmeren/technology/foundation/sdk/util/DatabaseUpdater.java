/*
 * On an Oracle database, executeUpdate adds missing indexes over one connection from the JNDI data
 * source, unless a probe query identifies what the code calls an ECM 3.0 base. It first creates an
 * index named after each foreign-key constraint that has no index of that name. It then creates a
 * case-insensitive companion index, suffixed _UP, for each eligible index over VARCHAR columns.
 * Each pass collects its candidates into holder objects before building DDL, because the shared
 * Statement is reused for per-item column queries. A failed creation is logged and the loop moves
 * on to the next index.
 */
package com.welmeren.technology.foundation.sdk.util;

import com.welmeren.technology.foundation.common.ServiceLocator;
import com.welmeren.technology.foundation.sdk.service.DatabaseInfoVO;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.LinkedList;
import java.util.List;

import javax.naming.NamingException;
import javax.sql.DataSource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DatabaseUpdater {

	private static Logger log = LoggerFactory.getLogger(DatabaseUpdater.class);

	public void executeUpdate() throws Exception {
		// The metadata comes from a separate connection, which getDatabaseInfo closes before this
		// method opens its own.
		DatabaseInfoVO dbInfo = this.getDatabaseInfo();
		log.info("Banco de dados: " + dbInfo.toString());
		
		// Só atualiza se for Oracle
		if(dbInfo.isOracle()) {
			log.info("É um banco oracle, então faz uma correção de índices");
			
			ServiceLocator locator = ServiceLocator.getInstance();
			DataSource source = locator.getDataSource("jdbc/WelreliaDSRO");
			StringBuilder sb;
			try (Connection con = source.getConnection(); Statement stmt = con.createStatement()) {
				// não executa em base ECM 3.0
				boolean conversao = false;
				try {
					// The probe only has to succeed; its rows are never read. Any exception, such
					// as a missing table or column, leaves conversao false, so the index
					// correction runs.
					stmt.executeQuery("select COD_EMPRESA from COLABORADOR where rownum <= 1");
					conversao = true;
					log.info("Base ECM 3.0, não faz criacao dos índices");
				}
				catch(Exception ex) {}
				
				if(!conversao) {
					log.info("Iniciando processo de correção de índices");

					// Linhas com a tabela e indices a serem criados
					log.info("Pesquisando restrições de integridade referencial (FK)");
					// Picks foreign-key constraints (type 'R') on the user's tables that have no
					// index with the same name on the same table. That name check is what the
					// first loop's create statements rely on.
					String sql = "SELECT ut.TABLE_NAME, ac.CONSTRAINT_NAME FROM USER_TABLES ut "
							+ "    INNER JOIN USER_CONSTRAINTS ac ON (ac.TABLE_NAME = ut.TABLE_NAME)"
							+ " WHERE ac.constraint_type = 'R' "
							+ "    AND (SELECT COUNT(*) FROM USER_INDEXES ui "
							+ "        WHERE ui.TABLE_NAME = ut.TABLE_NAME and ui.INDEX_NAME = ac.CONSTRAINT_NAME) = 0"
							+ " ORDER BY ac.TABLE_NAME, ac.CONSTRAINT_NAME";
					List<TableConstraint> constraints = new LinkedList<>();
					// The result set is fully read and closed before the loop reuses stmt, because
					// executing a new query on a Statement closes its open ResultSet.
					try(ResultSet rs = stmt.executeQuery(sql)) {
						while(rs.next()) {
							String tn = rs.getString(1);
							String cn = rs.getString(2);
							constraints.add(new TableConstraint(tn, cn));
						}
					}
					log.info("Foram encontradas " + constraints.size() + " restrições de integridade referencial (FK)");
					
					if(!constraints.isEmpty()) {
						for(TableConstraint tc : constraints) {
							sb = new StringBuilder();
							sb.append("create ");
							sb.append("index ").append(tc.constraintName);
							// Example: constraint FK_X on table T, with columns A then B by
							// POSITION, yields "create index FK_X on T (A,B)".
							sb.append(" on ").append(tc.tableName).append(" (");
							
							// Coloca as colunas do indice
							sql = "select COLUMN_NAME from USER_CONS_COLUMNS acc "
									+ "where acc.TABLE_NAME = '" + tc.tableName + "' "
									+	"and acc.CONSTRAINT_NAME = '" + tc.constraintName + "' "
									+	"order by acc.POSITION";
							try (ResultSet rs1 = stmt.executeQuery(sql)) {
								boolean first = true;
								while(rs1.next()){								
									String cn = rs1.getString(1);
									if(!first) {
										sb.append(",");
									}

									sb.append( cn );
									first = false;
								}
							}							
							sb.append(")");				
							
							log.info("Vai criar índice: " + sb);
							// Each DDL statement runs on its own short-lived Statement and any
							// failure is caught here, so one bad index does not abort the
							// remaining ones.
							try(Statement st = con.createStatement()) {
								st.executeUpdate( sb.toString() );
							}
							catch(Exception ex) {
								// Caso o índice já exista, não faz nada
								if(ex.getMessage().contains("ORA-01408") || ex.getMessage().contains("ORA-00955")) {
									log.info("Índice duplicado, ignorando");
								}
								else {
									log.error(ex.getMessage(),ex);
								}
							}
						}
					}
					
					// Pesquisa os índices com colunas VARCHAR que ainda não possuem a versão _UP
					log.info("Pesquisando índices sem versões em UpperCase (UP)");
					// DISTINCT is needed because the join with the column views gives one row per
					// matching column. The underscore is escaped because it is a LIKE wildcard.
					// The companion lookup uses the same 27-character prefix plus _UP that
					// getUpperName produces, so an index already paired is not picked again.
					sql = "SELECT DISTINCT ui.TABLE_NAME, ui.INDEX_NAME, ui.UNIQUENESS FROM USER_INDEXES ui "
							+ "    INNER JOIN USER_IND_COLUMNS uic ON (ui.INDEX_NAME = uic.INDEX_NAME and ui.TABLE_NAME = uic.TABLE_NAME) "
							+ "    INNER JOIN USER_TAB_COLS utc ON (utc.TABLE_NAME = uic.TABLE_NAME and utc.COLUMN_NAME = uic.COLUMN_NAME)"
							+ " WHERE ui.INDEX_NAME NOT LIKE '%\\_UP' ESCAPE '\\' "
							+ "    AND (ui.INDEX_TYPE = 'NORMAL' OR ui.INDEX_TYPE = 'FUNCTION-BASED NORMAL') "
							+ "    AND (SELECT COUNT(*) FROM USER_INDEXES tmp "
							+ "        WHERE tmp.TABLE_NAME = ui.TABLE_NAME AND tmp.INDEX_NAME = CONCAT(SUBSTR(ui.INDEX_NAME, 0, 27), '_UP')) = 0 "
							+ "    AND (UPPER(utc.DATA_TYPE) = 'VARCHAR' OR UPPER(utc.DATA_TYPE) = 'VARCHAR2')"
							+ " ORDER BY ui.TABLE_NAME, ui.INDEX_NAME";
					List<TableIndex> indexes = new LinkedList<>();
					try(ResultSet rs = stmt.executeQuery(sql)) {
						while(rs.next()) {
							String tn = rs.getString(1);
							String in = rs.getString(2);
							// The uniqueness flag is carried over, so the companion of a unique
							// index is created unique as well.
							boolean uni = rs.getString(3).equalsIgnoreCase("UNIQUE");
							indexes.add(new TableIndex(tn, in, uni));
						}
					}
					log.info("Foram encontrados " + indexes.size() + " índices sem versões em UpperCase (UP)");
					
					for(TableIndex ti : indexes) {
						sb = new StringBuilder();
						sb.append("create ");
						if(ti.unique) {
							sb.append("unique ");
						}
						sb.append("index ").append(getUpperName(ti.indexName));
						sb.append(" on ").append(ti.tableName).append(" (");
						
						// Coloca as colunas do indice
						sql = "select uic.COLUMN_NAME, utc.DATA_TYPE from USER_IND_COLUMNS uic, USER_TAB_COLS utc "
								+ "where uic.TABLE_NAME='" + ti.tableName + "' "
								+	"and uic.INDEX_NAME='" + ti.indexName + "' "
								+	"and utc.TABLE_NAME = uic.TABLE_NAME and utc.COLUMN_NAME = uic.COLUMN_NAME"
								+ " order by uic.COLUMN_POSITION";
						boolean criar = false;
						try (ResultSet rs1 = stmt.executeQuery(sql)) {
							boolean first = true;
							while(rs1.next()){								
								String cn = rs1.getString(1);
								String dt = rs1.getString(2);
								if(!first) {
									sb.append(",");
								}
	
								// Example: index IX on T(NAME VARCHAR2, ID NUMBER) becomes "create
								// index IX_UP on T (nlssort(NAME, 'NLS_SORT=BINARY_CI'),ID)".
								// Non-text columns keep their plain name and position.
								if(dt.equalsIgnoreCase("VARCHAR2") || dt.equalsIgnoreCase("VARCHAR")) {
									sb.append( "nlssort(" ).append( cn ).append( ", 'NLS_SORT=BINARY_CI')" );
									criar = true;
								}
								else {
									sb.append( cn );
								}
								first = false;
							}
						}
						
						sb.append(")");
						
						// The statement runs only if at least one column was wrapped in nlssort;
						// otherwise it is discarded.
						if(criar) {
							log.info("Vai criar índice: " + sb);
							try(Statement st = con.createStatement()) {
								st.executeUpdate( sb.toString() );
							}
							catch(Exception ex) {
								// Caso o índice já exista, não faz nada
								if(ex.getMessage().contains("ORA-01408") || ex.getMessage().contains("ORA-00955")) {
									log.info("Índice duplicado, ignorando");
								}
								else {
									log.error(ex.getMessage(),ex);
								}
							}
						}
					}
					
					log.info("Processo de correção de índices finalizado");
				}
			} 
		}		
	}
	
	/**
	 * Reads the product name and version from the connection's metadata. Lookup or SQL failures
	 * are logged, and the no-argument DatabaseInfoVO is returned instead. The connection is closed
	 * in finally, and errors from closing are ignored.
	 */
	private DatabaseInfoVO getDatabaseInfo() {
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

	// Calcula o nome do índice com o sufixo _UP, limitado a 30 caracteres
	private static String getUpperName(String indexName) {
		// Keeps the result within 30 characters: a 32-character name becomes its first 27
		// characters plus "_UP". Names of 27 characters or fewer just get the suffix.
		if(indexName.length() > 27)
			return indexName.substring(0, 27) + "_UP";
		else
			return indexName + "_UP"; 
	}

	/**
	 * One candidate row from the second query: the table, the source index name and whether it is
	 * unique.
	 */
	private static class TableIndex {
		
		public String tableName;
		public String indexName;
		public boolean unique = false;
		
		public TableIndex(String tableName, String indexName, boolean unique) {
			super();
			this.tableName = tableName;
			this.indexName = indexName;
			this.unique = unique;
		}

		@Override
		public String toString() {
			return tableName + ", " + indexName + ", " + unique; 
		}
	}
	
	
	/**
	 * One foreign-key candidate: its table and the constraint name, which is reused as the new
	 * index name.
	 */
	private static class TableConstraint {
		
		public String tableName;
		public String constraintName;
		
		public TableConstraint(String tableName, String constraintName) {
			super();
			this.tableName = tableName;
			this.constraintName = constraintName;
		}

		@Override
		public String toString() {
			return tableName + ", " + constraintName; 
		}
	}
}
