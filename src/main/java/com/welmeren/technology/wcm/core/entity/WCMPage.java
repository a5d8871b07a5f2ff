/*
 * Maps one page of a multi-tenant page tree to the WCM_PAGE table, with a self-referencing parent
 * link, an optional theme, a security resource, a tenant, and a lazily loaded list of page
 * versions. The named queries declared on the class, reached through the string constants, do most
 * of the tenant, tree and latest-version lookups. After a load or persist, and again on each
 * version getter, populateVersions scans the versions list and fills three transient slots:
 * highest published, highest unpublished and highest overall. Page identity (equals, hashCode)
 * rests only on the id, while sorting (compareTo) rests only on displayOrder.
 */
package com.welmeren.technology.wcm.core.entity;

import com.welmeren.technology.foundation.common.Securable;
import com.welmeren.technology.foundation.permission.entity.FDNResource;
import com.welmeren.technology.foundation.security.entity.FDNTenant;

import java.io.Serializable;
import java.util.List;

import javax.persistence.Basic;
import javax.persistence.Cacheable;
import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ForeignKey;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.PostLoad;
import javax.persistence.PostPersist;
import javax.persistence.QueryHint;
import javax.persistence.Table;
import javax.persistence.Transient;
import javax.persistence.UniqueConstraint;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;
import javax.xml.bind.annotation.XmlRootElement;

import org.hibernate.annotations.Index;

/**
 * 页面实体，包含多个 {@link WCMPageVersion} 版本。
 * <p>
 * 通过 {@link #parentPage} 字段建立层次化的树形结构。
 * <p>
 * 每个 {@link WCMPage} 实例都通过 {@link FDNResource} 参与资源安全管理。
 */
@Entity
@Table(name = "WCM_PAGE", uniqueConstraints = { @UniqueConstraint(name = "UKj0owmmshggbdpettwwv8ug74u", columnNames = {
        "PAGE_CODE", "TENANT_ID" }) })
@XmlRootElement
@NamedQueries({
        // Most version-aware queries pick one version per page through a subquery of
        // MAX(mv.version) over that page's versions, optionally limited by published or
        // authorization. Because the versions are joined with JOIN FETCH and then filtered, the
        // versions list of a returned page usually holds just the matched rows, so the transient
        // slots computed by populateVersions reflect only those rows. Tenant filters mostly go
        // through b.resource.tenantId, which is an inner join, so a page with no resource is never
        // returned by them. The MAX(displayOrder) queries return null when no matching page
        // exists.
        @NamedQuery(name = "WCMPage.findAll", query = "SELECT b FROM WCMPage b"),
        @NamedQuery(name = "WCMPage.findAllByTenant", query = "SELECT b FROM WCMPage b WHERE b.resource.tenantId = :tenantId", hints = {
                @QueryHint(name = "parameters", value = "java.lang.Long tenantId"),
                @QueryHint(name = "org.hibernate.cacheable", value = "true") }),
        @NamedQuery(name = "WCMPage.findById", query = "SELECT b FROM WCMPage b WHERE b.id = :id", hints = {
                @QueryHint(name = "parameters", value = "java.lang.Long id"),
                @QueryHint(name = "org.hibernate.cacheable", value = "true") }),
        @NamedQuery(name = "WCMPage.findByPageCode", query = "SELECT p FROM WCMPage p WHERE p.pageCode = :pageCode", hints = {
                @QueryHint(name = "parameters", value = "java.lang.String pageCode"),
                @QueryHint(name = "org.hibernate.cacheable", value = "true") }),
        @NamedQuery(name = "WCMPage.findByPageCodeTenant", query = "SELECT b FROM WCMPage b WHERE b.pageCode = :pageCode AND b.resource.tenantId = :tenantId", hints = {
                @QueryHint(name = "parameters", value = "java.lang.String pageCode, java.lang.Long tenantId"),
                @QueryHint(name = "org.hibernate.cacheable", value = "true") }),
        @NamedQuery(name = "WCMPage.findMaxPageOrderByTenant", query = "SELECT MAX(p.displayOrder) FROM WCMPage p "
                + "WHERE p.resource.tenantId = :tenantId " + "AND p.parentPage.id IS NUll"),
        @NamedQuery(name = "WCMPage.findMaxPageOrderByTenantAndParent", query = "SELECT MAX(p.displayOrder) FROM WCMPage p "
                + "WHERE p.resource.tenantId = :tenantId " + "AND p.parentPage.id = :parentPageId"),
        @NamedQuery(name = "WCMPage.findResourceCodesByPageCodes", query = "SELECT CONCAT('page.', LTRIM(STR(b.id))) "
                + "FROM WCMPage b WHERE b.pageCode in (:codes) AND b.resource.tenantId = :tenantId", hints = {
                        @QueryHint(name = "parameters", value = "java.util.List codes, java.lang.Long tenantId"),
                        @QueryHint(name = "org.hibernate.cacheable", value = "true") }),
        @NamedQuery(name = "WCMPage.findByPageCodeTenantFetchVersions", query = "SELECT p FROM WCMPage p JOIN FETCH p.versions v "
                + "WHERE p.pageCode = :pageCode AND p.resource.tenantId = :tenantId"),
        @NamedQuery(name = "WCMPage.findByParentPageIdFetchVersions", query = "SELECT b FROM WCMPage b JOIN FETCH b.versions v "
                + "WHERE b.parentPage.id = :parentPageId ORDER BY b.displayOrder", hints = {
                        @QueryHint(name = "parameters", value = "java.lang.Long parentPageId"),
                        @QueryHint(name = "org.hibernate.cacheable", value = "true") }),
        @NamedQuery(name = "WCMPage.findByPageCodeTenantFetchVersionsAndParent", query = "SELECT p FROM WCMPage p LEFT JOIN FETCH p.parentPage parent "
                + "JOIN FETCH p.versions v "
                + "WHERE p.pageCode = :pageCode AND p.resource.tenantId = :tenantId", hints = {
                        @QueryHint(name = "parameters", value = "java.lang.String pageCode, java.lang.Long tenantId"),
                        @QueryHint(name = "org.hibernate.cacheable", value = "true") }),
        @NamedQuery(name = "WCMPage.findStartPage", query = "SELECT p FROM WCMPage p JOIN FETCH p.versions v "
                + "WHERE p.level = 0 AND p.resource.tenantId = :tenantId "
                + "AND v.version IN (SELECT MAX(mv.version) FROM WCMPageVersion mv "
                + "WHERE mv.page.id = p.id AND mv.published = :published AND mv.authorization = :auth)", hints = {
                        @QueryHint(name = "parameters", value = "com.welmeren.technology.foundation.sdk.service.PageAuth auth, java.lang.Long tenantId"),
                        @QueryHint(name = "org.hibernate.cacheable", value = "true") }),
        @NamedQuery(name = "WCMPage.findStartPageByCode", query = "SELECT p FROM WCMPage p JOIN FETCH p.versions v "
                + "WHERE p.pageCode = :pageCode AND p.level = 0 AND p.resource.tenantId = :tenantId "
                + "AND v.version IN (SELECT MAX(mv.version) FROM WCMPageVersion mv "
                + "WHERE mv.page.id = p.id AND mv.published = :published AND mv.authorization = :auth)", hints = {
                        @QueryHint(name = "parameters", value = "java.lang.String pageCode, com.welmeren.technology.foundation.sdk.service.PageAuth auth, java.lang.Long tenantId"),
                        @QueryHint(name = "org.hibernate.cacheable", value = "true") }),
        @NamedQuery(name = "WCMPage.findByParentPageIdFetchPublishedOrderByDisplay", query = "SELECT b  FROM WCMPage b  JOIN FETCH b.versions v  "
                + "WHERE b.parentPage.id = :parentPageId "
                + " AND b.enabled = :enabled AND v.version IN (SELECT MAX(mv.version)  FROM WCMPageVersion mv WHERE mv.page.id = b.id AND mv.published = :published ) "
                + "ORDER BY b.displayOrder", hints = {
                        @QueryHint(name = "parameters", value = "java.lang.Long parentPageId, java.lang.Boolean published"),
                        @QueryHint(name = "org.hibernate.cacheable", value = "true") }),
        @NamedQuery(name = "WCMPage.findByParentPageId", query = "SELECT b FROM WCMPage b WHERE b.parentPage.id = :parentPageId", hints = {
                @QueryHint(name = "parameters", value = "java.lang.Long parentPageId"),
                @QueryHint(name = "org.hibernate.cacheable", value = "true") }),
        @NamedQuery(name = "WCMPage.findByParentPageIdForMenu", query = "SELECT b FROM WCMPage b JOIN FETCH b.versions v WHERE "
                + "b.parentPage.id = :parentPageId AND " + "b.hidden = :hidden AND v.version IN "
                + "(SELECT MAX (mv.version) FROM WCMPageVersion mv WHERE mv.page.id = b.id)"
                + "ORDER BY b.displayOrder", hints = {
                        @QueryHint(name = "parameters", value = "java.lang.Long parentPageId, java.lang.Boolean hidden"),
                        @QueryHint(name = "org.hibernate.cacheable", value = "true") }),
        @NamedQuery(name = "WCMPage.findByParentPageIdForMenuFetchPublished", query = "SELECT b FROM WCMPage b JOIN FETCH b.versions v WHERE "
                + "b.parentPage.id = :parentPageId AND " + "b.hidden = :hidden AND v.version IN "
                + "(SELECT MAX (mv.version) FROM WCMPageVersion mv WHERE mv.page.id = b.id AND mv.published = true) ORDER BY b.displayOrder", hints = {
                        @QueryHint(name = "parameters", value = "java.lang.Long parentPageId, , java.lang.Boolean hidden"),
                        @QueryHint(name = "org.hibernate.cacheable", value = "true") }),
        @NamedQuery(name = "WCMPage.findForMenuByFilter", query = "SELECT p FROM WCMPage p JOIN FETCH p.versions pv WHERE "
                + "p.resource.tenantId = :tenantId AND " + "p.level = 0 AND " + "p.hidden = false AND "
                + "(pv.title LIKE :filter) AND " + "pv.version IN (SELECT MAX(mv.version) FROM "
                + "WCMPageVersion mv WHERE mv.page.id = p.id AND " + "mv.published = true) ORDER BY p.displayOrder", hints = {
                        @QueryHint(name = "parameters", value = "java.lang.Long tenantId, java.lang.String filter"),
                        @QueryHint(name = "org.hibernate.cacheable", value = "true") }),
        @NamedQuery(name = "WCMPage.findByParentPageIdAndFilter", query = "SELECT b FROM WCMPage b JOIN FETCH b.versions v WHERE "
                + "b.parentPage.id = :parentPageId  AND " + "b.hidden = :hidden AND " + "(v.title LIKE :filter) AND "
                + "v.version IN (SELECT MAX (mv.version) FROM WCMPageVersion mv WHERE mv.page.id = b.id) ORDER BY b.displayOrder", hints = {
                        @QueryHint(name = "parameters", value = "java.lang.Long parentPageId, java.lang.Boolean hidden, java.lang.String filter"),
                        @QueryHint(name = "org.hibernate.cacheable", value = "true") }),
        @NamedQuery(name = "WCMPage.findEditable", query = "SELECT b FROM WCMPage b JOIN FETCH b.versions pv "
                + "LEFT JOIN FETCH b.parentPage pp "
                + "WHERE b.editable = :editable AND (b.pageCode LIKE :search OR pv.title LIKE :search) "
                + "AND b.resource.tenantId = :tenantId AND b.resource.isInternal = :isInternal "
                + "AND pv.version IN (SELECT MAX(mv.version) FROM WCMPageVersion mv "
                + "WHERE mv.page.id = b.id)"),
        @NamedQuery(name = "WCMPage.findParentPagesPublished", query = "SELECT p FROM WCMPage p " + " JOIN FETCH p.versions pv "
                + " WHERE p.editable = :editable " + " AND p.resource.tenantId = :tenantId " + " AND p.resource.isInternal = :isInternal "
                + " AND (p.pageCode LIKE :search OR pv.title LIKE :search) " + " AND pv.enabledChildren = true "
                + " AND pv.version IN ( " + "   SELECT MAX(mv.version) " + "    FROM WCMPageVersion mv " + "    WHERE mv.page.id = p.id "
                + "AND mv.published = true " + ")"),
        @NamedQuery(name = "WCMPage.findParentPagesLatestPublished", query = "SELECT p FROM WCMPage p " + " JOIN FETCH p.versions pv "
                + " WHERE p.editable = :editable " + " AND p.resource.tenantId = :tenantId " + " AND p.resource.isInternal = :isInternal "
                + " AND (p.pageCode LIKE :search OR pv.title LIKE :search) " + " AND pv.enabledChildren = true "
                + " AND pv.version IN ( " + "   SELECT MAX(mv.version) " + "    FROM WCMPageVersion mv " + "    WHERE mv.page.id = p.id "
                + "AND mv.published = true " + ")"),
        @NamedQuery(name = "WCMPage.findSystemPages", query = "SELECT p FROM WCMPage p JOIN FETCH p.versions pv " + " WHERE "
                + "p.editable            = :editable " + "   AND p.resource.tenantId   = :tenantId "
                + "   AND p.resource.isInternal = :isInternal "
                + "   AND (p.parentPage IS NULL OR p.parentPage != :communitiesParentPage) "
                + "   AND p.pageCode           != :communityPageCode " + "   AND pv.version IN ( "
                + "       SELECT MAX(mv.version) " + "         FROM WCMPageVersion mv "
                + "        WHERE mv.page.id = p.id " + "          AND mv.published = :published " + ") "),
        @NamedQuery(name = "WCMPage.findInternalPages", query = " SELECT p  " + "  FROM WCMPage p " + "  WHERE "
                + "p.resource.tenantId   = :tenantId " + "    AND p.resource.isInternal = :isInternal "),
        @NamedQuery(name = "WCMPage.findCommunitiesPages", query = "SELECT p FROM WCMPage p"
                + " JOIN FETCH p.versions pv WHERE p.editable = :editable AND p.resource.tenantId = :tenantId AND p.parentPage = :communitiesParentPage "
                + "AND pv.version IN ( SELECT MAX(mv.version) FROM WCMPageVersion mv WHERE mv.page.id = p.id AND mv.published = :published "
                + ") "),
        @NamedQuery(name = "WCMPage.findByTheme", query = "SELECT b FROM WCMPage b WHERE b.theme.id =  :themeId"),
        @NamedQuery(name = "WCMPage.findByTenantAndTheme", query = "SELECT b FROM WCMPage b WHERE b.resource.tenantId = :tenantId AND b.theme.id =  :themeId"),
        @NamedQuery(name = "WCMPage.findForMenu", query = "SELECT p FROM WCMPage p JOIN FETCH p.versions pv "
                + " WHERE p.resource.tenantId = :tenantId " + " AND p.level = 0 " + " AND p.hidden = false " + " AND p.enabled = true "
                + " AND pv.version IN (SELECT MAX(mv.version) FROM WCMPageVersion mv WHERE mv.page.id = p.id "
                + "AND mv.published = true) " + " ORDER BY p.displayOrder", hints = {
                        @QueryHint(name = "parameters", value = "java.lang.Long tenantId"),
                        @QueryHint(name = "org.hibernate.cacheable", value = "true") }),
        @NamedQuery(name = "WCMPage.findIdPublishedFetchVersions", query = "SELECT p FROM WCMPage p JOIN FETCH p.versions v "
                + "LEFT JOIN FETCH p.parentPage parentPage WHERE " + "p.id = :id AND v.published = :published ORDER BY v.version DESC"),
        @NamedQuery(name = "WCMPage.findByThemeFetchPublished", query = "SELECT p FROM WCMPage p JOIN FETCH p.versions v "
                + " WHERE p.resource.tenantId = :tenantId " + " AND p.theme.id = :themeId " + " AND v.version IN " + " (SELECT MAX(mv.version) "
                + "FROM WCMPageVersion mv " + "  WHERE mv.page.id = p.id AND mv.published = true)"),
        @NamedQuery(name = "WCMPage.findByLayoutFetchPublished", query = "SELECT p FROM WCMPage p JOIN FETCH p.versions v "
                + " WHERE p.resource.tenantId = :tenantId " + " AND v.layout.id = :layoutId " + " AND v.version IN " + " (SELECT MAX(mv.version) "
                + "FROM WCMPageVersion mv " + "  WHERE mv.page.id = p.id AND mv.published = true)"),
        @NamedQuery(name = "WCMPage.findByIdFetchVersions", query = "SELECT p FROM WCMPage p JOIN FETCH p.versions v "
                + "LEFT JOIN FETCH p.parentPage parentPage WHERE " + "p.id = :id ORDER BY v.version DESC"),
        @NamedQuery(name = "WCMPage.findByIdFetchLatestVersion", query = "SELECT p FROM WCMPage p JOIN FETCH p.versions pv "
                + "LEFT JOIN FETCH p.parentPage parentPage WHERE p.id = :id AND "
                + "pv.version IN (SELECT MAX(mv.version) FROM WCMPageVersion mv " + "WHERE mv.page.id = p.id)"),
        @NamedQuery(name = "WCMPage.findByPageWidgetId", query = "SELECT p FROM WCMPage p JOIN p.versions v JOIN v.pageWidgets pw WHERE "
                + "pw.id = :pageWidgetId"),
        @NamedQuery(name = "WCMPage.findUrlByAlias", query = "SELECT p FROM WCMPage p WHERE p.friendlyURL = :friendlyURL"),
        @NamedQuery(name = "WCMPage.findUrlByAliasLike", query = "SELECT p FROM WCMPage p WHERE p.friendlyURL LIKE :friendlyURL"),
        @NamedQuery(name = "WCMPage.findFriendlyUrlWithoutPageId", query = "SELECT p FROM WCMPage p WHERE p.friendlyURL = :friendlyURL AND p.id != :pageId"),
        @NamedQuery(name = "WCMPage.findByCodeAndTenantFetchPublished", query = "SELECT p FROM WCMPage p JOIN FETCH p.versions v "
                + " WHERE p.resource.tenantId = :tenantId " + " AND p.pageCode = :code " + " AND v.version IN " + " (SELECT MAX(mv.version) "
                + "FROM WCMPageVersion mv " + "  WHERE mv.page.id = p.id AND mv.published = true)"),
        @NamedQuery(name = "WCMPage.findByCodeAndTenantFetchUnpublished", query = "SELECT p FROM WCMPage p JOIN FETCH p.versions v "
                + " WHERE p.resource.tenantId = :tenantId " + " AND p.pageCode = :code" + " AND v.version IN "
                + " (SELECT MAX(mv.version) " + "FROM WCMPageVersion mv " + "  WHERE mv.page.id = p.id AND mv.published = false)"),
        @NamedQuery(name = "WCMPage.countChildren", query = "SELECT COUNT(p.id) FROM WCMPage p WHERE p.parentPage.id = :parentPageId"),
        @NamedQuery(name = "WCMPage.countPublishedChildren", query = "SELECT COUNT(p.id) FROM WCMPage p JOIN p.versions v "
                + " WHERE p.parentPage.id = :parentPageId " + " AND v.version IN " + " (SELECT MAX(mv.version) "
                + "FROM WCMPageVersion mv " + "  WHERE mv.page.id = p.id AND mv.published = true)"),
        @NamedQuery(name = "WCMPage.findByChildPage", query = "SELECT p FROM WCMPage p WHERE p IN " + "(SELECT child.parentPage FROM WCMPage child WHERE child = :childPage)"),
        @NamedQuery(name = "WCMPage.countByTenant", query = "SELECT COUNT(p.id) FROM WCMPage p WHERE p.tenant.id = :tenantId"), })
@Cacheable(true)
@org.hibernate.annotations.Table(appliesTo = "WCM_PAGE", indexes = {
        @Index(name = "WCMPAGEI001", columnNames = "PAGE_CODE"),
        @Index(name = "WCMPAGEI002", columnNames = "PARENT_PAGE_ID")
})
public class WCMPage implements Securable, Serializable, Comparable<WCMPage> {

    // Fixed serialization id for this Serializable entity; changing it makes previously serialized
    // WCMPage instances unreadable.
    private static final long serialVersionUID = -7509543015979116788L;
    /**
     * 根据页面代码查找页面的命名查询。
     */
    public static final String FIND_ALL_BY_PAGECODE = "WCMPage.findByPageCode";

    /**
     * 根据页面代码名称和租户主键查找页面的命名查询。
     */
    public static final String FIND_BY_PAGECODE_TENANT = "WCMPage.findByPageCodeTenant";

    /**
     * 根据页面代码和租户查找页面并加载其版本的命名查询。
     */
    public static final String FIND_BY_PAGECODE_TENANT_FETCH_VERSIONS = "WCMPage.findByPageCodeTenantFetchVersions";

    /**
     * 根据页面代码和租户查找页面并加载其版本和父页面的命名查询。
     */
    public static final String FIND_BY_PAGECODE_TENANT_FETCH_VERSIONS_PARENT = "WCMPage.findByPageCodeTenantFetchVersionsAndParent";

    /**
     * 根据主键查找页面及其已发布版本的命名查询。
     */
    public static final String FIND_BY_ID_PUBLISHED = "WCMPage.findIdPublishedFetchVersions";

    /**
     * 根据父页面查找启用的子页面及其最新发布版本，并按显示顺序排序的命名查询。
     */
    public static final String FIND_BY_PARENTPAGEID_FETCH_LASTPUBLISHED_ORDERBY_DISPLAYORDER = "WCMPage.findByParentPageIdFetchPublishedOrderByDisplay";

    /**
     * 用于查找所有可编辑页面的命名查询。
     */
    public static final String FIND_EDITABLE = "WCMPage.findEditable";

    /**
     * 根据父页面和隐藏标志查找菜单子页面及其最新版本的命名查询。
     */
    public static final String FIND_BY_PARENT_PAGE_ID_FOR_MENU = "WCMPage.findByParentPageIdForMenu";

    /**
     * 根据父页面和隐藏标志查找菜单子页面及其最新已发布版本的命名查询。
     */
    public static final String FIND_BY_PARENT_PAGE_ID_FOR_MENU_FETCH_PUBLISHED = "WCMPage.findByParentPageIdForMenuFetchPublished";

    /**
     * 根据父页面并按标题过滤查找子页面的命名查询。
     */
    public static final String FIND_BY_PARENT_PAGE_ID_FILTER_FOR_MENU = "WCMPage.findByParentPageIdAndFilter";

    /**
     * 根据租户主键查找所有可见且启用的顶级页面（最新已发布版本）的命名查询。
     */
    public static final String FIND_FOR_MENU = "WCMPage.findForMenu";

    /**
     * 根据标题过滤查找租户中所有可见顶级页面的命名查询。
     */
    public static final String FIND_FOR_MENU_BY_FILTER = "WCMPage.findForMenuByFilter";

    /**
     * 查找起始页面的命名查询。
     */
    public static final String FIND_START_PAGE = "WCMPage.findStartPage";

    /**
     * 查找给定代码的起始页面的命名查询。
     */
    public static final String FIND_START_PAGE_BY_CODE = "WCMPage.findStartPageByCode";

    /**
     * 获取特定页面下所有 {@link WCMPageVersion} 的命名查询。
     */
    public static final String FIND_BY_ID_FETCH_VERSIONS = "WCMPage.findByIdFetchVersions";
    /**
     * 获取特定页面下最新的 {@link WCMPageVersion} 的命名查询。
     */
    public static final String FIND_BY_ID_FETCH_LATEST_VERSION = "WCMPage.findByIdFetchLatestVersion";

    /**
     * 根据父页面主键查找子页面的命名查询。
     */
    public static final String FIND_BY_PARENT_PAGE_ID = "WCMPage.findByParentPageId";

    /**
     * 根据页面小部件主键查找其所属页面。
     */
    public static final String FIND_BY_PAGE_WIDGET_ID = "WCMPage.findByPageWidgetId";

    /**
     * 查找给定子页面的父页面。
     */
    public static final String FIND_BY_CHILD_PAGE = "WCMPage.findByChildPage";

    /**
     * 通过父主键查找页面并加载其版本。
     */
    public static final String FIND_BY_PARENTPAGEID_FETCH_VERSIONS = "WCMPage.findByParentPageIdFetchVersions";

    /**
     * 所有可导出页面的命名查询。
     */
    public static final String FIND_EXPORTABLE_PAGES = "WCMPage.findSystemPages";

    /**
     * 通过当前租户和父级入口返回社区页面的命名查询。
     */
    public static final String FIND_COMMUNITIES_PAGES = "WCMPage.findCommunitiesPages";

    /**
     * 按照租户ID和页面代码返回已发布的页面。
     */
    public static final String FIND_BY_CODE_TENANT_FETCH_PUBLISHED = "WCMPage.findByCodeAndTenantFetchPublished";

    /**
     * 按照租户ID和页面代码返回未发布的页面。
     */
    public static final String FIND_BY_CODE_TENANT_FETCH_UNPUBLISHED = "WCMPage.findByCodeAndTenantFetchUnpublished";

    /**
     * 根据页面代码返回所有资源安全代码的命名查询。
     */
    public static final String FIND_RESOURCE_CODES_BY_PAGE_CODES = "WCMPage.findResourceCodesByPageCodes";

    /**
     * 查找所有允许子页面的已发布父页面的命名查询。
     */
    public static final String FIND_PARENT_PAGES_PUBLISHED = "WCMPage.findParentPagesPublished";

    /**
     * 查找所有允许子页面的父页面及其最新已发布版本的命名查询。
     */
    public static final String FIND_PARENT_PAGES_LATEST_PUBLISHED = "WCMPage.findParentPagesLatestPublished";

    /**
     * 根据友好别名查找页面的命名查询。
     */
    public static final String FIND_URL_BY_ALIAS = "WCMPage.findUrlByAlias";

    /**
     * 根据类似的友好别名查找页面的命名查询。
     */
    public static final String FIND_URL_BY_ALIAS_LIKE = "WCMPage.findUrlByAliasLike";

    /**
     * 根据友好URL查找页面的命名查询，但不包括指定 {@code pageId} 的页面。
     */
    public static final String FIND_FRIENDLY_URL_WITHOUT_PAGE_ID = "WCMPage.findFriendlyUrlWithoutPageId";

    /**
     * 查找特定租户中最大页面显示顺序的命名查询。
     */
    public static final String FIND_MAX_PAGEORDER_BY_TENANT = "WCMPage.findMaxPageOrderByTenant";

    /**
     * 查找特定页面和特定租户中页面的最大页面显示顺序的命名查询。
     */
    public static final String FIND_MAX_PAGEORDER_BY_TENANT_AND_PARENT = "WCMPage.findMaxPageOrderByTenantAndParent";

    /**
     * 用于查找所有内部页面的命名查询。
     */
    public static final String FIND_INTERNAL_PAGES = "WCMPage.findInternalPages";
    /**
     * 统计子页面数量的命名查询
     */
    public static final String COUNT_CHILDREN = "WCMPage.countChildren";

    /**
     * 统计具有已发布版本的子页面数量的命名查询
     */

    public static final String COUNT_PUBLISHED_CHILDREN = "WCMPage.countPublishedChildren";

    /**
     * Named query to retrieve pages by theme with published version.
     */
    public static final String FIND_BY_THEME_FETCH_PUBLISHED = "WCMPage.findByThemeFetchPublished";

    /**
     * Named query to retrieve pages by layout with published version.
     */
    public static final String FIND_BY_LAYOUT_FETCH_PUBLISHED = "WCMPage.findByLayoutFetchPublished";

    // Name of the query that selects pages of a tenant, matched through resource.tenantId, that
    // use the theme with the given id; versions are not fetched.
    public static final String FIND_BY_TENANT_AND_THEME = "WCMPage.findByTenantAndTheme";

    // Name of the query that counts a tenant's pages; unlike the other tenant filters it goes
    // through the tenant association (p.tenant.id) rather than resource.tenantId, so pages without
    // a resource are still counted.
    public static final String COUNT_BY_TENANT = "WCMPage.countByTenant";

    /**
     * 当前 {@link WCMPage} 的主键。
     */
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    @Column(name = "PAGE_ID")
    private Long id;

    /**
     * 页面已发布版本的实例。
     */
    @Transient
    private WCMPageVersion publishedPage;

    /**
     * 最新版本的实例。
     */
    @Transient
    private WCMPageVersion lastPageVersion;

    /**
     * 页面未发布版本的实例。
     */
    @Transient
    private WCMPageVersion unpublishedPage;

    /**
     * 此页面的版本列表。
     */
    @OneToMany(mappedBy = "page", fetch = FetchType.LAZY)
    private List<WCMPageVersion> versions;

    /**
     * 当前页面的父页面。
     */
    @JoinColumn(name = "PARENT_PAGE_ID", referencedColumnName = "PAGE_ID", foreignKey = @ForeignKey(name = "FK_G4U2YIO4X0BSJBMVRW3UVNXUO"))
    @ManyToOne(optional = true, fetch = FetchType.EAGER)
    private WCMPage parentPage;

    /**
     * 当前页面的代码名称。此代码名称在每个 {@link FDNTenant} 中是唯一的。
     */
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 40)
    @Column(name = "PAGE_CODE", length = 40, nullable = false, updatable = false)
    private String pageCode;

    /**
     * 当前页面的页面区域设置。
     */
    @Size(max = 12)
    @Column(name = "DEFAULT_LOCALE", length = 12)
    private String defaultLocale;

    /**
     * 指示当前页面在菜单中是否隐藏的标志。
     */
    @Basic(optional = false)
    @NotNull
    @Column(name = "HIDDEN", nullable = false)
    private Boolean hidden = false;

    /**
     * 此页面在同级页面中的显示顺序。
     */
    @Basic(optional = false)
    @NotNull
    @Column(name = "DISPLAY_ORDER", nullable = false)
    private Integer displayOrder = 1;

    /**
     * 这个标志表示页面是否是可编辑的。
     */
    @Basic(optional = false)
    @NotNull
    @Column(name = "EDITABLE", nullable = false)
    private Boolean editable = true;

    /**
     * 表示此页面在树形结构中的级别。
     */
    @Basic(optional = false)
    @NotNull
    @Column(name = "PAGE_LEVEL", nullable = false)
    private Integer level = 0;

    /**
     * 此页面使用的主题。
     */
    @JoinColumn(name = "THEME_ID", referencedColumnName = "APPLICATION_ID", foreignKey = @ForeignKey(name = "FK_HN6HKD9KDI5M0G2RPT83XUFQL"))
    @ManyToOne(optional = true, fetch = FetchType.EAGER)
    private WCMTheme theme;

    /**
     * 与此页面相关联的资源安全对象的实例。
     */
    @JoinColumn(name = "RESOURCE_ID", referencedColumnName = "RESOURCE_ID", foreignKey = @ForeignKey(name = "FK_M49LGNW5UK2ET5J0CHLFCMC26"))
    @ManyToOne(optional = true, fetch = FetchType.EAGER, cascade = { CascadeType.REMOVE })
    private FDNResource resource;

    /**
     * 指示是否禁用子页面层级的标志。
     */
    @Column(name = "DISABLE_CHILD_LEVEL")
    private Boolean disableChildLevel = false;

    /**
     * 此标志指示当前页面是否充当其子页面的菜单组。
     */
    @Column(name = "MENU_GROUP")
    private Boolean menuGroup = false;

    /**
     * 该页面的友好链接。
     */
    @Column(name = "FRIENDLY_URL")
    private String friendlyURL;

    /**
     * 当前页面所属的 {@link FDNTenant} 实体的实例。
     */
    @JoinColumn(name = "TENANT_ID", referencedColumnName = "TENANT_ID", foreignKey = @ForeignKey(name = "FKg9blog1xjq7yqb8n7s1367wrp"))
    @ManyToOne(optional = false, cascade = { CascadeType.REFRESH }, fetch = FetchType.EAGER)
    private FDNTenant tenant;

    /**
     * 指示此页面是否处于活动状态的标志。
     */
    @NotNull
    @Column(name = "ENABLED", nullable = false)
    private Boolean enabled = true;

    /**
     * 指示当前 {@link WCMPage} 实例是否正在导入的标志。
     */
    @Transient
    private Boolean isImportingPage = false;

    /**
     * 默认构造函数。
     */
    public WCMPage() {
        // Nothing to do here
    }

    /**
     * 使用给定主键创建页面。
     *
     * @param id
     *            这是当前 {@link WCMPage} 的主键。
     */
    public WCMPage(Long id) {
        // Only the id is set; every other field keeps its declared default (hidden false,
        // displayOrder 1, editable true, level 0, enabled true). Because equals compares ids only,
        // such an instance equals any loaded page with the same id, which is enough to pass it as
        // a reference-type query parameter.
        this.id = id;
    }

    public Long getId() {
        // Null until the entity is persisted, since the value is generated with
        // GenerationType.AUTO.
        return id;
    }

    public void setId(Long id) {
        // The id also drives equals, hashCode and getSecurityCode, so changing it on a page
        // already held in a hash set or bound to a resource changes its identity.
        this.id = id;
    }

    /**
     * 返回当前 {@link WCMPage} 的 {@link WCMPageVersion} 实例列表。
     *
     * @return 此页面的版本列表。
     */
    public List<WCMPageVersion> getVersions() {
        // The list is the inverse side of the page association (mappedBy "page"), so adding to it
        // alone does not set the owning side on a version. It may be a lazy collection that loads
        // on first access.
        return versions;
    }

    /**
     * 设置此页面的 {@link WCMPageVersion} 实例的新列表。
     *
     * @param versions
     *            此页面的版本列表。
     */
    public void setVersions(List<WCMPageVersion> versions) {
        // The transient published, unpublished and latest slots are not cleared here; the next
        // version getter rescans the new list but only replaces a slot with a higher version
        // number, so a higher pick from an earlier list stays.
        this.versions = versions;
    }

    /**
     * 返回当前 {@link WCMPage} 的代码名称。
     *
     * @return 页面代码字符串值。
     */
    public String getPageCode() {
        // Unique per tenant together with TENANT_ID by the table constraint; many named queries
        // look pages up by this code.
        return pageCode;
    }

    /**
     * 设置当前 {@link WCMPage} 的新代码名称。
     *
     * @param pageCode
     *            页面代码新值。
     */
    public void setPageCode(String pageCode) {
        // The column is mapped with updatable=false, so a new code set on an already persisted
        // page is not written by later updates; it only takes effect before the first insert.
        this.pageCode = pageCode;
    }

    /**
     * 返回当前 {@link WCMPage} 的区域设置。
     *
     * @return 默认区域设置的字符串表示形式，可以是null。
     */
    public String getDefaultLocale() {
        // May be null; the column holds at most 12 characters.
        return defaultLocale;
    }

    /**
     * 设置当前 {@link WCMPage} 的新区域设置。
     *
     * @param defaultLocale
     *            默认区域设置的新字符串表示形式，可以为null。
     */
    public void setDefaultLocale(String defaultLocale) {
        // Values longer than 12 characters fail the @Size check when validation runs.
        this.defaultLocale = defaultLocale;
    }

    /**
     * 返回一个布尔值，指示当前 {@link WCMPage} 实例是否隐藏。
     *
     * @return {@link Boolean} 值或{@code null}。
     */
    public Boolean getHidden() {
        // The menu queries compare this flag to a hidden parameter, and findForMenu and
        // findForMenuByFilter require it to be false.
        return hidden;
    }

    /**
     * 设置 {@link #hidden} 字段的值。
     *
     * @param hidden
     *            {@link Boolean} 值或{@code null}。
     */
    public void setHidden(Boolean hidden) {
        // Passing null conflicts with the @NotNull and non-nullable HIDDEN column, so such a page
        // cannot be saved until a value is set.
        this.hidden = hidden;
    }

    /**
     * 返回此 {@link WCMPage} 在相同级别的同级页面中的顺序。
     *
     * @return 返回一个 {@link Integer} 值，其中包含同级的层次标识符。
     */
    public Integer getDisplayOrder() {
        // Used by compareTo and by the ORDER BY displayOrder clauses of the child and menu
        // queries; the MAX queries let callers place a new page after its siblings.
        return displayOrder;
    }

    /**
     * 设置此 {@link WCMPage} 在相同级别的兄弟中的层次顺序。
     *
     * @param displayOrder
     *            这是一个包含此 {@link WCMPage} 在其兄弟中的层次顺序的 {@link Integer} 。
     */
    public void setDisplayOrder(Integer displayOrder) {
        // Not renumbered for siblings here; any reordering of the other pages under the same
        // parent is left to the caller.
        this.displayOrder = displayOrder;
    }

    /**
     * 返回属于此 {@link WCMPage} 的主题。
     *
     * @return {@link WCMTheme} 实例或{@code null}
     */
    public WCMTheme getTheme() {
        // Eagerly loaded; the join column points at the theme's APPLICATION_ID column.
        return theme;
    }

    /**
     * 设置此 {@link WCMPage} 的主题。
     *
     * @param theme
     *            是一个 {@link WCMTheme} 实例，或者可以是{@code null}的值。
     */
    public void setTheme(WCMTheme theme) {
        // Pages found by findByTheme or findByThemeFetchPublished change membership when this
        // reference changes.
        this.theme = theme;
    }

    /**
     * 返回此页面是否可编辑。
     *
     * @return 如果该 {@link WCMPage} 是可编辑的，则为 {@code true}，否则为 {@code false}
     */
    public Boolean getEditable() {
        // The editable, system, communities and parent-page queries take this flag as a parameter.
        return editable;
    }

    /**
     * 设置页面的可编辑状态。
     *
     * @param editable
     *            指示此 {@link WCMPage} 是否可编辑的 {@link Boolean} 值。
     */
    public void setEditable(Boolean editable) {
        // Must be non-null to satisfy the @NotNull and non-nullable EDITABLE column on save.
        this.editable = editable;
    }

    /**
     * 返回此 {@link WCMPage} 嵌套级别指定的 {@link Integer} 层次级别。
     *
     * @return 该页面层次结构的级别，或者如果在持久化之前未初始化，则为 {@code null}。
     */
    public Integer getLevel() {
        // Level 0 marks a top-level page: findStartPage, findStartPageByCode, findForMenu and
        // findForMenuByFilter select only pages with level 0.
        return level;
    }

    /**
     * 指定此 {@link WCMPage} 的层次级别。
     *
     * @param level
     *            该页面层次结构的级别或 {@code null}。
     */
    public void setLevel(Integer level) {
        // Not derived from parentPage anywhere in this class, so the caller keeps level consistent
        // with the tree position when moving a page.
        this.level = level;
    }

    /**
     * 返回当前 {@link FDNTenant} 实例。
     *
     * @return 与当前 {@link WCMPage} 实例关联的 {@link FDNTenant} 实例。
     */
    public FDNTenant getTenant() {
        // Eagerly loaded and mandatory (optional = false); its id is part of the unique key with
        // PAGE_CODE.
        return tenant;
    }

    /**
     * 为当前 {@link WCMPage} 实例设置新的 {@link FDNTenant}。
     *
     * @param tenant
     *            一个 {@link FDNTenant} 实例或 {@code null}。
     */
    public void setTenant(FDNTenant tenant) {
        // Only REFRESH is cascaded, so the tenant must already be persisted; passing null breaks
        // the non-optional mapping when the page is saved.
        this.tenant = tenant;
    }

    /**
     * 返回一个标志，指示当前 {@link WCMPage} 实例是否启用。
     *
     * @return 一个 {@link Boolean} 值，或 {@code null}
     */
    public Boolean getEnabled() {
        // findForMenu requires true, and findByParentPageIdFetchPublishedOrderByDisplay compares
        // it to an enabled parameter.
        return enabled;
    }

    /**
     * 设置此 {@link WCMPage} 实例在系统中是否启用。
     *
     * @param enabled
     *            是一个 {@link Boolean} 值或一个 {@code null} 值。
     */
    public void setEnabled(Boolean enabled) {
        // Must be non-null because of @NotNull and the non-nullable ENABLED column.
        this.enabled = enabled;
    }

    // Consistent with equals because it uses only the id.
    @Override
    public int hashCode() {
        // Pages with a null id all hash to 0.
        int hash = 0;
        // The hash therefore changes when a new page receives its generated id at persist time.
        hash += (id != null ? id.hashCode() : 0);
        // Two pages with the same id always produce the same hash.
        return hash;
    }

    // Identity is the database id alone; the other fields are ignored.
    @Override
    public boolean equals(Object object) {
        // Check the class type
        if (!(object instanceof WCMPage)) {
            // Also covers null, because instanceof is false for null.
            return false;
        }

        // The cast is safe after the instanceof check, and subclasses are accepted as well.
        WCMPage other = (WCMPage) object;
        // The first clause rejects a page with a null id against one with an id; the second
        // compares non-null ids by value. Two pages that both have null ids fall through and count
        // as equal.
        if ((this.id == null && other.id != null) || (this.id != null && !this.id.equals(other.id))) {
            // Reached when exactly one id is null or both ids differ.
            return false;
        }
        // Reached when both ids are null or both are equal.
        return true;
    }

    // May be null because the association is optional; tenant filters in the named queries then
    // exclude the page.
    public FDNResource getResource() {
        // Loaded eagerly with the page.
        return resource;
    }

    // Deleting the page cascades REMOVE to this resource, so a resource shared with another owner
    // would be deleted with it.
    public void setResource(FDNResource resource) {
        // Replacing the reference alone does not delete the previous resource.
        this.resource = resource;
    }

    // Builds the security key from the fixed prefix and the id.
    @Override
    public String getSecurityCode() {
        // For id 42 this gives "page.42", the same form the findResourceCodesByPageCodes query
        // builds with CONCAT('page.', LTRIM(STR(b.id))). Before an id is assigned, Java string
        // concatenation yields "page.null".
        return "page." + this.id;
    }

    // Constant type name shared by every page; it matches the prefix used in getSecurityCode.
    @Override
    public String getResourceType() {
        // Returned unchanged for every instance.
        return "page";
    }

    // Prefers a human-readable title and falls back to the code.
    @Override
    public String getResourceDescription() {
        // getPublishedPage runs populateVersions on each call. If a published version exists, its
        // title is used; otherwise, including when versions is null or empty, the page code is
        // returned.
        return getPublishedPage() != null ? getPublishedPage().getTitle() : getPageCode();
    }

    // Same choice as getResourceDescription, but takes the published version's description instead
    // of its title.
    public String getResourceLongDescription() {
        // With no published version this returns the page code, so the long and short descriptions
        // are then identical.
        return getPublishedPage() != null ? getPublishedPage().getDescription() : getPageCode();
    }

    /**
     * 返回一个值，该值指示是否禁用此页面子页面的层级。
     *
     * @return 如果禁用子页面层级，则返回 {@code true}。如果该字段的值为 {@code null}，则返回 {@code false}。
     */
    public Boolean getDisableChildLevel() {
        // The DISABLE_CHILD_LEVEL column is nullable, so rows loaded with a null value reach this
        // branch.
        if (disableChildLevel == null) {
            // Null is treated as not disabled, so callers never have to check for null.
            return false;
        }
        // Only a stored true or false reaches this line.
        return disableChildLevel;
    }

    /**
     * 设置一个值，该值指示是否禁用此页面子页面的层级。
     *
     * @param disableChildLevel
     *            如果必须禁用子级页面的层级，则为 {@code true}。
     */
    public void setDisableChildLevel(Boolean disableChildLevel) {
        // Null may be stored; the getter still reports false for it.
        this.disableChildLevel = disableChildLevel;
    }

    /**
     * 返回一个值，该值指示当前页面是否作为菜单组呈现。
     *
     * @return 如果此页面代表菜单组，则返回 {@code true}，否则返回 {@code false}（包括字段为 {@code null} 时）。
     */
    public Boolean getMenuGroup() {
        // The MENU_GROUP column is nullable, so null can arrive from the database or from the
        // setter.
        if (menuGroup == null) {
            // Null reads as "not a menu group".
            return false;
        }
        // Only a stored true or false reaches this line.
        return menuGroup;
    }

    /**
     * 设置一个值，该值指示当前页面是否作为菜单组呈现。
     *
     * @param menuGroup
     *            如果此页面代表菜单组，则为 {@code true}
     */
    public void setMenuGroup(Boolean menuGroup) {
        // Null may be stored; getMenuGroup maps it back to false.
        this.menuGroup = menuGroup;
    }

    /**
     * 返回此页面的父页面。
     *
     * @return 层次结构中父级的引用。
     */
    public WCMPage getParentPage() {
        // Eagerly loaded, so each load walks the whole ancestor chain up to a page with no parent.
        return parentPage;
    }

    /**
     * 设置此页面的父页面。
     *
     * @param parentPage
     *            新的父级数值。
     */
    public void setParentPage(WCMPage parentPage) {
        // Only the reference changes; level and displayOrder are left as they are, and the queries
        // that filter on parentPage.id see the new parent only after the page is saved.
        this.parentPage = parentPage;
    }

    /**
     * 返回此页面的最新已发布版本。
     *
     * @return 如果存在，则返回对已发布页面版本的引用。
     */
    public WCMPageVersion getPublishedPage() {
        // Rescans the versions list so that the slot is filled even if nothing has computed it yet
        // since the list was set or loaded.
        populateVersions();
        // Null when no version in the scanned list has the published flag set.
        return publishedPage;
    }

    /**
     * 设置已发布页面版本属性的值。
     *
     * @param publishedPage
     *            已发布页面的新值。
     */
    private void setPublishedPage(WCMPageVersion publishedPage) {
        // Private so that only populateVersions fills this slot.
        this.publishedPage = publishedPage;
    }

    /**
     * 返回 {@link WCMPage} 的未发布版本。
     *
     * @return Return the {@link WCMPageVersion} associated to this {@link WCMPage} and with no published state,
     * or {@code null}.
     */
    public WCMPageVersion getUnpublishedPage() {
        // Returns the non-published pick, which is the highest non-published version.
        populateVersions();
        // Null when every version in the scanned list is published or the list is null or empty.
        return unpublishedPage;
    }

    /**
     * 设置未发布页面版本属性的值。
     *
     * @param unpublishedPage
     *            未发布页面属性的新值。
     */
    private void setUnpublishedPage(WCMPageVersion unpublishedPage) {
        // Private so that only populateVersions fills this slot.
        this.unpublishedPage = unpublishedPage;
    }

    /**
     * 返回为此页面设置的友好 URL。
     *
     * @return 此页面的友好 URL。
     */
    public String getFriendlyURL() {
        // The alias queries match this value across all tenants, because they have no tenant
        // condition.
        return friendlyURL;
    }

    /**
     * 设置此页面的友好 URL。
     *
     * @param friendlyURL
     *            友好 URL 的新值。
     */
    public void setFriendlyURL(String friendlyURL) {
        // This setter does not check uniqueness; findFriendlyUrlWithoutPageId lets callers test
        // whether another page already uses a value.
        this.friendlyURL = friendlyURL;
    }

    /**
     * 返回当前页面实例是否正在导入。
     *
     * @return {@link Boolean} 值表示此页面正在导入或不导入。
     */
    public Boolean isImportingPage() {
        // The flag is @Transient, so it lives only in this instance and is false again on every
        // freshly loaded page.
        return isImportingPage;
    }

    /**
     * 设置此页面的正在导入状态。
     *
     * @param isImportingPage
     *            如果页面处于导入页面的过程，则此值为 {@code true}。
     */
    public void setIsImportingPage(Boolean isImportingPage) {
        // Passing null makes isImportingPage return null, so callers that unbox it to a primitive
        // boolean would throw.
        this.isImportingPage = isImportingPage;
    }

    /**
     * 返回最新版本的 {@link WCMPageVersion}。
     *
     * @return 返回最新版本的页面，或者如果没有找到，则返回 {@code null}。
     */
    public WCMPageVersion getLastPageVersion() {
        // Scans the versions list before returning the latest pick.
        populateVersions();
        // The highest version number regardless of published state, or null when no version was
        // scanned and none was set.
        return lastPageVersion;
    }

    /**
     * 将最新版本的 {@link WCMPageVersion} 设置为新的页面版本。
     *
     * @param lastPageVersion
     *            是我们想要应用的新版本的页面。
     */
    public void setLastPageVersion(WCMPageVersion lastPageVersion) {
        // Public, unlike the other two slot setters; a value set here is kept by populateVersions
        // unless a listed version has a higher number.
        this.lastPageVersion = lastPageVersion;
    }

    /**
     * 根据版本列表填充已发布、未发布和最新版本的属性。
     */
    @PostLoad
    @PostPersist
    protected void populateVersions() {
        // Null or empty lists leave all three slots untouched, which can happen on a fresh page or
        // one whose lazy versions were never set. Calling isEmpty on a lazy collection loads it.
        if (getVersions() != null && !getVersions().isEmpty()) {
            // A single pass fills all three slots, so the list order does not matter. Example:
            // versions 1 (published), 2 (published) and 3 (unpublished) give published = 2,
            // unpublished = 3 and latest = 3.
            for (WCMPageVersion version : getVersions()) {
                // Each version goes to exactly one of the published or unpublished slots, but
                // every version also competes for the latest slot below.
                if (version.isPublished()) {
                    // Replaces the slot only with a strictly higher number, so equal numbers keep
                    // the first one seen and repeated scans of the same list change nothing.
                    if (publishedPage == null || version.getVersion().compareTo(publishedPage.getVersion()) > 0) {
                        // The setter is used because this slot has no public setter.
                        setPublishedPage(version);
                    }
                } else {
                    // The unpublished slot keeps the highest version number among non-published
                    // entries, whatever their list order.
                    if (unpublishedPage == null || version.getVersion().compareTo(unpublishedPage.getVersion()) > 0) {
                        // Example: unpublished versions 4 then 2 in list order leave 4 in this
                        // slot, since 2 does not compare higher.
                        setUnpublishedPage(version);
                    }
                }

                // Runs for every version, published or not, so the latest slot always ends at or
                // above the other two after a scan.
                if (lastPageVersion == null || version.getVersion().compareTo(lastPageVersion.getVersion()) > 0) {
                    // Uses the public setter so that a value set externally competes on the same
                    // rule.
                    setLastPageVersion(version);
                }
            }
        }

    }

    // Orders pages by displayOrder only and ignores id, so two different pages with the same order
    // compare as 0 even though equals reports them unequal.
    @Override
    public int compareTo(WCMPage o) {
        // Ascending order: a page with order 1 sorts before one with order 3, which matches the
        // ORDER BY displayOrder used in the menu queries.
        return displayOrder.compareTo(o.getDisplayOrder());
    }

    // Reads plain fields only and does not touch versions, the parent, the theme or the tenant, so
    // printing a page triggers no loading.
    @Override
    public String toString() {
        // Output looks like WCMPage{id=5, pageCode='home', hidden=false, enabled=true}.
        final StringBuilder sb = new StringBuilder("WCMPage{");
        sb.append("id=").append(this.id);
        // The code is wrapped in single quotes; a null code prints as 'null'.
        sb.append(", pageCode='").append(this.pageCode).append('\'');
        sb.append(", hidden=").append(this.hidden);
        sb.append(", enabled=").append(this.enabled);
        sb.append('}');
        // Builds a new string on each call.
        return sb.toString();
    }

}
