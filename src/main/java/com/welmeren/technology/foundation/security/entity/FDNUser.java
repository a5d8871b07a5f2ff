/*
 * JPA entity for one row of FDN_USER with a person's names and birth date; per-tenant data such as
 * login and email sit in FDNUserTenant, which points here through USER_ID.
 */
package com.welmeren.technology.foundation.security.entity;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * A person; FDNUserTenant binds it to a tenant.
 */
@Entity
@Table(name = "FDN_USER")
public class FDNUser implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Generated by the persistence provider; it stays null until the entity is persisted.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    @Column(name = "USER_ID")
    private Long id;

    /**
     * Kept apart from the first and last names; nothing here derives one from the others.
     */
    @Column(name = "FULL_NAME")
    private String fullName;

    @Column(name = "FIRST_NAME")
    private String firstName;

    @Column(name = "LAST_NAME")
    private String lastName;

    /**
     * Mapped with TemporalType.DATE, so only the calendar date is stored and any time of day is
     * dropped on save.
     */
    @Temporal(TemporalType.DATE)
    @Column(name = "BIRTH_DATE")
    private Date birthDate;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public Date getBirthDate() {
        return birthDate;
    }

    public void setBirthDate(Date birthDate) {
        this.birthDate = birthDate;
    }
}
