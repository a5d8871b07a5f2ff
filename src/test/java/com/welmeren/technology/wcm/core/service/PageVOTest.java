/*
 * Builds a two-page tree of PageVO objects and checks the URIs, widget context and slot lookup
 * they give. It then maps page entities through WCMPageUtil to WCMPageVO and SiteMapPageVO and
 * checks the copied codes, ids and URI. Last, it checks that WCMPageVO objects built the same way
 * are equal and hash alike, also when a parent and child refer to each other.
 */
package com.welmeren.technology.wcm.core.service;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import com.welmeren.technology.wcm.core.entity.WCMLayout;
import com.welmeren.technology.wcm.core.entity.WCMPage;
import com.welmeren.technology.wcm.core.entity.WCMPageVersion;
import com.welmeren.technology.wcm.core.service.vo.SiteMapPageVO;
import com.welmeren.technology.wcm.core.service.vo.WCMPageKeyVO;
import com.welmeren.technology.wcm.core.service.vo.WCMPageVO;
import com.welmeren.technology.wcm.core.xml.XMLPermission;
import com.welrelia.wcm.core.util.WCMPageUtil;

import org.junit.jupiter.api.Test;

/**
 * Page value objects built from the entities, and the URIs of a page tree.
 */
class PageVOTest {

    @Test
    void pageTreeBuildsItsUrisAndValueObjects() throws Exception {
        PageVO home = new PageVO("http://127.0.0.1:8080", "/portal", "/portal/home", false, false);
        home.setDomain("portal");
        home.setPage("home");
        PageVO news = new PageVO("http://127.0.0.1:8080", "/portal", "/portal/home/news", false, false);
        news.setParent(home);
        news.setPage("news");
        // Unlike home, news has a parent and requires authentication, and its URI comes out with a
        // /p prefix.
        news.setNeedAuth(PageAuth.AUTHENTICATED.getCode());
        ApplicationInstanceVO widget = new ApplicationInstanceVO();
        widget.setId(7L);
        widget.setSlot("main");
        // The context is looked up by instance id 7 and returned with a leading slash.
        widget.setContext("newswidget");
        news.addWidget(widget);

        assertEquals("/portal/home", home.getURI());
        assertEquals("/p/portal/home/news", news.getURI());
        assertEquals("/newswidget", news.getWidgetContext(7L));
        assertEquals(1, news.getWidgetsBySlot("main").size());

        // The entities are built in memory, never persisted; ids 1 and 5 of the parent and layout
        // reappear in the site map object.
        WCMPage parent = new WCMPage(1L);
        parent.setPageCode("home");
        WCMPage page = new WCMPage(2L);
        page.setPageCode("news");
        page.setParentPage(parent);
        WCMLayout layout = new WCMLayout(5L);
        layout.setCode("two_columns");
        WCMPageVersion version = new WCMPageVersion();
        version.setPage(page);
        version.setTitle("News");
        version.setLayout(layout);

        // The t1 passed here appears in the URI /portal/p/t1/news, followed by the page code.
        WCMPageVO vo = WCMPageUtil.getVOFromEntity(version, "t1");
        SiteMapPageVO siteMap = WCMPageUtil.getMetadataFromEntity(version);

        assertEquals("news", vo.getPageKey().getCode());
        assertEquals("home", vo.getParentCode());
        assertEquals("two_columns", vo.getLayoutCode());
        assertEquals("/portal/p/t1/news", vo.getUri());
        assertEquals(Long.valueOf(1L), siteMap.getParentId());
        assertEquals(Long.valueOf(5L), siteMap.getLayoutId());

        XMLPermission view = new XMLPermission();
        view.setCode("VIEW");
        view.setRole("editor");
        // A second object from the same version, given equal permissions, has to equal the first
        // and hash alike.
        WCMPageVO again = WCMPageUtil.getVOFromEntity(version, "t1");
        vo.setPermissions(WCMPageUtil.mapXMLPermissionsToPermissionVOs(List.of(view), null));
        again.setPermissions(WCMPageUtil.mapXMLPermissionsToPermissionVOs(List.of(view), null));
        assertEquals(vo, again);
        assertEquals(vo.hashCode(), again.hashCode());

        // Each tree's child points back to its parent, so equals and hashCode have to finish
        // despite the cycle.
        assertEquals(linkedTree(), linkedTree());
        assertEquals(linkedTree().hashCode(), linkedTree().hashCode());
    }

    private static WCMPageVO linkedTree() {
        WCMPageVO parent = new WCMPageVO(new WCMPageKeyVO(1L, "home"));
        // setParentVO and setChildrens return the object itself, so calls can be chained.
        WCMPageVO child = new WCMPageVO(new WCMPageKeyVO(2L, "news")).setParentVO(parent);
        return parent.setChildrens(List.of(child));
    }
}
