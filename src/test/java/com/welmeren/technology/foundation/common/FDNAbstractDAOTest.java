/*
 * Exercises FDNAbstractDAO through two small subclasses: create, edit, find, count, range and
 * remove, plus named queries whose null parameters are rewritten. Each test boots the "dao"
 * persistence unit, stores one tenant in setUp and closes the manager and factory in tearDown.
 * Writes run inside transactions the test opens itself, and em.clear detaches entities so later
 * finds read stored rows.
 */
package com.welmeren.technology.foundation.common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.welmeren.technology.foundation.common.exception.FDNCreateException;
import com.welmeren.technology.foundation.security.entity.FDNTenant;
import com.welmeren.technology.wcm.core.entity.PersistenceUnitTest;
import com.welmeren.technology.wcm.core.entity.WCMPage;

class FDNAbstractDAOTest {

	/** A caller's DAO: its queries go through handleNullParameterConversions by name. */
	static class PageDAO extends FDNAbstractDAO<WCMPage> {
		PageDAO() {
			super(WCMPage.class);
		}

		@SuppressWarnings("unchecked")
		List<WCMPage> findByParentPageId(Long parentPageId) {
			Map<String, Object> params = new HashMap<>();
			params.put("parentPageId", parentPageId);
			return handleNullParameterConversions(WCMPage.FIND_BY_PARENT_PAGE_ID, params).getResultList();
		}

		@SuppressWarnings("unchecked")
		List<WCMPage> findFriendlyUrlWithoutPageId(String friendlyURL, Long pageId) {
			Map<String, Object> params = new HashMap<>();
			params.put("friendlyURL", friendlyURL);
			params.put("pageId", pageId);
			return handleNullParameterConversions(WCMPage.FIND_FRIENDLY_URL_WITHOUT_PAGE_ID, params).getResultList();
		}
	}

	static class TenantDAO extends FDNAbstractDAO<FDNTenant> {
		TenantDAO() {
			super(FDNTenant.class);
		}
	}

	private EntityManagerFactory emf;
	private EntityManager em;
	/**
	 * JUnit builds a new test instance per test, so these DAOs receive the current test's entity
	 * manager in setUp.
	 */
	private final PageDAO pages = new PageDAO();
	private final TenantDAO tenants = new TenantDAO();
	private FDNTenant tenant;

	@BeforeEach
	void setUp() throws Exception {
		emf = PersistenceUnitTest.boot("dao");
		em = emf.createEntityManager();
		// what the container does through @PersistenceContext(unitName = "WELMERENTechPU")
		pages.setEntityManager(em);
		tenants.setEntityManager(em);
		tenant = new FDNTenant();
		tenant.setCode("acme");
		// create runs inside a transaction, and the tenant it returns, not the local one, is the
		// one the pages point to.
		em.getTransaction().begin();
		tenant = tenants.create(tenant);
		em.getTransaction().commit();
	}

	@AfterEach
	void tearDown() {
		em.close();
		emf.close();
	}

	/**
	 * Creates a page in the caller's open transaction; parent and friendly URL may be null.
	 */
	private WCMPage page(String code, WCMPage parent, String friendlyURL) throws Exception {
		WCMPage p = new WCMPage();
		p.setPageCode(code);
		p.setTenant(tenant);
		p.setParentPage(parent);
		p.setFriendlyURL(friendlyURL);
		return pages.create(p);
	}

	@Test
	void callerDaoCreatesEditsFindsCountsAndRemoves() throws Exception {
		em.getTransaction().begin();
		WCMPage home = page("home", null, "home");
		WCMPage about = page("about", null, null);
		WCMPage team = page("team", home, null);
		em.getTransaction().commit();
		assertNotNull(team.getId());
		// Clearing the context detaches the pages, so the finds below go to the database instead
		// of returning cached instances.
		em.clear();

		assertEquals(3, pages.count());
		assertEquals("team", pages.find(team.getId()).getPageCode());
		// The range {1, 3} yields two of the three pages.
		assertEquals(2, pages.findRange(new int[] { 1, 3 }).size());
		assertEquals(List.of("team"), pages.findByParentPageId(home.getId()).stream().map(WCMPage::getPageCode).toList());
		// a null parent becomes "b.parentPage IS NULL": the root pages
		assertEquals(List.of("about", "home"),
				pages.findByParentPageId(null).stream().map(WCMPage::getPageCode).sorted().toList());

		em.getTransaction().begin();
		about.setFriendlyURL("about-us");
		// edit returns the merged copy; about itself is detached since the earlier clear.
		WCMPage edited = pages.edit(about);
		pages.remove(team);
		em.getTransaction().commit();
		em.clear();

		assertEquals("about-us", edited.getFriendlyURL());
		assertEquals("about-us", pages.find(about.getId()).getFriendlyURL());
		// find on the removed page's id returns null.
		assertNull(pages.find(team.getId()));
		assertEquals(2, pages.count());
		// Only the tenant from setUp exists.
		assertEquals(1, tenants.findAll().size());
	}

	@Test
	void nullParameterInInequalityMatchesEveryOtherRow() throws Exception {
		em.getTransaction().begin();
		// Two pages share the friendly URL start, so the inequality filter has a row to exclude.
		WCMPage home = page("home", null, "start");
		page("old", null, "start");
		em.getTransaction().commit();

		// a page not saved yet has no id: "p.id != :pageId" becomes "p.id IS NOT NULL"
		assertEquals(2, pages.findFriendlyUrlWithoutPageId("start", null).size());
		// With home's id, the filter drops home and leaves old.
		assertEquals(List.of("old"), pages.findFriendlyUrlWithoutPageId("start", home.getId()).stream()
				.map(WCMPage::getPageCode).toList());
	}

	@Test
	void namedQueryThatDoesNotExist() {
		assertNull(pages.getQuery("WCMPage.noSuchQuery"));
		// The tenant DAO finds no query under a WCMPage name.
		assertNull(tenants.getQuery(WCMPage.FIND_BY_PARENT_PAGE_ID));
		// no query text: the call fails, with or without a null parameter to rewrite
		Map<String, Object> params = new HashMap<>();
		assertThrows(RuntimeException.class, () -> pages.handleNullParameterConversions("WCMPage.noSuchQuery", params));
		params.put("parentPageId", null);
		assertThrows(RuntimeException.class, () -> pages.handleNullParameterConversions("WCMPage.noSuchQuery", params));
	}

	@Test
	void createReportsTheDatabaseError() throws Exception {
		// The twin reuses the code acme already stored in setUp, so create fails; the rollback
		// ends the transaction begun here.
		FDNTenant twin = new FDNTenant();
		twin.setCode("acme");
		em.getTransaction().begin();
		FDNCreateException e = assertThrows(FDNCreateException.class, () -> tenants.create(twin));
		em.getTransaction().rollback();
		// The message carries the table name FDN_TENANT from the database error.
		assertTrue(e.getMessage().contains("FDN_TENANT"), e.getMessage());
	}
}
