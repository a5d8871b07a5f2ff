/*
 * Boots the real persistence unit against in-memory H2 and checks it end to end. The first test
 * checks the number of mapped entities and saves a shareplace post, then reads it back by named
 * query. It then makes sure every declared named query resolves and that each query-name constant
 * on an entity names one of them. The second test checks that the published-parent-page query
 * finds a page whose newest version is a draft. boot is public and static, each test gives it its
 * own database name, and each closes the manager and factory in finally.
 */
package com.welmeren.technology.wcm.core.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Persistence;
import javax.persistence.metamodel.EntityType;

import org.junit.jupiter.api.Test;

import com.welmeren.technology.foundation.permission.entity.FDNResource;
import com.welmeren.technology.foundation.security.entity.FDNTenant;

public class PersistenceUnitTest {

	/**
	 * Boots WELMERENTechPU from the shipped persistence.xml; plain JDBC properties put a private
	 * H2 database in memory in place of the server's data source.
	 */
	public static EntityManagerFactory boot(String db) {
		Map<String, Object> props = new HashMap<>();
		// RESOURCE_LOCAL lets the test run its own transactions through getTransaction, with no
		// container.
		props.put("javax.persistence.transactionType", "RESOURCE_LOCAL");
		props.put("javax.persistence.jdbc.driver", "org.h2.Driver");
		// DB_CLOSE_DELAY=-1 keeps the named in-memory database alive between connections until the
		// JVM ends, and a separate name per test keeps their data apart.
		props.put("javax.persistence.jdbc.url", "jdbc:h2:mem:" + db + ";DB_CLOSE_DELAY=-1");
		// create-drop builds the schema from the mappings at boot and drops it when the factory
		// closes.
		props.put("hibernate.hbm2ddl.auto", "create-drop");
		return Persistence.createEntityManagerFactory("WELMERENTechPU", props);
	}

	/**
	 * Hibernate parses every named query while the unit boots and refuses to start on the first
	 * one that fails. Each query name an entity publishes as a constant must then name one of them.
	 */
	@Test
	void unitBootsWithEveryEntityAndNamedQuery() throws Exception {
		EntityManagerFactory emf = boot("pu");
		EntityManager em = emf.createEntityManager();
		try {
			// The count of managed entity types; adding or removing an entity means changing this
			// number.
			assertEquals(29, em.getMetamodel().getEntities().size());
			WCMShareplace post = new WCMShareplace();
			post.setParent(0L);
			// The query below is given tenantId 7 and finds this post, whose companyId is 7.
			post.setCompanyId(7L);
			post.setComment("first post");
			post.setCreateDate("2026-12-17");
			em.getTransaction().begin();
			em.persist(post);
			em.getTransaction().commit();
			List<?> found = em.createNamedQuery("WCMShareplace.findAllByParentByTenant")
					.setParameter("parent", 0L).setParameter("tenantId", 7L).getResultList();
			// Equal to List.of(post) only if exactly this post comes back; it is the same managed
			// instance, since the manager has not been cleared.
			assertEquals(List.of(post), found);
			List<String> missing = new ArrayList<>();
			int queries = 0;
			for (EntityType<?> type : em.getMetamodel().getEntities()) {
				Class<?> c = type.getJavaType();
				NamedQueries declared = c.getAnnotation(NamedQueries.class);
				// Entities without @NamedQueries yield an empty array, so the loop skips them.
				for (NamedQuery q : declared == null ? new NamedQuery[0] : declared.value()) {
					em.createNamedQuery(q.name());
					queries++;
				}
				for (Field f : c.getDeclaredFields()) {
					// Only static String fields whose names start with one of these prefixes are
					// treated as query-name constants.
					if (Modifier.isStatic(f.getModifiers()) && f.getType() == String.class
							&& f.getName().matches("(FIND|COUNT|GET|NEXT|UPDATE)_.*")) {
						// The field is static, so no instance is needed to read it.
						String name = (String) f.get(null);
						try {
							em.createNamedQuery(name);
						} catch (IllegalArgumentException e) {
							missing.add(c.getSimpleName() + "." + f.getName() + " = " + name);
						}
					}
				}
			}
			// Ensures the loop actually checked queries and did not pass because no annotations
			// were found.
			assertTrue(queries > 100, "named queries: " + queries);
			// Compared with an empty list so that a failure prints every missing name.
			assertEquals(List.of(), missing);
		} finally {
			em.close();
			emf.close();
		}
	}

	/** A parent page published in version 1 and edited since, as a draft version 2. */
	@Test
	void publishedParentPageIsFoundWhileItsNewestVersionIsADraft() {
		EntityManagerFactory emf = boot("parents");
		EntityManager em = emf.createEntityManager();
		try {
			em.getTransaction().begin();
			// Tenant, resource and layout are persisted first because the page and its versions
			// refer to them.
			FDNTenant tenant = new FDNTenant();
			tenant.setCode("acme");
			em.persist(tenant);
			FDNResource resource = new FDNResource();
			resource.setCode("news");
			// Tenant 7 and isInternal false are the values the query is later given.
			resource.setTenantId(7L);
			resource.setIsInternal(false);
			em.persist(resource);
			WCMLayout layout = new WCMLayout();
			layout.setCode("one-column");
			em.persist(layout);
			WCMPage page = new WCMPage();
			page.setPageCode("news");
			page.setTenant(tenant);
			page.setResource(resource);
			em.persist(page);
			// Version 1 is published and version 2 is not, so the newest version is a draft.
			for (long version = 1; version <= 2; version++) {
				WCMPageVersion pageVersion = new WCMPageVersion();
				pageVersion.setPage(page);
				pageVersion.setVersion(version);
				pageVersion.setTitle("News");
				pageVersion.setLayout(layout);
				pageVersion.setEnabledChildren(true);
				pageVersion.setEnabledPathParam(false);
				pageVersion.setPublished(version == 1);
				pageVersion.setModifiedDate(new Date());
				em.persist(pageVersion);
			}
			em.getTransaction().commit();
			// clear detaches all entities so the query reads from the database rather than from
			// managed instances.
			em.clear();
			List<?> found = em.createNamedQuery(WCMPage.FIND_PARENT_PAGES_PUBLISHED).setParameter("editable", true)
					.setParameter("tenantId", 7L).setParameter("isInternal", false).setParameter("search", "news")
					.getResultList();
			// Exactly one result: the page is found, and only once, although it has two versions.
			assertEquals(1, found.size());
		} finally {
			em.close();
			emf.close();
		}
	}
}
