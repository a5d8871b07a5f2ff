/*
 * Round-trips a page tree. PageExport writes a zip holding the widget's war, the page icons and a
 * pages.xml stamped with a version. ZipUtils extracts it, and PageImporter.mapImportingPageTree
 * rebuilds the tree from the extracted directory. The extracted pages.xml is also unmarshalled and
 * its slots passed to WCMPageUtil.mapWidgets, to check widget code, preferences and permission
 * tenant id. The export depends on system properties that are set per test and cleared after each;
 * without them it throws NoPropertySetException. An import directory lacking pages.xml throws
 * PagesXmlNotFoundException.
 */
package com.welrelia.wcm.core.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.welmeren.technology.foundation.permission.entity.FDNPermission;
import com.welmeren.technology.foundation.security.vo.FDNTenantVO;
import com.welmeren.technology.wcm.common.WCMPageEditVO;
import com.welmeren.technology.wcm.core.entity.WCMApplicationData;
import com.welmeren.technology.wcm.core.entity.WCMLayout;
import com.welmeren.technology.wcm.core.entity.WCMPage;
import com.welmeren.technology.wcm.core.entity.WCMPageVersion;
import com.welmeren.technology.wcm.core.entity.WCMPageWidget;
import com.welmeren.technology.wcm.core.entity.WCMWidget;
import com.welmeren.technology.wcm.core.service.vo.WCMPageVO;
import com.welmeren.technology.wcm.core.util.XMLParserUtil;
import com.welmeren.technology.wcm.core.xml.XMLPages;
import com.welrelia.wcm.core.exception.NoPropertySetException;
import com.welrelia.wcm.core.exception.PagesXmlNotFoundException;
import com.welrelia.wcm.core.vo.DeployableArtifactVO;
import com.welrelia.wcm.core.vo.PageExportVO;
import com.welrelia.wcm.core.vo.PageImporterVO;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * A page tree exported to a zip is read back by the import preview.
 */
class PageExportImportTest {

    @TempDir
    Path tmp;

    @AfterEach
    void clearProperties() {
        // System properties are JVM-wide. Left set, they would make the no-property test depend on
        // which test ran first.
        System.clearProperty("jboss.home.dir");
        System.clearProperty("welrelia.deploy.dir");
    }

    @Test
    void exportedPageTreeIsReadBackByTheImportPreview() throws Exception {
        // The war named by the widget is placed in jboss/apps, and both properties point at that
        // layout so the export can copy it into the zip.
        Path apps = Files.createDirectories(tmp.resolve("jboss").resolve("apps"));
        Files.write(apps.resolve("news.war"), new byte[] { 1, 2 });
        System.setProperty("jboss.home.dir", tmp.resolve("jboss").toString());
        System.setProperty("welrelia.deploy.dir", apps.toString());

        WCMWidget widget = new WCMWidget();
        widget.setCode("news");
        widget.setFileName("news.war");
        PageExportVO home = page("home", "Home", widget);
        // Only home carries the widget; its single child, about, has none, so the tree is one root
        // with one child.
        home.setChildren(Collections.singletonList(page("about", "About", null)));

        // 7.1 is the version written into pages.xml, checked after unmarshalling below.
        Path zip = new PageExport(Collections.singletonList(home), tmp.resolve("out"), "7.1").generateArtifact();

        Path extracted = Files.createDirectories(tmp.resolve("extracted"));
        ZipUtils.extractFile(zip, extracted);
        assertTrue(Files.exists(extracted.resolve("news.war")));
        // The helper wrote home's icon as home.png in tmp, and the export puts it under icons with
        // that name.
        assertTrue(Files.exists(extracted.resolve("icons").resolve("home.png")));

        DeployableArtifactVO artifact = new DeployableArtifactVO();
        artifact.setTemporaryAbsolutePath(extracted.toString());
        PageImporterVO importer = new PageImporterVO();
        importer.setDeployableArtifactVO(artifact);
        // The importer needs only the extracted directory, passed as the artifact's temporary
        // path.
        List<WCMPageVO> tree = new PageImporter().mapImportingPageTree(importer);

        assertEquals(1, tree.size());
        assertEquals("home", tree.get(0).getPageKey().getCode());
        assertEquals("Home", tree.get(0).getTitle());
        assertEquals("about", tree.get(0).getChildrens().get(0).getPageKey().getCode());

        XMLPages pages = XMLParserUtil.unmarshaller(extracted.resolve("pages.xml").toFile(), XMLPages.class);
        assertEquals("7.1", pages.getVersion());
        FDNTenantVO tenant = new FDNTenantVO();
        // This id is expected on the mapped permission, as the last assertion checks.
        tenant.setId(42L);
        WCMPageEditVO widgets = WCMPageUtil.mapWidgets(tenant, pages.getPages().get(0).getSlots());
        assertEquals("news", widgets.getBySlot("main").get(0).getCode());
        // The helper's preference count=5 survives export and mapping as a map entry.
        assertEquals("5", widgets.getBySlot("main").get(0).getPreferences().get("count"));
        assertEquals(Long.valueOf(42L), widgets.getBySlot("main").get(0).getPermissions().get(0).getTenantId());
    }

    @Test
    void exportWithoutTheServerPropertyFailsWithNoPropertySet() throws Exception {
        WCMWidget widget = new WCMWidget();
        widget.setCode("news");
        widget.setFileName("news.war");
        // No properties are set here, and the AfterEach cleanup leaves none from the other test,
        // so generateArtifact must fail.
        PageExport export = new PageExport(Collections.singletonList(page("home", "Home", widget)), tmp.resolve("out"), "7.1");

        assertThrows(NoPropertySetException.class, export::generateArtifact);
    }

    @Test
    void importPreviewWithoutPagesXmlFails() {
        DeployableArtifactVO artifact = new DeployableArtifactVO();
        // The temp directory is empty, so there is no pages.xml to read.
        artifact.setTemporaryAbsolutePath(tmp.toString());
        PageImporterVO importer = new PageImporterVO();
        importer.setDeployableArtifactVO(artifact);

        assertThrows(PagesXmlNotFoundException.class, () -> new PageImporter().mapImportingPageTree(importer));
    }

    /**
     * Builds one exportable page. The WCMPage is built from the code length, which is 4 for home
     * and 5 for about, and its getId becomes the page id. The version gets the given title, an
     * internal one_column layout and no preferences. When a widget is given, it adds one page
     * widget in slot main with preference count=5 and a view permission for role user. The icon is
     * a one-byte code.png in tmp.
     */
    private PageExportVO page(String code, String title, WCMWidget widget) throws Exception {
        WCMLayout layout = new WCMLayout();
        layout.setCode("one_column");
        layout.setInternal(true);
        WCMPage page = new WCMPage(code.length() + 0L);
        page.setPageCode(code);
        WCMPageVersion version = new WCMPageVersion();
        version.setPage(page);
        version.setTitle(title);
        version.setLayout(layout);
        version.setPreferences(new ArrayList<>());
        List<WCMPageWidget> pageWidgets = new ArrayList<>();
        if (widget != null) {
            WCMApplicationData count = new WCMApplicationData();
            count.setDataKey("count");
            count.setDataValue("5");
            FDNPermission view = new FDNPermission();
            view.setPermission("view");
            view.setRoleCode("user");
            WCMPageWidget pageWidget = new WCMPageWidget();
            pageWidget.setSlot("main");
            pageWidget.setWidget(widget);
            pageWidget.setPreferences(Collections.singletonList(count));
            pageWidget.setPermissions(Collections.singletonList(view));
            pageWidgets.add(pageWidget);
        }
        version.setPageWidgets(pageWidgets);

        PageExportVO vo = new PageExportVO();
        vo.setPageId(page.getId());
        vo.setPageVersion(version);
        vo.setPermissions(new ArrayList<>());
        vo.setIconPath(Files.write(tmp.resolve(code + ".png"), new byte[] { 9 }).toString());
        return vo;
    }
}
