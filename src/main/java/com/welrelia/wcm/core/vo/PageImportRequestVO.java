/*
 * State of one page import: the uploaded zip's temporary path, the directory it was expanded into,
 * the upload item's name and form-field flag, and the pages read from it. Equality and hashing
 * cover all five fields with null-safe comparisons, and only exact instances of this class compare
 * equal.
 */
package com.welrelia.wcm.core.vo;

import com.welmeren.technology.wcm.core.service.vo.WCMPageVO;

import java.io.Serializable;
import java.util.List;

public class PageImportRequestVO implements Serializable {
    private static final long serialVersionUID = -6951827681888171886L;
    
    private String temporaryZipFile;
    private String expandedDirectoryZipFile;
    private String itemName;
    /**
     * Boxed, so null is allowed and compares unequal to FALSE in equals. Unboxing a null value
     * into a boolean throws NullPointerException.
     */
    private Boolean isItemFormField;
    private List<WCMPageVO> pages;
    
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        
        // Uses a getClass comparison rather than instanceof, so an instance of a subclass never
        // equals an instance of this class.
        if (o == null || getClass() != o.getClass())
            return false;
        
        final PageImportRequestVO that = (PageImportRequestVO) o;

        if (this.expandedDirectoryZipFile != null ? !this.expandedDirectoryZipFile.equals(that.expandedDirectoryZipFile) : that.expandedDirectoryZipFile != null)
            return false;
        
        if (this.isItemFormField != null ? !this.isItemFormField.equals(that.isItemFormField) : that.isItemFormField != null)
            return false;
        
        if (this.itemName != null ? !this.itemName.equals(that.itemName) : that.itemName != null)
            return false;
        
        if (this.pages != null ? !this.pages.equals(that.pages) : that.pages != null)
            return false;
        
        if (this.temporaryZipFile != null ? !this.temporaryZipFile.equals(that.temporaryZipFile) : that.temporaryZipFile != null)
            return false;

        return true;
    }
    
    @Override
    public int hashCode() {
        // Combines the field hashes with a multiplier of 31, using 0 for each null field; an
        // instance with all fields null hashes to 0.
        int result = this.temporaryZipFile != null ? this.temporaryZipFile.hashCode() : 0;
        result = 31 * result + (this.expandedDirectoryZipFile != null ? this.expandedDirectoryZipFile.hashCode() : 0);
        result = 31 * result + (this.itemName != null ? this.itemName.hashCode() : 0);
        result = 31 * result + (this.isItemFormField != null ? this.isItemFormField.hashCode() : 0);
        result = 31 * result + (this.pages != null ? this.pages.hashCode() : 0);
        return result;
    }

    public String getTemporaryZipFile() {
        return temporaryZipFile;
    }

    public void setTemporaryZipFile(String temporaryZipFile) {
        this.temporaryZipFile = temporaryZipFile;
    }

    public String getExpandedDirectoryZipFile() {
        return expandedDirectoryZipFile;
    }

    public void setExpandedDirectoryZipFile(String expandedDirectoryZipFile) {
        this.expandedDirectoryZipFile = expandedDirectoryZipFile;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public Boolean isItemFormField() {
        return isItemFormField;
    }

    public void setIsItemFormField(Boolean isItemFormField) {
        this.isItemFormField = isItemFormField;
    }

    public List<WCMPageVO> getPages() {
        return pages;
    }

    public void setPages(List<WCMPageVO> pages) {
        this.pages = pages;
    }
}
