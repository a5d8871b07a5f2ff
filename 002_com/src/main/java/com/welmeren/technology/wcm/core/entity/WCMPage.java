/*
 * Maps a web page to the WCM_PAGE table: one row per page code and tenant, with an optional parent
 * page, a theme, a permission resource, a tenant and a lazily loaded list of versions. Callers run
 * the named JPQL queries declared on the class through the string constants, which must match
 * those query names exactly. Most queries JOIN FETCH versions, so which versions a loaded page
 * carries depends on the query used. populateVersions scans whatever versions are loaded and
 * caches the highest published, the highest unpublished and the highest overall version in
 * transient fields. The published, unpublished and last-version getters re-run that scan on each
 * call. Equality and hashing use only the id, ordering uses displayOrder, and the Securable code
 * "page.<id>" has the same form as the strings built by the resource-code query.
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
 * Entidade de entidade pagina 
 */
 
@Entity
@Table(name = "WCM_PAGE", uniqueConstraints = 
	{ 
		@UniqueConstraint(columnNames = 
		{	
			"PAGE_CODE", "TENANT_ID" 
		}) 
	})
@XmlRootElement

@NamedQueries({
    // Consultar todas as paginas de todos os tenants
    @NamedQuery(name = "WCMPage.findAll", query = "SELECT b FROM WCMPage b"),

    // Consultar todas as paginas
    @NamedQuery(name = "WCMPage.findAllByTenant", 
                query = "SELECT b FROM WCMPage b WHERE b.resource.tenantId = :tenantId", 
                hints = {
                         @QueryHint(name = "parameters", value = "java.lang.Long tenantId"),
                         @QueryHint(name = "org.hibernate.cacheable", value = "true")}),

    // Consultar uma pagina a partir de seu id    
    @NamedQuery(name = "WCMPage.findById", 
                query = "SELECT b FROM WCMPage b WHERE b.id = :id", 
                hints = {
                         @QueryHint(name = "parameters", value = "java.lang.Long id"),
                         @QueryHint(name = "org.hibernate.cacheable", value = "true")}),

    // Consultar uma pagina a partir de seu pageCode               
    @NamedQuery(name = "WCMPage.findByPageCode", 
                query = "SELECT p FROM WCMPage p WHERE p.pageCode = :pageCode",
                hints = {
                         @QueryHint(name = "parameters", value = "java.lang.String pageCode"),
                         @QueryHint(name = "org.hibernate.cacheable", value = "true")}),

    // Consulta de pagina por codigo + tenant
    @NamedQuery(name = "WCMPage.findByPageCodeTenant", 
                query = "SELECT b FROM WCMPage b WHERE b.pageCode = :pageCode AND b.resource.tenantId = :tenantId",
                hints = {
                         @QueryHint(name = "parameters", value = "java.lang.String pageCode, java.lang.Long tenantId"),
                         @QueryHint(name = "org.hibernate.cacheable", value = "true")}),

    // Consulta os codigos de recursos (page.0) a partir de do pageCode
    @NamedQuery(name = "WCMPage.findResourceCodesByPageCodes", 
                query = "SELECT CONCAT('page.', LTRIM(STR(b.id))) FROM WCMPage b WHERE b.pageCode in (:codes) AND b.resource.tenantId = :tenantId",
                hints = {
                         @QueryHint(name = "parameters", value = "java.util.List codes, java.lang.Long tenantId"),
                         @QueryHint(name = "org.hibernate.cacheable", value = "true")}),

    // Consulta de pagina por codigo com as versoes
    @NamedQuery(name = "WCMPage.findByPageCodeTenantFetchVersions", 
                query = "SELECT p FROM WCMPage p JOIN FETCH p.versions v " +
                		"WHERE p.pageCode = :pageCode AND p.resource.tenantId = :tenantId"),

    // Consulta de pagina por id do pai ordenado por display //
    @NamedQuery(name = "WCMPage.findByParentPageIdFetchVersions", 
                query = "SELECT b FROM WCMPage b JOIN FETCH b.versions v WHERE b.parentPage.id = :parentPageId ORDER BY b.displayOrder", 
                hints = {
                         @QueryHint(name = "parameters", value = "java.lang.Long parentPageId"), 
                         @QueryHint(name = "org.hibernate.cacheable", value = "true")}),

    // Consulta de pagina por codigo com as versoes e o parent
    @NamedQuery(name = "WCMPage.findByPageCodeTenantFetchVersionsAndParent", 
                query = "SELECT p FROM WCMPage p LEFT JOIN FETCH p.parentPage parent " +
                        "JOIN FETCH p.versions v WHERE p.pageCode = :pageCode AND p.resource.tenantId = :tenantId", 
                        hints = {
                                 @QueryHint(name = "parameters", value = "java.lang.String pageCode, java.lang.Long tenantId"),
                                 @QueryHint(name = "org.hibernate.cacheable", value = "true")}),

    // Consulta de pagina inicial
    @NamedQuery(name = "WCMPage.findStartPage", 
                query = "SELECT p FROM WCMPage p JOIN FETCH p.versions v " +
                		"WHERE p.level = 0 AND p.resource.tenantId = :tenantId " +
                		"AND v.version IN (" + 
                			"SELECT MAX(mv.version) FROM WCMPageVersion mv " +
                			"WHERE mv.page.id = p.id AND mv.published = :published AND mv.authorization = :auth" +
                		")", 
                hints = {
                         @QueryHint(name = "parameters", value = "com.welmeren.technology.foundation.sdk.service.PageAuth auth, java.lang.Long tenantId"),
                         @QueryHint(name = "org.hibernate.cacheable", value = "true")}),

	// Consulta uma paginas pelo pageCode e authorization
	@NamedQuery(name = "WCMPage.findStartPageByCode",
				query = "SELECT p FROM WCMPage p JOIN FETCH p.versions v " +
						"WHERE p.pageCode = :pageCode AND p.level = 0 AND p.resource.tenantId = :tenantId " +
						"AND v.version IN (" +
						"SELECT MAX(mv.version) FROM WCMPageVersion mv " +
						"WHERE mv.page.id = p.id AND mv.published = :published AND mv.authorization = :auth" +
						")",
				hints = {
						@QueryHint(name = "parameters", value = "java.lang.String pageCode, com.welmeren.technology.foundation.sdk.service.PageAuth auth, java.lang.Long tenantId"),
						@QueryHint(name = "org.hibernate.cacheable", value = "true")}),

	// Consulta de pagina por id do pai ordenado pela ordem de exibicao
    @NamedQuery(name = "WCMPage.findByParentPageIdFetchPublishedOrderByDisplay", 
                query = "SELECT b FROM WCMPage b JOIN FETCH b.versions v " +
                		"WHERE b.parentPage.id = :parentPageId " +
                		"AND v.version IN (" +
                			"SELECT MAX(mv.version) FROM WCMPageVersion mv " +
                			"WHERE mv.page.id = b.id AND mv.published = :published) " +
                		"ORDER BY b.displayOrder", 
                hints = {
                        @QueryHint(name = "parameters", value = "java.lang.Long parentPageId, java.lang.Boolean published"),
                        @QueryHint(name = "org.hibernate.cacheable", value = "true")}),

	// Consultar todas as paginas que serao consideradas editaveis //
	@NamedQuery(name = "WCMPage.findEditable",
				query = "SELECT b FROM WCMPage b JOIN FETCH b.versions pv " +
						"LEFT JOIN FETCH b.parentPage pp " +
						"WHERE b.editable = :editable AND (b.pageCode LIKE :search OR pv.title LIKE :search) " +
						"AND b.resource.tenantId = :tenantId AND b.resource.isInternal = :isInternal " +
						"AND pv.version IN (" +
						"SELECT MAX(mv.version) FROM WCMPageVersion mv " +
						"WHERE mv.page.id = b.id)"),

	// Consultar as paginas publicadas //
	@NamedQuery(name = "WCMPage.findPublishedPages",
				query = "SELECT b FROM WCMPage b JOIN FETCH b.versions pv " +
						"LEFT JOIN FETCH b.parentPage pp " +
						"WHERE b.editable = :editable AND (b.pageCode LIKE :search OR pv.title LIKE :search) " +
						"AND b.resource.tenantId = :tenantId AND b.resource.isInternal = :isInternal " +
						"AND pv.version IN (" +
						"SELECT MAX(mv.version) FROM WCMPageVersion mv " +
						"WHERE mv.page.id = b.id AND mv.published = true )"),


    // Consulta todas as paginas que nao sao de comunidades //
    @NamedQuery(name = "WCMPage.findSystemPages", 
                query = "SELECT p FROM WCMPage p JOIN FETCH p.versions pv " +
                		"WHERE p.editable = :editable AND p.resource.tenantId = :tenantId " +
                		"AND p.resource.isInternal = :isInternal " +
                		"AND (p.parentPage IS NULL OR p.parentPage != :communitiesParentPage) " + 
						"AND p.pageCode   != :communityPageCode " +
                		"AND pv.version IN ( SELECT MAX(mv.version) FROM WCMPageVersion mv" + 
                        " WHERE mv.page.id = p.id AND mv.published = :published ) "
                ),
                 

    // Consulta todos as paginas que sao siomuladores de comunidades //
    @NamedQuery(name = "WCMPage.findCommunitiesPages", 
                query = "SELECT p FROM WCMPage p JOIN FETCH p.versions pv " +
                		"WHERE p.editable = :editable AND p.resource.tenantId = :tenantId " +
                		"AND p.parentPage = :communitiesParentPage " +
                		"AND pv.version IN ( SELECT MAX(mv.version) FROM WCMPageVersion mv" + 
                        " WHERE mv.page.id = p.id AND mv.published = :published ) "
                ),

    // Consulta a pagina que contem um determinado widget //
    @NamedQuery(name = "WCMPage.findByPageWidgetId", 
                query = "SELECT p FROM WCMPage p JOIN p.versions v JOIN v.pageWidgets pw WHERE pw.id = :pageWidgetId"),

	// Consulta as paginas de um tema
	@NamedQuery(name = "WCMPage.findByTheme",
				query = "SELECT b FROM WCMPage b " +
						"WHERE b.theme.id =  :themeId"),

	// Consulta as paginas de primeiro nivel visiveis no menu //
    @NamedQuery(name = "WCMPage.findForMenu", 
                query = "SELECT p FROM WCMPage p JOIN FETCH p.versions pv " +
                        "WHERE p.resource.tenantId = :tenantId AND p.level = 0 " +
                        "AND p.hidden = false " +
                        "AND pv.version IN (" +
                            "SELECT MAX(mv.version) FROM WCMPageVersion mv " +
                            "WHERE mv.page.id = p.id AND mv.published = true) " +
                        "ORDER BY p.displayOrder", 
                hints = {
                         @QueryHint(name = "parameters", value = "java.lang.Long tenantId"),
                         @QueryHint(name = "org.hibernate.cacheable", value = "true")}),

    @NamedQuery(name = "WCMPage.findForMenuByFilter", 
	            query = "SELECT p FROM WCMPage p JOIN FETCH p.versions pv " +
	                        "WHERE p.resource.tenantId = :tenantId AND p.level = 0 " +
	                        "AND p.hidden = false " +
	                        "AND (pv.title LIKE :filter) " +
	                        "AND pv.version IN (" +
	                            "SELECT MAX(mv.version) FROM WCMPageVersion mv " +
	                            "WHERE mv.page.id = p.id AND mv.published = true) " +
	                        "ORDER BY p.displayOrder", 
	            hints = {
	                @QueryHint(name = "parameters", value = "java.lang.Long tenantId, java.lang.String filter"),
	                @QueryHint(name = "org.hibernate.cacheable", value = "true")}),


    /*** MENU ***/
    @NamedQuery(name = "WCMPage.findByParentPageIdForMenu",
                query = "SELECT b FROM WCMPage b JOIN FETCH b.versions v "
                        + "WHERE b.parentPage.id = :parentPageId AND b.hidden = :hidden "
                        + "AND v.version IN ("
                        + "SELECT MAX (mv.version) FROM WCMPageVersion mv "
                        + "WHERE mv.page.id = b.id)"
                        + "ORDER BY b.displayOrder",
                hints = {@QueryHint(name = "parameters", value = "java.lang.Long parentPageId, java.lang.Boolean hidden"),
                        @QueryHint(name = "org.hibernate.cacheable", value = "true")}),

    /*** MENU ***/
    @NamedQuery(name = "WCMPage.findByParentPageIdAndFilter",
                query = "SELECT b FROM WCMPage b JOIN FETCH b.versions v "
                        + "WHERE b.parentPage.id = :parentPageId  AND b.hidden = :hidden "
                        + "AND (v.title LIKE :filter) "
                        + "AND v.version IN ("
                        + "SELECT MAX (mv.version) FROM WCMPageVersion mv "
                        + "WHERE mv.page.id = b.id) "
                        + "ORDER BY b.displayOrder",
                hints = {@QueryHint(name = "parameters", value = "java.lang.Long parentPageId, java.lang.Boolean hidden, java.lang.String filter"),
                        @QueryHint(name = "org.hibernate.cacheable", value = "true")}),

    // Recupera uma pagina pelo id //
    @NamedQuery(name = "WCMPage.findByIdFetchVersions", 
                query = "SELECT p FROM WCMPage p JOIN FETCH p.versions v " +
                		"LEFT JOIN FETCH p.parentPage parentPage " + 
                		"WHERE p.id = :id " +
                		"ORDER BY v.version DESC"),
	// Consulta uma pagina pelo codigo e tenant com a ultima versao publicada
	@NamedQuery(name = "WCMPage.findByCodeAndTenantFetchPublished",
				query = "SELECT p FROM WCMPage p JOIN FETCH p.versions v " +
						" WHERE p.resource.tenantId = :tenantId " +
						" AND p.pageCode = :code " +
						" AND v.version IN " +
						" (SELECT MAX(mv.version) FROM WCMPageVersion mv " +
						"  WHERE mv.page.id = p.id AND" +
						" mv.published = true)"),

    // Recupera uma pagina pelo id //
    @NamedQuery(name = "WCMPage.findByIdFetchLatestVersion", 
                query = "SELECT p FROM WCMPage p JOIN FETCH p.versions pv " +
                        "LEFT JOIN FETCH p.parentPage parentPage " + 
                        "WHERE p.id = :id " +
                        "AND pv.version IN (" +
                             "SELECT MAX(mv.version) FROM WCMPageVersion mv " +
                             "WHERE mv.page.id = p.id)"),

    // Recupera as paginas pelo id da pagina pai //
    @NamedQuery(name = "WCMPage.findByParentPageId", 
                query = "SELECT b FROM WCMPage b WHERE b.parentPage.id = :parentPageId",
                hints = {
                         @QueryHint(name = "parameters", value = "java.lang.Long parentPageId"),
                         @QueryHint(name = "org.hibernate.cacheable", value = "true")}),

    // Recupera uma pagina pelo id com as versoes conforme o estado de publicacao passado como parametro //
    @NamedQuery(name = "WCMPage.findIdPublishedFetchVersions", 
                query = "SELECT p FROM WCMPage p JOIN FETCH p.versions v " +
                        "LEFT JOIN FETCH p.parentPage parentPage " +
                        "WHERE p.id = :id AND v.published = :published ORDER BY v.version DESC"),

    // Consultas por url amigavel
    @NamedQuery(name = "WCMPage.findUrlByAlias", 
                query = "SELECT p FROM WCMPage p WHERE p.friendlyURL = :friendlyURL"),
    @NamedQuery(name = "WCMPage.findUrlByAliasLike", 
                query = "SELECT p FROM WCMPage p WHERE p.friendlyURL LIKE :friendlyURL"),
    @NamedQuery(name = "WCMPage.findFriendlyUrlWithoutPageId",
                query = "SELECT p FROM WCMPage p WHERE p.friendlyURL = :friendlyURL AND p.id != :pageId"),
    @NamedQuery(name = "WCMPage.findByChildPage", 
                query = "SELECT p FROM WCMPage p WHERE p IN (SELECT child.parentPage FROM WCMPage child WHERE child = :childPage)")})



@Cacheable(true)
@org.hibernate.annotations.Table(appliesTo = "WCM_PAGE", indexes =
{
	@Index(name = "WCMPAGEI001", columnNames = {"PAGE_CODE"}),
	@Index(name = "WCMPAGEI002", columnNames = {"PARENT_PAGE_ID"})
})
public class WCMPage implements Securable, Serializable, Comparable<WCMPage> 
{
	
	// A fixed serial id keeps serialized pages readable across recompiles, as long as the field
	// set stays compatible.
	private static final long serialVersionUID = -7509543015979116788L;
	
	// Constantes para as queries //
	public static final String FIND_ALL_BY_PAGECODE = "WCMPage.findByPageCode";
	// Each constant must equal the name in a @NamedQuery above; a typo only shows up when the
	// query is looked up at run time. The constant just above maps to findByPageCode, which does
	// not filter by tenant, so it can return pages from several tenants.
	public static final String FIND_BY_PAGECODE_TENANT = "WCMPage.findByPageCodeTenant";
	// Fetches every version of the page matching code and tenant; a page with no versions is not
	// returned, because the join is an inner join.
	public static final String FIND_BY_PAGECODE_TENANT_FETCH_VERSIONS = "WCMPage.findByPageCodeTenantFetchVersions";
	// Same as the previous query, but the parent is joined with LEFT JOIN FETCH, so root pages
	// with no parent are still returned.
	public static final String FIND_BY_PAGECODE_TENANT_FETCH_VERSIONS_PARENT = "WCMPage.findByPageCodeTenantFetchVersionsAndParent";
	// Needs :id and :published; the versions come back newest first, and the page is missing when
	// no version has the requested publication flag.
	public static final String FIND_BY_ID_PUBLISHED = "WCMPage.findIdPublishedFetchVersions";
	// Joins only the single highest version that has the given published flag, so populateVersions
	// on each returned child sees at most that one version.
	public static final String FIND_BY_PARENTPAGEID_FETCH_LASTPUBLISHED_ORDERBY_DISPLAYORDER = "WCMPage.findByParentPageIdFetchPublishedOrderByDisplay";
	// The search parameter is used with LIKE on both page code and version title, so callers must
	// supply their own wildcards, e.g. "%home%". Only the latest version is joined, whether or not
	// it is published.
	public static final String FIND_EDITABLE = "WCMPage.findEditable";
	// Children of a parent with the given hidden flag, each carrying its latest version regardless
	// of publication, sorted by displayOrder.
	public static final String FIND_BY_PARENT_PAGE_ID_FOR_MENU = "WCMPage.findByParentPageIdForMenu";
	// Like the previous query, plus a LIKE filter on the latest version title; callers pass the
	// wildcard pattern.
	public static final String FIND_BY_PARENT_PAGE_ID_FILTER_FOR_MENU = "WCMPage.findByParentPageIdAndFilter";
	// Top-level pages (level 0), not hidden, that have at least one published version; each
	// carries only its highest published version, sorted by displayOrder.
	public static final String FIND_FOR_MENU = "WCMPage.findForMenu";
	public static final String FIND_FOR_MENU_BY_FILTER = "WCMPage.findForMenuByFilter";
	// Requires tenantId, published and auth to be bound; the page carries only the highest version
	// that matches both the published flag and the authorization.
	public static final String FIND_START_PAGE = "WCMPage.findStartPage";
	// Adds a page-code condition to the start-page query, so the result is at most one page per
	// code and tenant.
	public static final String FIND_START_PAGE_BY_CODE = "WCMPage.findStartPageByCode";
	// Loads all versions newest first, together with the parent page.
	public static final String FIND_BY_ID_FETCH_VERSIONS = "WCMPage.findByIdFetchVersions";
	// Loads only the highest version by number, published or not, so getLastPageVersion and one of
	// the published or unpublished getters return that same version.
	public static final String FIND_BY_ID_FETCH_LATEST_VERSION = "WCMPage.findByIdFetchLatestVersion";
	public static final String FIND_BY_PARENT_PAGE_ID = "WCMPage.findByParentPageId";
	public static final String FIND_BY_PAGE_WIDGET_ID = "WCMPage.findByPageWidgetId";
	// Returns the parent of the given child page; the result is empty when the child has no
	// parent.
	public static final String FIND_BY_CHILD_PAGE = "WCMPage.findByChildPage";
	public static final String FIND_BY_PARENTPAGEID_FETCH_VERSIONS = "WCMPage.findByParentPageIdFetchVersions";
	// The query excludes children of :communitiesParentPage and the page whose code equals
	// :communityPageCode. Pages with no parent are kept through the IS NULL branch.
	public static final String FIND_EXPORTABLE_PAGES = "WCMPage.findSystemPages";
	// Selects only direct children of :communitiesParentPage that have a version with the
	// requested published flag.
	public static final String FIND_COMMUNITIES_PAGES = "WCMPage.findCommunitiesPages";
	// Code, tenant and latest published version in one query; a page without any published version
	// is not returned.
	public static final String FIND_BY_CODE_TENANT_FETCH_PUBLISHED = "WCMPage.findByCodeAndTenantFetchPublished";
	// Returns strings, not pages: for ids 7 and 42 it yields "page.7" and "page.42", the same
	// format getSecurityCode builds, so the results can be matched against permission resource
	// codes.
	public static final String FIND_RESOURCE_CODES_BY_PAGE_CODES = "WCMPage.findResourceCodesByPageCodes";
	// Despite taking :editable like FIND_EDITABLE, it only returns pages whose highest published
	// version exists, and it joins that version.
	public static final String FIND_PUBLISHED = "WCMPage.findPublishedPages";
	public static final String FIND_URL_BY_ALIAS = "WCMPage.findUrlByAlias";
	public static final String FIND_URL_BY_ALIAS_LIKE = "WCMPage.findUrlByAliasLike";
	// Finds other pages already using a friendly URL; excluding the page's own id lets an existing
	// page keep its URL when it is saved again.
	public static final String FIND_FRIENDLY_URL_WITHOUT_PAGE_ID = "WCMPage.findFriendlyUrlWithoutPageId";


	// Id da pagina // 
	@Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    @Column(name = "PAGE_ID")
    private Long id;

	// Not stored in the table; it holds the highest-numbered version with isPublished true among
	// the versions currently loaded, or null when none is loaded.
	@Transient
	private WCMPageVersion publishedPage;

	// Not stored; it holds the highest version number among all loaded versions, published or not.
	@Transient
	private WCMPageVersion lastPageVersion;

    // Not stored; it stays null when every loaded version is published or no version is loaded.
    @Transient
    private WCMPageVersion unpublishedPage;

    // Versoes da pagina //
	@OneToMany(mappedBy = "page", fetch = FetchType.LAZY)
    private List<WCMPageVersion> versions;
	
	// Pagina parent // 
	@JoinColumn(name = "PARENT_PAGE_ID", referencedColumnName = "PAGE_ID")
    @ManyToOne(optional = true, fetch = FetchType.EAGER)
    private WCMPage parentPage;
	
	// Codigo universal da pagina // 
	@Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 40)
    @Column(name = "PAGE_CODE", length = 40, nullable = false, updatable = false)
    private String pageCode;

	// Locale padrao //
    @Size(max = 12)
    @Column(name = "DEFAULT_LOCALE", length = 12)
    private String defaultLocale;
    
    /**
     * A página está escondida ou não no menu horizontal
     */
    @Basic(optional = false)
	@NotNull
	@Column(name = "HIDDEN", nullable = false)
	private Boolean hidden = false;
	
	// Ordem de exibição no menu // 	
	@Basic(optional = false)
    @NotNull
    @Column(name = "DISPLAY_ORDER", nullable = false)
    private Integer displayOrder = 1;
	
	// O conteudo da pagina pode ou nao sofrer alteracao // 
	@Basic(optional = false)
	@NotNull
	@Column(name = "EDITABLE", nullable = false)
	private Boolean editable = true;
	
	// Nivel da pagina // 
	@Basic(optional = false)
    @NotNull
    @Column(name = "PAGE_LEVEL", nullable = false)
    private Integer level = 0;

	// Tema da pagina // 
	@JoinColumn(name = "THEME_ID", referencedColumnName = "APPLICATION_ID")
    @ManyToOne(optional = true, fetch = FetchType.EAGER)
    private WCMTheme theme;
	
	// Recurso dela pagina // 
	@JoinColumn(name = "RESOURCE_ID", referencedColumnName = "RESOURCE_ID")
	@ManyToOne(optional = true, fetch = FetchType.EAGER, cascade = {CascadeType.REMOVE})
    private FDNResource resource;

	// The column is nullable, so older rows can hold null; getDisableChildLevel reports those as
	// false.
	@Column(name = "DISABLE_CHILD_LEVEL")
	private Boolean disableChildLevel = false;

	// Nullable like disableChildLevel; getMenuGroup maps null to false.
	@Column(name = "MENU_GROUP")
	private Boolean menuGroup = false;
	
	// Url amigavel da pagina // 
	@Column(name = "FRIENDLY_URL")
	private String friendlyURL;
    
    /**
     * Tenant ao qual esta pagina pertence
     */
    @JoinColumn(name = "TENANT_ID", referencedColumnName = "TENANT_ID")
    @ManyToOne(optional = false, cascade = CascadeType.REFRESH, fetch = FetchType.EAGER)
    private FDNTenant tenant;


	// Runtime-only flag that is never written to the database; a freshly loaded page always has
	// false.
	@Transient
	private Boolean isImportingPage = false;
	
	// JPA needs a no-argument constructor to build instances when loading rows.
	public WCMPage() 
    {    	  
	}
	
    // Builds a page that has only an id; since equals and hashCode use only the id, it equals the
    // loaded page with the same id.
    public WCMPage(Long id)
    {
    	this.id = id;
	}

    public Long getId() 
    {
        return id;
    }

    public void setId(Long id) 
    {
        this.id = id;
    }
	
	// Returns the mapped collection itself; it is loaded lazily, and its contents depend on which
	// named query loaded the page.
	public List<WCMPageVersion> getVersions() 
	{
		return versions;		
	}

	public void setVersions(List<WCMPageVersion> versions) 
	{
		this.versions = versions;		
	}

	public String getPageCode() 
	{
		return pageCode;
	}

	// PAGE_CODE is mapped with updatable = false, so changing the code after insert is not written
	// by later updates.
	public void setPageCode(String pageCode) 
	{
		this.pageCode = pageCode;
	}
	
	public String getDefaultLocale() 
	{
		return defaultLocale;
	}

	public void setDefaultLocale(String defaultLocale) 
	{
		this.defaultLocale = defaultLocale;
	}
	
	// The menu queries keep only pages whose hidden value is false.
	public Boolean getHidden() 
	{
		return hidden;
	}

	public void setHidden(Boolean hidden) 
	{
		this.hidden = hidden;
	}
	
	// Defaults to 1 for new pages; compareTo and the menu queries order pages by this value.
	public Integer getDisplayOrder()
	{
		return displayOrder;
	}

	public void setDisplayOrder(Integer displayOrder)
	{
		this.displayOrder = displayOrder;
	}
	
	public WCMTheme getTheme() 
	{
		return theme;
	}

	public void setTheme(WCMTheme theme) 
	{
		this.theme = theme;
	}
	
	public Boolean getEditable() 
	{
		return editable;
	}

	public void setEditable(Boolean editable) 
	{
		this.editable = editable;
	}
	
	// Defaults to 0; the start-page and top-level menu queries select only pages at level 0.
	public Integer getLevel() 
	{
		return level;
	}

	public void setLevel(Integer level) 
	{
		this.level = level;
	}

	public FDNTenant getTenant() 
	{
		return tenant;
	}

	// The unique constraint is on PAGE_CODE plus TENANT_ID, while the named queries filter by
	// resource.tenantId.
	public void setTenant(FDNTenant tenant) 
	{
		this.tenant = tenant;
	}

	@Override
	public int hashCode() 
	{
		// Depends only on the id, so every unsaved page hashes to 0 and the hash changes once
		// persisting assigns an id; an unsaved page put into a hash set before persist cannot be
		// found there afterwards.
		int hash = 0;
        hash += (id != null ? id.hashCode() : 0);
        return hash;
	}

	// Two pages are equal when their ids are equal, including when both ids are null. For example,
	// ids 5 and 5 give true, null and 7 give false, and null and null give true. instanceof also
	// accepts subclasses of WCMPage.
	@Override
	public boolean equals(Object object) 
	{
		// Verifica se os tipos sao comparaveis //
        if (!(object instanceof WCMPage )) 
        {
            return false;
        }
        WCMPage other = (WCMPage) object;
        // Se os ids forem iguais //
        if ((this.id == null && other.id != null) || (this.id != null && !this.id.equals(other.id))) 
        {
            return false;
        }
        return true;
	}

	public FDNResource getResource() 
	{
		return resource;
	}

	public void setResource(FDNResource resource) 
	{
		this.resource = resource;
	}
	
    // Builds "page." plus the id, e.g. id 42 gives "page.42"; before the id is assigned, the
    // result is "page.null".
    public String getSecurityCode() 
	{
		return "page." + id;
	}

    // The same "page" prefix is used in getSecurityCode and in the resource-code query.
    public String getResourceType() 
	{
		return "page";
	}

    // Each getPublishedPage call repeats the version scan; when no published version is loaded,
    // the page code is used as the description.
    public String getResourceDescription() 
	{
		return getPublishedPage() != null ? getPublishedPage().getDescription() : getPageCode();
	}
	
	// Maps a null column value to false, so callers can unbox the result without a null check.
	public Boolean getDisableChildLevel()
	{
		if(disableChildLevel == null)
			return false;
		
		return disableChildLevel;
	}

	public void setDisableChildLevel(Boolean disableChildLevel) 
	{
		this.disableChildLevel = disableChildLevel;
	}
	
	
	public Boolean getMenuGroup() 
	{
		if(menuGroup == null)
			return false;
		
		return menuGroup;
	}

	public void setMenuGroup(Boolean menuGroup) 
	{
		this.menuGroup = menuGroup;
	}

	public WCMPage getParentPage() 
	{
		return parentPage;
	}

	public void setParentPage(WCMPage parentPage) 
	{
		this.parentPage = parentPage;
	}

	// Re-runs the scan before returning. Cached values are never reset, only replaced by a higher
	// version, so a value found earlier persists even if the versions list is later replaced with
	// one that lacks it.
	public WCMPageVersion getPublishedPage()
	{
		populateVersions();
		return publishedPage;
	}

	// Private, so the cached value can only be set by the scan in populateVersions.
	private void setPublishedPage(WCMPageVersion publishedPage)
	{
		this.publishedPage = publishedPage;
	}

	// Returns null when every loaded version is published, or when no versions are loaded.
	public WCMPageVersion getUnpublishedPage()
	{
		// Runs populateVersions before returning. The value is the highest unpublished version.
		populateVersions();
		return unpublishedPage;
	}

	private void setUnpublishedPage(WCMPageVersion unpublishedPage)
	{
		this.unpublishedPage = unpublishedPage;
	}

    public String getFriendlyURL() 
    {
        return friendlyURL;
    }

    public void setFriendlyURL(String friendlyURL) 
    {
        this.friendlyURL = friendlyURL;
    }

    // Returns the wrapper type, so if setIsImportingPage(null) was called, unboxing the result in
    // a condition throws NullPointerException.
    public Boolean isImportingPage()
	{
		return isImportingPage;
	}

	public void setIsImportingPage(Boolean isImportingPage)
	{
		this.isImportingPage = isImportingPage;
	}

	// Covers published and unpublished versions alike; with versions 1 (published) and 2
	// (unpublished) it returns version 2.
	public WCMPageVersion getLastPageVersion()
	{
		populateVersions();
		return lastPageVersion;
	}

	// A value set here is replaced on the next scan if any loaded version has a strictly higher
	// number.
	public void setLastPageVersion(WCMPageVersion lastPageVersion)
	{
		this.lastPageVersion = lastPageVersion;
	}

	// JPA runs this after a row is loaded and after an insert, and the three version getters also
	// call it. Each loaded version has its version number compared, so getVersion must not return
	// null. Example: versions 1 published, 2 unpublished, 3 published, 4 unpublished give
	// published 3, unpublished 4 and last 4.
	@PostLoad
	@PostPersist
	protected void populateVersions() {
		// A null or empty list leaves all three cached fields as they were, which is null on a new
		// or freshly loaded instance.
		if (getVersions() == null || getVersions().isEmpty()) return;

		for (WCMPageVersion version : getVersions()) {
			// set published page
			if (version.isPublished()) {
				// Only a strictly higher number replaces the current value, so when two loaded
				// versions share a number, the first one in the list is kept.
				if (publishedPage == null || version.getVersion().compareTo(publishedPage.getVersion()) > 0) setPublishedPage(version);
			} else {
				// Only a strictly higher version number replaces the current one, so the result
				// is the highest unpublished version regardless of list order.
				if (unpublishedPage == null || version.getVersion().compareTo(unpublishedPage.getVersion()) > 0) setUnpublishedPage(version);
			}
			// Runs for every version outside the published/unpublished branch, so the last version
			// is the maximum of both groups.
			if (lastPageVersion == null || version.getVersion().compareTo(lastPageVersion.getVersion()) > 0) {
				setLastPageVersion(version);
			}
		}
	}


	// Sorts ascending by displayOrder, matching the ORDER BY in the menu queries; a null
	// displayOrder on either page throws NullPointerException. Different pages with equal
	// displayOrder compare as 0, so a sorted set keeps only one of them.
	@Override
	public int compareTo(WCMPage o)
	{
		return displayOrder.compareTo(o.getDisplayOrder());
	}

	// Prints only the id, code, friendly URL and, when present, the versions list.
	@Override
	public String toString()
	{
		final StringBuilder sb = new StringBuilder("WCMPage{");
		sb.append("id=").append(id);
		sb.append(", pageCode='").append(pageCode).append('\'');
		sb.append(", friendlyURL='").append(friendlyURL).append('\'');
		// Appending the list iterates it, which initializes the lazy collection; the null check
		// skips the entry when no versions were set or loaded.
		if (versions != null) sb.append(", versions=").append(versions);
		sb.append('}');
		return sb.toString();
	}
}
