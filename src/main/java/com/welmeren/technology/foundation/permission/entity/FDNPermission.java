/*
 * JPA entity mapping one row of FDN_PERMISSION: a permission name and description, the login, role
 * code and group code it applies to, and a many-to-one link to the FDNResource it is granted on.
 * All are plain columns reached through getters and setters, and the three subject columns are
 * nullable in the mapping.
 */
package com.welmeren.technology.foundation.permission.entity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * A permission granted on a resource to a user, a role or a group.
 */
@Entity
@Table(name = "FDN_PERMISSION")
public class FDNPermission implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Generated by the persistence provider with its default strategy; it is null until the entity
     * is persisted.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    @Column(name = "PERMISSION_ID")
    private Long id;

    @Column(name = "PERMISSION")
    private String permission;

    @Column(name = "DESCRIPTION")
    private String description;

    @Column(name = "LOGIN")
    private String login;

    @Column(name = "ROLE_CODE")
    private String roleCode;

    @Column(name = "GROUP_CODE")
    private String groupCode;

    /**
     * Lazily fetched through RESOURCE_ID, so getResource may return a proxy whose fields load on
     * first access, which needs the persistence context still open.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "RESOURCE_ID")
    private FDNResource resource;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getPermission() {
        return permission;
    }

    public void setPermission(String permission) {
        this.permission = permission;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getLogin() {
        return login;
    }

    public void setLogin(String login) {
        this.login = login;
    }

    public String getRoleCode() {
        return roleCode;
    }

    public void setRoleCode(String roleCode) {
        this.roleCode = roleCode;
    }

    public String getGroupCode() {
        return groupCode;
    }

    public void setGroupCode(String groupCode) {
        this.groupCode = groupCode;
    }

    public FDNResource getResource() {
        return resource;
    }

    public void setResource(FDNResource resource) {
        this.resource = resource;
    }
}
