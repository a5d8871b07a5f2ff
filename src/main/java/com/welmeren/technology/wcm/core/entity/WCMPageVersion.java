/*
 * JPA entity for one numbered version of a page, stored in WCM_PAGEVERSION. It links many-to-one
 * to its page, its layout and the tenant user who last edited it, and lazily maps the page data
 * and page widgets that point back to it. The named queries mostly pick a page's newest version by
 * matching v.version against a MAX(version) subquery, sometimes limited to published or
 * unpublished rows, and several JOIN FETCH the page so it can be read after the session closes.
 * New version numbers come from a MAX+1 query. clone() copies a version and clears its id, number
 * and version description, so the copy can be numbered and saved as a new row.
 */
package com.welmeren.technology.wcm.core.entity;

import com.welmeren.technology.foundation.security.entity.FDNUserTenant;
import com.welmeren.technology.wcm.core.service.PageAuth;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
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
import javax.persistence.Table;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@Entity
@Table(name = "WCM_PAGEVERSION")
@NamedQueries({
    // Binds :isPublished, so the same query returns draft (false) or published (true) rows. It has
    // no MAX filter, so a page with several versions carrying that flag yields several rows.
    @NamedQuery(
            name  = WCMPageVersion.FIND_DRAFT_BY_PAGECODE_FETCH_PAGE,
            query = "SELECT v FROM WCMPageVersion v" +
                    " JOIN FETCH v.page p WHERE p.pageCode = :pageCode AND v.published = :isPublished"),
    @NamedQuery(
            name  = WCMPageVersion.FIND_LAST_PUBLISHED_FETCH_PAGE_PARENTPAGE,
            query = "SELECT v FROM WCMPageVersion v JOIN FETCH v.page p" +
                    " LEFT JOIN FETCH p.parentPage pp" +
                    " WHERE p.id = :pageId" +
                    " AND v.version IN (select max(version) from WCMPageVersion pv" +
                    " WHERE pv.page.id = p.id AND pv.published = :published)"),
    @NamedQuery(
            name  = WCMPageVersion.FIND_LAST_VERSION,
            query = "SELECT v FROM WCMPageVersion v JOIN v.page p WHERE p.id = :pageId" +
                    " AND v.version IN (select max(version) from WCMPageVersion pv" +
                    " WHERE pv.page.id = p.id AND pv.published = :published)"),
    @NamedQuery(name = WCMPageVersion.FIND_LAST_VERSION_PUBLISHED_BY_PAGE,
            query = "SELECT v FROM WCMPageVersion v" +
                    " WHERE v.page = :page" +
                    " AND v.version IN" +
                    " (SELECT MAX(version) FROM WCMPageVersion maxVersion WHERE maxVersion.page = :page" +
                    " AND maxVersion.published = :published)")
    ,
    @NamedQuery(name  = WCMPageVersion.FIND_LAST_VERSION_BY_PAGEID_FETCH_PAGE,
            query = "SELECT v FROM WCMPageVersion v" +
                    " JOIN FETCH v.page p WHERE p.id = :pageId" +
                    " AND v.version IN" +
                    " (SELECT MAX(version) FROM WCMPageVersion maxVersion WHERE maxVersion.page.id = :pageId)")
    ,
    @NamedQuery(
            name  = WCMPageVersion.FIND_BY_PAGE,
            query = "SELECT v FROM WCMPageVersion v WHERE v.page = :page")
    ,
    @NamedQuery(
            name = WCMPageVersion.FIND_LAST_VERSION_BY_PAGECODE_TENANT,
            query = "SELECT v FROM WCMPageVersion v JOIN FETCH v.page p" +
            " LEFT JOIN FETCH p.parentPage pp" +
            " WHERE p.pageCode = :pageCode" +
            " AND p.resource.tenantId = :tenantId" +
            " AND v.version IN" +
            " (SELECT MAX(version) FROM WCMPageVersion mv WHERE mv.page = v.page)")
    ,
    @NamedQuery(
            name = WCMPageVersion.NEXT_VERSION_NUMBER_BY_PAGE,
            query = "SELECT MAX(version)+1 FROM WCMPageVersion WHERE page.id = :pageId")
    ,
    @NamedQuery(
            name = WCMPageVersion.FIND_ALL_VO_BY_PAGE_ID,
            query = "SELECT NEW com.welmeren.technology.wcm.core.service.vo.WCMPageVersionVO(v.version, v.modifiedDate, v.versionDescription, v.lastEditUser.user.fullName, v.layout.title) " +
                    "FROM WCMPageVersion v WHERE v.page.id = :pageId AND v.published = :published ORDER BY v.version DESC")
    ,

    @NamedQuery(
            name  = WCMPageVersion.FIND_ALL_VO_BY_PAGE_ID_AND_DESCRIPTION,
            query = "SELECT NEW com.welmeren.technology.wcm.core.service.vo.WCMPageVersionVO(v.version, v.modifiedDate, v.versionDescription, v.lastEditUser.user.fullName, v.layout.title) " +
                    "FROM WCMPageVersion v WHERE v.page.id = :pageId AND v.published = :published AND v.versionDescription LIKE :description ORDER BY v.version DESC")
    ,
    @NamedQuery(
            name = WCMPageVersion.FIND_LAST_UNPUBLISHED_FETCH_USER,
            query = "SELECT v FROM WCMPageVersion v JOIN v.page p JOIN FETCH v.lastEditUser u" +
                    " WHERE p.id = :pageId" +
                    " AND v.version IN" +
                    " (select max(version) from WCMPageVersion pv" +
                    " WHERE pv.page.id = p.id AND pv.published = false)"),
    @NamedQuery(
            name = WCMPageVersion.FIND_ALL_UNPUBLISHED_VERSIONS_FROM_PAGE,
            query = "SELECT pageVersion FROM WCMPageVersion pageVersion " +
                    "WHERE pageVersion.page.id = :pageId AND pageVersion.published = false ")
    ,
    @NamedQuery(
            name  = WCMPageVersion.FIND_LAST_VERSION_FETCH_USER,
            query = "SELECT v FROM WCMPageVersion v JOIN v.page p JOIN FETCH v.lastEditUser u" +
                    " WHERE p.id = :pageId" +
                    " AND v.version IN" +
                    " (select max(version) from WCMPageVersion pv" +
                    " WHERE pv.page.id = p.id)"),
    @NamedQuery(
            name  = WCMPageVersion.FIND_BY_ID_FETCH_PAGE,
            query = "SELECT v FROM WCMPageVersion v" +
                    " JOIN FETCH v.page p WHERE v.id = :pageVersionId"),
    @NamedQuery(
            name  = WCMPageVersion.FIND_BY_PAGE_AND_VERSION,
            query = "SELECT v FROM WCMPageVersion v" +
                    " JOIN FETCH v.page p WHERE p.id = :pageId AND v.version = :version"),
    @NamedQuery(
            name  = WCMPageVersion.FIND_LAST_VERSIONS_BY_LAYOUT_CODE,
            query = "SELECT v FROM WCMPageVersion v " +
                    "JOIN FETCH v.page p " +
                    " WHERE v.layout.code = :layoutCode " +
                    "   AND v.version IN (" +
                    "         SELECT MAX(version) " +
                    "            FROM WCMPageVersion maxVersion" +
                    "           WHERE maxVersion.page.id = p.id)"),
    @NamedQuery(
            name = WCMPageVersion.FIND_PUBLISHED_VERSIONS_BY_LAYOUT_ID,
            query = "SELECT v FROM WCMPageVersion v " +
                    "JOIN FETCH v.page p " +
                    " WHERE v.layout.id = :" +
                    "layoutId " +
                    "   AND v.version IN (" +
                    "         SELECT MAX(version) " +
                    "            FROM WCMPageVersion maxVersion" +
                    "           WHERE maxVersion.page.id = p.id " +
                    "            AND maxVersion.published = true)"
) ,
    @NamedQuery(
            name = WCMPageVersion.FIND_BY_TENANT_AND_LAYOUT,
            query = "SELECT v FROM WCMPageVersion v JOIN FETCH v.page p " +
                    " WHERE p.resource.tenantId = :tenantId AND v.layout.id = :layoutId"),
    @NamedQuery(
        name = WCMPageVersion.FIND_LAYOUT_BY_VERSION,
        query = "SELECT v.layout " +
                "  FROM WCMPageVersion v " +
                " WHERE v.id = :pageVersionId ")
    ,
    @NamedQuery(
        name = WCMPageVersion.UPDATE_ALL_VERSIONS_TITLE_AND_DESCRIPTION,
        query = "UPDATE WCMPageVersion v " +
                " SET v.title = :title," +
                " v.description = :description," +
                " v.versionDescription = :versionDescription" +
                " WHERE v.page.id = :pageId ")
    ,
    @NamedQuery(
        name = WCMPageVersion.COUNT_BY_TENANT,
        query = "SELECT COUNT(p.id) FROM WCMPageVersion p WHERE p.page.tenant.id = :tenantId")

})
public class WCMPageVersion implements Serializable, Cloneable
{
    private static final long serialVersionUID = -8151208683625690626L;

    public static final String FIND_DRAFT_BY_PAGECODE_FETCH_PAGE               = "WCMPageVersion.findDraftByPageCodeFetchPage";
    // Needs :pageId and :published. It picks the version whose number equals the highest number
    // among that page's versions with the given flag, and fetches the page. The parent page is
    // fetched with a LEFT JOIN, so a page without a parent still returns a row.
    public static final String FIND_LAST_PUBLISHED_FETCH_PAGE_PARENTPAGE       = "WCMPageVersion.findLastPublishedFetchPage";
    // Takes the WCMPage entity as :page rather than an id. The subquery finds the highest version
    // number among rows with the given :published flag, and the outer query matches that number.
    public static final String FIND_LAST_VERSION_PUBLISHED_BY_PAGE             = "WCMPageVersion.findLastVersionPublishedByPage";
    // Ignores the published flag. Example: for versions 1 (published), 2 and 3 (drafts) it returns
    // version 3 with its page fetched.
    public static final String FIND_LAST_VERSION_BY_PAGEID_FETCH_PAGE          = "WCMPageVersion.findLastVersionByPageIdFetchPage";
    public static final String FIND_BY_PAGE                                    = "WCMPageVersion.findByPage";
    // The subquery is tied to v.page, so each page that matches the code in the tenant returns its
    // own newest version, whether published or not.
    public static final String FIND_LAST_VERSION_BY_PAGECODE_TENANT             = "WCMPageVersion.findLastVersionByPageCodeAndTenant";
    // Yields the highest existing number plus one, e.g. 4 for a page with versions 1, 2 and 3. For
    // a page with no versions, MAX over no rows is null, so the result is null rather than 1.
    public static final String NEXT_VERSION_NUMBER_BY_PAGE                     = "WCMPageVersion.findNextVersionNumberByPage";
    // Builds WCMPageVersionVO through its five-argument constructor, newest first. The path
    // v.lastEditUser.user.fullName is an implicit inner join, so versions with no last edit user
    // are left out of the result.
    public static final String FIND_ALL_VO_BY_PAGE_ID                          = "WCMPageVersion.findAllVOByPageId";
    public static final String FIND_BY_PAGE_AND_VERSION                        = "WCMPageVersion.findByPageAndVersion";
    // Same projection as the query above, filtered by LIKE. Wildcards such as % must be part of
    // the :description value supplied by the caller.
    public static final String FIND_ALL_VO_BY_PAGE_ID_AND_DESCRIPTION          = "WCMPageVersion.findAllVOByPageIdAndDescription";
    // The published flag is fixed to false in the query text. The inner JOIN FETCH on lastEditUser
    // drops the row if that draft has no editor.
    public static final String FIND_LAST_UNPUBLISHED_FETCH_USER          = "WCMPageVersion.findLastUnpublishedFetchUser";
    // Returns every draft of the page in no set order.
    public static final String FIND_ALL_UNPUBLISHED_VERSIONS_FROM_PAGE         = "WCMPageVersion.findAllUnpublishedVersionsFromPage";
    // Newest version regardless of the published flag. The inner fetch join means a version with
    // no last edit user gives no result.
    public static final String FIND_LAST_VERSION_FETCH_USER             = "WCMPageVersion.findLastVersionFetchUser";
    public static final String FIND_BY_ID_FETCH_PAGE                           = "WCMPageVersion.findByIdFetchPage";
    // The MAX subquery covers all of a page's versions, so a page is returned only when its newest
    // version uses the layout code, not when just an older one does.
    public static final String FIND_LAST_VERSIONS_BY_LAYOUT_CODE               = "WCMPageVersion.findByLayoutCode";
    // Here the maximum is taken over published versions only, so each row is a page's newest
    // published version, kept only if it uses :layoutId.
    public static final String FIND_PUBLISHED_VERSIONS_BY_LAYOUT_ID            = "WCMPageVersion.findPublishedVersionsByLayoutId";
    public static final String FIND_LAYOUT_BY_VERSION                          = "WCMPageVersion.findLayoutByVersion";
    public static final String FIND_LAST_VERSION                               = "WCMPageVersion.findLastVersion";
    // Bulk JPQL update run with executeUpdate. It writes every version of the page, published ones
    // included, directly in the database. Entities already loaded in the persistence context keep
    // their old title and descriptions until they are refreshed.
    public static final String UPDATE_ALL_VERSIONS_TITLE_AND_DESCRIPTION       = "WCMPageVersion.updateAllVersionsTitleAndDescription";
    // Returns all versions, not only the newest, of the tenant's pages that use the layout.
    public static final String FIND_BY_TENANT_AND_LAYOUT                       = "WCMPageVersion.findByTenandAndLayout";
    // Counts version rows rather than distinct pages. A page with three versions adds 3.
    public static final String COUNT_BY_TENANT                                 = "WCMPageVersion.countByTenant";

    public static final String DEFAULT_DESCRIPTION = "Published";
    // Shared by the @Size check and the column length, so validation rejects an icon longer than
    // the column before the database sees it.
    public static final int ICON_LENGTH = 80;

    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    @Column(name = "ID")
    private Long id;

    // Required and lazily loaded. Reading it outside an open session needs one of the queries
    // above that JOIN FETCH the page.
    @JoinColumn(name = "PAGE_ID", nullable = false, foreignKey = @ForeignKey(name = "FK_RIWS1KEPPEJEOS05X0L6YOCFO"))
    @ManyToOne(fetch = FetchType.LAZY)
    private WCMPage page;

    // updatable = false means the number is written only on insert. Calling setVersion on a
    // persistent row is not written to the database.
    @NotNull
    @Column(name = "VERSION", updatable = false, nullable = false)
    private Long version;

    @NotNull
    @Size(max = 255)
    @Column(name = "TITLE", length = 255, nullable = false)
    private String title;

    @Column(name = "DESCRIPTION", length = 255)
    private String description;

    @Size(max = ICON_LENGTH)
    @Column(name = "ICON", length = ICON_LENGTH)
    private String icon;

    @Column(name = "ICONFONT", length = 255)
    private String iconFont;

    // Stored as the ordinal position of the PageAuth constant. Reordering or inserting constants
    // in that enum changes what existing rows mean. New versions default to PUBLIC.
    @Basic(optional = false)
    @NotNull
    @Enumerated(EnumType.ORDINAL)
    @Column(name = "AUTH", nullable = false)
    private PageAuth authorization = PageAuth.PUBLIC;

    // Has no default, so it and enabledPathParam must be set before persisting, or the @NotNull
    // check fails.
    @Basic(optional = false)
    @NotNull
    @Column(name = "ENABLED_CHILDREN", nullable = false)
    private Boolean enabledChildren;

    @Basic(optional = false)
    @NotNull
    @Column(name = "ENABLED_PATHPARAM", nullable = false)
    private Boolean enabledPathParam;

    @Basic(optional = false)
    @NotNull
    @Column(name = "ENABLED_MOBILEAPP", nullable = false)
    private Boolean enabledMobileApp = Boolean.FALSE;

    // mappedBy makes WCMPageData.pageVersion the owning side. Changing this list alone writes no
    // foreign key.
    @OneToMany(mappedBy = "pageVersion", fetch = FetchType.LAZY)
    private List<WCMPageData> preferences;

    // New versions start as drafts. Many of the queries above filter on this flag to tell drafts
    // from published versions.
    @NotNull
    @Column(name = "PUBLISHED", nullable = false)
    private Boolean published = false;

    @OneToMany(fetch = FetchType.LAZY, mappedBy = "pageVersion")
    private List<WCMPageWidget> pageWidgets;

    @NotNull
    @Column(name = "DATE_MODIFIED", nullable = false)
    private Date modifiedDate;

    // Optional, up to 4000 characters. It is the field searched by the description LIKE query and
    // cleared by clone().
    @Size(max = 4000)
    @Column(name = "VERSION_DESCRIPTION", length = 4000, nullable = true)
    private String versionDescription;

    // Optional foreign key, unlike the page and layout associations. The fetch-user queries and
    // the VO projections drop versions where it is null.
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "LAST_EDIT_USER",
                foreignKey = @ForeignKey(name = "FK_TIY8R6BL4GN0PF0AOBYUYKG47"))
    private FDNUserTenant lastEditUser;

    // Joins LAYOUT_ID to the layout's APPLICATION_ID column, not necessarily its primary key.
    // optional = false with @NotNull makes a layout mandatory on every version.
    @NotNull
    @JoinColumn(name = "LAYOUT_ID", referencedColumnName = "APPLICATION_ID",
                foreignKey = @ForeignKey(name = "FK_PIJH2B6NDH7HB4B0H7L7B3W5A"))
    @ManyToOne(optional = false, fetch = FetchType.LAZY)
    private WCMLayout layout;

    public String getVersionDescription()
    {
        return versionDescription;
    }

    public void setVersionDescription(String versionDescription)
    {
        this.versionDescription = versionDescription;
    }

    public FDNUserTenant getLastEditUser()
    {
        return lastEditUser;
    }

    public void setLastEditUser(FDNUserTenant lastEditUser)
    {
        this.lastEditUser = lastEditUser;
    }

    public Date getModifiedDate()
    {
        return modifiedDate;
    }

    public void setModifiedDate(Date modifiedDate)
    {
        this.modifiedDate = modifiedDate;
    }

    public WCMPageVersion()
    {
    }

    // Sets only the page and the number. title, modifiedDate, layout, enabledChildren and
    // enabledPathParam must still be set before validation passes. The long argument is boxed into
    // the Long field.
    public WCMPageVersion(final WCMPage page, final long version)
    {
        super();
        this.page = page;
        this.version = version;
    }

    public Long getId()
    {
        return id;
    }

    public void setId(Long id)
    {
        this.id = id;
    }

    public WCMPage getPage()
    {
        return page;
    }

    public void setPage(WCMPage page)
    {
        this.page = page;
    }

    public Long getVersion()
    {
        return version;
    }

    public void setVersion(Long version)
    {
        this.version = version;
    }

    public String getTitle()
    {
        return title;
    }

    public void setTitle(String title)
    {
        this.title = title;
    }

    public String getDescription()
    {
        return description;
    }

    public void setDescription(String description)
    {
        this.description = description;
    }

    public String getIcon()
    {
        return icon;
    }

    public void setIcon(String icon)
    {
        this.icon = icon;
    }

    public PageAuth getAuthorization()
    {
        return authorization;
    }

    public void setAuthorization(PageAuth authorization)
    {
        this.authorization = authorization;
    }

    public List<WCMPageData> getPreferences()
    {
        return preferences;
    }

    public void setPreferences(List<WCMPageData> preferences)
    {
        this.preferences = preferences;
    }

    public boolean isPublished()
    {
        return published;
    }

    public void setPublished(boolean published)
    {
        this.published = published;
    }

    public Boolean getEnabledChildren()
    {
        return enabledChildren;
    }

    public void setEnabledChildren(Boolean enabledChildren)
    {
        this.enabledChildren = enabledChildren;
    }

    public Boolean getEnabledPathParam()
    {
        return enabledPathParam;
    }

    public void setEnabledPathParam(Boolean enabledPathParam)
    {
        this.enabledPathParam = enabledPathParam;
    }

    public Boolean getEnabledMobileApp()
    {
        return enabledMobileApp;
    }

    public void setEnabledMobileApp(Boolean enabledMobileApp)
    {
        this.enabledMobileApp = enabledMobileApp;
    }

    // Stores pageCode + "." + icon, e.g. "home" and "star.png" give "home.star.png". The field is
    // written only when it is null or differs. A null argument turns into the text "null" through
    // string concatenation. The combined text must fit within ICON_LENGTH to pass @Size
    // validation.
    public void setIconPatterned(String pageCode, String icon){
        String iconName = pageCode+"."+icon;
        if (this.getIcon() == null || (!iconName.equals(this.getIcon()))) {
            this.setIcon(iconName);
        }
    }

    public List<WCMPageWidget> getPageWidgets() {
        return pageWidgets;
    }

    public void setPageWidgets(List<WCMPageWidget> pageWidgets) {
        this.pageWidgets = pageWidgets;
    }

    public WCMLayout getLayout()
    {
        return layout;
    }

    public void setLayout(WCMLayout layout)
    {
        this.layout = layout;
    }

    public String getIconFont()
    {
        return iconFont;
    }

    public void setIconFont(String iconFont)
    {
        this.iconFont = iconFont;
    }

    // Identity is the database id only. Two unsaved versions, both with a null id, compare equal
    // to each other. instanceof also accepts subclasses such as persistence proxies.
    @Override
    public boolean equals(Object o)
    {
        if (this == o)
        {
            return true;
        }
        if (!(o instanceof WCMPageVersion))
        {
            return false;
        }

        WCMPageVersion that = (WCMPageVersion) o;

        if (id != null ? !id.equals(that.id) : that.id != null)
        {
            return false;
        }

        return true;
    }

    // Consistent with equals: 0 while the id is null. The hash changes once an id is assigned, so
    // an instance added to a hash set before persisting cannot be found there afterwards.
    @Override
    public int hashCode()
    {
        return id != null ? id.hashCode() : 0;
    }

    @Override
    public String toString()
    {
        // Reads only scalar fields, so printing does not load the lazy page, layout, user or
        // lists.
        final StringBuilder sb = new StringBuilder("WCMPageVersion{");
        sb.append("id=").append(id);
        sb.append(", version=").append(version);
        sb.append(", title='").append(title).append('\'');
        sb.append(", published=").append(published);
        sb.append('}');
        return sb.toString();
    }

    @Override
    public WCMPageVersion clone() throws CloneNotSupportedException {
        final WCMPageVersion clonedVersion = (WCMPageVersion) super.clone();

        clonedVersion.setId(null);
        clonedVersion.setVersion(null);
        clonedVersion.setVersionDescription(null);

        return clonedVersion;
    }

}
