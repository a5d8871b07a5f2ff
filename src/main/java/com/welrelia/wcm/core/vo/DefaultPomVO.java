/*
 * Carries the values written into a generated pom.xml, together with the file path it goes to.
 * Path is not Serializable, so pomPath is transient. writeObject sends it as a string after the
 * default fields, and readObject rebuilds it with Paths.get in the same order.
 */
package com.welrelia.wcm.core.vo;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * What the pom.xml of a downloaded application holds, and where it is written.
 */
public class DefaultPomVO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Excluded from default serialization; the two private methods below carry it instead.
     */
    private transient Path pomPath;

    private String groupId;

    private String artifactId;

    private String version;

    private String name;

    private String description;

    /**
     * Leaves every field null; a POM generated from it would contain empty elements and have no
     * target path until setPomPath is called.
     */
    public DefaultPomVO() {
    }

    public DefaultPomVO(Path pomPath, String groupId, String artifactId, String version, String name, String description) {
        this.pomPath = pomPath;
        this.groupId = groupId;
        this.artifactId = artifactId;
        this.version = version;
        this.name = name;
        this.description = description;
    }

    public Path getPomPath() {
        return pomPath;
    }

    public void setPomPath(Path pomPath) {
        this.pomPath = pomPath;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getArtifactId() {
        return artifactId;
    }

    public void setArtifactId(String artifactId) {
        this.artifactId = artifactId;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();
        // Written after the default fields, so readObject must read it at exactly this position. A
        // null path is written as null, not as the string "null".
        out.writeObject(pomPath == null ? null : pomPath.toString());
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        String path = (String) in.readObject();
        // Paths.get interprets the string with the reading JVM's default file system.
        pomPath = path == null ? null : Paths.get(path);
    }
}
