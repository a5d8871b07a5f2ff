/*
 * A Serializable bean for one workflow role. It holds a nested WorkflowRolePK with the company and
 * role ids, a description and a separate roleId. WorkflowRoleRestClient turns instances of it to
 * and from JSON through these getters and setters.
 */
package com.welmeren.technology.ecmrestclient.workflowrole;

import java.io.Serializable;

public class WorkflowRoleObj implements Serializable {

    private static final long serialVersionUID = 1L;
    private WorkflowRolePK workflowRolePK;
    /**
     * Starts as an empty string and not null, so it is non-null until a caller sets null.
     */
    private String roleDescription = "";
    /**
     * Kept apart from WorkflowRolePK's role id, and nothing here keeps the two equal.
     */
    private int roleId;
    
    public WorkflowRolePK getWorkflowRolePK() {
        return workflowRolePK;
    }
    
    public void setWorkflowRolePK(WorkflowRolePK workflowRolePK) {
        this.workflowRolePK = workflowRolePK;
    }

    public String getRoleDescription() {
        return roleDescription;
    }

    public void setRoleDescription(String roleDescription) {
        this.roleDescription = roleDescription;
    }

    public int getRoleId() {
        return roleId;
    }

    public void setRoleId(int roleId) {
        this.roleId = roleId;
    }

    
    @Override
    public String toString() {
        // roleId is left out, and the key prints through Object's default toString, since
        // WorkflowRolePK does not override it.
        return "WorkflowRoleDes{" + "rolePK=" + workflowRolePK + ", roleDescription=" + roleDescription + '}';
    }

    /**
     * Holds the company and role pair. It implements Serializable so that it is serialized along
     * with its WorkflowRoleObj.
     */
    public static class WorkflowRolePK implements Serializable {

        /**
         * With the fields private and underscored, JSON property names come from the accessors, so
         * they read companyId and roleId.
         */
        private int _companyId;
        private int _roleId;

        public int getCompanyId() {
            return _companyId;
        }

        public void setCompanyId(int _companyId) {
            this._companyId = _companyId;
        }

        public int getRoleId() {
            return _roleId;
        }

        public void setRoleId(int _roleId) {
            this._roleId = _roleId;
        }
    }
}
